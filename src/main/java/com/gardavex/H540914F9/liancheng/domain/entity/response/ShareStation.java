package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

/**
 * Reply of user/shareStation: result is the link of the job's page to share.
 */
public class ShareStation extends BaseResponseEntity {

    private String result;

    public String getResult() {
        return result;
    }
}

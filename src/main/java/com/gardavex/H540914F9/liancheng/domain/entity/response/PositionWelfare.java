package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

import java.util.List;

/**
 * Reply of station/tag (the publish-position form's settings): the welfare tags to choose from.
 */
public class PositionWelfare extends BaseResponseEntity {

    private List<String> result;

    public List<String> getResult() {
        return result;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }
}

package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

/**
 * Reply of user/shareStation. Nothing reads more than code and msg yet.
 */
public class ShareStation extends BaseResponseEntity {
}

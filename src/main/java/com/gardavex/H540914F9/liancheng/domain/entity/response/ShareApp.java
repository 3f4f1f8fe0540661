package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

/**
 * Reply of user/shareApp. Nothing reads more than code and msg yet.
 */
public class ShareApp extends BaseResponseEntity {
}

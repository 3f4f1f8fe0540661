package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

/**
 * Reply of epstar/geturl. Nothing reads more than the envelope.
 */
public class ServiceStarUrl extends BaseResponseEntity {
}

package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

/**
 * Reply of epstar/follow (200 followed, 202 already followed) and epstar/postTalk (200 posted).
 */
public class ServiceStarDetailComment extends BaseResponseEntity {
}

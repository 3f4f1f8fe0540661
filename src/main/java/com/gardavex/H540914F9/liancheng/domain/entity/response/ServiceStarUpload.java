package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

/**
 * Reply of epstar/collect and epstar/post: code 200 when done.
 */
public class ServiceStarUpload extends BaseResponseEntity {
}

package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

/**
 * Reply of station/tag (the publish-position form's settings). Nothing reads more than code and
 * msg yet.
 */
public class PositionWelfare extends BaseResponseEntity {
}

package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

/**
 * A reply that carries only its code (200 is success) and message.
 */
public class BaseResponse extends BaseResponseEntity {
}

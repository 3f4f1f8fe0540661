package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

/**
 * Reply of the SMS code request: code 200 when the code was sent.
 */
public class GetVerifyCode extends BaseResponseEntity {
}

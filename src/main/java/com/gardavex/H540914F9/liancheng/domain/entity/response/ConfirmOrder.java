package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

/**
 * The reply of mail/comfireTake: code (200 received) and msg.
 */
public class ConfirmOrder extends BaseResponseEntity {
}

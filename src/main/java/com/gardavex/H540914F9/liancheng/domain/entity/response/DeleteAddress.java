package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

/**
 * The plain reply of mail/delAddress, mail/addAddress and mail/payOrder: code (200 done, 202 refused
 * with msg) and msg.
 */
public class DeleteAddress extends BaseResponseEntity {
}

package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

/**
 * The reply of mail/mailName (the couriers): code and msg; nothing reads its list yet.
 */
public class MailName extends BaseResponseEntity {
}

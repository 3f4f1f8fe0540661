package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

/**
 * The plain reply of mail/sellerAdd and mail/saveMailNumber: code (200 saved) and msg.
 */
public class SaveMailName extends BaseResponseEntity {
}

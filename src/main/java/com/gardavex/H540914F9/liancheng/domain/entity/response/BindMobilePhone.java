package com.gardavex.H540914F9.liancheng.domain.entity.response;

/**
 * Reply of bind_mobile: the same reply that ILoginService.getBindMobilePhone reads as PhoneLogin.
 */
public class BindMobilePhone extends PhoneLogin {
}

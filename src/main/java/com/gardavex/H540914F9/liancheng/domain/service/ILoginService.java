/*
 * Declares the sign-in Retrofit calls as form-encoded POSTs, each sending its map as fields and
 * emitting the decoded reply through an RxJava 2 Observable. SMS login and mobile binding share
 * the PhoneLogin reply type, while the one-tap token, verify-code and WeChat calls each have their
 * own.
 */
package com.gardavex.H540914F9.liancheng.domain.service;

import com.gardavex.H540914F9.liancheng.domain.entity.response.GetVerifyCode;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PhoneLogin;
import com.gardavex.H540914F9.liancheng.domain.entity.response.Token;
import com.gardavex.H540914F9.liancheng.domain.entity.response.WeChatLogin;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit throws for a null key or value in any of these maps.
 */
public interface ILoginService {

    //获取一键登录数据
    @FormUrlEncoded
    @POST("b10c942e9ba279ddbad62e034d456d46")
    Observable<Token> getPhoneLoginToken(@FieldMap Map<String, Object> map);

    //获取验证码
    @FormUrlEncoded
    @POST("sendsms")
    Observable<GetVerifyCode> getVerifyCode(@FieldMap Map<String, Object> map);

    //提交手机号等信息登陆
    @FormUrlEncoded
    @POST("login_note")
    Observable<PhoneLogin> getPhoneLogin(@FieldMap Map<String, Object> map);

    //绑定手机号;
    @FormUrlEncoded
    @POST("bind_mobile")
    Observable<PhoneLogin> getBindMobilePhone(@FieldMap Map<String, Object> map);

    //微信登录
    @FormUrlEncoded
    @POST("wx_login")
    Observable<WeChatLogin> getWechatLogin(@FieldMap Map<String, Object> map);
}

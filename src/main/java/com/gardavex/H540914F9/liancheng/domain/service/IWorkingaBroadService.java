package com.gardavex.H540914F9.liancheng.domain.service;

import com.gardavex.H540914F9.liancheng.domain.entity.response.BindMobilePhone;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 绑定手机
 */
public interface IWorkingaBroadService {

    /**
     * 绑定手机
     */
    @POST("bind_mobile")
    @FormUrlEncoded
    Observable<BindMobilePhone> getBindMobilePhone(@FieldMap Map<String, Object> params);
}

/*
 * Declares one Retrofit form POST that sends the map's entries as fields and decodes the reply
 * into the flagship type nested inside the home-page response.
 */
package com.gardavex.H540914F9.liancheng.domain.service;

import com.gardavex.H540914F9.liancheng.domain.entity.response.HomePager;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IFlagShipService {

    //获取旗舰店数据
    @FormUrlEncoded
    @POST("flagship")
    Observable<HomePager.ResultBean.FlagshipBean> getFlagShipData(@FieldMap Map<String, Object> map);
}

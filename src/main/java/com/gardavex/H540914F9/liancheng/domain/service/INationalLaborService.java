/*
 * Declares the labour-service Retrofit calls, each a form-encoded POST that sends its map as
 * fields and emits the reply decoded into its own response type through an RxJava 2 Observable.
 * Every path sits under labour/ except the flagship list, which posts to flagship/lists. The
 * recommend action is the only call here that replies with the shared PlayCount type.
 */
package com.gardavex.H540914F9.liancheng.domain.service;

import com.gardavex.H540914F9.liancheng.domain.entity.response.FlagShipList;
import com.gardavex.H540914F9.liancheng.domain.entity.response.NationalLaborServiceFriends;
import com.gardavex.H540914F9.liancheng.domain.entity.response.NationalLaborServiceMain;
import com.gardavex.H540914F9.liancheng.domain.entity.response.NationalLaborServiceMyCommission;
import com.gardavex.H540914F9.liancheng.domain.entity.response.NationalLaborServiceRecommendDetails;
import com.gardavex.H540914F9.liancheng.domain.entity.response.NationalLaborServiceRecommendRecord;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PlayCount;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every Observable here is cold: a request goes out on each subscription, and a non-2xx status
 * arrives as an HttpException in onError.
 */
public interface INationalLaborService {

    //国家级劳务数据
    @FormUrlEncoded
    @POST("labour/index")
    Observable<NationalLaborServiceMain> mian(@FieldMap Map<String, Object> map);

    //国家级劳务 我的佣金
    @FormUrlEncoded
    @POST("labour/myCommission")
    Observable<NationalLaborServiceMyCommission> myCommission(@FieldMap Map<String, Object> map);

    //国家级劳务 《我的好友》
    @FormUrlEncoded
    @POST("labour/myFriends")
    Observable<NationalLaborServiceFriends> queryMyFriends(@FieldMap Map<String, Object> map);

    //佣金记录《记录查看》
    @FormUrlEncoded
    @POST("labour/recommend_details")
    Observable<NationalLaborServiceRecommendDetails> recommendDetails(@FieldMap Map<String, Object> map);

    //推荐
    @FormUrlEncoded
    @POST("labour/recommend")
    Observable<PlayCount> recommendFriend(@FieldMap Map<String, Object> map);

    //推荐明细
    @FormUrlEncoded
    @POST("labour/recommend_record")
    Observable<NationalLaborServiceRecommendRecord> recommendRecord(@FieldMap Map<String, Object> map);

    //国家级劳务 旗舰店 列表接口
    @FormUrlEncoded
    @POST("flagship/lists")
    Observable<FlagShipList> getFlagShipList(@FieldMap Map<String, Object> map);
}

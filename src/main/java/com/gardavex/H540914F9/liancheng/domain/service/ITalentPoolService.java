package com.gardavex.H540914F9.liancheng.domain.service;

import com.gardavex.H540914F9.liancheng.domain.entity.response.BigTalentPool;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PlayCount;
import com.gardavex.H540914F9.liancheng.domain.entity.response.SmallTalentPool;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 智能人才库
 */
public interface ITalentPoolService {

    /**
     * 获取大人才库
     */
    @POST("brain/bigUser")
    @FormUrlEncoded
    Observable<BigTalentPool> getBigTalentPoolList(@FieldMap Map<String, Object> params);

    /**
     * 获取小人才库
     */
    @POST("brain/smallUser")
    @FormUrlEncoded
    Observable<SmallTalentPool> getSmallTalentPoolList(@FieldMap Map<String, Object> params);

    /**
     * 收藏人才
     */
    @POST("brain/collect")
    @FormUrlEncoded
    Observable<PlayCount> collect(@FieldMap Map<String, Object> params);

    /**
     * 我的收藏
     */
    @POST("brain/myCollect")
    @FormUrlEncoded
    Observable<SmallTalentPool> myCollect(@FieldMap Map<String, Object> params);

    /**
     * 查看人才
     */
    @POST("brain/seeApply")
    @FormUrlEncoded
    Observable<PlayCount> browse(@FieldMap Map<String, Object> params);

    /**
     * 保存人才信息
     */
    @POST("brain/saveUser")
    @FormUrlEncoded
    Observable<PlayCount> update(@FieldMap Map<String, Object> params);
}

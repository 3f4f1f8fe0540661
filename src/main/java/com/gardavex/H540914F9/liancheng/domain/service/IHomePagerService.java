/*
 * Declares the home-page Retrofit calls, each a form-encoded POST that turns its map into request
 * fields and emits one decoded reply through an RxJava 2 Observable. The nav and banner calls
 * share the HomePager reply type, and the contact upload and the applys call both decode into
 * PlayCount, so a change to either type affects every call that uses it.
 */
package com.gardavex.H540914F9.liancheng.domain.service;

import com.gardavex.H540914F9.liancheng.domain.entity.response.HomePager;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PlayCount;
import com.gardavex.H540914F9.liancheng.domain.entity.response.RecommendedCV;
import com.gardavex.H540914F9.liancheng.domain.entity.response.RecommendedWork;
import com.gardavex.H540914F9.liancheng.domain.entity.response.SkillTag;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IHomePagerService {

    //获取tab标签数据
    @FormUrlEncoded
    @POST("nav")
    Observable<HomePager> getData(@FieldMap Map<String, Object> map);

    //获取banner
    @FormUrlEncoded
    @POST("banner")
    Observable<HomePager> getBanner(@FieldMap Map<String, Object> map);
    // 标签ID获取对应标签名
    @FormUrlEncoded
    @POST("getSkillTag")
    Observable<SkillTag> getSkillTag(@FieldMap Map<String, Object> map);
    // 用户上传通讯录
    @FormUrlEncoded
    @POST("user/phoneContacts")
    Observable<PlayCount> updateContacts(@FieldMap Map<String, Object> map);
    //工作推荐
    @FormUrlEncoded
    @POST("workRecommend")
    Observable<RecommendedWork> getRecommendedWork(@FieldMap Map<String, Object> map);
    //热门简历
    @FormUrlEncoded
    @POST("resumeRecommend")
    Observable<RecommendedCV> getRecommendedResume(@FieldMap Map<String, Object> map);
    /**
     * Posts to applys and, like the contact upload, decodes the reply as PlayCount.
     */
    @FormUrlEncoded
    @POST("applys")
    Observable<PlayCount> oneKey(@FieldMap Map<String, Object> map);
}

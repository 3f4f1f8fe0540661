/*
 * Declares the service-star Retrofit calls for works, comments, follows, likes, authentication,
 * cities, rewards and the user's points log. Each is a form-encoded POST whose map entries become
 * request fields, with the reply decoded into the declared type and emitted through an RxJava 2
 * Observable, so nothing goes out until a subscriber attaches and each subscription sends a new
 * request. Most paths sit under epstar/, with the points log and forwarding callback under user/
 * and rewards under trade/.
 */
package com.gardavex.H540914F9.liancheng.domain.service;

import com.gardavex.H540914F9.liancheng.domain.entity.response.BaseResponse;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PlayCount;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ReportVideo;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarAuthState;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarCity;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarDetail;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarDetailComment;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarList;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarPersonal;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarUpload;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarUrl;
import com.gardavex.H540914F9.liancheng.domain.entity.response.UserScore;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Watching a work, submitting authentication, private letters, deleting and reporting comments,
 * replying, comment likes, rewards, forwarding and deleting a work all reply with the shared
 * PlayCount type, while liking a work replies with BaseResponse and reporting a video with
 * ReportVideo. Submitting and collecting a work share ServiceStarUpload, and following and posting
 * a comment share ServiceStarDetailComment, so changing one of those types affects both calls. The
 * private-letter call posts to the same epstar/privateLetter path as chatFriend in the messaging
 * interface. The TalkLike path is sent with its capital letter exactly as written. Retrofit
 * rejects a null key or value in any map here.
 */
public interface IServiceStarService {

    //投递作品;
    @FormUrlEncoded
    @POST("epstar/post")
    Observable<ServiceStarUpload> submission(@FieldMap Map<String, Object> map);

    //作品列表;
    @FormUrlEncoded
    @POST("epstar/list")
    Observable<ServiceStarList> getList(@FieldMap Map<String, Object> map);

    //观看作品;
    @FormUrlEncoded
    @POST("epstar/watchWork")
    Observable<PlayCount> watchWork(@FieldMap Map<String, Object> map);

    //收藏作品;
    @FormUrlEncoded
    @POST("epstar/collect")
    Observable<ServiceStarUpload> getCollect(@FieldMap Map<String, Object> map);

    //作品详情;
    @FormUrlEncoded
    @POST("epstar/detail")
    Observable<ServiceStarDetail> getDetail(@FieldMap Map<String, Object> map);

    //关注;
    @FormUrlEncoded
    @POST("epstar/follow")
    Observable<ServiceStarDetailComment> getFollow(@FieldMap Map<String, Object> map);

    //获取开通天数地址;
    @FormUrlEncoded
    @POST("epstar/geturl")
    Observable<ServiceStarUrl> getUrl(@FieldMap Map<String, Object> map);

    //提交认证;
    @FormUrlEncoded
    @POST("epstar/auth")
    Observable<PlayCount> starAuth(@FieldMap Map<String, Object> map);

    //获取认证状态;
    @FormUrlEncoded
    @POST("epstar/getAuth")
    Observable<ServiceStarAuthState> getAuth(@FieldMap Map<String, Object> map);

    //获取城市列表;
    @FormUrlEncoded
    @POST("epstar/city")
    Observable<ServiceStarCity> getCityList(@FieldMap Map<String, Object> map);

    //点赞;
    @FormUrlEncoded
    @POST("epstar/like")
    Observable<BaseResponse> like(@FieldMap Map<String, Object> map);

    //获取个人信息;
    @FormUrlEncoded
    @POST("epstar/userCenter")
    Observable<ServiceStarPersonal> getPersonalInfo(@FieldMap Map<String, Object> map);

    //积分日志;
    @FormUrlEncoded
    @POST("user/score_log")
    Observable<UserScore> getScore(@FieldMap Map<String, Object> map);

    //和作品作者私信聊天;
    @FormUrlEncoded
    @POST("epstar/privateLetter")
    Observable<PlayCount> privateLetter(@FieldMap Map<String, Object> map);

    //发表评论;
    @FormUrlEncoded
    @POST("epstar/postTalk")
    Observable<ServiceStarDetailComment> postTalk(@FieldMap Map<String, Object> map);

    //删除评论;
    @FormUrlEncoded
    @POST("epstar/deleteTalk")
    Observable<PlayCount> deleteTalk(@FieldMap Map<String, Object> map);

    //举报评论;
    @FormUrlEncoded
    @POST("epstar/reportTalk")
    Observable<PlayCount> reportTalk(@FieldMap Map<String, Object> map);

    //举报视频;
    @FormUrlEncoded
    @POST("epstar/report")
    Observable<ReportVideo> reportVideo(@FieldMap Map<String, Object> map);

    //回复评论;
    @FormUrlEncoded
    @POST("epstar/replyTalk")
    Observable<PlayCount> reply(@FieldMap Map<String, Object> map);
    //点赞评论 ;
    @FormUrlEncoded
    @POST("epstar/TalkLike")
    Observable<PlayCount> talkLike(@FieldMap Map<String, Object> map);
    //打赏;
    @FormUrlEncoded
    @POST("trade/reward")
    Observable<PlayCount> reward(@FieldMap Map<String, Object> map);

    //转发作品
    @FormUrlEncoded
    @POST("user/relayCallback")
    Observable<PlayCount> shareSuccess(@FieldMap Map<String, Object> map);

    //用户删除作品
    @FormUrlEncoded
    @POST("epstar/delwork")
    Observable<PlayCount> delete(@FieldMap Map<String, Object> map);
}

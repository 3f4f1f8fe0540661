/*
 * Declares the personal-centre Retrofit calls covering the user profile, sharing, withdrawals,
 * gold exchange, sign-in, points rules, news pages, WeChat binding, job posting, insurance and
 * system settings. Each is a form-encoded POST whose map entries become request fields, with the
 * reply decoded into the declared type and emitted through an RxJava 2 Observable. Calls that
 * change state, such as saving the profile, withdrawing, exchanging, signing in, binding WeChat,
 * adding a job or paying for insurance, reply with the shared PlayCount type, while each read has
 * its own type.
 */
package com.gardavex.H540914F9.liancheng.domain.service;

import com.gardavex.H540914F9.liancheng.domain.entity.response.GoldExchange;
import com.gardavex.H540914F9.liancheng.domain.entity.response.Insurance;
import com.gardavex.H540914F9.liancheng.domain.entity.response.IntegralTask;
import com.gardavex.H540914F9.liancheng.domain.entity.response.NewsDetails;
import com.gardavex.H540914F9.liancheng.domain.entity.response.NewsList;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PersonalCenterUserInfo;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PlayCount;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PositionManager;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PositionWelfare;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ShareApp;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ShareStation;
import com.gardavex.H540914F9.liancheng.domain.entity.response.StationDetails;
import com.gardavex.H540914F9.liancheng.domain.entity.response.SystemInfo;
import com.gardavex.H540914F9.liancheng.domain.entity.response.WithdrawInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The news list and news content calls take Map<String, String>, so callers must convert values to
 * strings themselves, whereas the Object maps are turned into field text by Retrofit's string
 * converter, by default toString. The job-adding path starts with a slash, so Retrofit resolves it
 * from the host root and drops any path segments in the base URL, unlike the relative paths used
 * elsewhere. The share-link calls and their success callbacks are separate requests that this
 * interface does not tie together, so any ordering between them is up to the caller.
 */
public interface IPersonalCenterService {
    //获取用户信息;
    @FormUrlEncoded
    @POST("user/user_info")
    Observable<PersonalCenterUserInfo> getUserInfo(@FieldMap Map<String, Object> map);

    //更新用户信息 ;
    @FormUrlEncoded
    @POST("user/saveUserInfo")
    Observable<PlayCount> updateUserInfo(@FieldMap Map<String, Object> map);

    //分享APP;
    @FormUrlEncoded
    @POST("user/shareApp")
    Observable<ShareApp> shareApp(@FieldMap Map<String, Object> map);

    //分享APP 成功通知;
    @FormUrlEncoded
    @POST("user/shareAppCallback")
    Observable<PlayCount> shareAppCallback(@FieldMap Map<String, Object> map);

    //提现列表;
    @FormUrlEncoded
    @POST("trade/withdrawalList")
    Observable<WithdrawInfo> getWithdrawInfo(@FieldMap Map<String, Object> map);

    //提现;
    @FormUrlEncoded
    @POST("trade/comfireWithdrawal")
    Observable<PlayCount> comfireWithdrawal(@FieldMap Map<String, Object> map);

    //兑换列表;
    @FormUrlEncoded
    @POST("trade/rule")
    Observable<GoldExchange> getGoldExchange(@FieldMap Map<String, Object> map);

    //兑换;
    @FormUrlEncoded
    @POST("trade/exchange")
    Observable<PlayCount> doExchange(@FieldMap Map<String, Object> map);

    //签到;
    @FormUrlEncoded
    @POST("sign")
    Observable<PlayCount> sign(@FieldMap Map<String, Object> map);

    //积分列表;
    @FormUrlEncoded
    @POST("user/scoreRule")
    Observable<IntegralTask> getIntegralTask(@FieldMap Map<String, Object> map);

    //关于; 获取新闻&帮助&服务&关于列表
    @FormUrlEncoded
    @POST("newscat")
    Observable<NewsList> getNewsList(@FieldMap Map<String, String> map);

    //关于; 获取新闻&帮助&服务&关于 内容
    @FormUrlEncoded
    @POST("news")
    Observable<NewsDetails> getNewsDetails(@FieldMap Map<String, String> map);

    //微信绑定接口
    @FormUrlEncoded
    @POST("user/bindWx")
    Observable<PlayCount> bindWx(@FieldMap Map<String, Object> map);

    //获取工作详情;
    @FormUrlEncoded
    @POST("station_detail")
    Observable<StationDetails> getStationDetail(@FieldMap Map<String, Object> map);

    //获取发布职位页面配置信息;
    @FormUrlEncoded
    @POST("station/tag")
    Observable<PositionWelfare> getPositionWelfare(@FieldMap Map<String, Object> map);

    //添加职位;
    @FormUrlEncoded
    @POST("/station/enterpriseAdd")
    Observable<PlayCount> addStation(@FieldMap Map<String, Object> map);

    //我发布的职位列表;
    @FormUrlEncoded
    @POST("station/enterpriseList")
    Observable<PositionManager> getStations(@FieldMap Map<String, Object> map);

    //获取分享工作链接;
    @FormUrlEncoded
    @POST("user/shareStation")
    Observable<ShareStation> shareStationk(@FieldMap Map<String, Object> map);

    //工作分享成功;
    @FormUrlEncoded
    @POST("user/shareStationCallback")
    Observable<PlayCount> shareStationCallback(@FieldMap Map<String, Object> map);

    //保险接口
    @FormUrlEncoded
    @POST("user/insurance")
    Observable<Insurance> queryInsurance(@FieldMap Map<String, Object> map);

    //保险购买
    @FormUrlEncoded
    @POST("user/payInsurance")
    Observable<PlayCount> payInsurance(@FieldMap Map<String, Object> map);

    //管理后台系统音乐&＆短剧 相关配置接口
    @FormUrlEncoded
    @POST("system")
    Observable<SystemInfo> querySystemInfo(@FieldMap Map<String, Object> map);
}

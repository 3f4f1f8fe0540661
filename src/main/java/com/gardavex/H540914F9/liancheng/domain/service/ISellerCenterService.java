/*
 * Declares the seller-centre Retrofit calls under mail/, each a form-encoded POST whose map
 * becomes request fields and whose reply is decoded and emitted through an RxJava 2 Observable.
 */
package com.gardavex.H540914F9.liancheng.domain.service;

import com.gardavex.H540914F9.liancheng.domain.entity.response.BuyerCenterOrder;
import com.gardavex.H540914F9.liancheng.domain.entity.response.MailName;
import com.gardavex.H540914F9.liancheng.domain.entity.response.SaveMailName;
import com.gardavex.H540914F9.liancheng.domain.entity.response.SellerStatus;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Seller info updates and saving a courier name with tracking number share the SaveMailName reply,
 * and the seller order list reuses the buyer's BuyerCenterOrder type.
 */
public interface ISellerCenterService {

    //卖家中心  更新卖家信息
    @FormUrlEncoded
    @POST("mail/sellerAdd")
    Observable<SaveMailName> updateSellerInfo(@FieldMap Map<String, Object> map);

    //卖家中心  物流公司列表接口
    @FormUrlEncoded
    @POST("mail/mailName")
    Observable<MailName> getMailName(@FieldMap Map<String, Object> map);

    //卖家中心  保存发货物流公司和单号
    @FormUrlEncoded
    @POST("mail/saveMailNumber")
    Observable<SaveMailName> saveMailNumber(@FieldMap Map<String, Object> map);

    //卖家中心  获取卖家状态
    @FormUrlEncoded
    @POST("mail/getSellerStatus")
    Observable<SellerStatus> getSellerStatus(@FieldMap Map<String, Object> map);

    //卖家中心  订单列表
    @FormUrlEncoded
    @POST("mail/sellerOrderList")
    Observable<BuyerCenterOrder> getSellerOrderList(@FieldMap Map<String, Object> map);
}

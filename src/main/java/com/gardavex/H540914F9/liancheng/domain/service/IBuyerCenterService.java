/*
 * Declares buyer-side order calls as Retrofit form POSTs: each method sends its map as URL-encoded
 * fields to a path under mail/ and emits the decoded reply through an RxJava 2 Observable.
 */
package com.gardavex.H540914F9.liancheng.domain.service;

import com.gardavex.H540914F9.liancheng.domain.entity.response.BuyerCenterOrder;
import com.gardavex.H540914F9.liancheng.domain.entity.response.BuyerCenterOrderDetail;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ConfirmOrder;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * No request is sent until a subscriber attaches, and each subscription sends a new one.
 */
public interface IBuyerCenterService {

    //买家中心  订单列表 分页接口
    @FormUrlEncoded
    @POST("mail/buyerOrderList")
    Observable<BuyerCenterOrder> getBuyerOrderList(@FieldMap Map<String, Object> map);

    //买家中心  订单详情接口
    @FormUrlEncoded
    @POST("mail/orderDetail")
    Observable<BuyerCenterOrderDetail> getBuyerOrderDetail(@FieldMap Map<String, Object> map);

    //买家中心 确认收货
    @FormUrlEncoded
    @POST("mail/comfireTake")
    Observable<ConfirmOrder> confirmOrder(@FieldMap Map<String, Object> map);
}

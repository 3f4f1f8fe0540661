/*
 * Declares the points-shop Retrofit calls for categories, goods, order creation, addresses and
 * payment, each a form-encoded POST that sends its map as fields and emits the decoded reply
 * through an RxJava 2 Observable. Goods calls post under good/ and categroy/, while address and
 * order calls post under mail/, the same prefix the buyer and seller centres use.
 */
package com.gardavex.H540914F9.liancheng.domain.service;

import com.gardavex.H540914F9.liancheng.domain.entity.response.DeleteAddress;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PayByGold;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PointsShopAddress;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PointsShopCommodity;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PointsShopDetails;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PointsShopOrderId;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PointsShopTitle;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Deleting an address, adding or editing one, and confirming an order all decode into
 * DeleteAddress, so that type must fit each of their replies. Creating an order returns
 * PointsShopOrderId and saving one returns PayByGold. No order among these calls is enforced here.
 */
public interface IPointsShopService {

    //积分商城  商品分类列表
    @FormUrlEncoded
    @POST("categroy/index")
    Observable<PointsShopTitle> getTitle(@FieldMap Map<String, Object> map);

    //积分商城  商品列表
    @FormUrlEncoded
    @POST("good/lists")
    Observable<PointsShopCommodity> getCommodityList(@FieldMap Map<String, Object> map);

    //积分商城  商品详情
    @FormUrlEncoded
    @POST("good/details")
    Observable<PointsShopDetails> getDetails(@FieldMap Map<String, Object> map);

    //积分商城  生成兑换订单号；
    @FormUrlEncoded
    @POST("good/bugGood")
    Observable<PointsShopOrderId> creatOrder(@FieldMap Map<String, Object> map);

    //积分商城  地址列表
    @FormUrlEncoded
    @POST("mail/address")
    Observable<PointsShopAddress> getAddress(@FieldMap Map<String, Object> map);

    //积分商城  删除地址
    @FormUrlEncoded
    @POST("mail/delAddress")
    Observable<DeleteAddress> deleteAddress(@FieldMap Map<String, Object> map);

    //积分商城  添加/编辑地址
    @FormUrlEncoded
    @POST("mail/addAddress")
    Observable<DeleteAddress> addAddress(@FieldMap Map<String, Object> map);

    //积分商城  保存订单
    @FormUrlEncoded
    @POST("mail/saveOrder")
    Observable<PayByGold> payByGold(@FieldMap Map<String, Object> map);

    //积分商城  确认地址填写无误
    @FormUrlEncoded
    @POST("mail/payOrder")
    Observable<DeleteAddress> payOrder(@FieldMap Map<String, Object> map);
}

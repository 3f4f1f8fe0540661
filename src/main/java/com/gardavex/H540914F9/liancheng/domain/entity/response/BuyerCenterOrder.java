/*
 * Gson reads an order list reply into this: the code and msg envelope from BaseResponseEntity plus
 * one ResultBean per order. Field names must equal the JSON keys. A renamed field is not filled
 * and silently keeps its default, 0 or null.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;
import java.util.List;

/**
 * One page of orders, for the buyer (mail/buyerOrderList) and the seller (mail/sellerOrderList).
 */
public class BuyerCenterOrder extends BaseResponseEntity {

    /**
     * Stays null when the reply has no result key.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One order; status 0 未支付, 1 未发货, 2 未收货, 3 已完成. order_id goes on as an int extra.
     */
    public static class ResultBean {

        /**
         * A missing or null JSON value leaves an int field at 0, so an order_id of 0 may mean that
         * the key was absent.
         */
        private int order_id;
        private String goods_name;
        private String goods_img;
        /**
         * A whole number: a JSON value with a fraction, such as 12.5, makes Gson fail the whole
         * reply.
         */
        private int order_price;
        private int status;
        /**
         * Tracking number text exactly as the server sends it; null when the key is missing.
         */
        private String mail_number;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public int getOrder_price() {
            return order_price;
        }

        public void setOrder_price(int order_price) {
            this.order_price = order_price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMail_number() {
            return mail_number;
        }

        public void setMail_number(String mail_number) {
            this.mail_number = mail_number;
        }
    }
}

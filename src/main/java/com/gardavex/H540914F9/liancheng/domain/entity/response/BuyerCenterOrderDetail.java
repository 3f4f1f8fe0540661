/*
 * Gson reads the order detail reply into the envelope plus a single ResultBean holding every field
 * of the order. Field names must equal the JSON keys, because Gson matches on them. Times and the
 * serial stay as the server's text; nothing here parses or formats them.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

/**
 * One order in full (mail/orderDetail).
 */
public class BuyerCenterOrderDetail extends BaseResponseEntity {

    /**
     * Stays null when the reply has no result key.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * status as in the lists; seller_phone is the number the buyer calls; order_price includes the
     * fare; the four times are "0" until they happen.
     */
    public static class ResultBean {

        /**
         * A missing or null status reads as 0, because Gson leaves primitive fields at their
         * default.
         */
        private int status;
        private String mail_name;
        private String mail_number;
        /**
         * Has only a getter. Gson still fills it, because it sets fields directly by reflection
         * rather than through setters.
         */
        private String seller_phone;
        private int number;
        private String desc;
        private String goods_img;
        private String goods_name;
        /**
         * Price and fare are whole numbers; a JSON value with a fraction makes Gson fail the whole
         * reply.
         */
        private int order_price;
        private int fare;
        /**
         * Kept as text. Gson also accepts a JSON number here and keeps all its digits, however
         * long.
         */
        private String order_sn;
        /**
         * These four are Strings, so a time sent as a JSON number arrives as its digits in text
         * form.
         */
        private String order_time;
        private String pay_time;
        private String take_time;
        private String delivery_time;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMail_name() {
            return mail_name;
        }

        public void setMail_name(String mail_name) {
            this.mail_name = mail_name;
        }

        public String getMail_number() {
            return mail_number;
        }

        public void setMail_number(String mail_number) {
            this.mail_number = mail_number;
        }

        public String getSeller_phone() {
            return seller_phone;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public int getOrder_price() {
            return order_price;
        }

        public void setOrder_price(int order_price) {
            this.order_price = order_price;
        }

        public int getFare() {
            return fare;
        }

        public void setFare(int fare) {
            this.fare = fare;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_time() {
            return order_time;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getTake_time() {
            return take_time;
        }

        public void setTake_time(String take_time) {
            this.take_time = take_time;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public void setDelivery_time(String delivery_time) {
            this.delivery_time = delivery_time;
        }
    }
}

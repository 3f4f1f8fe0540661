/*
 * Carries one page of the seller's goods applications after the shared envelope, with one
 * ResultBean per application. Fields are named as the reply's JSON keys.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;
import java.util.List;

/**
 * One page of the seller's goods applications (mail/getSellerStatus).
 */
public class SellerStatus extends BaseResponseEntity {

    /**
     * Null when the reply lacks result. A page with no applications is an empty list.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One application; is_check 0 审核中, 1 审核通过, 2 审核失败.
     */
    public static class ResultBean {

        private String goods_name;
        private String goods_img;
        /**
         * Reads as 0 when the key is missing, which matches 审核中, so a missing key cannot be told
         * apart from a pending application.
         */
        private int is_check;
        /**
         * Points tied to the application; 0 when the key is absent.
         */
        private int integral;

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

        public int getIs_check() {
            return is_check;
        }

        public void setIs_check(int is_check) {
            this.is_check = is_check;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }
    }
}

/*
 * Holds one page of delivery addresses as a list of ResultBean rows, each with an int address_id,
 * two receiver names, a phone and the detail text. getResult returns the stored list itself, and
 * it is null until setResult runs.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;
import java.util.List;

/**
 * One page of the user's delivery addresses (mail/address); fewer than 10 is the last page.
 */
public class PointsShopAddress extends BaseResponseEntity {

    /**
     * Check for null before calling size(). With pages of 10, a final page holding exactly 10
     * addresses still needs one more request before a shorter page ends the list.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One address: address_name is the receiver shown in the list, user_name the one the
     * address screen hands back.
     */
    public static class ResultBean {

        /**
         * An int, so an address whose id was never set reads 0.
         */
        private int address_id;
        private String address_name;
        /**
         * Held as text, which keeps leading zeros that an int would lose.
         */
        private String address_phone;
        private String address_detail;
        private String user_name;

        public int getAddress_id() {
            return address_id;
        }

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public String getAddress_name() {
            return address_name;
        }

        public void setAddress_name(String address_name) {
            this.address_name = address_name;
        }

        public String getAddress_phone() {
            return address_phone;
        }

        public void setAddress_phone(String address_phone) {
            this.address_phone = address_phone;
        }

        public String getAddress_detail() {
            return address_detail;
        }

        public void setAddress_detail(String address_detail) {
            this.address_detail = address_detail;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}

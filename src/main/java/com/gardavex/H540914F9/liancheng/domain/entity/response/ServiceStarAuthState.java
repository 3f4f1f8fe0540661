/*
 * Holds a response with a numeric code, a message, a single ResultBean and an untyped list, all
 * stored and returned as given through getters and setters. It carries one bean rather than a
 * list. Neither class overrides toString, so printing either shows only the class name and hash
 * code.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import java.util.List;

public class ServiceStarAuthState {

    private int code;
    private String msg;
    /**
     * A single bean that stays null until set, so callers reading its fields must check for null
     * first.
     */
    private ResultBean result;
    private List<?> arr;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public List<?> getArr() {
        return arr;
    }

    public void setArr(List<?> arr) {
        this.arr = arr;
    }

    /**
     * Only user_auth is a primitive and reads 0 when unset, and every other field starts null. The
     * setters do no validation, so any int or string, including empty text, is kept as is.
     */
    public static class ResultBean {

        private int user_auth;
        private String enterprise_name;
        private String country;
        private String introduce;
        private String location_address;
        private String enterprise;
        private String refuse_reason;
        /**
         * Mixed-case name with no renaming annotation, so any mapper that binds by field name
         * expects this exact spelling.
         */
        private String user_authImg;

        public String getEnterprise_name() {
            return enterprise_name;
        }

        public void setEnterprise_name(String enterprise_name) {
            this.enterprise_name = enterprise_name;
        }

        public String getEnterprise() {
            return enterprise;
        }

        public void setEnterprise(String enterprise) {
            this.enterprise = enterprise;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getUser_authImg() {
            return user_authImg;
        }

        public void setUser_authImg(String user_authImg) {
            this.user_authImg = user_authImg;
        }

        public String getLocation_address() {
            return location_address;
        }

        public void setLocation_address(String location_address) {
            this.location_address = location_address;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getRefuse_reason() {
            return refuse_reason;
        }

        public void setRefuse_reason(String refuse_reason) {
            this.refuse_reason = refuse_reason;
        }

        public int getUser_auth() {
            return user_auth;
        }

        public void setUser_auth(int user_auth) {
            this.user_auth = user_auth;
        }
    }
}

/*
 * Holds a response of a numeric code, a message, one ResultBean and an untyped list, exposed
 * through plain getters and setters. The nested ResultBean carries one detailed record of many
 * text and int fields, including minimum and maximum age pairs, counts and two location strings.
 * It stores values exactly as given, computes nothing and has no toString, so logging shows only
 * the class name and hash code.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import java.util.List;

public class StationDetails {

    private int code;
    private String msg;
    /**
     * A single bean that stays null until set, so callers must null-check it before reading any
     * station field.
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
     * Its ten int fields read 0 when unset, so a 0 from any of them, for example getJuli(), cannot
     * be told apart from an absent value. The String fields read null instead.
     */
    public static class ResultBean {

        /**
         * The age bounds for man and woman are four independent ints. No setter checks that a
         * minimum stays at or below its maximum, so a pair such as 40 and 30 is stored as is, and
         * any range test must handle that case.
         */
        private int station_manmaxage;
        private int station_collect;
        private String station_enterprisename;
        private String station_entryrequirements;
        private String station_times;
        private int station_user_id;
        private String station_work_time;
        private String station_user_pic;
        /**
         * station_man and station_woman are plain ints with no range check, so negative values are
         * accepted.
         */
        private int station_woman;
        /**
         * tips, station_require and station_entryrequirements are separate text fields with no
         * length or content checks.
         */
        private String tips;
        /**
         * station_price and station_pay are both text, so any sum or comparison needs parsing.
         * Compared as strings they order lexically, so "100" sorts before "90".
         */
        private String station_price;
        private String station_require;
        /**
         * A single String here, while RecommendedWork.ResultBean keeps station_welfare as a
         * List<String>, so code moving values between the two must convert.
         */
        private String station_welfare;
        private int station_womanminage;
        private String station_name;
        private int station_manminage;
        private String station_pay;
        private String station_workstag;
        private int get_flower;
        private String station_pic;
        private String station_shop_name;
        /**
         * station_lnt and station_lat are Strings, so a caller needing numbers must parse them,
         * and Double.parseDouble throws NumberFormatException on empty or non-numeric text.
         */
        private String station_lnt;
        private String station_lat;
        private String station_address;
        private int station_man;
        private String station_user_nickname;
        private String station_workstype;
        private int station_womanmaxage;
        private String station_phone;
        /**
         * An int, so it holds whole numbers only and reads 0 when unset.
         */
        private int juli;
        private String station_workscontent;

        /**
         * The accessors appear in an order unrelated to the field declarations, and each pair
         * simply reads or replaces one field.
         */
        public String getStation_lnt() {
            return station_lnt;
        }

        public void setStation_lnt(String station_lnt) {
            this.station_lnt = station_lnt;
        }

        public String getStation_lat() {
            return station_lat;
        }

        public void setStation_lat(String station_lat) {
            this.station_lat = station_lat;
        }

        public int getStation_man() {
            return station_man;
        }

        public void setStation_man(int station_man) {
            this.station_man = station_man;
        }

        public int getStation_woman() {
            return station_woman;
        }

        public void setStation_woman(int station_woman) {
            this.station_woman = station_woman;
        }

        public int getStation_manminage() {
            return station_manminage;
        }

        public void setStation_manminage(int station_manminage) {
            this.station_manminage = station_manminage;
        }

        public int getStation_manmaxage() {
            return station_manmaxage;
        }

        public void setStation_manmaxage(int station_manmaxage) {
            this.station_manmaxage = station_manmaxage;
        }

        public int getStation_womanminage() {
            return station_womanminage;
        }

        public void setStation_womanminage(int station_womanminage) {
            this.station_womanminage = station_womanminage;
        }

        public int getStation_womanmaxage() {
            return station_womanmaxage;
        }

        public void setStation_womanmaxage(int station_womanmaxage) {
            this.station_womanmaxage = station_womanmaxage;
        }

        public String getStation_workstag() {
            return station_workstag;
        }

        public void setStation_workstag(String station_workstag) {
            this.station_workstag = station_workstag;
        }

        public String getStation_enterprisename() {
            return station_enterprisename;
        }

        public void setStation_enterprisename(String station_enterprisename) {
            this.station_enterprisename = station_enterprisename;
        }

        public String getStation_workstype() {
            return station_workstype;
        }

        public void setStation_workstype(String station_workstype) {
            this.station_workstype = station_workstype;
        }

        public String getStation_pay() {
            return station_pay;
        }

        public void setStation_pay(String station_pay) {
            this.station_pay = station_pay;
        }

        public String getStation_price() {
            return station_price;
        }

        public void setStation_price(String station_price) {
            this.station_price = station_price;
        }

        public String getStation_pic() {
            return station_pic;
        }

        public void setStation_pic(String station_pic) {
            this.station_pic = station_pic;
        }

        public String getStation_shop_name() {
            return station_shop_name;
        }

        public void setStation_shop_name(String station_shop_name) {
            this.station_shop_name = station_shop_name;
        }

        public String getStation_name() {
            return station_name;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        public String getStation_times() {
            return station_times;
        }

        public void setStation_times(String station_times) {
            this.station_times = station_times;
        }

        public String getStation_welfare() {
            return station_welfare;
        }

        public void setStation_welfare(String station_welfare) {
            this.station_welfare = station_welfare;
        }

        public String getStation_require() {
            return station_require;
        }

        public void setStation_require(String station_require) {
            this.station_require = station_require;
        }

        public String getStation_address() {
            return station_address;
        }

        public void setStation_address(String station_address) {
            this.station_address = station_address;
        }

        public String getStation_phone() {
            return station_phone;
        }

        public void setStation_phone(String station_phone) {
            this.station_phone = station_phone;
        }

        public String getStation_work_time() {
            return station_work_time;
        }

        public void setStation_work_time(String station_work_time) {
            this.station_work_time = station_work_time;
        }

        public String getStation_workscontent() {
            return station_workscontent;
        }

        public void setStation_workscontent(String station_workscontent) {
            this.station_workscontent = station_workscontent;
        }

        public String getStation_entryrequirements() {
            return station_entryrequirements;
        }

        public void setStation_entryrequirements(String station_entryrequirements) {
            this.station_entryrequirements = station_entryrequirements;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        /**
         * A plain int with a setter only. The class offers no toggle or increment, so callers
         * write the new value themselves.
         */
        public int getStation_collect() {
            return station_collect;
        }

        public void setStation_collect(int station_collect) {
            this.station_collect = station_collect;
        }

        public int getStation_user_id() {
            return station_user_id;
        }

        /**
         * The station user id, nickname and picture are kept as three flat fields rather than a
         * nested object.
         */
        public void setStation_user_id(int station_user_id) {
            this.station_user_id = station_user_id;
        }

        public String getStation_user_nickname() {
            return station_user_nickname;
        }

        public void setStation_user_nickname(String station_user_nickname) {
            this.station_user_nickname = station_user_nickname;
        }

        public String getStation_user_pic() {
            return station_user_pic;
        }

        public void setStation_user_pic(String station_user_pic) {
            this.station_user_pic = station_user_pic;
        }

        public int getJuli() {
            return juli;
        }

        public void setJuli(int juli) {
            this.juli = juli;
        }

        /**
         * The get_ prefix is part of the field name, which makes the getter getGet_flower, and a
         * mapper binding by field name expects the key get_flower.
         */
        public int getGet_flower() {
            return get_flower;
        }

        public void setGet_flower(int get_flower) {
            this.get_flower = get_flower;
        }
    }
}

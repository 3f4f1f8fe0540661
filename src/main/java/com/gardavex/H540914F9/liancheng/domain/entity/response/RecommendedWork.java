/*
 * Holds a response made of a numeric code, a message, a list of ResultBean rows and an untyped
 * list, each read and written through plain getters and setters with no checks. Each nested
 * ResultBean row carries one record of station values. Both levels override toString, so printing
 * the outer object also prints every row.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import java.util.List;

public class RecommendedWork {

    /**
     * Primitive, so it reads 0 when never set, while the other three fields start as null.
     */
    private int code;
    private String msg;
    /**
     * The getter hands back this same list and the setter keeps the caller's list, so later edits
     * to either reference show through here.
     */
    private List<ResultBean> result;
    /**
     * Because of the wildcard element type, callers can read items only as Object and can add
     * nothing but null.
     */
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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public List<?> getArr() {
        return arr;
    }

    public void setArr(List<?> arr) {
        this.arr = arr;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so a null msg prints as 'null' inside the quotes. The
        // result list prints through List.toString, which calls ResultBean.toString on each row,
        // and a null list prints as null.
        return "RecommendedWork{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                ", arr=" + arr +
                '}';
    }

    public static class ResultBean {

        private int station_id;
        /**
         * Typed as Object, so the stored value keeps its runtime type and callers must check or
         * cast before using it.
         */
        private Object station_skill_tag;
        private String station_name;
        private String station_pic;
        /**
         * Price, work time and distance are kept as text, so any arithmetic or numeric sorting on
         * them needs parsing by the caller first.
         */
        private String station_price;
        private String station_work_time;
        private String station_shop_name;
        private String distance;
        /**
         * A list here, unlike the single String of the same name in StationDetails.ResultBean.
         */
        private List<String> station_welfare;

        public int getStation_id() {
            return station_id;
        }

        public void setStation_id(int station_id) {
            this.station_id = station_id;
        }

        public Object getStation_skill_tag() {
            return station_skill_tag;
        }

        public void setStation_skill_tag(Object station_skill_tag) {
            this.station_skill_tag = station_skill_tag;
        }

        public String getStation_name() {
            return station_name;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        public String getStation_pic() {
            return station_pic;
        }

        public void setStation_pic(String station_pic) {
            this.station_pic = station_pic;
        }

        public String getStation_price() {
            return station_price;
        }

        public void setStation_price(String station_price) {
            this.station_price = station_price;
        }

        public String getStation_work_time() {
            return station_work_time;
        }

        public void setStation_work_time(String station_work_time) {
            this.station_work_time = station_work_time;
        }

        public String getStation_shop_name() {
            return station_shop_name;
        }

        public void setStation_shop_name(String station_shop_name) {
            this.station_shop_name = station_shop_name;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public List<String> getStation_welfare() {
            return station_welfare;
        }

        public void setStation_welfare(List<String> station_welfare) {
            this.station_welfare = station_welfare;
        }

        @Override
        public String toString() {
            // Quotes the String fields but not station_id, station_skill_tag or station_welfare,
            // and station_id shows 0 when never set.
            return "ResultBean{" +
                    "station_id=" + station_id +
                    ", station_skill_tag=" + station_skill_tag +
                    ", station_name='" + station_name + '\'' +
                    ", station_pic='" + station_pic + '\'' +
                    ", station_price='" + station_price + '\'' +
                    ", station_work_time='" + station_work_time + '\'' +
                    ", station_shop_name='" + station_shop_name + '\'' +
                    ", distance='" + distance + '\'' +
                    ", station_welfare=" + station_welfare +
                    '}';
        }
    }
}

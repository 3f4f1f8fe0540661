/*
 * Holds the reply that lists the employer's own positions: the BaseResponseEntity envelope plus
 * result, with one ResultBean per position. Each field is named as its JSON key in the reply, so
 * renaming a field stops it from being filled. A key missing from the reply leaves an int at 0 and
 * a String or List at null.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

import java.util.List;

/**
 * The positions the signed-in employer has published. status 1 is approved; station_price is
 * "面议" or an amount as text.
 */
public class PositionManager extends BaseResponseEntity {

    /**
     * Null when the reply has no result key. An empty array gives an empty list, so callers check
     * for both.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The position's id; it is 0 when the key is absent.
         */
        private int station_id;
        private String station_pic;
        private String station_name;
        private String station_price;
        private String station_shop_name;
        /**
         * Only 1 is given a meaning. A missing key also reads as 0, so test for 1 rather than for
         * any other value.
         */
        private int status;
        private List<String> skill_tag;

        public int getStation_id() {
            return station_id;
        }

        public void setStation_id(int station_id) {
            this.station_id = station_id;
        }

        public String getStation_pic() {
            return station_pic;
        }

        public void setStation_pic(String station_pic) {
            this.station_pic = station_pic;
        }

        public String getStation_name() {
            return station_name;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        public String getStation_price() {
            return station_price;
        }

        public void setStation_price(String station_price) {
            this.station_price = station_price;
        }

        public String getStation_shop_name() {
            return station_shop_name;
        }

        public void setStation_shop_name(String station_shop_name) {
            this.station_shop_name = station_shop_name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<String> getSkill_tag() {
            return skill_tag;
        }

        public void setSkill_tag(List<String> skill_tag) {
            this.skill_tag = skill_tag;
        }
    }
}

/*
 * Holds the list of cities or countries after the shared envelope. Each entry pairs an id with a
 * display name.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

import java.util.List;

/**
 * Reply of epstar/city: the cities (or countries) that service-star works are filed under.
 */
public class ServiceStarCity extends BaseResponseEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Kept as a String, so a numeric id in the reply arrives as its text, e.g. 3 as "3".
         */
        private String id;
        private String city;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}

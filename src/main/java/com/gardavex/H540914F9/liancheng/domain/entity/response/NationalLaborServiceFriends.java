/*
 * Holds one page of invited friends as a list of ResultBean rows, each carrying name, mobile,
 * effect_time, info and a status code. getResult hands back the stored list itself, the same
 * object that setResult was given.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;
import java.util.List;

/**
 * One page of the friends the user invited (labour/myFriends); fewer than 10 is the last page.
 */
public class NationalLaborServiceFriends extends BaseResponseEntity {

    /**
     * Stays null until setResult runs, so check it before calling size() to test for the last
     * page. A final page of exactly 10 rows still asks for one more page, and only a shorter page
     * ends the paging.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One friend; status 0 is 未完成, any other 完成.
     */
    public static class ResultBean {

        private String user_name;
        private String mobile;
        private String effect_time;
        private String info;
        /**
         * An int, so a row whose status was never set reads 0 and shows as 未完成.
         */
        private int status;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getEffect_time() {
            return effect_time;
        }

        public void setEffect_time(String effect_time) {
            this.effect_time = effect_time;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

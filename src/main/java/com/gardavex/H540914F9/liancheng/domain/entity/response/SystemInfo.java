/*
 * Holds a response of a numeric code, a message, an int named arr and a list of ResultBean rows,
 * each with plain getters and setters. Each row is a flat record of ids, text, status and type
 * values, stored exactly as given with no toString override.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import java.util.List;

public class SystemInfo {

    private int code;
    private String msg;
    /**
     * Here arr is an int, unlike the List<?> arr in RecommendedWork, StationDetails and the rest.
     * It reads 0 when unset, and code reading it cannot treat it as a list.
     */
    private int arr;
    private List<ResultBean> result;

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

    public int getArr() {
        return arr;
    }

    public void setArr(int arr) {
        this.arr = arr;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private int notice_id;
        private int notice_cid;
        /**
         * Typed as Object, so it may hold any runtime type and callers must check or cast before
         * use.
         */
        private Object notice_did;
        private String notice_center;
        private String notice_times;
        /**
         * notice_status and notice_type are plain ints with no fixed set of allowed values, and 0
         * is also what they read when never set.
         */
        private int notice_status;
        private int notice_type;

        public int getNotice_id() {
            return notice_id;
        }

        public void setNotice_id(int notice_id) {
            this.notice_id = notice_id;
        }

        public int getNotice_cid() {
            return notice_cid;
        }

        public void setNotice_cid(int notice_cid) {
            this.notice_cid = notice_cid;
        }

        public Object getNotice_did() {
            return notice_did;
        }

        public void setNotice_did(Object notice_did) {
            this.notice_did = notice_did;
        }

        public String getNotice_center() {
            return notice_center;
        }

        public void setNotice_center(String notice_center) {
            this.notice_center = notice_center;
        }

        public String getNotice_times() {
            return notice_times;
        }

        public void setNotice_times(String notice_times) {
            this.notice_times = notice_times;
        }

        public int getNotice_status() {
            return notice_status;
        }

        public void setNotice_status(int notice_status) {
            this.notice_status = notice_status;
        }

        public int getNotice_type() {
            return notice_type;
        }

        public void setNotice_type(int notice_type) {
            this.notice_type = notice_type;
        }
    }
}

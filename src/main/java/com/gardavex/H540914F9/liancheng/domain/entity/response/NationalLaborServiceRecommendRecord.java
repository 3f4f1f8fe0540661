/*
 * Holds the list of effective invitations with its own code and msg; each ResultBean row gives id,
 * name, sex, status, address and mobile. getResult returns the stored list itself and is null
 * until setResult runs.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import java.util.List;

/**
 * The user's effective invitations (labour/recommend_record). Its callers compare code as text with
 * "200".
 */
public class NationalLaborServiceRecommendRecord {

    private String code;
    private String msg;
    private List<ResultBean> result;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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

    /**
     * One invitation; sex is "男" or "女", status 2 marks the row.
     */
    public static class ResultBean {

        private int id;
        private String name;
        /**
         * Held as text, so only the exact strings "男" or "女" match. A null or any other value
         * falls under neither.
         */
        private String sex;
        /**
         * An int that defaults to 0, so a row with no status set is not marked; only the value 2
         * marks it.
         */
        private int status;
        private String address;
        private String mobile;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}

/*
 * Wraps the commission reply in its own code field rather than a shared base, with a ResultBean
 * that pairs the gold total with a list of ListBean rows. Unlike the other labour replies it has
 * no msg field, so a failure carries only its code.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import java.util.List;

/**
 * The user's commission (labour/myCommission). Its callers compare code as text with "200".
 */
public class NationalLaborServiceMyCommission {

    /**
     * Kept as a String, so compare with "200".equals(code). That also gives false when code was
     * never set and is null, where code.equals("200") would throw.
     */
    private String code;
    private ResultBean result;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The total gold earned and one page of the recommendations that earned it.
     */
    public static class ResultBean {

        /**
         * Stored as received: nothing here sums the num of each ListBean. Since list holds one
         * page, total_num need not match that page's sum.
         */
        private int total_num;
        private List<ListBean> list;

        public int getTotal_num() {
            return total_num;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One recommendation: who, whose phone, when, and the gold it earned.
         */
        public static class ListBean {

            private String name;
            private String recommend_mobile;
            private String time;
            private int num;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRecommend_mobile() {
                return recommend_mobile;
            }

            public void setRecommend_mobile(String recommend_mobile) {
                this.recommend_mobile = recommend_mobile;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}

/*
 * Holds the reply for one invitation: its own code and msg, and a ResultBean with the flagship
 * shop name and the invited person's name, sex, mobile and address, plus the three progress lines
 * msg1 to msg3. Every field of ResultBean is a String, so any field never set stays null rather
 * than taking a default.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

/**
 * One invitation in full (labour/recommend_details). Its callers compare code as text with "200".
 */
public class NationalLaborServiceRecommendDetails {

    private String code;
    /**
     * The outer msg is separate from ResultBean's msg1 to msg3: it sits on the reply as a whole,
     * not on the invitation's progress.
     */
    private String msg;
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The flagship shop, the person invited and three lines of progress.
     */
    public static class ResultBean {

        private String flagship_name;
        private String name;
        private String sex;
        /**
         * Kept as text, so leading zeros or a plus sign survive, which an int would drop.
         */
        private String mobile;
        private String address;
        /**
         * These are three separate fields rather than a list. Showing the progress therefore means
         * reading msg1, msg2 and msg3 in turn and skipping any that is null or empty.
         */
        private String msg1;
        private String msg2;
        private String msg3;

        public String getFlagship_name() {
            return flagship_name;
        }

        public void setFlagship_name(String flagship_name) {
            this.flagship_name = flagship_name;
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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMsg1() {
            return msg1;
        }

        public void setMsg1(String msg1) {
            this.msg1 = msg1;
        }

        public String getMsg2() {
            return msg2;
        }

        public void setMsg2(String msg2) {
            this.msg2 = msg2;
        }

        public String getMsg3() {
            return msg3;
        }

        public void setMsg3(String msg3) {
            this.msg3 = msg3;
        }
    }
}

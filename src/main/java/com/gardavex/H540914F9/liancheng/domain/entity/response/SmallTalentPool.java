/*
 * Holds a response of a numeric code, a message, a list of ResultBean rows and an untyped list.
 * Its plain getters and setters store and return references unchanged. Each ResultBean row groups
 * one record of text, int and list fields, and nothing is computed or validated, so callers see
 * exactly the values put in. Neither level overrides toString, so logging these prints only the
 * class name and hash code.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import java.util.List;

public class SmallTalentPool {

    private int code;
    private String msg;
    /**
     * Null until set. The getter returns this same list, so callers iterating it must check for
     * null, and edits through the returned reference change this object's state.
     */
    private List<ResultBean> result;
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

    /**
     * The int fields user_id, apply_id, user_auth, apply_age, see_num and apply_sex read 0 when
     * unset, so a 0 cannot be told apart from a missing value. The String and List fields read
     * null instead.
     */
    public static class ResultBean {

        private String apply_education;
        private String major;
        private int user_id;
        private String user_nickname;
        private int apply_id;
        private int user_auth;
        private String apply_address;
        /**
         * An int, so the setter accepts any value, including zero or negatives.
         */
        private int apply_age;
        private String apply_skill;
        private String apply_intention;
        private String apply_wish;
        private String apply_remark;
        private String apply_phone;
        /**
         * Both salary bounds are Strings, so comparing them as text orders lexically, not
         * numerically: "9000" sorts after "10000" because '9' follows '1'. Nothing checks that the
         * minimum stays at or below the maximum.
         */
        private String apply_min_salary;
        private String apply_max_salary;
        private String user_pic;
        /**
         * A plain field with no increment method, so changing it means calling the setter with the
         * new total.
         */
        private int see_num;
        /**
         * An int with no range check, so the setter keeps whatever number it is given.
         */
        private int apply_sex;
        private String intr;
        private String apply_times;
        private String apply_job_status;
        private String desired_location;
        /**
         * The only list field in the row, null when unset and returned by reference from its
         * getter.
         */
        private List<String> apply_skill_tag;
        private String apply_applys;

        public List<String> getApply_skill_tag() {
            return apply_skill_tag;
        }

        /**
         * Stores the caller's list itself rather than a copy, so later changes by the caller show
         * through getApply_skill_tag.
         */
        public void setApply_skill_tag(List<String> apply_skill_tag) {
            this.apply_skill_tag = apply_skill_tag;
        }

        public String getIntr() {
            return intr;
        }

        public void setIntr(String intr) {
            this.intr = intr;
        }

        public String getApply_job_status() {
            return apply_job_status;
        }

        public void setApply_job_status(String apply_job_status) {
            this.apply_job_status = apply_job_status;
        }

        public String getDesired_location() {
            return desired_location;
        }

        public void setDesired_location(String desired_location) {
            this.desired_location = desired_location;
        }

        public int getApply_id() {
            return apply_id;
        }

        public void setApply_id(int apply_id) {
            this.apply_id = apply_id;
        }

        public String getApply_applys() {
            return apply_applys;
        }

        public void setApply_applys(String apply_applys) {
            this.apply_applys = apply_applys;
        }

        public String getApply_times() {
            return apply_times;
        }

        public void setApply_times(String apply_times) {
            this.apply_times = apply_times;
        }

        public String getApply_education() {
            return apply_education;
        }

        public void setApply_education(String apply_education) {
            this.apply_education = apply_education;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public int getUser_auth() {
            return user_auth;
        }

        public void setUser_auth(int user_auth) {
            this.user_auth = user_auth;
        }

        public String getApply_address() {
            return apply_address;
        }

        public void setApply_address(String apply_address) {
            this.apply_address = apply_address;
        }

        public int getApply_age() {
            return apply_age;
        }

        public void setApply_age(int apply_age) {
            this.apply_age = apply_age;
        }

        public String getApply_skill() {
            return apply_skill;
        }

        public void setApply_skill(String apply_skill) {
            this.apply_skill = apply_skill;
        }

        public String getApply_intention() {
            return apply_intention;
        }

        public void setApply_intention(String apply_intention) {
            this.apply_intention = apply_intention;
        }

        public String getApply_wish() {
            return apply_wish;
        }

        public void setApply_wish(String apply_wish) {
            this.apply_wish = apply_wish;
        }

        public String getApply_remark() {
            return apply_remark;
        }

        public void setApply_remark(String apply_remark) {
            this.apply_remark = apply_remark;
        }

        public String getApply_phone() {
            return apply_phone;
        }

        public void setApply_phone(String apply_phone) {
            this.apply_phone = apply_phone;
        }

        public String getApply_min_salary() {
            return apply_min_salary;
        }

        public void setApply_min_salary(String apply_min_salary) {
            this.apply_min_salary = apply_min_salary;
        }

        public String getApply_max_salary() {
            return apply_max_salary;
        }

        public void setApply_max_salary(String apply_max_salary) {
            this.apply_max_salary = apply_max_salary;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
        }

        public int getSee_num() {
            return see_num;
        }

        public void setSee_num(int see_num) {
            this.see_num = see_num;
        }

        public int getApply_sex() {
            return apply_sex;
        }

        public void setApply_sex(int apply_sex) {
            this.apply_sex = apply_sex;
        }
    }
}

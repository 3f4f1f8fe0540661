/*
 * Mutable model of a response holding a status code, a message, a list of ResultBean entries and a
 * second list with no element type. Each entry carries ids, a long value, user data, several
 * free-text fields, a salary range kept as text and int counters. Every member is a field with a
 * plain getter and setter and no logic, so whatever fills the object decides the values. Any field
 * left unset stays 0 for numbers and null for strings and lists.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import java.util.List;

/**
 * 大人才库
 **/

public class BigTalentPool {

    /**
     * code : 1
     * msg : 成功
     * result : [{"apply_id":1,"apply_times":1516875680000,"user_id":7,"user_nickname":"","apply_address":"在哪里","apply_age":11,"apply_skill":"放假啦空间按实际状况","apply_intention":"","apply_job_status":"在职","apply_wish":"这里是你的职业期望","apply_remark":"备注","apply_phone":"","apply_min_salary":"100","apply_max_salary":"1000","user_pic":"","see_num":2,"user_auth":0,"apply_sex":1,"apply_applys":"","apply_education":"小学","major":"寒暑假高一"},{"apply_id":2,"apply_times":1516885834000,"user_id":4,"user_nickname":"","apply_address":"","apply_age":0,"apply_skill":"","apply_intention":"","apply_job_status":"","apply_wish":"","apply_remark":"","apply_phone":"","apply_min_salary":"","apply_max_salary":"","user_pic":"","see_num":0,"user_auth":0,"apply_sex":0,"apply_applys":"","apply_education":"","major":""},{"apply_id":3,"apply_times":1516885834000,"user_id":4,"user_nickname":"","apply_address":"","apply_age":0,"apply_skill":"","apply_intention":"","apply_job_status":"","apply_wish":"","apply_remark":"","apply_phone":"","apply_min_salary":"","apply_max_salary":"","user_pic":"","see_num":0,"user_auth":0,"apply_sex":0,"apply_applys":"","apply_education":"","major":""}]
     * arr : []
     */

    private int code;
    private String msg;
    /**
     * Stays null until set, and iterating it in that state throws NullPointerException.
     */
    private List<ResultBean> result;
    /**
     * Declared with a wildcard element type, so elements can be read only as Object, and nothing
     * but null can be added through this reference.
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

    /**
     * Returns the held list object itself, so changes the caller makes to it show up in this
     * response.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list are
     * visible here.
     */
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
     * Static nested class, so instances need no enclosing BigTalentPool and can be created and
     * filled on their own.
     */
    public static class ResultBean {
        /**
         * apply_id : 1
         * apply_times : 1516875680000
         * user_id : 7
         * user_nickname :
         * apply_address : 在哪里
         * apply_age : 11
         * apply_skill : 放假啦空间按实际状况
         * apply_intention :
         * apply_job_status : 在职
         * apply_wish : 这里是你的职业期望
         * apply_remark : 备注
         * apply_phone :
         * apply_min_salary : 100
         * apply_max_salary : 1000
         * user_pic :
         * see_num : 2
         * user_auth : 0
         * apply_sex : 1
         * apply_applys :
         * apply_education : 小学
         * major : 寒暑假高一
         */
        private String apply_job_status;

        public String getApply_job_status() {
            return apply_job_status;
        }

        public void setApply_job_status(String apply_job_status) {
            this.apply_job_status = apply_job_status;
        }

        /**
         * Declared apart from the other fields and absent from the sample above. Like the rest, it
         * is set only through its own setter.
         */
        private String desired_location;

        public String getDesired_location() {
            return desired_location;
        }

        public void setDesired_location(String desired_location) {
            this.desired_location = desired_location;
        }

        private int apply_id;
        /**
         * Typed long because the 13-digit sample value 1516875680000 is far above the int maximum
         * of 2147483647; narrowing it to int would overflow.
         */
        private long apply_times;
        private int user_id;
        private String user_nickname;
        private String apply_address;
        /**
         * apply_age is int, so an empty entry holds 0 rather than null, as in the second and third
         * sample entries. A stored 0 cannot tell an unset age from a real value.
         */
        private int apply_age;
        private String apply_skill;
        private String apply_intention;
        private String apply_wish;
        private String apply_remark;
        private String apply_phone;
        /**
         * Salaries are kept as text: the sample has "100" and "1000" but also "".
         * Integer.parseInt("") throws NumberFormatException, so any numeric use must handle empty
         * and null strings.
         */
        private String apply_min_salary;
        private String apply_max_salary;
        private String user_pic;
        /**
         * see_num, user_auth and apply_sex are ints whose Java default is 0, so an unset field and
         * an explicit 0 look the same.
         */
        private int see_num;
        private int user_auth;
        private int apply_sex;
        private String apply_applys;
        private String apply_education;
        private String major;

        public int getApply_id() {
            return apply_id;
        }

        public void setApply_id(int apply_id) {
            this.apply_id = apply_id;
        }

        /**
         * Returns the raw long as stored; no conversion or formatting is done here.
         */
        public long getApply_times() {
            return apply_times;
        }

        public void setApply_times(long apply_times) {
            this.apply_times = apply_times;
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

        /**
         * Returns the stored text unchanged, which may be empty or null. Compared as strings,
         * "900" sorts after "1000", so convert before comparing amounts.
         */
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

        /**
         * Returns the stored count. Nothing here increments it, so a new value must come through
         * setSee_num.
         */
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

        public String getApply_applys() {
            return apply_applys;
        }

        public void setApply_applys(String apply_applys) {
            this.apply_applys = apply_applys;
        }

        public String getApply_education() {
            return apply_education;
        }

        public void setApply_education(String apply_education) {
            this.apply_education = apply_education;
        }

        /**
         * Last of the plain accessors; major is returned as stored, and is null when never set.
         */
        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }
    }
}

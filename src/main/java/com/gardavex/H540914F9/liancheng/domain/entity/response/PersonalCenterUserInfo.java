/*
 * Carries the signed-in user's profile as one ResultBean that mixes text fields, a list of skill
 * tags and int balances. Most fields have a getter and a setter, but user_id, user_auth, gold,
 * flower, seed and score have getters only. Values the screens compute with, such as perfection,
 * min_price and max_price, arrive as Strings and must be parsed by the reader.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

import java.util.List;

/**
 * The signed-in user's profile. perfection is a percentage as text, e.g. "85%"; user_sex 1 is
 * male. The personal centre's header also reads the balances and user_auth (2 = VIP).
 */
public class PersonalCenterUserInfo extends BaseResponseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String user_pic;
        private String user_nickname;
        /**
         * "85%" becomes 85 once the trailing % is removed; Integer.parseInt on the raw text throws
         * NumberFormatException, and a null or empty value must be checked first.
         */
        private String perfection;
        /**
         * Held as text, so leading zeros and separators are kept as given.
         */
        private String user_phone;
        /**
         * An int: only 1 means male. A value never set reads 0, so it counts as not male.
         */
        private int user_sex;
        /**
         * Spelt user_deta and kept as given; it is a String, and no format is checked here.
         */
        private String user_deta;
        private String education;
        private String major;
        private String intention;
        private String job_status;
        /**
         * min_price and max_price are text, so compare them as numbers after parsing: as strings
         * "9" sorts after "10", while 9 < 10.
         */
        private String min_price;
        private String max_price;
        /**
         * Province, city and town are three separate Strings that may each be null. Joining them
         * for display is left to the reader.
         */
        private String user_province;
        private String user_city;
        private String user_town;
        private String intr;
        private String user_sign;
        private String user_realname;
        private String user_card;
        private String user_bank;
        private String user_baddress;
        private String user_idcard;
        private String user_front;
        private String user_reverse;
        /**
         * Reuses the tag type of the SkillTag reply, so a change to
         * SkillTag.ResultBean.SkillTagBean changes this list's rows too. The getter hands back the
         * stored list itself.
         */
        private List<SkillTag.ResultBean.SkillTagBean> user_skill_tag;
        /**
         * These six ints have no setters and nothing in this class assigns them, so each reads 0
         * unless something writes the field directly.
         */
        private int user_id;
        /**
         * Only 2 means VIP; 0, the value when unset, and any other number do not.
         */
        private int user_auth;
        /**
         * gold, flower, seed and score are separate balances read by the header. Being ints, a
         * missing balance reads 0, the same as an empty one.
         */
        private int gold;
        private int flower;
        private int seed;
        private int score;

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getPerfection() {
            return perfection;
        }

        public void setPerfection(String perfection) {
            this.perfection = perfection;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public int getUser_sex() {
            return user_sex;
        }

        public void setUser_sex(int user_sex) {
            this.user_sex = user_sex;
        }

        public String getUser_deta() {
            return user_deta;
        }

        public void setUser_deta(String user_deta) {
            this.user_deta = user_deta;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public String getIntention() {
            return intention;
        }

        public void setIntention(String intention) {
            this.intention = intention;
        }

        public String getJob_status() {
            return job_status;
        }

        public void setJob_status(String job_status) {
            this.job_status = job_status;
        }

        public String getMin_price() {
            return min_price;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        public String getMax_price() {
            return max_price;
        }

        public void setMax_price(String max_price) {
            this.max_price = max_price;
        }

        public String getUser_province() {
            return user_province;
        }

        public void setUser_province(String user_province) {
            this.user_province = user_province;
        }

        public String getUser_city() {
            return user_city;
        }

        public void setUser_city(String user_city) {
            this.user_city = user_city;
        }

        public String getUser_town() {
            return user_town;
        }

        public void setUser_town(String user_town) {
            this.user_town = user_town;
        }

        public String getIntr() {
            return intr;
        }

        public void setIntr(String intr) {
            this.intr = intr;
        }

        public String getUser_sign() {
            return user_sign;
        }

        public void setUser_sign(String user_sign) {
            this.user_sign = user_sign;
        }

        public String getUser_realname() {
            return user_realname;
        }

        public void setUser_realname(String user_realname) {
            this.user_realname = user_realname;
        }

        public String getUser_card() {
            return user_card;
        }

        public void setUser_card(String user_card) {
            this.user_card = user_card;
        }

        public String getUser_bank() {
            return user_bank;
        }

        public void setUser_bank(String user_bank) {
            this.user_bank = user_bank;
        }

        public String getUser_baddress() {
            return user_baddress;
        }

        public void setUser_baddress(String user_baddress) {
            this.user_baddress = user_baddress;
        }

        public String getUser_idcard() {
            return user_idcard;
        }

        public void setUser_idcard(String user_idcard) {
            this.user_idcard = user_idcard;
        }

        public String getUser_front() {
            return user_front;
        }

        public void setUser_front(String user_front) {
            this.user_front = user_front;
        }

        public String getUser_reverse() {
            return user_reverse;
        }

        public void setUser_reverse(String user_reverse) {
            this.user_reverse = user_reverse;
        }

        public List<SkillTag.ResultBean.SkillTagBean> getUser_skill_tag() {
            return user_skill_tag;
        }

        public void setUser_skill_tag(List<SkillTag.ResultBean.SkillTagBean> user_skill_tag) {
            this.user_skill_tag = user_skill_tag;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getUser_auth() {
            return user_auth;
        }

        public int getGold() {
            return gold;
        }

        public int getFlower() {
            return flower;
        }

        public int getSeed() {
            return seed;
        }

        public int getScore() {
            return score;
        }
    }
}

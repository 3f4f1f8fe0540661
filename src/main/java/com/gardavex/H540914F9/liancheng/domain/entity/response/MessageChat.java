/*
 * Gson reads chat replies into a String code plus a list of messages, one ResultBean each. Unlike
 * the other replies it does not extend BaseResponseEntity, so it has no msg field.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import java.util.List;

/**
 * Reply of epstar/chatTalk and epstar/chatDetail. Its caller compares code with equals("200"), so
 * code is a String here; Gson reads a JSON number 200 into it as "200".
 */
public class MessageChat {

    private String code;
    /**
     * Stays null when the reply has no result key.
     */
    private List<ResultBean> result;

    /**
     * When the code key is absent this returns null, and "200".equals(getCode()) then gives false
     * without any null check.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Spelled as the JSON key; Gson matches field names, so correcting the spelling would
         * leave this field unfilled.
         */
        private String postion;
        /**
         * These ids are ints, like CLApplication.getUserId(), so a sender compares with == against
         * the signed-in user; with nobody signed in that id is 0.
         */
        private int from_uid;
        private int to_uid;
        private String content;
        private String from_uid_pic;
        /**
         * The time is kept as the server's text, with no parsing here.
         */
        private String create_time;

        public String getPostion() {
            return postion;
        }

        public void setPostion(String postion) {
            this.postion = postion;
        }

        public int getFrom_uid() {
            return from_uid;
        }

        public void setFrom_uid(int from_uid) {
            this.from_uid = from_uid;
        }

        public int getTo_uid() {
            return to_uid;
        }

        public void setTo_uid(int to_uid) {
            this.to_uid = to_uid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFrom_uid_pic() {
            return from_uid_pic;
        }

        public void setFrom_uid_pic(String from_uid_pic) {
            this.from_uid_pic = from_uid_pic;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}

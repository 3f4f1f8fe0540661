/*
 * Extends the shared response base with a list of conversation rows. Each row is a plain bean
 * whose field names, underscores included, are kept as written.
 */
package com.gardavex.H540914F9.liancheng.ui.model;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

import java.util.List;

/**
 * Reply of epstar/userMessageRecord: one page of the user's conversations, one row each.
 */
public class MessageListEntity extends BaseResponseEntity {

    /**
     * Returned exactly as it was set, with no empty-list default, so callers must handle null when
     * no result was filled in.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One row of the list. Its numbers are held as int and its time as a String that is not
     * parsed.
     */
    public static class ResultBean {

        /**
         * An int, so using it where a String id is needed takes a conversion, as the station page
         * does with String.valueOf.
         */
        private int to_uid;
        private String group;
        private String user_nickname;
        private int user_level;
        private String content;
        /**
         * Kept as a String; any parsing or formatting into a date is left to the code that shows
         * it.
         */
        private String create_time;
        private String user_pic;

        public int getTo_uid() {
            return to_uid;
        }

        public void setTo_uid(int to_uid) {
            this.to_uid = to_uid;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public int getUser_level() {
            return user_level;
        }

        public void setUser_level(int user_level) {
            this.user_level = user_level;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
        }
    }
}

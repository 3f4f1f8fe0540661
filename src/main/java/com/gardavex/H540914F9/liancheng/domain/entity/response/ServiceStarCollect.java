/*
 * Holds one page of the user's collected works after the shared envelope. Each entry pairs a work
 * id with its thumbnail and its author's nickname and picture, and fields are named as the reply's
 * JSON keys.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

import java.util.List;

/**
 * Reply of user/epstarCollect: one page of the works the user collected.
 */
public class ServiceStarCollect extends BaseResponseEntity {

    /**
     * Null when the reply has no result key.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Because this is an int, a missing key reads as 0. The thumbnail and author fields below
         * read as null instead.
         */
        private int works_id;
        private String video_thumb_pic;
        private String user_nickname;
        private String user_pic;

        public int getWorks_id() {
            return works_id;
        }

        public void setWorks_id(int works_id) {
            this.works_id = works_id;
        }

        public String getVideo_thumb_pic() {
            return video_thumb_pic;
        }

        public void setVideo_thumb_pic(String video_thumb_pic) {
            this.video_thumb_pic = video_thumb_pic;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
        }
    }
}

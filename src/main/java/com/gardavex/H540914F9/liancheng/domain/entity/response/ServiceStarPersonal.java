/*
 * Models an author's personal page. After the shared envelope, result nests the author's profile,
 * with its counters and the viewer's follow flag, and a list of the author's works as id and
 * thumbnail pairs. Fields carry the reply's JSON key names, so each must match its key to be
 * filled. Absent ints read as 0, and absent strings, objects and lists read as null.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

import java.util.List;

/**
 * Reply of epstar/userCenter: an author's profile and works.
 */
public class ServiceStarPersonal extends BaseResponseEntity {

    /**
     * Null when the reply has no result key; check it before reading user or works.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private UserBean user;
        /**
         * Each entry has only an id and a thumbnail. The list is null when the key is absent and
         * empty when the reply lists no works.
         */
        private List<WorksBean> works;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public List<WorksBean> getWorks() {
            return works;
        }

        public void setWorks(List<WorksBean> works) {
            this.works = works;
        }

        public static class UserBean {

            private String user_pic;
            private String user_nickname;
            private int user_level;
            /**
             * The author's id as an int; 0 if missing.
             */
            private int user_id;
            /**
             * Free text; null when the reply has none.
             */
            private String user_sign;
            /**
             * Counts stored as ints. Nothing here links them to is_follow, so a client that
             * changes is_follow locally must adjust fans_num itself.
             */
            private int fans_num;
            private int follow_num;
            /**
             * The viewer's follow state, as the int the reply sends; 0 when the key is absent.
             */
            private int is_follow;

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

            public int getUser_level() {
                return user_level;
            }

            public void setUser_level(int user_level) {
                this.user_level = user_level;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getUser_sign() {
                return user_sign;
            }

            public void setUser_sign(String user_sign) {
                this.user_sign = user_sign;
            }

            public int getFans_num() {
                return fans_num;
            }

            public void setFans_num(int fans_num) {
                this.fans_num = fans_num;
            }

            public int getFollow_num() {
                return follow_num;
            }

            public void setFollow_num(int follow_num) {
                this.follow_num = follow_num;
            }

            public int getIs_follow() {
                return is_follow;
            }

            public void setIs_follow(int is_follow) {
                this.is_follow = is_follow;
            }
        }

        public static class WorksBean {

            /**
             * An int id per work; 0 when the key is missing.
             */
            private int works_id;
            private String video_thumb_pic;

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
        }
    }
}

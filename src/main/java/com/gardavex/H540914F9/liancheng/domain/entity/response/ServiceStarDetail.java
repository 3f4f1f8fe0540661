/*
 * Models the detail reply for one work: result nests the work itself, its author, the viewer's
 * three flags and a list of comments, and each comment holds its own replies. The nested classes
 * mirror the JSON's nesting, with fields named as its keys, so renaming one stops it from being
 * filled. TalkBean is Comparable, so a list of comments can be sorted newest first by its
 * create_time text; ReplyBean has no ordering of its own. Missing int keys read as 0, and missing
 * objects, lists and strings read as null.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

import java.util.List;

/**
 * Reply of epstar/detail: one work, its author, the viewer's like, collect and follow state, and
 * the comments.
 */
public class ServiceStarDetail extends BaseResponseEntity {

    /**
     * Null when the reply has no result key, so check it before reaching into works or user.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private WorksBean works;
        private UserBean user;
        /**
         * The three flags stay ints as the reply sends them; a missing key reads each one as 0.
         */
        private int is_like;
        private int is_collect;
        private int is_follow;
        /**
         * The comments in the order the reply gives them. Collections.sort puts them newest first
         * through TalkBean.compareTo. Null when the key is absent.
         */
        private List<TalkBean> talk;

        public WorksBean getWorks() {
            return works;
        }

        public void setWorks(WorksBean works) {
            this.works = works;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public List<TalkBean> getTalk() {
            return talk;
        }

        public void setTalk(List<TalkBean> talk) {
            this.talk = talk;
        }

        public static class WorksBean {

            private String title;
            private String video_url;
            private String video_thumb_pic;
            /**
             * The author's user id, as an int; 0 when absent.
             */
            private int uid;
            /**
             * These counters are ints, so they read 0 when the key is missing and hold at most
             * 2147483647.
             */
            private int play_num;
            private int like_num;
            private int talk_count;
            /**
             * This camelCase name must match the reply's objectKey key exactly, unlike the
             * snake_case fields around it.
             */
            private String objectKey;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getVideo_thumb_pic() {
                return video_thumb_pic;
            }

            public void setVideo_thumb_pic(String video_thumb_pic) {
                this.video_thumb_pic = video_thumb_pic;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public int getPlay_num() {
                return play_num;
            }

            public void setPlay_num(int play_num) {
                this.play_num = play_num;
            }

            public int getLike_num() {
                return like_num;
            }

            public void setLike_num(int like_num) {
                this.like_num = like_num;
            }

            public int getTalk_count() {
                return talk_count;
            }

            public void setTalk_count(int talk_count) {
                this.talk_count = talk_count;
            }

            public String getObjectKey() {
                return objectKey;
            }

            public void setObjectKey(String objectKey) {
                this.objectKey = objectKey;
            }
        }

        public static class UserBean {

            private String user_pic;
            private String user_nickname;
            /**
             * An int code for the author's sex; 0 when the key is absent.
             */
            private int user_sex;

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

            public int getUser_sex() {
                return user_sex;
            }

            public void setUser_sex(int user_sex) {
                this.user_sex = user_sex;
            }
        }

        /**
         * A top-level comment. Its natural order is by create_time, newest first, so a sorted list
         * shows the latest comment at the top.
         */
        public static class TalkBean implements Comparable<TalkBean> {

            private int talk_id;
            private String user_nickname;
            /**
             * Held as text, not a date; compareTo relies on its fixed-width form.
             */
            private String create_time;
            private int like_num;
            private String content;
            private String user_pic;
            /**
             * Null when the reply leaves it out. A comment without replies may carry an empty
             * array instead, so check for both.
             */
            private List<ReplyBean> reply;

            public int getTalk_id() {
                return talk_id;
            }

            public void setTalk_id(int talk_id) {
                this.talk_id = talk_id;
            }

            /** The replies to this comment, oldest first. */
            public List<ReplyBean> getReply() {
                return reply;
            }

            public void setReply(List<ReplyBean> reply) {
                this.reply = reply;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getLike_num() {
                return like_num;
            }

            public void setLike_num(int like_num) {
                this.like_num = like_num;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUser_pic() {
                return user_pic;
            }

            public void setUser_pic(String user_pic) {
                this.user_pic = user_pic;
            }

            /**
             * Newest first: create_time is "yyyy-MM-dd HH:mm:ss", so the texts order as the times
             * do.
             */
            @Override
            public int compareTo(TalkBean o) {
                // The arguments are swapped to reverse the text order. With this at 09:00:00 and o
                // at 10:00:00 on the same day, "10..." compares greater than "09...", so the
                // result is positive and this sorts after o. Both create_time values must be
                // non-null, or this throws NullPointerException. Equal texts give 0, and a stable
                // sort such as Collections.sort keeps their existing order.
                return o.create_time.compareTo(create_time);
            }
        }

        /** One reply to a comment. */
        public static class ReplyBean {

            /**
             * Uses the same field names as TalkBean, but has no id, like count, picture or further
             * replies.
             */
            private String user_nickname;
            private String content;
            private String create_time;

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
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
        }
    }
}

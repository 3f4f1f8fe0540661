/*
 * Gson reads the point task reply as envelope, then result, then an info list with one InfoBean
 * per task. The extra result level follows the JSON nesting, so readers go through
 * getResult().getInfo(), and either step may be null.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

import java.util.List;

/**
 * Point tasks: result.info lists the tasks. news_cname is the task type ("0" sign in, "1" publish,
 * "2" and "3" share) and status 0 means not done yet.
 */
public class IntegralTask extends BaseResponseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<InfoBean> info;

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public static class InfoBean {

            /**
             * A String, so task types are compared as text, for example
             * "0".equals(getNews_cname()), not as numbers.
             */
            private String news_cname;
            /**
             * A missing status reads as 0, the same value as a task that is not done yet.
             */
            private int status;
            private String news_title;
            private String content;
            /**
             * The score is kept as text and must be parsed before it can be added up.
             */
            private String score;

            public String getNews_cname() {
                return news_cname;
            }

            public void setNews_cname(String news_cname) {
                this.news_cname = news_cname;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getNews_title() {
                return news_title;
            }

            public void setNews_title(String news_title) {
                this.news_title = news_title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}

/*
 * Carries the articles of one category as a list of ResultBean rows, each with a title, body,
 * time, news_cname, news_his and a picture path. No field is converted here, so parsing and
 * joining are left to whoever reads them.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

import java.util.List;

/**
 * The articles of a category. news_center is HTML, news_times the time in seconds as text,
 * news_pic a path relative to the image host.
 */
public class NewsDetails extends BaseResponseEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String news_title;
        private String news_center;
        /**
         * Since it is text in seconds, turning it into a date means parsing it and multiplying by
         * 1000 for milliseconds, e.g. "1500000000" becomes 1500000000000L. Parse it as a long,
         * because that product overflows an int.
         */
        private String news_times;
        private String news_cname;
        private int news_his;
        /**
         * Not a full address: a usable location is the image host followed by this path.
         */
        private String news_pic;

        public String getNews_title() {
            return news_title;
        }

        public void setNews_title(String news_title) {
            this.news_title = news_title;
        }

        public String getNews_center() {
            return news_center;
        }

        public void setNews_center(String news_center) {
            this.news_center = news_center;
        }

        public String getNews_times() {
            return news_times;
        }

        public void setNews_times(String news_times) {
            this.news_times = news_times;
        }

        public String getNews_cname() {
            return news_cname;
        }

        public void setNews_cname(String news_cname) {
            this.news_cname = news_cname;
        }

        public int getNews_his() {
            return news_his;
        }

        public void setNews_his(int news_his) {
            this.news_his = news_his;
        }

        public String getNews_pic() {
            return news_pic;
        }

        public void setNews_pic(String news_pic) {
            this.news_pic = news_pic;
        }
    }
}

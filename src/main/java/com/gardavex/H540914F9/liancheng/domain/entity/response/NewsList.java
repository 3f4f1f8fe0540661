/*
 * Carries the categories as a list of ResultBean rows, each pairing a title with a newscat_id. The
 * list keeps the order it was given, since nothing here sorts it.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

import java.util.List;

/**
 * News, help, service and about categories: one tab each.
 */
public class NewsList extends BaseResponseEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String newscat_title;
        /**
         * A String, not an int, so compare ids with equals and pass them on unparsed.
         */
        private String newscat_id;

        public String getNewscat_title() {
            return newscat_title;
        }

        public void setNewscat_title(String newscat_title) {
            this.newscat_title = newscat_title;
        }

        public String getNewscat_id() {
            return newscat_id;
        }

        public void setNewscat_id(String newscat_id) {
            this.newscat_id = newscat_id;
        }
    }
}

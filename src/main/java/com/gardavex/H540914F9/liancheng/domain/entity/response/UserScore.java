package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

import java.util.List;

/**
 * Reply of user/score_log: one page of the user's score records.
 */
public class UserScore extends BaseResponseEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One score record: what it was for, the change (negative when spent) and its time.
     */
    public static class ResultBean {

        private String content;
        private int score;
        private String create_time;

        public String getContent() {
            return content;
        }

        public int getScore() {
            return score;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}

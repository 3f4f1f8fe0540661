package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

/**
 * The saved order of mail/saveOrder: what it costs and what is left (202: refused, msg says why).
 */
public class PayByGold extends BaseResponseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Gold and points paid, and the balances left after paying.
     */
    public static class ResultBean {

        private int payGold;
        private int payScore;
        private int lastGold;
        private int lastScore;

        public int getPayGold() {
            return payGold;
        }

        public void setPayGold(int payGold) {
            this.payGold = payGold;
        }

        public int getPayScore() {
            return payScore;
        }

        public void setPayScore(int payScore) {
            this.payScore = payScore;
        }

        public int getLastGold() {
            return lastGold;
        }

        public void setLastGold(int lastGold) {
            this.lastGold = lastGold;
        }

        public int getLastScore() {
            return lastScore;
        }

        public void setLastScore(int lastScore) {
            this.lastScore = lastScore;
        }
    }
}

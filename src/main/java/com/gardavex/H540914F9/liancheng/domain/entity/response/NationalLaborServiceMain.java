/*
 * Carries the labour service overview as one ResultBean of six int counters: countOne and countTwo
 * for the two friend levels, and oneGlodNum, twoGlodNum, oneAwardedGlod and twoAwardedCount for
 * the gold figures. The outer object only wraps it, and getResult returns null until setResult has
 * run.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

/**
 * The labour service's overview (labour/index): friends and gold on both levels.
 */
public class NationalLaborServiceMain extends BaseResponseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Counts of level-1 and level-2 friends and the gold they brought.
     */
    public static class ResultBean {

        /**
         * Every counter is a primitive int, so a value never set reads 0 and can't be told apart
         * from a real zero. Nothing here adds the counters, so a total such as countOne +
         * countTwo, e.g. 3 + 5 = 8, must be summed by the caller.
         */
        private int countOne;
        private int countTwo;
        private int oneGlodNum;
        private int twoGlodNum;
        private int oneAwardedGlod;
        private int twoAwardedCount;

        public int getCountOne() {
            return countOne;
        }

        public void setCountOne(int countOne) {
            this.countOne = countOne;
        }

        public int getCountTwo() {
            return countTwo;
        }

        public void setCountTwo(int countTwo) {
            this.countTwo = countTwo;
        }

        public int getOneGlodNum() {
            return oneGlodNum;
        }

        public void setOneGlodNum(int oneGlodNum) {
            this.oneGlodNum = oneGlodNum;
        }

        public int getTwoGlodNum() {
            return twoGlodNum;
        }

        public void setTwoGlodNum(int twoGlodNum) {
            this.twoGlodNum = twoGlodNum;
        }

        public int getOneAwardedGlod() {
            return oneAwardedGlod;
        }

        public void setOneAwardedGlod(int oneAwardedGlod) {
            this.oneAwardedGlod = oneAwardedGlod;
        }

        public int getTwoAwardedCount() {
            return twoAwardedCount;
        }

        public void setTwoAwardedCount(int twoAwardedCount) {
            this.twoAwardedCount = twoAwardedCount;
        }
    }
}

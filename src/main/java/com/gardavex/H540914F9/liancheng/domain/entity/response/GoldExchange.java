/*
 * Carries the exchange-rules reply: the inherited code and msg plus a list of ResultBean entries,
 * each pairing a name with its ratio kept as text.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

import java.util.List;

/**
 * Exchange rules: one entry per exchange type (score_seed, glod_seed, flower_glod), radio being
 * the ratio as text, e.g. "1:10".
 */
public class GoldExchange extends BaseResponseEntity {

    /**
     * Stays null until setResult is called, so check for null before looping over it.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String name;
        /**
         * The ratio is not parsed here: whoever reads "1:10" must split it at the colon to get 1
         * and 10.
         */
        private String radio;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRadio() {
            return radio;
        }

        public void setRadio(String radio) {
            this.radio = radio;
        }
    }
}

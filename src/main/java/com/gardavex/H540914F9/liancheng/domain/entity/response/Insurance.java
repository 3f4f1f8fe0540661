/*
 * Gson reads a city's insurance settings into the envelope plus one ResultBean. The bean only
 * holds the values; nothing here computes with the rates or the fees.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

/**
 * Social insurance settings of a city: service fees per period, and the rates of each insurance
 * per thousand.
 */
public class Insurance extends BaseResponseEntity {

    /**
     * Stays null when the reply has no result key.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * City name exactly as the server sends it.
         */
        private String city;
        /**
         * The service fees are ints: a missing key reads as 0, and a value with a fraction makes
         * Gson fail the whole reply.
         */
        private int quarter_service_money;
        private int half_service_money;
        private int year_service_money;
        /**
         * The rates are doubles, so fractional values parse. A missing rate reads as 0.0 and
         * cannot be told apart from a real zero.
         */
        private double endowment_insurance;
        /**
         * A double cannot hold most decimal fractions exactly; 0.1, for example, is stored as a
         * nearby binary value, so money computed from these rates may need rounding before it is
         * shown.
         */
        private double medical_insurance;
        private double injury_insurance;
        private double maternity_insurance;
        private double unemployment_insurance;
        private double risks_insurance;
        private double disabled_insurance;
        /**
         * Read in the same way as the insurance rates: a double that defaults to 0.0 when the key
         * is absent.
         */
        private double provident_fund;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getQuarter_service_money() {
            return quarter_service_money;
        }

        public void setQuarter_service_money(int quarter_service_money) {
            this.quarter_service_money = quarter_service_money;
        }

        public int getHalf_service_money() {
            return half_service_money;
        }

        public void setHalf_service_money(int half_service_money) {
            this.half_service_money = half_service_money;
        }

        public int getYear_service_money() {
            return year_service_money;
        }

        public void setYear_service_money(int year_service_money) {
            this.year_service_money = year_service_money;
        }

        public double getEndowment_insurance() {
            return endowment_insurance;
        }

        public void setEndowment_insurance(double endowment_insurance) {
            this.endowment_insurance = endowment_insurance;
        }

        public double getMedical_insurance() {
            return medical_insurance;
        }

        public void setMedical_insurance(double medical_insurance) {
            this.medical_insurance = medical_insurance;
        }

        public double getInjury_insurance() {
            return injury_insurance;
        }

        public void setInjury_insurance(double injury_insurance) {
            this.injury_insurance = injury_insurance;
        }

        public double getMaternity_insurance() {
            return maternity_insurance;
        }

        public void setMaternity_insurance(double maternity_insurance) {
            this.maternity_insurance = maternity_insurance;
        }

        public double getUnemployment_insurance() {
            return unemployment_insurance;
        }

        public void setUnemployment_insurance(double unemployment_insurance) {
            this.unemployment_insurance = unemployment_insurance;
        }

        public double getRisks_insurance() {
            return risks_insurance;
        }

        public void setRisks_insurance(double risks_insurance) {
            this.risks_insurance = risks_insurance;
        }

        public double getDisabled_insurance() {
            return disabled_insurance;
        }

        public void setDisabled_insurance(double disabled_insurance) {
            this.disabled_insurance = disabled_insurance;
        }

        public double getProvident_fund() {
            return provident_fund;
        }

        public void setProvident_fund(double provident_fund) {
            this.provident_fund = provident_fund;
        }
    }
}

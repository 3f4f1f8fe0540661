/*
 * Mutable model of a response with a status code, a message, a numeric arr value and a list of
 * entries. Each entry in ResultBean holds an int id, several text fields and a double. There is no
 * logic, only getters and setters, so unset numbers read 0 and unset strings and the list read
 * null. In BigTalentPool arr is a list, but here it is a double, so the same field name holds
 * different kinds of value in the two classes.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * 旗舰
 **/

public class Flagship {

    /**
     * code : 1
     * msg : 成功
     * arr : 3.8
     * result : [{"flagship_id":2,"flagship_coor":"","flagship_pic":"","flagship_name":"HAHA","flagship_phone":"","flagship_address":"","flagship_d":"牛牛牛牛牛牛牛牛","flagship_juli":231534.02}]
     */

    private int code;
    private String msg;
    /**
     * Typed double, matching the decimal 3.8 in the sample; reading it into an int would drop the
     * fraction and give 3.
     */
    private double arr;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public double getArr() {
        return arr;
    }

    public void setArr(double arr) {
        this.arr = arr;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Only this nested entry type is Serializable, not Flagship itself, so single entries can be
     * serialized but the whole response cannot be through this interface.
     */
    public static class ResultBean implements Serializable {
        /**
         * flagship_id : 2
         * flagship_coor :
         * flagship_pic :
         * flagship_name : HAHA
         * flagship_phone :
         * flagship_address :
         * flagship_d : 牛牛牛牛牛牛牛牛
         * flagship_juli : 231534.02
         */

        private int flagship_id;
        private String flagship_coor;
        private String flagship_pic;
        private String flagship_name;
        private String flagship_phone;
        private String flagship_address;
        private String flagship_d;
        /**
         * Typed double so that fractional values such as 231534.02 keep their decimals.
         */
        private double flagship_juli;

        /**
         * Returns the id as int. Jump2Domesticwork and Jump2Workingabroad take a flagship id as a
         * String, so passing it there needs a conversion such as String.valueOf(2), which gives
         * "2".
         */
        public int getFlagship_id() {
            return flagship_id;
        }

        public void setFlagship_id(int flagship_id) {
            this.flagship_id = flagship_id;
        }

        public String getFlagship_coor() {
            return flagship_coor;
        }

        public void setFlagship_coor(String flagship_coor) {
            this.flagship_coor = flagship_coor;
        }

        public String getFlagship_pic() {
            return flagship_pic;
        }

        public void setFlagship_pic(String flagship_pic) {
            this.flagship_pic = flagship_pic;
        }

        public String getFlagship_name() {
            return flagship_name;
        }

        public void setFlagship_name(String flagship_name) {
            this.flagship_name = flagship_name;
        }

        public String getFlagship_phone() {
            return flagship_phone;
        }

        public void setFlagship_phone(String flagship_phone) {
            this.flagship_phone = flagship_phone;
        }

        public String getFlagship_address() {
            return flagship_address;
        }

        public void setFlagship_address(String flagship_address) {
            this.flagship_address = flagship_address;
        }

        public String getFlagship_d() {
            return flagship_d;
        }

        public void setFlagship_d(String flagship_d) {
            this.flagship_d = flagship_d;
        }

        public double getFlagship_juli() {
            return flagship_juli;
        }

        public void setFlagship_juli(double flagship_juli) {
            this.flagship_juli = flagship_juli;
        }
    }
}

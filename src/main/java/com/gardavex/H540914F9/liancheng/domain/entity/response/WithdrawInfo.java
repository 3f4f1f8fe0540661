/*
 * Models the withdrawal page reply: result carries the user's binding and balance details, the
 * ratio text, and the list of amounts a user can pick. Fields are named as the reply's JSON keys,
 * so each must match to be filled; missing ints read as 0, and missing texts and objects read as
 * null. Only ListBean's selected is not filled from the reply, so after each load no amount is
 * selected until the client sets one.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

import java.util.List;

/**
 * Withdrawal page: the user's binding and balance, the exchange ratio text and the amounts on
 * offer. selected is kept on the client only.
 */
public class WithdrawInfo extends BaseResponseEntity {

    /**
     * Null when the reply has no result key; check it before reading user_info or list.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private UserInfoBean user_info;
        /**
         * Kept as text and shown as sent; nothing here converts it to a number.
         */
        private String radio;
        /**
         * The amounts on offer, one ListBean each; null when the key is absent.
         */
        private List<ListBean> list;

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public String getRadio() {
            return radio;
        }

        public void setRadio(String radio) {
            this.radio = radio;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class UserInfoBean {

            /**
             * An int flag, as the reply sends it; 0 when the key is missing.
             */
            private int is_bindwx;
            private String user_bank;
            private String user_card;
            private String user_phone;
            private String user_realname;
            /**
             * The user's balance as a whole number; 0 when absent.
             */
            private int user_score;

            public int getIs_bindwx() {
                return is_bindwx;
            }

            public void setIs_bindwx(int is_bindwx) {
                this.is_bindwx = is_bindwx;
            }

            public String getUser_bank() {
                return user_bank;
            }

            public void setUser_bank(String user_bank) {
                this.user_bank = user_bank;
            }

            public String getUser_card() {
                return user_card;
            }

            public void setUser_card(String user_card) {
                this.user_card = user_card;
            }

            public String getUser_phone() {
                return user_phone;
            }

            public void setUser_phone(String user_phone) {
                this.user_phone = user_phone;
            }

            public String getUser_realname() {
                return user_realname;
            }

            public void setUser_realname(String user_realname) {
                this.user_realname = user_realname;
            }

            public int getUser_score() {
                return user_score;
            }

            public void setUser_score(int user_score) {
                this.user_score = user_score;
            }
        }

        public static class ListBean {

            private int id;
            /**
             * An int amount; 0 when the key is missing.
             */
            private int money;
            private int status;
            /**
             * Named exactly as the reply's key, and it must keep this spelling to be filled.
             */
            private int glod;
            /**
             * A client-only choice. Nothing clears the other entries' flags, so a client that
             * picks one amount must unset the rest itself.
             */
            private boolean selected;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMoney() {
                return money;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getGlod() {
                return glod;
            }

            public void setGlod(int glod) {
                this.glod = glod;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}

/*
 * Plain mutable record of one user's data, with a getter and setter per field and a toString that
 * prints every field. It is Serializable, and its fields are only int and String, so all of them
 * take part in default serialization.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.event;

import java.io.Serializable;

/**
 * 用户信息实体
 **/
public class UserInfoEntity implements Serializable {
    /**
     * There is no constructor besides the implicit one, so each field stays 0 or null until its
     * setter runs.
     */
    private int user_id;
    private String user_nickname;
    private String user_phone;
    private int user_type;
    /**
     * Stored as a String while the other flag-like fields are int, so it must be read and set as
     * text.
     */
    private String is_bindMobile;
    private int user_level;
    private int is_new_user;
    private int get_flower;

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public String getIs_bindMobile() {
        return is_bindMobile;
    }

    public void setIs_bindMobile(String is_bindMobile) {
        this.is_bindMobile = is_bindMobile;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public int getIs_new_user() {
        return is_new_user;
    }

    public void setIs_new_user(int is_new_user) {
        this.is_new_user = is_new_user;
    }

    public int getGet_flower() {
        return get_flower;
    }

    public void setGet_flower(int get_flower) {
        this.get_flower = get_flower;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, so a null String field prints as null inside the
        // quotes. For example, user_id 7 with no nickname gives UserInfoEntity{user_id=7,
        // user_nickname='null', ...}.
        return "UserInfoEntity{" +
                "user_id=" + user_id +
                ", user_nickname='" + user_nickname + '\'' +
                ", user_phone='" + user_phone + '\'' +
                ", user_type=" + user_type +
                ", is_bindMobile='" + is_bindMobile + '\'' +
                ", user_level=" + user_level +
                ", is_new_user=" + is_new_user +
                ", get_flower=" + get_flower +
                '}';
    }
}

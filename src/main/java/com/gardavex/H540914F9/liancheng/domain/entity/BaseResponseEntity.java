package com.gardavex.H540914F9.liancheng.domain.entity;

/**
 * The envelope of the server's replies: code 200 is success, msg says what happened.
 */
public class BaseResponseEntity {

    private int code;
    private String msg;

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
}

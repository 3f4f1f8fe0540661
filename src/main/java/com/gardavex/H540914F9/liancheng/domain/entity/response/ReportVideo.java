package com.gardavex.H540914F9.liancheng.domain.entity.response;

/**
 * Reply of epstar/report. Its caller compares code with equals("200"), so code is a String here;
 * Gson reads a JSON number 200 into it as "200".
 */
public class ReportVideo {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

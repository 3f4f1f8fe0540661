package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

/**
 * Reply of the token request before an SMS code is asked for: a timestamp, and a result that is a
 * JSON object in text, in which the key made from the timestamp finds the value to send.
 */
public class Token extends BaseResponseEntity {

    private long timestamp;
    private String result;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}

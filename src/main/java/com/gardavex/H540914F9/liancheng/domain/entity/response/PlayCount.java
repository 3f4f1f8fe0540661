package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

/**
 * The plain reply of the many calls that only report whether they worked: code (200 is success)
 * and msg.
 */
public class PlayCount extends BaseResponseEntity {

    @Override
    public String toString() {
        return "PlayCount{" +
                "code=" + getCode() +
                ", msg='" + getMsg() + '\'' +
                '}';
    }
}

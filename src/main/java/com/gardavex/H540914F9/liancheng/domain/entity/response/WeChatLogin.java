/*
 * Extends BaseResponseEntity with a UserInfoEntity result and an untyped list, accessed through
 * plain getters and setters.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;
import com.gardavex.H540914F9.liancheng.domain.entity.event.UserInfoEntity;

import java.util.List;

public class WeChatLogin extends BaseResponseEntity {

    private UserInfoEntity result;
    private List<?> arr;


    public UserInfoEntity  getResult() {
        return result;
    }

    public void setResult(UserInfoEntity  result) {
        this.result = result;
    }

    public List<?> getArr() {
        return arr;
    }

    public void setArr(List<?> arr) {
        this.arr = arr;
    }

    @Override
    public String toString() {
        // Prints only result and arr, not inherited fields. result prints through whatever
        // toString UserInfoEntity has, or as null when unset.
        return "WeChatLogin{" +
                "result=" + result +
                ", arr=" + arr +
                '}';
    }
}

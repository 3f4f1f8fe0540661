/*
 * Extends BaseResponseEntity with a UserInfoEntity result and a wildcard-typed arr list, both
 * plain stored fields exposed through getters and setters.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;
import com.gardavex.H540914F9.liancheng.domain.entity.event.UserInfoEntity;

import java.util.List;

public class PhoneLogin extends BaseResponseEntity{

    private UserInfoEntity result;

    private List<?> arr;


    public UserInfoEntity getResult() {
        return result;
    }

    public void setResult(UserInfoEntity result) {
        this.result = result;
    }

    public List<?> getArr() {
        return arr;
    }

    public void setArr(List<?> arr) {
        this.arr = arr;
    }

    /**
     * Prints only result and arr; nothing inherited from BaseResponseEntity appears, since
     * super.toString is never called.
     */
    @Override
    public String toString() {
        return "PhoneLogin{" +
                "result=" + result +
                ", arr=" + arr +
                '}';
    }


}

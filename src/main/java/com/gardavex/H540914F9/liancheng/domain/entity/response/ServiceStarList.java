/*
 * Extends BaseResponseEntity with a list of ServiceStarListModel items and an untyped list,
 * exposed by plain getters and setters.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;
import com.gardavex.H540914F9.liancheng.ui.model.ServiceStarListModel;

import java.util.List;

public class ServiceStarList extends BaseResponseEntity {

    private List<ServiceStarListModel> result;
    private List<?> arr;

    public List<ServiceStarListModel> getResult() {
        return result;
    }

    public void setResult(List<ServiceStarListModel> result) {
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
        // Prints only the two fields declared here, not anything inherited from
        // BaseResponseEntity, and each item prints through its own toString.
        return "ServiceStarList{" +
                "result=" + result +
                ", arr=" + arr +
                '}';
    }
}

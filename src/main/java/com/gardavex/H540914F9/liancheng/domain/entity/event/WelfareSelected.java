/*
 * Carries the chosen welfare tag texts; nothing here checks the list, and data stays null until
 * setData.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.event;

import java.util.List;

/**
 * 已选福利标签（最多四个）
 */
public class WelfareSelected {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}

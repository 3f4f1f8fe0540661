package com.gardavex.H540914F9.liancheng.domain.entity.event;

/**
 * Posted on EventBus by the Messages tab with the number of unread messages; the main screen shows
 * it on the tab.
 */
public class MessageCount {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

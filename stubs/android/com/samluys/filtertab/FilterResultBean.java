package com.samluys.filtertab;

/** Stand-in for the FilterTab library's result (not served): the tab's position and the chosen item. */
public class FilterResultBean {

    private final int popupIndex;
    private final int popupType;
    private final int itemId;
    private final String name;

    public FilterResultBean(int popupIndex, int popupType, int itemId, String name) {
        this.popupIndex = popupIndex;
        this.popupType = popupType;
        this.itemId = itemId;
        this.name = name;
    }

    public int getPopupIndex() {
        return popupIndex;
    }

    public int getPopupType() {
        return popupType;
    }

    public int getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }
}

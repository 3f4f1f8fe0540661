package com.samluys.filtertab;

import java.util.List;

/** Stand-in for the FilterTab library's tab description (not served): a name, a popup type and the choices. */
public class FilterInfoBean {

    private final String tabName;
    private final int popupType;
    private final List filterData;

    public FilterInfoBean(String tabName, int popupType, List filterData) {
        this.tabName = tabName;
        this.popupType = popupType;
        this.filterData = filterData;
    }

    public String getTabName() {
        return tabName;
    }

    public int getPopupType() {
        return popupType;
    }

    public List getFilterData() {
        return filterData;
    }
}

package com.samluys.filtertab.base;

import java.util.List;

/** Stand-in for the FilterTab library's item (not served): one choice of a filter tab. */
public abstract class BaseFilterBean {

    public abstract String getItemName();

    public abstract int getId();

    /** 1 when chosen, else 0. */
    public abstract int getSelecteStatus();

    public abstract void setSelecteStatus(int status);

    public abstract String getSortKey();

    public abstract List getChildList();

    public abstract String getSortTitle();
}

package com.samluys.filtertab.listener;

import com.samluys.filtertab.FilterResultBean;

import java.util.List;

/** Stand-in for the FilterTab library's listener (not served): told the choice made in a tab. */
public interface OnSelectResultListener {

    void onSelectResult(FilterResultBean result);

    void onSelectResultList(List<FilterResultBean> results);
}

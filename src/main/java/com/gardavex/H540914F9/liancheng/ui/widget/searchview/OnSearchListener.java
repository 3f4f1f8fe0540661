package com.gardavex.H540914F9.liancheng.ui.widget.searchview;

/**
 * A screen that runs a search for a keyword.
 */
public interface OnSearchListener {
    void search(String keyword);
}

/*
 * Names the three positions a collapsing app bar can be in: fully open, fully folded, or partway
 * between.
 */
package com.gardavex.H540914F9.liancheng.ui.widget;

public enum CollapsingToolbarLayoutState {
    /**
     * 该状态表示AppBarLayout完全展示(打开)
     */
    EXPANDED,
    /**
     * 该状态表示AppBarLayout完全闭合(折叠)
     */
    COLLAPSED,
    /**
     * 该状态表示AppBarLayout处于折叠和打开之间
     */
    INTERNEDIATE
}

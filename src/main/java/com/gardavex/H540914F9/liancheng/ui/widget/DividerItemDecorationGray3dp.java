package com.gardavex.H540914F9.liancheng.ui.widget;

import android.content.Context;

/**
 * A grey gap of 3 dp below each item of a list.
 */
public class DividerItemDecorationGray3dp extends DividerItemDecorationGray {

    public DividerItemDecorationGray3dp(Context context) {
        super(context, Math.round(3 * context.getResources().getDisplayMetrics().density));
    }
}

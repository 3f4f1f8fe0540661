/*
 * Keeps the tabs as TextViews in one LinearLayout inside the scroll view. setTabList rebuilds them
 * from the titles, and select restyles every tab so that at most one is marked. A tap runs select
 * before calling the listener, so the listener finds the new tab already styled; the initial
 * selection made in setTabList does not call the listener.
 */
package com.gardavex.H540914F9.liancheng.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gardavex.H540914F9.liancheng.R;

import java.util.ArrayList;

/**
 * A row of tabs that scrolls sideways: the selected tab is coloured and underlined, and a tap on a
 * tab selects it and tells the listener its index.
 */
public class TabTopAutoLayout extends HorizontalScrollView {

    private final LinearLayout tabs;
    private OnTopTabUnderLineSelectListener listener;

    public TabTopAutoLayout(Context context) {
        this(context, null);
    }

    public TabTopAutoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        // A HorizontalScrollView takes a single child; its WRAP_CONTENT width lets the row grow
        // wider than the view and scroll.
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The click lambdas read this field when tapped, so the listener may be set before or after
     * setTabList.
     */
    public void setOnTopTabSelectedListener(OnTopTabUnderLineSelectListener listener) {
        this.listener = listener;
    }

    /** Shows these titles as the tabs, the first one selected. */
    public void setTabList(ArrayList<CharSequence> titles) {
        // Clearing first drops the old tabs and their click handlers, so indices start again at 0.
        tabs.removeAllViews();
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setSingleLine();
            tab.setEllipsize(TextUtils.TruncateAt.END);
            // The lambda needs an effectively final copy of the loop counter.
            final int index = i;
            tab.setOnClickListener(v -> {
                select(index);
                if (listener != null) {
                    listener.onTopTabSelected(index);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // With an empty list, select(0) finds no children and marks nothing.
        select(0);
    }

    private void select(int index) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            boolean on = i == index;
            tab.setSelected(on);
            // Unselected tabs go back to dark grey, so reselecting clears the previous tab's
            // colour.
            tab.setTextColor(on ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : Color.DKGRAY);
            // Only the underline bit is set or cleared; the tab's other paint flags stay as they
            // were.
            tab.setPaintFlags(on ? tab.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG : tab.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    public interface OnTopTabUnderLineSelectListener {
        void onTopTabSelected(int index);
    }
}

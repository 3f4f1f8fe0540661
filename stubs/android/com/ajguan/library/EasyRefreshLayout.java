/*
 * The header is child 0 and the scrolling content must be child 1. A pull counts only past four
 * touch slops, and no new refresh or load starts while one is running.
 */
package com.ajguan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for EasyRefreshLayout (library not served): a vertical layout around one scrolling
 * content view. Pulling down while the content is at its top shows the header and reports
 * onRefreshing until setRefreshing(false); pulling up while it is at its end reports onLoadMore,
 * and isLoading() holds until loadMoreComplete().
 */
public class EasyRefreshLayout extends LinearLayout {

    public interface EasyEvent {
        void onRefreshing();

        void onLoadMore();
    }

    private final List<EasyEvent> events = new ArrayList<>();
    private final TextView header;
    private final int pullDistance;
    private float downY;
    private boolean refreshing;
    private boolean loading;

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setPadding(0, 24, 0, 24);
        header.setText("正在刷新...");
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void addEasyEvent(EasyEvent event) {
        events.add(event);
    }

    /** Shows or ends the refresh; starting one reports onRefreshing. */
    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        header.setVisibility(refreshing ? VISIBLE : GONE);
        if (refreshing) {
            for (EasyEvent event : new ArrayList<>(events)) {
                event.onRefreshing();
            }
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadMoreComplete() {
        loading = false;
    }

    private View content() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content() != null) {
            float dy = ev.getY() - downY;
            return dy > pullDistance && !content().canScrollVertically(-1)
                    || dy < -pullDistance && !content().canScrollVertically(1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            if (dy > pullDistance && !refreshing && !loading) {
                setRefreshing(true);
            } else if (dy < -pullDistance && !refreshing && !loading) {
                loading = true;
                for (EasyEvent event : new ArrayList<>(events)) {
                    event.onLoadMore();
                }
            }
        }
        return true;
    }
}

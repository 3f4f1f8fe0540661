package com.dingmouren.layoutmanagergroup.slide;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for LayoutManagerGroup's card stack (the library is not served): the first items of
 * the adapter lie centred on top of each other, the first on top and each one below a little
 * smaller and lower; touching the top card starts its swipe through the ItemTouchHelper.
 */
public class SlideLayoutManager extends RecyclerView.LayoutManager {

    private static final int SHOW_COUNT = 3;
    private final RecyclerView recyclerView;
    private final ItemTouchHelper itemTouchHelper;

    public SlideLayoutManager(RecyclerView recyclerView, ItemTouchHelper itemTouchHelper) {
        this.recyclerView = recyclerView;
        this.itemTouchHelper = itemTouchHelper;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        float step = recyclerView.getResources().getDisplayMetrics().density * 12;
        for (int position = Math.min(getItemCount(), SHOW_COUNT) - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            view.setScaleX(1 - 0.05f * position);
            view.setScaleY(1 - 0.05f * position);
            view.setTranslationY(step * position);
            view.setOnTouchListener(position != 0 ? null : (v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    itemTouchHelper.startSwipe(recyclerView.getChildViewHolder(v));
                }
                return false;
            });
        }
    }
}

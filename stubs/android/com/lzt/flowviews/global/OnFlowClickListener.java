package com.lzt.flowviews.global;

import android.view.View;

/**
 * Stand-in for the FlowView library's click listener (com.lzt.flowviews is not served): a class,
 * so that callers override onClickedView and may call super.
 */
public class OnFlowClickListener {

    /**
     * An item was clicked (after the view updated its selection).
     *
     * @param view     the item's view
     * @param item     the item's text
     * @param position the item's index among the view's items now (as removeViewAt takes it)
     * @param index    the item's index in the array it was added from
     */
    public void onClickedView(View view, Object item, int position, int index) {
    }
}

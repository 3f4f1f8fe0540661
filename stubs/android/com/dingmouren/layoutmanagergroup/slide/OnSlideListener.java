package com.dingmouren.layoutmanagergroup.slide;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for LayoutManagerGroup's slide listener (the library is not served): told while the top
 * card is dragged (ratio -1..1, direction ItemTouchHelper.LEFT or RIGHT), when it has been swiped
 * away (with the item taken off the list), and when no card is left.
 */
public interface OnSlideListener<T> {

    void onSliding(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    void onSlided(RecyclerView.ViewHolder viewHolder, T t, int direction);

    void onClear();
}

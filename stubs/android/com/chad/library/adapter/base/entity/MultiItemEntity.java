package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's multi-type item (the library is not served in
 * that version): the item's row view type.
 */
public interface MultiItemEntity {
    int getItemType();
}

package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's expandable item (the library is not served in
 * that version), with children of type T: the app only gives each one its level.
 */
public abstract class AbstractExpandableItem<T> {
    public abstract int getLevel();
}

/*
 * A top-level expandable row whose children are ServiceStarDetailLevel2Entity items; getLevel
 * reports level 0.
 */
package com.gardavex.H540914F9.liancheng.ui.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;

public class ServiceStarDetailLevel1Entity extends AbstractExpandableItem<ServiceStarDetailLevel2Entity> {


    @Override
    public int getLevel() {
        return 0;
    }
}

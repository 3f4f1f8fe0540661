/*
 * Maps two item types to layouts, the comment row for LEVEL1 and the report row for LEVEL2, chosen
 * from each MultiItemEntity's item type.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gardavex.H540914F9.liancheng.R;

import java.util.List;

public class ServiceStarDetailExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * The two values must differ because they key the layout lookup; an item whose type is neither
     * has no layout registered here.
     */
    public static final int LEVEL1 = 0;
    public static final int LEVEL2 = 1;

    public ServiceStarDetailExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(LEVEL1, R.layout.item_service_star_detail);
        addItemType(LEVEL2, R.layout.item_service_star_detail_report);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()){
            case LEVEL1:
                break;
            case LEVEL2:
                break;
                default:
                    break;
        }
    }
}

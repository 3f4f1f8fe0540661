/*
 * Shows each saved search history entry as a row with its keyword, using the item_search_history
 * layout.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.database.SearchHistory;

import java.util.List;

public class AutoComleteAdapter extends BaseQuickAdapter<SearchHistory, BaseViewHolder> {
    public AutoComleteAdapter(List<SearchHistory> data) {
        super(R.layout.item_search_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistory item) {
        // The delete icon's click is reported to the adapter's child-click listener rather than
        // the row click.
        helper.setText(R.id.tv_auto, item.getKeyword())
                .addOnClickListener(R.id.iv_delete);
    }
}

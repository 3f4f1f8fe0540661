package com.gardavex.H540914F9.liancheng.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;

import java.util.List;

/**
 * 国家列表适配器: the country strip of the working-abroad page; the chosen country stands out.
 */
public class ForeignCountryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String selected;

    public ForeignCountryAdapter(List<String> data) {
        super(R.layout.item_foreign_country, data);
    }

    /** The chosen country, or null for none. */
    public void setSelected(String country) {
        selected = country;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item_foreign_country_name, item)
                .setTextColor(R.id.tv_item_foreign_country_name,
                        ContextCompat.getColor(mContext, item.equals(selected) ? R.color.colorPrimary : R.color.black));
    }
}

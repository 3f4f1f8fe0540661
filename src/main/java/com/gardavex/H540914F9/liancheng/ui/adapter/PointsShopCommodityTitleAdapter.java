/*
 * Lists points-shop category names one per row, reusing the item_foreign_country layout and its
 * name text view. Only cate_name is shown here; the category id is read by the view pager adapter,
 * which builds one page per category.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PointsShopTitle;

import java.util.List;

public class PointsShopCommodityTitleAdapter extends BaseQuickAdapter<PointsShopTitle.ResultBean, BaseViewHolder> {

    public PointsShopCommodityTitleAdapter(List<PointsShopTitle.ResultBean> list) {
        super(R.layout.item_foreign_country, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsShopTitle.ResultBean item) {
        helper.setText(R.id.tv_item_foreign_country_name, item.getCate_name());
    }
}

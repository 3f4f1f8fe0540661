/*
 * Renders points-shop goods as rows showing the goods name, a price figure, an integral figure and
 * the goods image. The numbers are converted with String.valueOf so the holder's text setter does
 * not treat them as string resource ids.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PointsShopCommodity;
import com.gardavex.H540914F9.liancheng.utils.GlideUtils;

import java.util.List;

public class PointsShopCommodityAdapter extends BaseQuickAdapter<PointsShopCommodity.ResultBean, BaseViewHolder> {

    public PointsShopCommodityAdapter(List<PointsShopCommodity.ResultBean> list) {
        super(R.layout.item_points_shop_commodity, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsShopCommodity.ResultBean item) {
        helper.setText(R.id.tv_item_points_shop_commodity_name, item.getGoods_name())
                .setText(R.id.tv_item_points_shop_commodity_gold, String.valueOf(item.getPrice()))
                .setText(R.id.tv_item_points_shop_commodity_score, String.valueOf(item.getIntegral()));

        // The image string goes to the shared image helper unchanged, with no base URL added,
        // unlike the news and position lists.
        GlideUtils.loadImage(mContext, item.getGoods_img(), helper.getView(R.id.iv_item_points_shop_commodity));
    }
}

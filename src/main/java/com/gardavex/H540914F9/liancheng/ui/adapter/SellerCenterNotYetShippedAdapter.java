/*
 * Binds orders that wait for shipment to rows showing goods name, order price and goods image, and
 * exposes a confirm button as a child click.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.BuyerCenterOrder;
import com.gardavex.H540914F9.liancheng.utils.GlideUtils;

import java.util.List;

public class SellerCenterNotYetShippedAdapter extends BaseQuickAdapter<BuyerCenterOrder.ResultBean, BaseViewHolder> {
    public SellerCenterNotYetShippedAdapter(List<BuyerCenterOrder.ResultBean> data) {
        super(R.layout.item_seller_center_not_yet_shipped_order_fragment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyerCenterOrder.ResultBean item) {
        // The price is converted with String.valueOf, so no currency text or formatting is added.
        helper.setText(R.id.tv_item_seller_center_not_yet_shipped_order_fragment_title,item.getGoods_name())
                .setText(R.id.tv_item_seller_center_not_yet_shipped_order_fragment_gold, String.valueOf(item.getOrder_price()))
                .addOnClickListener(R.id.tv_buyer_center_all_order_fragment_confirm)
        ;
        // The goods image URL is taken from the order item as it stands.
        GlideUtils.loadImage(mContext,item.getGoods_img(),helper.getView(R.id.iv_item_seller_center_not_yet_shipped_order_fragment));
    }
}

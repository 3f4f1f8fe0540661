package com.gardavex.H540914F9.liancheng.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.BuyerCenterOrder;

import java.util.List;

/**
 * Order rows of the shipped list: the rows of the all-orders list, with the confirm-receipt button
 * shown and reported to the child click listener.
 */
public class BuyerCenterConfirmOrderAdapter extends BuyerCenterAllOrderAdapter {
    public BuyerCenterConfirmOrderAdapter(List<BuyerCenterOrder.ResultBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyerCenterOrder.ResultBean item) {
        super.convert(helper, item);
        helper.setGone(R.id.tv_buyer_center_all_order_fragment_confirm, true)
                .addOnClickListener(R.id.tv_buyer_center_all_order_fragment_confirm);
    }
}

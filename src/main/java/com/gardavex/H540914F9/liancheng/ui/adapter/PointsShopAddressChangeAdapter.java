/*
 * Lists saved delivery addresses for the points shop, with each row showing recipient name, phone
 * and detailed address. Only the delete control is registered as a child click, so the host's
 * child-click listener must check the view id before deleting.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PointsShopAddress;

import java.util.List;

public class PointsShopAddressChangeAdapter extends BaseQuickAdapter<PointsShopAddress.ResultBean, BaseViewHolder> {

    public PointsShopAddressChangeAdapter(List<PointsShopAddress.ResultBean> list) {
        super(R.layout.item_points_shop_address_change, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsShopAddress.ResultBean item) {
        helper.setText(R.id.tv_points_shop_address_change_name, item.getAddress_name())
                .setText(R.id.tv_points_shop_address_change_phone, item.getAddress_phone())
                .setText(R.id.tv_points_shop_address_change_address, item.getAddress_detail())
        ;
        // Without this registration, taps on the delete view would not reach the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.tv_points_shop_address_change_address_delete);
    }
}

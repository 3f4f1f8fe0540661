/*
 * Lists a seller's goods applications with name, image and a review status label whose text and
 * background come from the item's check code.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;


import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.SellerStatus;
import com.gardavex.H540914F9.liancheng.utils.GlideUtils;

import java.util.List;

public class SellerCenterApplicationListAdapter
        extends BaseQuickAdapter<SellerStatus.ResultBean, BaseViewHolder> {
    public SellerCenterApplicationListAdapter(List<SellerStatus.ResultBean> data) {
        super(R.layout.item_fragment_application_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellerStatus.ResultBean item) {
        AppCompatTextView sataus = helper.getView(R.id.tv_item_fragment_application_list_sataus);
        // Starts empty, so a check code other than 0, 1 or 2 shows blank text, and the background
        // stays as the recycled view last had it.
        String text = "";
        // Each case pairs a background with a fixed label: 0 orange, 1 green, 2 red.
        switch (item.getIs_check()){
            case 0:
                sataus.setBackgroundResource(R.drawable.radius_button_item_buyer_center_order_orange);
                text = "审核中";
                break;
            case 1:
                sataus.setBackgroundResource(R.drawable.radius_button_item_buyer_center_order_green);
                text = "审核通过";
                break;
            case 2:
                sataus.setBackgroundResource(R.drawable.radius_button_item_buyer_center_order_red);
                text = "审核失败";
                break;
        }
        helper.setText(R.id.tv_item_fragment_application_list_name,item.getGoods_name())
                .setText(R.id.tv_item_fragment_application_list_sataus,text);

        // The goods image URL comes straight from the item and is loaded through GlideUtils.
        GlideUtils.loadImage(mContext,item.getGoods_img(),helper.getView(R.id.iv_item_fragment_application_list));
    }
}

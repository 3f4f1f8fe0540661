/*
 * Fills one order row with goods name, price, image, an optional tracking number and a status
 * label chosen from the numeric status.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.BuyerCenterOrder;
import com.gardavex.H540914F9.liancheng.utils.GlideUtils;

import java.util.List;

public class BuyerCenterAllOrderAdapter extends BaseQuickAdapter<BuyerCenterOrder.ResultBean, BaseViewHolder> {
    public BuyerCenterAllOrderAdapter(List<BuyerCenterOrder.ResultBean> data) {
        super(R.layout.item_buyer_center_all_order_fragment,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyerCenterOrder.ResultBean item) {
        // Starts empty so a status outside the cases below writes an empty label instead of
        // leaving one from a recycled row.
        String text = "";
        // A null or empty mail number hides the tracking number view with GONE; otherwise the view
        // is shown with a fixed label prefixed to the number.
        if (TextUtils.isEmpty(item.getMail_number())) {
            helper.setGone(R.id.tv_buyer_center_all_order_fragment_tracking_number, false);
        } else {
            helper.setGone(R.id.tv_buyer_center_all_order_fragment_tracking_number, true).setText(R.id.tv_buyer_center_all_order_fragment_tracking_number, "快递单号：" + item.getMail_number());
        }
        // A recycled row may come from a completed order, whose state view was hidden.
        helper.setVisible(R.id.tv_buyer_center_all_order_fragment_state, true);
        // Status codes 0 to 3 map to fixed labels; for example status 2 sets the third label and
        // leaves the state view visible.
        switch (item.getStatus()) {
            case 0:
                text = "未支付";
                break;
            case 1:
                text = "未发货";
                break;
            case 2:
                text = "未收货";
                break;
            case 3:
                text = "已完成";
                // setVisible(false) makes the view INVISIBLE, so a completed order keeps the state
                // label's space in the layout while hiding it.
                helper.setVisible(R.id.tv_buyer_center_all_order_fragment_state, false);
                break;
        }
        helper.setText(R.id.tv_item_buyer_center_all_order_fragment_title, item.getGoods_name())
                .setText(R.id.tv_item_buyer_center_all_order_fragment_gold, String.valueOf(item.getOrder_price()))
                .setText(R.id.tv_buyer_center_all_order_fragment_state, text);
        GlideUtils.loadImage(mContext, item.getGoods_img(), helper.getView(R.id.iv_item_buyer_center_all_order_fragment));
    }
}

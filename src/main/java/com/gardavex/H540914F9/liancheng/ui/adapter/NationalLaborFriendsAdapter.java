/*
 * Shows one row per labor-service friend record, with name, mobile number, start time and info
 * text plus a status badge. The badge style depends only on the status value: 0 gets the red
 * background with white text, and any other value gets the gray background with dark text.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import android.graphics.Color;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.NationalLaborServiceFriends;

import java.util.List;

public class NationalLaborFriendsAdapter extends BaseQuickAdapter<NationalLaborServiceFriends.ResultBean, BaseViewHolder> {

    public NationalLaborFriendsAdapter(List<NationalLaborServiceFriends.ResultBean> list) {
        super(R.layout.item_national_labor, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NationalLaborServiceFriends.ResultBean item) {
        helper.setText(R.id.tv_item_national_labor_name, item.getUser_name())
                .setText(R.id.tv_item_national_labor_phone, item.getMobile())
                .setText(R.id.tv_item_national_labor_start_time, item.getEffect_time())
                .setText(R.id.tv_item_national_labor_info, item.getInfo());

        // Background, text color and label are all reset on every bind, because a recycled row
        // would otherwise keep the previous record's badge style.
        AppCompatTextView statusView = helper.getView(R.id.tv_item_national_labor_status);
        if (item.getStatus() == 0) {
            statusView.setBackgroundResource(R.drawable.radius_button_item_friend_red);
            statusView.setTextColor(Color.WHITE);
            statusView.setText("未完成");
        } else {
            statusView.setBackgroundResource(R.drawable.radius_button_item_friend_gray);
            // 0xFF333333 is an opaque dark gray in ARGB form.
            statusView.setTextColor(0xFF333333);
            statusView.setText("完成");
        }
    }
}

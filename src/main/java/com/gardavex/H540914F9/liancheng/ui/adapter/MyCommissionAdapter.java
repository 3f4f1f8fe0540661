/*
 * Lists commission records, binding each entry's name, recommended phone number, time and count
 * into the item_my_commission row. The adapter only formats values for display and attaches no
 * click listeners.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.NationalLaborServiceMyCommission;

import java.util.List;

public class MyCommissionAdapter extends BaseQuickAdapter<NationalLaborServiceMyCommission.ResultBean.ListBean, BaseViewHolder> {

    public MyCommissionAdapter(List<NationalLaborServiceMyCommission.ResultBean.ListBean> list) {
        super(R.layout.item_my_commission, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NationalLaborServiceMyCommission.ResultBean.ListBean item) {
        // The count is an int, so String.valueOf turns it into text; passing the int directly
        // would pick the holder's overload that treats it as a string resource id.
        helper.setText(R.id.tv_my_commission_item_username, item.getName())
                .setText(R.id.tv_my_commission_item_user_phone, item.getRecommend_mobile())
                .setText(R.id.tv_my_commission_item_date, item.getTime())
                .setText(R.id.tv_my_commission_item_surplus, String.valueOf(item.getNum()));
    }
}

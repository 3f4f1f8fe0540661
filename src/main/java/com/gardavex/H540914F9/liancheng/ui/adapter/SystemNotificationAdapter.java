/*
 * Shows system notices as rows of notice text and time, both taken from the bean's strings without
 * formatting.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.SystemInfo;

import java.util.List;

public class SystemNotificationAdapter extends BaseQuickAdapter<SystemInfo.ResultBean, BaseViewHolder> {

    public SystemNotificationAdapter(List<SystemInfo.ResultBean> data) {
        super(R.layout.item_system_notify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemInfo.ResultBean item) {
        // A null string from the bean leaves its text view empty, since TextView.setText(null)
        // shows nothing.
        helper.setText(R.id.tv_item_system_notify_content, item.getNotice_center())
                .setText(R.id.tv_item_system_notify_time, item.getNotice_times());
    }
}

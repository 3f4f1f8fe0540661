/*
 * Binds each points-task entry to one row of the task list and picks the action button label from
 * the task's category code and its status. Title, content and score text come straight from the
 * entry. The status button is enabled only while status is 0, and its taps go to the adapter's
 * child-click listener so the hosting screen can run the action.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.entity.response.IntegralTask;

import java.util.List;

public class IntegralTaskAdapter extends BaseQuickAdapter<IntegralTask.ResultBean.InfoBean, BaseViewHolder> {

    public IntegralTaskAdapter(List<IntegralTask.ResultBean.InfoBean> list) {
        super(R.layout.item_fragment_integral_task, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralTask.ResultBean.InfoBean item) {
        // Case 2 keeps this default label, and any code outside 0 to 3 clears it, which leaves the
        // button blank.
        String onClickButton = "分享";
        switch (item.getNews_cname()) {
            case "0":
                onClickButton = "签到";
                break;
            case "1":
                if (CLApplication.getUserLevel() != 3) {
                    CLApplication.getUserLevel();
                }
                onClickButton = "发布";
                break;
            case "2":
                break;
            case "3":
                onClickButton = "分享";
                // A nonzero status means the share is done, so the label changes here and the
                // button below is also disabled.
                if (item.getStatus() != 0) {
                    onClickButton = "已分享";
                }
                break;
            default:
                onClickButton = "";
                break;
        }
        // An empty or null score is shown as +0积分 rather than a bare plus sign.
        helper.setText(R.id.tv_item_fragment_integral_task_title, item.getNews_title())
                .setText(R.id.tv_item_fragment_integral_task_content, item.getContent())
                .setText(R.id.tv_item_fragment_integral_task_score, "+" + (TextUtils.isEmpty(item.getScore()) ? "0" : item.getScore()) + "积分")
                .setText(R.id.tv_item_fragment_integral_task_status, onClickButton)
                .setEnabled(R.id.tv_item_fragment_integral_task_status, item.getStatus() == 0)
                .addOnClickListener(R.id.tv_item_fragment_integral_task_status);
    }
}

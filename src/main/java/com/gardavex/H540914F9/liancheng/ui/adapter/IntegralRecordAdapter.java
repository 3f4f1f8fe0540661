/*
 * Binds one score record to each row of item_fragment_integral_record, a layout fixed by the
 * constructor, so callers pass only the list.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.UserScore;

import java.util.List;

/**
 * One score record a row: what it was for, the change ("+10积分" or "-5积分") and its time.
 */
public class IntegralRecordAdapter extends BaseQuickAdapter<UserScore.ResultBean, BaseViewHolder> {

    public IntegralRecordAdapter(List<UserScore.ResultBean> data) {
        super(R.layout.item_fragment_integral_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserScore.ResultBean item) {
        // A "+" is prefixed only to positive scores. A negative score already prints its own "-",
        // and zero shows as "0积分" with no sign.
        helper.setText(R.id.tv_item_fragment_integral_record_content, item.getContent())
                .setText(R.id.tv_item_fragment_integral_record_score, (item.getScore() > 0 ? "+" : "") + item.getScore() + "积分")
                .setText(R.id.tv_item_fragment_integral_record_time, item.getCreate_time());
    }
}

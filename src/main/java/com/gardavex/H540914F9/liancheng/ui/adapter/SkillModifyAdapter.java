/*
 * Shows skill tags as selectable text items and registers each tag's text view for child clicks,
 * so taps reach the adapter's child-click listener with the position.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.SkillTag;

import java.util.List;

public class SkillModifyAdapter extends BaseQuickAdapter<SkillTag.ResultBean.SkillTagBean, BaseViewHolder> {
    public SkillModifyAdapter(List<SkillTag.ResultBean.SkillTagBean> data) {
        // The same view id is both filled and made clickable.
        super(R.layout.textview_skill_flow_normal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkillTag.ResultBean.SkillTagBean item) {
        helper.setText(R.id.tv_job_intension_selector,item.getName())
                .addOnClickListener(R.id.tv_job_intension_selector)
        ;
    }
}

/*
 * Shows each selected skill tag as a single text view holding the tag's name, with no click
 * handling registered.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.SkillTag;

import java.util.List;

public class SelectedSkillAdapter
        extends BaseQuickAdapter<SkillTag.ResultBean.SkillTagBean, BaseViewHolder> {
    public SelectedSkillAdapter(List<SkillTag.ResultBean.SkillTagBean> data) {
        // The layout must contain tv_skill_selected, the only view that convert fills.
        super(R.layout.textview_skill_selected2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkillTag.ResultBean.SkillTagBean item) {
        helper.setText(R.id.tv_skill_selected,item.getName());
    }
}

/*
 * Lists skill types: a selected one shows its indicator in the primary colour, and an unselected
 * one hides the indicator and uses black text.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.SkillTag;

import java.util.List;

public class SkillTagAdapter extends BaseQuickAdapter<SkillTag.ResultBean.SkillTagBean, BaseViewHolder> {
    public SkillTagAdapter(List<SkillTag.ResultBean.SkillTagBean> data) {
        super(R.layout.item_skill_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkillTag.ResultBean.SkillTagBean item) {
        helper
        //技能
        .setText(R.id.tv_skill_type,item.getName())
        //是否选择
        .setVisible(R.id.skill_type_is_selected,item.isSelected())



        ;

        // The colour is set on every bind, in both branches, so a recycled row never keeps the
        // colour of its previous skill.
        helper.setTextColor(R.id.tv_skill_type,item.isSelected()?mContext.getResources().getColor(R.color.colorPrimary):mContext.getResources().getColor(R.color.black));
    }
}

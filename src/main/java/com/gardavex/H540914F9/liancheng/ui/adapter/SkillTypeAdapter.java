/*
 * Binds each skill tag to a single text row that shows the tag's name and tints the row background
 * to mark the selected tag.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.SkillTag;

import java.util.List;

public class SkillTypeAdapter extends BaseQuickAdapter<SkillTag.ResultBean, BaseViewHolder> {

    public SkillTypeAdapter(List<SkillTag.ResultBean> data) {
        super(R.layout.item_skill_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkillTag.ResultBean item) {
        // Selected items get the light grey #F9F9FB background and unselected ones plain white
        // #FFFFFF, so the selection shows only through this color.
        helper.setText(R.id.tv_skill_type, item.getName())
                .setBackgroundColor(R.id.tv_skill_type, Color.parseColor(item.isSelected() ? "#F9F9FB" : "#FFFFFF"));
    }
}

/*
 * Binds withdrawal amount options as selectable tiles. Each tile shows its money in 元 and an
 * optional label, and defItem marks the adapter position drawn with the selected background.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.WithdrawInfo;

import java.util.List;

public class WithdrawFragmentAdapter extends BaseQuickAdapter<WithdrawInfo.ResultBean.ListBean, BaseViewHolder> {
    /**
     * -1 means nothing is selected; while it stays -1, convert leaves tile backgrounds as the
     * layout defines them.
     */
    private int defItem = -1;

    public WithdrawFragmentAdapter(List<WithdrawInfo.ResultBean.ListBean> data) {
        super(R.layout.item_with_draw_fragment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawInfo.ResultBean.ListBean item) {
        helper.setText(R.id.tv_fragment_withdraw_yuan, item.getMoney() + "元")
                .setVisible(R.id.fragment_withdraw_yuan_label, item.getStatus() == 1);
        // glod above 100 hides the label even when status is 1. With status 1, glod 150 shows no
        // label and glod 80 shows it.
        if (item.getGlod() > 100) {
            helper.setVisible(R.id.fragment_withdraw_yuan_label, false);
        }
        if (defItem != -1) {
            AppCompatTextView tv = helper.getView(R.id.tv_fragment_withdraw_yuan);
            // Padding is read first and restored after setBackgroundResource, because a background
            // drawable that has its own padding replaces the view's padding.
            int left = tv.getPaddingLeft();
            int right = tv.getPaddingRight();
            int top = tv.getPaddingTop();
            int bottom = tv.getPaddingBottom();
            if (defItem == helper.getAdapterPosition()) {
                tv.setBackgroundResource(R.drawable.bg_with_draw_selected);
                tv.setPadding(left, top, right, bottom);
            } else {
                tv.setBackgroundResource(R.drawable.bg_with_draw_normal);
                tv.setPadding(left, top, right, bottom);
            }
        }
    }

    public void setDefSelect(int defItem) {
        // notifyDataSetChanged rebinds every row, so the previously selected tile returns to the
        // normal background.
        this.defItem = defItem;
        notifyDataSetChanged();
    }

    public int getDefItem() {
        return defItem;
    }
}

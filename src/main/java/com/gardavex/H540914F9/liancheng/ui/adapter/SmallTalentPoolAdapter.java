/*
 * Fills a talent-pool card for each SmallTalentPool.ResultBean. The avatar is loaded through
 * GlideUtils and the text fields come straight from the bean. The edit buttons and the call button
 * are registered as child clicks, so the hosting screen's item-child listener handles them.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.SmallTalentPool;
import com.gardavex.H540914F9.liancheng.utils.GlideUtils;

import java.util.List;

public class SmallTalentPoolAdapter extends BaseQuickAdapter<SmallTalentPool.ResultBean, BaseViewHolder> {
    public SmallTalentPoolAdapter(List<SmallTalentPool.ResultBean> data) {
        super(R.layout.item_talent_poll, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallTalentPool.ResultBean item) {
        GlideUtils.loadImage(mContext, item.getUser_pic(), helper.<ImageView>getView(R.id.civ_item_small_talent_pool_head));
        // The VIP badge is shown only when user_auth equals 2, and setVisible keeps its space in
        // the layout either way. Age gets a 岁 suffix and views a 次 suffix. Salary joins min and
        // max with an em dash, so min 3000 and max 5000 read 3000—5000元.
        helper.setText(R.id.tv_item_small_talent_pool_username, item.getUser_nickname())
                .setVisible(R.id.iv_item_small_talent_pool_vip, item.getUser_auth() == 2)
                .setText(R.id.tv_item_small_talent_pool_address, item.getApply_address())
                .setText(R.id.tv_item_small_talent_pool_age, item.getApply_age()+"岁")
                .setText(R.id.tv_item_small_talent_pool_views, item.getSee_num() + "次")
                .setText(R.id.tv_item_small_talent_pool_job_intension, item.getApply_intention())
                .setText(R.id.tv_item_small_talent_pool_job_wish, item.getApply_wish())
                .setText(R.id.tv_item_small_talent_pool_job_pay, item.getApply_min_salary()+"—"+item.getApply_max_salary()+"元")
                .setText(R.id.tv_item_small_talent_pool_call, item.getApply_phone())
                .setText(R.id.tv_item_small_talent_pool_remark, item.getApply_remark());
        // Registering these ids sends their taps, with the item position, to the adapter's
        // child-click listener instead of the row click.
        helper.addOnClickListener(R.id.btn_item_small_talent_pool_job_intension,
                R.id.btn_item_small_talent_pool_job_wish,
                R.id.btn_item_small_talent_pool_job_pay,
                R.id.btn_item_small_talent_pool_remark,
                R.id.ib_item_small_talent_pool_call);
    }

    public void doLike() {
    }

    public void doDislike() {
    }
}

/*
 * Binds a compact talent-pool row. Glide loads the avatar and a gender icon, and the application
 * time is formatted from a millisecond string. The editable intention, wish, salary and remark
 * buttons carry their current values and report taps through child-click listeners.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.SmallTalentPool;
import com.gardavex.H540914F9.liancheng.utils.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SmallTalentPoolAdapter2 extends BaseQuickAdapter<SmallTalentPool.ResultBean, BaseViewHolder> {
    public SmallTalentPoolAdapter2(List<SmallTalentPool.ResultBean> data) {
        super(R.layout.item_samll_talent_pool_line, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallTalentPool.ResultBean item) {
        GlideUtils.loadImage(mContext, item.getUser_pic(), helper.<ImageView>getView(R.id.civ_item_small_talent_pool_head));
        // apply_sex 1 selects the boy icon; any other value, such as 0 or 2, shows the girl icon.
        Glide.with(mContext).load(item.getApply_sex() == 1 ? R.drawable.ic_personal_boy : R.drawable.ic_personal_girl)
                .into((ImageView) helper.getView(R.id.iv_item_small_talent_pool_sex));
        // apply_times must be a decimal epoch-millisecond string, because Long.parseLong throws
        // NumberFormatException on null or non-numeric text and stops this row from binding. The
        // result uses the default locale's short date and time format.
        String time = SimpleDateFormat.getInstance().format(new Date(Long.parseLong(item.getApply_times())));
        // When user_auth is not 2, setGone removes the VIP icon from the layout rather than only
        // hiding it.
        helper.setText(R.id.tv_item_small_talent_pool_name, item.getUser_nickname())
                .setGone(R.id.iv_item_small_talent_pool_vip, item.getUser_auth() == 2)
                .setText(R.id.tv_item_small_talent_pool_age, item.getApply_age() + "岁")
                .setText(R.id.tv_item_small_talent_pool_phone, item.getApply_phone())
                .setText(R.id.tv_item_small_talent_pool_time, time);
        // 可编辑的意向、意愿、薪资、备注显示当前值
        helper.setText(R.id.btn_item_small_talent_pool_job_intension, "意向 " + item.getApply_intention())
                .setText(R.id.btn_item_small_talent_pool_job_wish, "意愿 " + item.getApply_wish())
                .setText(R.id.btn_item_small_talent_pool_job_pay, "薪资 " + item.getApply_min_salary() + "-" + item.getApply_max_salary())
                .setText(R.id.btn_item_small_talent_pool_remark, "备注 " + item.getApply_remark());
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

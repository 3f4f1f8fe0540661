/*
 * Fills one talent-pool row per applicant: avatar and sex icon through image loading, then name,
 * VIP icon, age, phone and formatted apply time as text. Five buttons in the row are registered as
 * child clicks, so the host reacts to them through the adapter's child-click listener.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.BigTalentPool;
import com.gardavex.H540914F9.liancheng.utils.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class BigTalentPoolAdapter2 extends BaseQuickAdapter<BigTalentPool.ResultBean,BaseViewHolder> {

    public BigTalentPoolAdapter2(List<BigTalentPool.ResultBean> data) {
        super(R.layout.item_samll_talent_pool_line,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BigTalentPool.ResultBean item) {
        GlideUtils.loadImage(mContext,item.getUser_pic(),helper.getView(R.id.civ_item_small_talent_pool_head));
        // A sex value of 1 selects the boy icon; any other value, including 0 or an unknown code,
        // selects the girl icon.
        Glide.with(mContext).load(item.getApply_sex()==1?R.drawable.ic_personal_boy:R.drawable.ic_personal_girl)
                .into((ImageView) helper.getView(R.id.iv_item_small_talent_pool_sex));
        // DateFormat.getInstance gives the locale's short date and time style; format accepts a
        // Date or a Number taken as epoch milliseconds and throws IllegalArgumentException for
        // other types.
        String time = SimpleDateFormat.getInstance().format(item.getApply_times());
        // The VIP icon is visible when user_auth is 2 and gone otherwise.
        helper.setText(R.id.tv_item_small_talent_pool_name,item.getUser_nickname())
                .setGone(R.id.iv_item_small_talent_pool_vip,item.getUser_auth()==2)
                .setText(R.id.tv_item_small_talent_pool_age,item.getApply_age()+"岁")
                .setText(R.id.tv_item_small_talent_pool_phone,item.getApply_phone())
                .setText(R.id.tv_item_small_talent_pool_time,time);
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

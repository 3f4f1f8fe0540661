/*
 * Binds each recommendation record to a talent-pool row: a fixed launcher icon as the head image,
 * a sex icon, name, address, phone and a status badge. Five child views are registered for clicks,
 * so the adapter's item-child-click listener decides what each button does.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.NationalLaborServiceRecommendRecord;

import java.util.List;

/**
 * @DES 推荐记录适配器
 */
public class RecommendationRecordListAdapter
        extends BaseQuickAdapter<NationalLaborServiceRecommendRecord.ResultBean, BaseViewHolder> {
    public RecommendationRecordListAdapter(List<NationalLaborServiceRecommendRecord.ResultBean> data) {
        super(R.layout.item_samll_talent_pool_line, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NationalLaborServiceRecommendRecord.ResultBean item) {

        // Head image options: centerInside scaling, white shown while loading and on error, and
        // all variants cached on disk.
        RequestOptions options = new RequestOptions()
                .centerInside()
                .placeholder(R.color.white)
                .error(R.color.white)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(R.mipmap.ic_launcher).apply(options).into((ImageView)helper.getView(R.id.civ_item_small_talent_pool_head));
        // Only the exact value "男" picks the boy drawable; any other sex string shows the girl
        // drawable.
        Glide.with(mContext).load(item.getSex().equals("男")?R.drawable.ic_personal_boy:R.drawable.ic_personal_girl).into((ImageView) helper.getView(R.id.iv_item_small_talent_pool_sex));
        // The VIP badge is visible only when status equals 2; for every other status it is set to
        // GONE, so it takes no space in the row.
        helper
        //名字
        .setText(R.id.tv_item_small_talent_pool_name,item.getName())
        //审核标注
        .setGone(R.id.iv_item_small_talent_pool_vip,item.getStatus() == 2)
        //地址
        .setText(R.id.tv_item_small_talent_pool_address,item.getAddress())
        //电话
        .setText(R.id.tv_item_small_talent_pool_phone,item.getMobile());

        // Taps on these ids reach the adapter's child-click listener with the row position, not
        // the item click listener.
        helper.addOnClickListener(R.id.btn_item_small_talent_pool_job_intension,
                                    R.id.btn_item_small_talent_pool_job_wish,
                                    R.id.btn_item_small_talent_pool_job_pay,
                                    R.id.btn_item_small_talent_pool_remark,
                                    R.id.ib_item_small_talent_pool_call);
    }

}

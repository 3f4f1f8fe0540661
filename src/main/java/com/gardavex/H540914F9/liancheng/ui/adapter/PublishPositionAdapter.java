/*
 * Binds each position record to the shared recommended-work row, showing picture, name, salary,
 * shop name, an approval label and skill tags. The status view is forced visible here. The label
 * reads 审核通过 (approved) only when status is 1 and 审核未通过 for any other value.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PositionManager;
import com.lzt.flowviews.view.FlowView;
import com.stfalcon.chatkit.utils.RoundedImageView;

import java.util.List;

/**
 * 已发布职位列表适配器
 */
public class PublishPositionAdapter extends BaseQuickAdapter<PositionManager.ResultBean, BaseViewHolder> {

    public PublishPositionAdapter(List<PositionManager.ResultBean> list) {
        super(R.layout.item_recommended_work, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PositionManager.ResultBean item) {
        helper.setVisible(R.id.tv_item_recommended_work_job_status, true);

        RoundedImageView imageView = helper.getView(R.id.iv_item_recommended_work);
        // The picture path is prefixed with the server base URL and loaded into the rounded view,
        // whose corners are then set to 8 on every side.
        Glide.with(mContext).load("http://api.example/" + item.getStation_pic()).into(imageView);
        imageView.setCorners(8, 8, 8, 8);
        // A price of exactly 面议 (negotiable) is shown as is; any other value gets the 元 suffix, so
        // 3000 becomes 3000元.
        helper.setText(R.id.tv_tv_item_recommended_work_job_name, item.getStation_name())
                .setText(R.id.tv_item_recommended_salary, item.getStation_price().equals("面议") ? item.getStation_price() : item.getStation_price() + "元")
                .setText(R.id.tv_item_recommended_company_name, item.getStation_shop_name())
                .setText(R.id.tv_item_recommended_work_job_status, item.getStatus() == 1 ? "审核通过" : "审核未通过");

        FlowView flowView = helper.getView(R.id.rv_item_recommended_work_tag);
        // Old tags are cleared first, because a recycled row would otherwise stack the previous
        // record's tags in front of the new ones.
        flowView.removeAllViews();
        if (item.getSkill_tag() != null) {
            if (item.getSkill_tag().size() > 0) {
                // Tags are added only for a non-null, non-empty list, copied into a String array
                // and laid out with the normal tag text view.
                flowView.setAttr(R.color.work_tag_text, R.color.work_tag_bg)
                        .addViewCommon(
                                item.getSkill_tag().toArray(new String[item.getSkill_tag().size()]),
                                R.layout.textview_work_flow_normal,
                                2,
                                1)
                        .setUseSelected(false);
            }
        }

    }

}

/*
 * Renders recommended jobs as cards with a rounded picture, title, salary, merchant, distance and
 * welfare tags drawn in a FlowView. The tag views are rebuilt or cleared on each bind.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.RecommendedWork;
import com.lzt.flowviews.view.FlowView;
import com.stfalcon.chatkit.utils.RoundedImageView;

import java.util.List;

public class RecommendedWorkAdapter
        extends BaseQuickAdapter<RecommendedWork.ResultBean, BaseViewHolder> {
    public RecommendedWorkAdapter(List<RecommendedWork.ResultBean> data) {
        super(R.layout.item_recommended_work, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendedWork.ResultBean item) {
        RoundedImageView jobImage = helper.getView(R.id.iv_item_recommended_work);
        // The picture path from the item is appended to a fixed host prefix, so items carry
        // relative paths.
        Glide.with(mContext).load("http://test.app-host.example/"+item.getStation_pic()).into(jobImage);
        // Corner radii are set after the load request is started, and all four corners use the
        // same value of 8.
        jobImage.setCorners(8,8,8,8);
        // Salary: the literal "面议" is shown unchanged, and any other value gets "元" appended, so
        // "3000" becomes "3000元".
        helper.setText(R.id.tv_tv_item_recommended_work_job_name,item.getStation_name())//岗位
                .setText(R.id.tv_item_recommended_salary,item.getStation_price().equals("面议")?item.getStation_price():item.getStation_price()+"元")//价格
                .setText(R.id.tv_item_recommended_company_name,item.getStation_shop_name())//商户
                .setText(R.id.tv_item_recommended_work_range,item.getDistance())//范围
        ;
        // A null or empty welfare list skips the tag step, and the tag view is emptied instead.
        if (!(item.getStation_welfare() ==null || item.getStation_welfare().size()<=0)){
            FlowView flowView = helper.getView(R.id.rv_item_recommended_work_tag);
            flowView.setAttr(R.color.work_tag_text, R.color.work_tag_bg);
            flowView.addViewCommon(item.getStation_welfare().toArray(new String[item.getStation_welfare().size()]), R.layout.textview_work_flow_normal, 2, 1).setUseSelected(false);
        } else {
            FlowView flowView = helper.getView(R.id.rv_item_recommended_work_tag);
            // Clearing matters because rows are recycled: without it, a job with no welfare would
            // show the tags of the item last bound to this view.
            flowView.removeAllViews();
        }

    }
}

/*
 * Binds comments on a service-star detail page: author name, relative time, like count, text and
 * avatar, with the like button exposed as a child click.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarDetail;
import com.gardavex.H540914F9.liancheng.utils.DateUtils;
import com.gardavex.H540914F9.liancheng.utils.GlideUtils;

import java.util.List;

public class ServiceStarDetailAdapter extends BaseQuickAdapter<ServiceStarDetail.ResultBean.TalkBean, BaseViewHolder> {
    public ServiceStarDetailAdapter(List<ServiceStarDetail.ResultBean.TalkBean> data) {
        super(R.layout.item_service_star_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceStarDetail.ResultBean.TalkBean item) {
        // The time text is built in two steps: DateUtils.getToLong turns create_time into a long,
        // and DateUtils.getDateDiff takes that value and gives the shown text. The like count goes
        // through String.valueOf.
        helper.setText(R.id.tv_service_star_detail_comment_item_username,item.getUser_nickname())
                .setText(R.id.tv_service_star_detail_comment_item_time, DateUtils.getDateDiff(DateUtils.getToLong(item.getCreate_time())))
                .setText(R.id.tv_service_star_detail_comment_item_like_count,String.valueOf(item.getLike_num()))
                .setText(R.id.tv_service_star_detail_comment_item_content,item.getContent())
        ;
        GlideUtils.loadImage(mContext,item.getUser_pic(),helper.getView(R.id.civ_service_star_detail_comment_item_logo));
        helper.addOnClickListener(R.id.sbtn_service_star_detail_comment_item_like);
    }
}

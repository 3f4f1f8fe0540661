/*
 * Shows collected service-star entries with the author's nickname, a video thumbnail, an avatar
 * and a ShineButton.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarCollect;
import com.gardavex.H540914F9.liancheng.utils.GlideUtils;
import com.sackcentury.shinebuttonlib.ShineButton;

import java.util.List;

public class ServiceStarCollectAdapter extends BaseQuickAdapter<ServiceStarCollect.ResultBean
        , BaseViewHolder> {
    public ServiceStarCollectAdapter(List<ServiceStarCollect.ResultBean> data) {
        super(R.layout.item_service_star_collect_fragment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceStarCollect.ResultBean item) {
        helper.setText(R.id.tv_item_service_star_collect_fragment_title,item.getUser_nickname());
        ShineButton shineButton = helper.getView(R.id.sb_item_service_star_collect_fragment);
        // Every row's button is forced to checked on each bind, whatever the item holds, so
        // recycling can't carry an unchecked state over from an earlier row.
        shineButton.setChecked(true);
        // Two separate loads: the thumbnail goes into the large image view and the user picture
        // into the head view.
        GlideUtils.loadImage(mContext,item.getVideo_thumb_pic(),helper.getView(R.id.iv_item_service_star_collect_fragment));
        GlideUtils.loadImage(mContext,item.getUser_pic(),helper.getView(R.id.civ_item_service_star_collect_fragment_head));

    }
}

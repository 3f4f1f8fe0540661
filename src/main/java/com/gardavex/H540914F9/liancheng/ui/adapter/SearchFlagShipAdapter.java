/*
 * Binds flagship shops to a layout chosen by the caller, showing name, address and an image.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.HomePager;
import com.gardavex.H540914F9.liancheng.utils.GlideUtils;

import java.util.List;

public class SearchFlagShipAdapter extends BaseQuickAdapter<HomePager.ResultBean.FlagshipBean, BaseViewHolder> {
    public SearchFlagShipAdapter(int layoutResId, List<HomePager.ResultBean.FlagshipBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePager.ResultBean.FlagshipBean item) {
        // The address text is the fixed label "地址：" followed by the item's address. The image URL
        // below is a fixed constant, so every row shows the same picture whatever the item holds.
        helper.setText(R.id.tv_main_fg_flagship_shop_title,item.getFlagship_name())
                .setText(R.id.tv_main_fg_flagship_shop_address,"地址："+item.getFlagship_address());
        //加载网络图片
        GlideUtils.loadImage(mContext,"http://app-host.example/web/images/2018_09_26/1537943744821.png",helper.getView(R.id.iv_main_fg_flagship_shop));
    }
}

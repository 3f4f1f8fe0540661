/*
 * Binds each station of the home list to one row: its name, enterprise name and price text, plus a
 * thumbnail that GlideUtils loads from the station's picture path appended to a fixed host.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.HomePager;
import com.gardavex.H540914F9.liancheng.utils.GlideUtils;

import java.util.List;

/**
 * 岗位列表适配器: one station card (picture, name, company, salary). The layout comes from the caller.
 */
public class HomeFragmentAdapter extends BaseQuickAdapter<HomePager.ResultBean.StationBean, BaseViewHolder> {

    public HomeFragmentAdapter(int layoutResId, List<HomePager.ResultBean.StationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePager.ResultBean.StationBean item) {
        // The price gets "元" appended unless it is exactly "面议", so "3000" shows as "3000元" while
        // "面议" shows unchanged.
        helper.setText(R.id.tv_main_fg_item_title, item.getStation_name())
                .setText(R.id.tv_main_fg_item_username, item.getStation_enterprisename())
                .setText(R.id.btn_main_fg_like, "面议".equals(item.getStation_price()) ? item.getStation_price() : item.getStation_price() + "元");
        GlideUtils.loadImage(mContext, "http://test.app-host.example/" + item.getStation_pic(), helper.getView(R.id.iv_main_fg_item_thumbnail));
    }
}

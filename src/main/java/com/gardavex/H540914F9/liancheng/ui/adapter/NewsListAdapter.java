/*
 * Binds each news item to a row showing its title, formatted publish time, view count and cover
 * picture. The time is formatted in each bind with a new SimpleDateFormat in the device's default
 * time zone. The picture path is joined to a fixed server base URL before loading.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.NewsDetails;
import com.gardavex.H540914F9.liancheng.utils.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class NewsListAdapter extends BaseQuickAdapter<NewsDetails.ResultBean, BaseViewHolder> {

    public NewsListAdapter(List<NewsDetails.ResultBean> list) {
        super(R.layout.item_news_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsDetails.ResultBean item) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // The time string is epoch seconds, as the details screen reads it: turned into
        // milliseconds for SimpleDateFormat. Non-numeric text throws NumberFormatException.
        helper.setText(R.id.tv_item_news_list_title, item.getNews_title())
                .setText(R.id.tv_item_news_list_time, formatter.format(Integer.valueOf(item.getNews_times()) * 1000L))
                .setText(R.id.tv_item_news_list_views, item.getNews_his() + "");
        // News_pic holds a path relative to the server, so the base is prepended. A null path
        // would be appended as the text null.
        GlideUtils.loadImage(mContext, "http://api.example/" + item.getNews_pic(), helper.getView(R.id.iv_item_news_list));
    }
}

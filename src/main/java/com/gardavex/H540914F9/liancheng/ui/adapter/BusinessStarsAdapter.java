/*
 * Binds service-star list items to a layout supplied by the caller: title, nickname and play count
 * as text, plus a head image with a loading placeholder and a video thumbnail.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.model.ServiceStarListModel;
import com.gardavex.H540914F9.liancheng.utils.GlideUtils;

import java.util.List;

import timber.log.Timber;

public class BusinessStarsAdapter extends BaseQuickAdapter<ServiceStarListModel, BaseViewHolder> {
    public BusinessStarsAdapter(int layoutResId, List<ServiceStarListModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceStarListModel item) {
        helper.setText(R.id.tv_main_fg_item_title, item.getTitle())
                .setText(R.id.tv_main_fg_item_username, item.getUser_nickname())
                .setText(R.id.btn_main_fg_like, String.valueOf(item.getPlay_num()));
        // setGone takes a visibility flag: false hides the title with GONE, so a null or empty
        // title frees its space, and true shows it again for a recycled row.
        if(TextUtils.isEmpty(item.getTitle())){
            helper.setGone(R.id.tv_main_fg_item_title,false);
        }else{
            helper.setGone(R.id.tv_main_fg_item_title,true);
        }
        GlideUtils.loadImage(mContext, item.getUser_pic(),
                helper.getView(R.id.iv_main_fg_item_head), R.drawable.ic_head_laoding);
        GlideUtils.loadImageSize(mContext, item.getVideo_thumb_pic(), helper.getView(R.id.iv_main_fg_item_thumbnail));
        // Logs each bound item through Timber at info level, once per bind.
        Timber.i(item.toString());
    }

}

/*
 * Shows a person's works as thumbnails, with a delete mark whose visibility follows one
 * delete-mode flag shared by all rows.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarPersonal;
import com.gardavex.H540914F9.liancheng.utils.GlideUtils;

import java.util.List;

public class ServiceStarPersonalAdapter extends BaseQuickAdapter<ServiceStarPersonal.ResultBean.WorksBean, BaseViewHolder> {
    /**
     * Read on every bind. setDeleteMode alone doesn't redraw rows already on screen, so the
     * adapter must be refreshed after changing it.
     */
    private boolean isDeleteMode = false;

    public boolean isDeleteMode() {
        return isDeleteMode;
    }

    public void setDeleteMode(boolean deleteMode) {
        isDeleteMode = deleteMode;
    }

    public ServiceStarPersonalAdapter(List<ServiceStarPersonal.ResultBean.WorksBean> data) {
        super(R.layout.item_service_star_personal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceStarPersonal.ResultBean.WorksBean item) {
        GlideUtils.loadImage(mContext,item.getVideo_thumb_pic(),helper.getView(R.id.iv_service_star_personal));
        // setVisible hides with INVISIBLE, so the mark keeps its space when delete mode is off.
        helper.setVisible(R.id.iv_delete_mode,isDeleteMode);
    }
}

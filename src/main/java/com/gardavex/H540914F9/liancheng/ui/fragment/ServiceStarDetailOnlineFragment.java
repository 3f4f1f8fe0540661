package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import com.gardavex.H540914F9.liancheng.ui.activity.ServiceStarDetailSingleActivity;
import com.gardavex.H540914F9.liancheng.utils.GlideUtils;

import cn.jzvd.Jzvd;

/**
 * One work on its own (a work of an author page, or a collected work): the same page and actions
 * as ServiceStarDetailFragment, with the cover shown while the work loads. In
 * ServiceStarDetailSingleActivity, back and the toolbar's back close the activity; where it was
 * started over another screen they take it off the stack.
 */
public class ServiceStarDetailOnlineFragment extends ServiceStarDetailFragment {

    private static final String ARG_WORKS_ID = "works_id";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_THUMB = "thumb";

    public static ServiceStarDetailOnlineFragment newInstance(String worksId, String param2, String thumbUrl) {
        ServiceStarDetailOnlineFragment fragment = new ServiceStarDetailOnlineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_WORKS_ID, worksId);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_THUMB, thumbUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        String thumb = getArguments() == null ? null : getArguments().getString(ARG_THUMB);
        if (!TextUtils.isEmpty(thumb)) {
            GlideUtils.loadImage(getActivity(), thumb, vpServiceStarDetailVideoPlayer.thumbImageView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && !(getActivity() instanceof ServiceStarDetailSingleActivity)) {
            onBackPressedSupport();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onBackPressedSupport() {
        if (getActivity() instanceof ServiceStarDetailSingleActivity) {
            // Full screen is left first, as on the other work pages.
            if (Jzvd.backPress()) {
                return true;
            }
            if (vpServiceStarDetailVideoPlayer != null) {
                vpServiceStarDetailVideoPlayer.reset();
            }
            // the activity finishes itself
            return false;
        }
        return super.onBackPressedSupport();
    }
}

/*
 * Adapter for reward rows on the star-service detail screen. It inflates
 * item_star_service_detail_reward for every view type and leaves the inflated layout as it is.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.model.RewardInfo;

public class StarServiceDetailRewardAdapter extends AbsRecycleAdapter<RewardInfo> {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_star_service_detail_reward;
    }

    @Override
    public void convert(VH vh, RewardInfo rewardInfo, int position) {

    }
}

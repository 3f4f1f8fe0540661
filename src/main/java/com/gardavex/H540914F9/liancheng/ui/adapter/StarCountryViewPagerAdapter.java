/*
 * Supplies a ViewPager2 with one ServiceStarListFragment page for each star-city entry and passes
 * that entry's id to its page.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarCity;
import com.gardavex.H540914F9.liancheng.ui.fragment.ServiceStarListFragment;

import java.util.List;

public class StarCountryViewPagerAdapter extends FragmentStateAdapter {
    private List<ServiceStarCity.ResultBean> data;

    /**
     * This constructor leaves data null, so the pager reports zero pages.
     */
    public StarCountryViewPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    public StarCountryViewPagerAdapter(@NonNull Fragment fragment, List<ServiceStarCity.ResultBean> data) {
        super(fragment);
        this.data = data;
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // position maps straight into data: with three cities, page 2 shows the list for the third
        // city's id.
        return ServiceStarListFragment.newInstance(data.get(position).getId(), "");
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}

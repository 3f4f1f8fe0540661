/*
 * Builds one detail fragment per service-star entry and passes the entry's works id as a string;
 * the page count follows the held list.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.gardavex.H540914F9.liancheng.ui.fragment.ServiceStarDetailFragment;
import com.gardavex.H540914F9.liancheng.ui.model.ServiceStarListModel;

import java.util.List;

public class ServiceStarDetailViewPagerAdapter extends FragmentStateAdapter {
    private List<ServiceStarListModel> data;

    public List<ServiceStarListModel> getData() {
        return data;
    }

    public void setData(List<ServiceStarListModel> data) {
        this.data = data;
    }

    /**
     * Appends to the list passed to setData, so setData must first supply a non-null, modifiable
     * list; no notify call is made here.
     */
    public void addData(List<ServiceStarListModel> data) {
        this.data.addAll(data);
    }


    public ServiceStarDetailViewPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public ServiceStarDetailViewPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        return ServiceStarDetailFragment.newInstance(String.valueOf(data.get(position).getWorks_id()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero pages, so the pager stays empty until setData is called.
        return data==null?0:data.size();
    }
}

/*
 * Provides one points-shop page per category in a ViewPager2, each page a PointsShopFragmentItem
 * built from the category's id and the current search keyword. The caller sets the category list
 * and keyword first, and the pager requests fragments later. Changing either value therefore
 * affects only fragments created after the change.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.gardavex.H540914F9.liancheng.domain.entity.response.PointsShopTitle;
import com.gardavex.H540914F9.liancheng.ui.fragment.PointsShopFragmentItem;

import java.util.List;

public class PointsShopViewPagerAdapter extends FragmentStateAdapter {

    private List<PointsShopTitle.ResultBean> citys;
    private String keyWord = "";

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public PointsShopViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public PointsShopViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public List<PointsShopTitle.ResultBean> getCitys() {
        return citys;
    }

    public void setCitys(List<PointsShopTitle.ResultBean> citys) {
        this.citys = citys;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero pages, so createFragment is not called before categories are
        // set.
        return citys == null ? 0 : citys.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The -1 id is passed only when the list is null at the moment a fragment is built.
        return PointsShopFragmentItem.newInstance(citys == null ? -1 : citys.get(position).getCate_id(), keyWord);
    }
}

/*
 * Supplies four seller order pages to a ViewPager2: all, not yet shipped, shipped and received.
 * FragmentStateAdapter creates each one when its page is needed.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.gardavex.H540914F9.liancheng.ui.fragment.SellerCenterAllOrderFragment;
import com.gardavex.H540914F9.liancheng.ui.fragment.SellerCenterNotYetShippedOrderFragment;
import com.gardavex.H540914F9.liancheng.ui.fragment.SellerCenterReceivedOrderFragment;
import com.gardavex.H540914F9.liancheng.ui.fragment.SellerCenterShippedOrderFragment;

public class SellerCenterMyOrderViewPagerAdapter extends FragmentStateAdapter {
    public SellerCenterMyOrderViewPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public SellerCenterMyOrderViewPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        // Position 0, and any position outside 1 to 3, falls to the default all-orders page; every
        // page is built with the same two arguments.
        switch (position){
            case 1:
                return SellerCenterNotYetShippedOrderFragment.newInstance(false, "");
            case 2:
                return SellerCenterShippedOrderFragment.newInstance(false, "");
            case 3:
                return SellerCenterReceivedOrderFragment.newInstance(false, "");
            default:
                return SellerCenterAllOrderFragment.newInstance(false, "");

        }
    }

    @Override
    public int getItemCount() {
        // Must stay equal to the number of pages the switch above can build; raising it alone
        // would only add more all-orders pages.
        return 4;
    }
}

/*
 * Supplies the four pages of the buyer order screen to a ViewPager2, in this tab order: all
 * orders, not yet shipped, shipped, and received. Each page is a new fragment built with the same
 * arguments, false and an empty string, so the pages differ only by fragment type.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.gardavex.H540914F9.liancheng.ui.fragment.BuyerCenterAllOrderFragment;
import com.gardavex.H540914F9.liancheng.ui.fragment.BuyerCenterNotYetShippedOrderFragment;
import com.gardavex.H540914F9.liancheng.ui.fragment.BuyerCenterReceivedOrderFragment;
import com.gardavex.H540914F9.liancheng.ui.fragment.BuyerCenterShippedOrderFragment;

public class MyOrderViewPagerAdapter extends FragmentStateAdapter {

    public MyOrderViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public MyOrderViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position outside 0 to 3 falls back to the all-orders page, although the fixed count
        // of 4 keeps ViewPager2 from asking for one.
        switch (position) {

            case 0:
                return BuyerCenterAllOrderFragment.newInstance(false, "");

            case 1:
                return BuyerCenterNotYetShippedOrderFragment.newInstance(false, "");

            case 2:
                return BuyerCenterShippedOrderFragment.newInstance(false, "");

            case 3:
                return BuyerCenterReceivedOrderFragment.newInstance(false, "");

            default:
                return BuyerCenterAllOrderFragment.newInstance(false, "");

        }
    }

    @Override
    public int getItemCount() {
        // This must stay equal to the number of pages handled in createFragment, because
        // ViewPager2 only requests positions below it.
        return 4;
    }
}

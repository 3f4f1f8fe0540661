/*
 * ButterKnife binding for SellerCenterMyOrderActivity: it looks up the tab bar, title arrow and
 * ViewPager2 under a root view and assigns them to the activity's fields. Title-arrow clicks go to
 * onViewClicked through a debouncing listener. unbind clears those fields and the listener, and
 * throws if run twice.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.google.android.material.tabs.TabLayout;

public class SellerCenterMyOrderActivity_ViewBinding implements Unbinder {
  private SellerCenterMyOrderActivity target;

  private View ltMainTitleLeftView;

  public SellerCenterMyOrderActivity_ViewBinding(SellerCenterMyOrderActivity target) {
    // The decor view is the root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public SellerCenterMyOrderActivity_ViewBinding(final SellerCenterMyOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is not in the layout.
    target.tlBuyerCenterMyOrder = Utils.findRequiredViewAsType(source, R.id.tl_buyer_center_my_order, "field 'tlBuyerCenterMyOrder'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    // Kept so that unbind can remove the click listener.
    ltMainTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.vpBuyerCenterMyOrder = Utils.findRequiredViewAsType(source, R.id.vp_buyer_center_my_order, "field 'vpBuyerCenterMyOrder'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    SellerCenterMyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.tlBuyerCenterMyOrder = null;
    target.ltMainTitleLeft = null;
    target.vpBuyerCenterMyOrder = null;

    ltMainTitleLeftView.setOnClickListener(null);
    ltMainTitleLeftView = null;
  }
}

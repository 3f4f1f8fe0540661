/*
 * Connects the order screen's tab strip, left title view and ViewPager2 to the activity's fields,
 * and routes clicks on the left title view to onViewClicked. The constructor throws if any id is
 * missing or a view has the wrong type. unbind clears the three fields and the listener, and a
 * second call throws.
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

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * Retained only so unbind can detach the click listener from this view.
   */
  private View ltMainTitleLeftView;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tlBuyerCenterMyOrder = Utils.findRequiredViewAsType(source, R.id.tl_buyer_center_my_order, "field 'tlBuyerCenterMyOrder'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    ltMainTitleLeftView = view;
    // Taps that arrive before the first one is handled are ignored, so one double tap closes the
    // screen once.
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
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind fails at the check above instead of touching
    // the activity again.
    this.target = null;

    target.tlBuyerCenterMyOrder = null;
    target.ltMainTitleLeft = null;
    target.vpBuyerCenterMyOrder = null;

    ltMainTitleLeftView.setOnClickListener(null);
    ltMainTitleLeftView = null;
  }
}

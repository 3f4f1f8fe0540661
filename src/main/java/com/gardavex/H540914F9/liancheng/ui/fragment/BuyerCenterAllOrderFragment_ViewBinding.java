/*
 * Connects BuyerCenterAllOrderFragment's annotated fields to views found under source and sends
 * clicks on lt_main_title_left to onViewClicked. The constructor fails at once if any required
 * view is missing or has the wrong type. unbind undoes every assignment and removes the click
 * listener, and may run only once.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BuyerCenterAllOrderFragment_ViewBinding implements Unbinder {
  private BuyerCenterAllOrderFragment target;

  /**
   * Holds the left title view so unbind can still remove its listener after the target's field has
   * been cleared.
   */
  private View view7f0a09a2;

  public BuyerCenterAllOrderFragment_ViewBinding(final BuyerCenterAllOrderFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvBuyerCenterOrder = Utils.findRequiredViewAsType(source, R.id.rv_buyer_center_order, "field 'rvBuyerCenterOrder'", RecyclerView.class);
    target.srlBuyerCenterOrder = Utils.findRequiredViewAsType(source, R.id.srl_buyer_center_order, "field 'srlBuyerCenterOrder'", SmartRefreshLayout.class);
    // The view is looked up once and used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    view7f0a09a2 = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap does not pop twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
    target.ltMainTitleRight = Utils.findRequiredViewAsType(source, R.id.lt_main_title_right, "field 'ltMainTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BuyerCenterAllOrderFragment target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBuyerCenterOrder = null;
    target.srlBuyerCenterOrder = null;
    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
    target.ltMainTitleRight = null;
    target.toolbar = null;

    // The anonymous listener holds on to target, so it is detached here to drop that reference.
    view7f0a09a2.setOnClickListener(null);
    view7f0a09a2 = null;
  }
}

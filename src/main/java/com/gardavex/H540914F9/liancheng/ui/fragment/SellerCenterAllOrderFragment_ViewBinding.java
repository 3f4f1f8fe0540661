/*
 * Connects SellerCenterAllOrderFragment's annotated fields to the views of its layout and makes
 * taps on the left title item call onViewClicked. Each view is found by id in the given root, and
 * the lookup fails if a view is missing or has another type. unbind clears every field and the
 * click listener, and it throws if it runs a second time.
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

public class SellerCenterAllOrderFragment_ViewBinding implements Unbinder {
  private SellerCenterAllOrderFragment target;

  /**
   * Holds the left title item so that unbind can remove its click listener.
   */
  private View view7f0a09a2;

  public SellerCenterAllOrderFragment_ViewBinding(final SellerCenterAllOrderFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvBuyerCenterOrder = Utils.findRequiredViewAsType(source, R.id.rv_buyer_center_order, "field 'rvBuyerCenterOrder'", RecyclerView.class);
    target.srlBuyerCenterOrder = Utils.findRequiredViewAsType(source, R.id.srl_buyer_center_order, "field 'srlBuyerCenterOrder'", SmartRefreshLayout.class);
    // The left title item is both a field and a click target, so it is looked up once and cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    view7f0a09a2 = view;
    // Debouncing ignores a tap that comes right after another, so quick repeated taps call
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining title views and the toolbar are bound after the click wiring; each lookup is
    // independent of the others.
    target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
    target.ltMainTitleRight = Utils.findRequiredViewAsType(source, R.id.lt_main_title_right, "field 'ltMainTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SellerCenterAllOrderFragment target = this.target;
    // target is cleared by the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBuyerCenterOrder = null;
    target.srlBuyerCenterOrder = null;
    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
    target.ltMainTitleRight = null;
    target.toolbar = null;

    // Detaching the listener keeps the title item from calling back into the fragment after its
    // views are released.
    view7f0a09a2.setOnClickListener(null);
    view7f0a09a2 = null;
  }
}

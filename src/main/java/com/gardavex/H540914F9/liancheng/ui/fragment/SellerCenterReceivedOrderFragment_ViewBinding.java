/*
 * Connects SellerCenterReceivedOrderFragment's annotated fields to views found in a given root
 * view and routes taps on the title-left view to onViewClicked. The constructor looks up every id
 * in that root and assigns the matching field. unbind clears the fields, removes the click
 * listener and refuses to run twice.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SellerCenterReceivedOrderFragment_ViewBinding implements Unbinder {
  private SellerCenterReceivedOrderFragment target;

  /**
   * Kept so that unbind can remove the click listener from this same view.
   */
  private View view7f0a09a2;

  @UiThread
  public SellerCenterReceivedOrderFragment_ViewBinding(
      final SellerCenterReceivedOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when source has no view with the id or the view is not of the
    // given class; the text names the field in that error.
    target.rvBuyerCenterOrder = Utils.findRequiredViewAsType(source, R.id.rv_buyer_center_order, "field 'rvBuyerCenterOrder'", RecyclerView.class);
    target.srlBuyerCenterOrder = Utils.findRequiredViewAsType(source, R.id.srl_buyer_center_order, "field 'srlBuyerCenterOrder'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    view7f0a09a2 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing one on to onViewClicked.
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
  @CallSuper
  public void unbind() {
    SellerCenterReceivedOrderFragment target = this.target;
    // target also serves as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBuyerCenterOrder = null;
    target.srlBuyerCenterOrder = null;
    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
    target.ltMainTitleRight = null;
    target.toolbar = null;

    view7f0a09a2.setOnClickListener(null);
    view7f0a09a2 = null;
  }
}

/*
 * Connects BuyerCenterShippedOrderFragment's view fields to the views of an inflated layout and
 * routes clicks on the left title view to onViewClicked. The constructor looks up each view by id
 * and casts it to the field's type, failing when a required view is absent. unbind clears those
 * fields and the click listener, and it may be called only once after the constructor.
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

public class BuyerCenterShippedOrderFragment_ViewBinding implements Unbinder {
  private BuyerCenterShippedOrderFragment target;

  /**
   * This view is kept so that unbind can remove the click listener set on it.
   */
  private View viewLeft;

  public BuyerCenterShippedOrderFragment_ViewBinding(final BuyerCenterShippedOrderFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvBuyerCenterOrder = Utils.findRequiredViewAsType(source, R.id.rv_buyer_center_order, "field 'rvBuyerCenterOrder'", RecyclerView.class);
    target.srlBuyerCenterOrder = Utils.findRequiredViewAsType(source, R.id.srl_buyer_center_order, "field 'srlBuyerCenterOrder'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    viewLeft = view;
    // DebouncingOnClickListener drops a click that comes right after another, so rapid taps do not
    // call onViewClicked twice.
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
    BuyerCenterShippedOrderFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBuyerCenterOrder = null;
    target.srlBuyerCenterOrder = null;
    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
    target.ltMainTitleRight = null;
    target.toolbar = null;

    viewLeft.setOnClickListener(null);
    viewLeft = null;
  }
}

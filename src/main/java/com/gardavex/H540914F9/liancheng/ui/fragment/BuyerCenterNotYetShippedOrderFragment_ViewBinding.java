/*
 * Fills the not-yet-shipped order fragment's view fields by id from the inflated root and sends
 * clicks on the left title view to onViewClicked through a debouncing listener. unbind undoes
 * this: it sets every field to null, removes the click listener, and may run only once.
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

/**
 * 买家中心 等待卖家发货订单 ButterKnife 自动生成的绑定类
 */

public class BuyerCenterNotYetShippedOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws.
   */
  private BuyerCenterNotYetShippedOrderFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View ltMainTitleLeftView;

  public BuyerCenterNotYetShippedOrderFragment_ViewBinding(final BuyerCenterNotYetShippedOrderFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here as soon as the view is bound.
    target.rvBuyerCenterOrder = Utils.findRequiredViewAsType(source, R.id.rv_buyer_center_order, "field 'rvBuyerCenterOrder'", RecyclerView.class);
    target.srlBuyerCenterOrder = Utils.findRequiredViewAsType(source, R.id.srl_buyer_center_order, "field 'srlBuyerCenterOrder'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    ltMainTitleLeftView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap cannot pop twice.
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
    BuyerCenterNotYetShippedOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBuyerCenterOrder = null;
    target.srlBuyerCenterOrder = null;
    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
    target.ltMainTitleRight = null;
    target.toolbar = null;

    // The listener holds the fragment as target, so clearing it stops a late click from reaching a
    // fragment whose fields are now null.
    ltMainTitleLeftView.setOnClickListener(null);
    ltMainTitleLeftView = null;
  }
}

/*
 * Binds the views of PointsShopAddressChangeActivity's layout to its fields, wires the two
 * title-bar TextViews to its click handlers, and undoes all of it in unbind. The one-argument
 * constructor searches under the window's decor view, so setContentView must already have run.
 * Each lookup throws if the id is missing or the view has the wrong type, and clicks pass through
 * DebouncingOnClickListener, which drops rapid repeat clicks.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PointsShopAddressChangeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PointsShopAddressChangeActivity target;

  /**
   * Kept so that unbind can detach the click listener from the left title view; the right view
   * below is kept for the same reason.
   */
  private View ltMainTitleLeftView;

  private View ltMainTitleRightView;

  public PointsShopAddressChangeActivity_ViewBinding(PointsShopAddressChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointsShopAddressChangeActivity_ViewBinding(final PointsShopAddressChangeActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvChangeAddress = Utils.findRequiredViewAsType(source, R.id.rv_change_address, "field 'rvChangeAddress'", RecyclerView.class);
    target.srlChangeAddress = Utils.findRequiredViewAsType(source, R.id.srl_change_address, "field 'srlChangeAddress'", SmartRefreshLayout.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onLtMainTitleLeftClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    ltMainTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLtMainTitleLeftClicked();
      }
    });
    target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lt_main_title_right, "field 'ltMainTitleRight' and method 'onLtMainTitleRightClicked'");
    target.ltMainTitleRight = Utils.castView(view, R.id.lt_main_title_right, "field 'ltMainTitleRight'", TextView.class);
    ltMainTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLtMainTitleRightClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PointsShopAddressChangeActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChangeAddress = null;
    target.srlChangeAddress = null;
    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
    target.ltMainTitleRight = null;

    // Removing the listeners stops them from calling into the activity through the captured target
    // after unbinding.
    ltMainTitleLeftView.setOnClickListener(null);
    ltMainTitleLeftView = null;
    ltMainTitleRightView.setOnClickListener(null);
    ltMainTitleRightView = null;
  }
}

/*
 * ButterKnife binding for SellerCenterApplicationListActivity: the constructor finds the title
 * arrow, list and refresh layout under a root view, stores them in the activity's fields and
 * routes title-arrow clicks to onViewClicked. unbind reverses this by clearing the fields and the
 * click listener, and may be called only once.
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

public class SellerCenterApplicationListActivity_ViewBinding implements Unbinder {
  private SellerCenterApplicationListActivity target;

  private View ltMainTitleLeftView;

  public SellerCenterApplicationListActivity_ViewBinding(
      SellerCenterApplicationListActivity target) {
    // Uses the window's decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SellerCenterApplicationListActivity_ViewBinding(
      final SellerCenterApplicationListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    // Kept so that unbind can detach the listener.
    ltMainTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvActivitySellerCenterApplicationList = Utils.findRequiredViewAsType(source, R.id.rv_activity_seller_center_application_list, "field 'rvActivitySellerCenterApplicationList'", RecyclerView.class);
    target.srlActivitySellerCenterApplicationList = Utils.findRequiredViewAsType(source, R.id.srl_activity_seller_center_application_list, "field 'srlActivitySellerCenterApplicationList'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SellerCenterApplicationListActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltMainTitleLeft = null;
    target.rvActivitySellerCenterApplicationList = null;
    target.srlActivitySellerCenterApplicationList = null;

    ltMainTitleLeftView.setOnClickListener(null);
    ltMainTitleLeftView = null;
  }
}

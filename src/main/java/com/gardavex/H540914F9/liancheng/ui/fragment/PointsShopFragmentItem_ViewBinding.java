/*
 * Copies the grid and refresh-layout views of PointsShopFragmentItem from an inflated layout into
 * its fields, and unbind clears them. Each lookup throws, naming the field, if the id is missing
 * or the view has the wrong type.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PointsShopFragmentItem_ViewBinding implements Unbinder {
  private PointsShopFragmentItem target;

  public PointsShopFragmentItem_ViewBinding(PointsShopFragmentItem target, View source) {
    this.target = target;

    target.rvActivityPointsShop = Utils.findRequiredViewAsType(source, R.id.rv_activity_points_shop, "field 'rvActivityPointsShop'", RecyclerView.class);
    target.erlActivityPointsShop = Utils.findRequiredViewAsType(source, R.id.srl_activity_points_shop, "field 'erlActivityPointsShop'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PointsShopFragmentItem target = this.target;
    // The target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActivityPointsShop = null;
    target.erlActivityPointsShop = null;
  }
}

/*
 * Binds the six views used by PointsShopActivity to its fields and clears them again.
 * ButterKnife.bind in that activity creates an instance, and the activity's onDestroy calls
 * unbind.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.widget.MyCenterEdittext;
import com.gardavex.H540914F9.liancheng.ui.widget.TabTopAutoLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PointsShopActivity_ViewBinding implements Unbinder {
  private PointsShopActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups search all content set by
   * setContentView; binding must follow that call.
   */
  public PointsShopActivity_ViewBinding(PointsShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointsShopActivity_ViewBinding(PointsShopActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch fails at bind time instead of later.
    target.rvActivityPointsShop = Utils.findRequiredViewAsType(source, R.id.rv_activity_points_shop, "field 'rvActivityPointsShop'", RecyclerView.class);
    target.erlActivityPointsShop = Utils.findRequiredViewAsType(source, R.id.srl_activity_points_shop, "field 'erlActivityPointsShop'", SmartRefreshLayout.class);
    target.etActivityPointsShop = Utils.findRequiredViewAsType(source, R.id.et_activity_points_shop, "field 'etActivityPointsShop'", MyCenterEdittext.class);
    target.ltMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
    target.tlActivityPointsShopTitle = Utils.findRequiredViewAsType(source, R.id.tl_activity_points_shop_title, "field 'tlActivityPointsShopTitle'", TabTopAutoLayout.class);
  }

  @Override
  public void unbind() {
    PointsShopActivity target = this.target;
    // Nulling target first makes a second unbind throw rather than quietly run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActivityPointsShop = null;
    target.erlActivityPointsShop = null;
    target.etActivityPointsShop = null;
    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
    target.tlActivityPointsShopTitle = null;
  }
}

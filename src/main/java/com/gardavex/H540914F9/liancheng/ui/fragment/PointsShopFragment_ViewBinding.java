/*
 * Copies the search box, tab strip and ViewPager2 of PointsShopFragment from the inflated layout
 * into its fields. A missing id or wrong type throws, naming the field. unbind nulls the fields so
 * the fragment keeps no view references, and it works only once.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.widget.MyCenterEdittext;
import com.google.android.material.tabs.TabLayout;

public class PointsShopFragment_ViewBinding implements Unbinder {
  private PointsShopFragment target;

  public PointsShopFragment_ViewBinding(PointsShopFragment target, View source) {
    this.target = target;

    target.etActivityPointsShop = Utils.findRequiredViewAsType(source, R.id.et_activity_points_shop, "field 'etActivityPointsShop'", MyCenterEdittext.class);
    target.tlActivityPointsShopTitle = Utils.findRequiredViewAsType(source, R.id.tl_activity_points_shop_title, "field 'tlActivityPointsShopTitle'", TabLayout.class);
    target.vpActivityPointsShop = Utils.findRequiredViewAsType(source, R.id.vp_activity_points_shop, "field 'vpActivityPointsShop'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    PointsShopFragment target = this.target;
    // Clearing target first means any later unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etActivityPointsShop = null;
    target.tlActivityPointsShopTitle = null;
    target.vpActivityPointsShop = null;
  }
}

/*
 * Connects the fragment's four view fields to views found by ID in the inflated layout, and clears
 * them again in unbind. Each lookup is required, so a layout missing one of these IDs fails at
 * binding time rather than leaving a null field.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.google.android.material.tabs.TabLayout;

public class ServiceStarFragment_ViewBinding implements Unbinder {
  private ServiceStarFragment target;

  public ServiceStarFragment_ViewBinding(ServiceStarFragment target, View source) {
    this.target = target;

    // A view of the wrong class also fails here, and the error message names the field.
    target.tlFgServiceStarCountry = Utils.findRequiredViewAsType(source, R.id.tl_fg_service_star_country, "field 'tlFgServiceStarCountry'", TabLayout.class);
    target.rvFgServiceStar = Utils.findRequiredViewAsType(source, R.id.vp_fg_service_star, "field 'rvFgServiceStar'", ViewPager2.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ltMainTitleLeft = Utils.findRequiredView(source, R.id.fg_service_star_search, "field 'ltMainTitleLeft'");
  }

  @Override
  public void unbind() {
    ServiceStarFragment target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlFgServiceStarCountry = null;
    target.rvFgServiceStar = null;
    target.toolbar = null;
    target.ltMainTitleLeft = null;
  }
}

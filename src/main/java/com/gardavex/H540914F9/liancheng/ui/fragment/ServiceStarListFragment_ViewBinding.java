/*
 * Binds the list fragment's refresh layout and recycler view through required ID lookups, and
 * unbind nulls both fields again.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ServiceStarListFragment_ViewBinding implements Unbinder {
  private ServiceStarListFragment target;

  public ServiceStarListFragment_ViewBinding(ServiceStarListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view is of another class, and the message
    // names the field.
    target.srlFgServiceStar = Utils.findRequiredViewAsType(source, R.id.srl_fg_service_star, "field 'srlFgServiceStar'", SmartRefreshLayout.class);
    target.rvFgServiceStar = Utils.findRequiredViewAsType(source, R.id.rv_fg_service_star, "field 'rvFgServiceStar'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceStarListFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlFgServiceStar = null;
    target.rvFgServiceStar = null;
  }
}

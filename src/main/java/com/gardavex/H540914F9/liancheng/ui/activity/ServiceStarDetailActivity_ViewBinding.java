/*
 * ButterKnife binding for ServiceStarDetailActivity: it assigns the ViewPager2 found under a root
 * view to the activity's field. unbind clears that field and throws if called a second time.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

public class ServiceStarDetailActivity_ViewBinding implements Unbinder {
  private ServiceStarDetailActivity target;

  public ServiceStarDetailActivity_ViewBinding(ServiceStarDetailActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceStarDetailActivity_ViewBinding(ServiceStarDetailActivity target, View source) {
    this.target = target;

    target.vpServiceStarDetail = Utils.findRequiredViewAsType(source, R.id.vp_service_star_detail, "field 'vpServiceStarDetail'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    ServiceStarDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpServiceStarDetail = null;
  }
}

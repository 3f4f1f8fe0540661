/*
 * Binds ServiceStarCollectFragment's grid, refresh layout and title-bar left view from the views
 * under source. A tap on the title-bar left view is debounced and routed to onViewClicked. unbind
 * nulls those fields and removes the listener, and it throws if it is called a second time.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ServiceStarCollectFragment_ViewBinding implements Unbinder {
  private ServiceStarCollectFragment target;

  /**
   * Kept here because unbind nulls target.ltMainTitleLeft before it removes the listener.
   */
  private View viewTitleLeft;

  @UiThread
  public ServiceStarCollectFragment_ViewBinding(final ServiceStarCollectFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvFragmentServiceStarCollect = Utils.findRequiredViewAsType(source, R.id.rv_fragment_service_star_collect, "field 'rvFragmentServiceStarCollect'", RecyclerView.class);
    // The view is found untyped, cast for the field, then reused for the listener; a missing id
    // throws with the field and method named.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.srlFragmentServiceStarCollect = Utils.findRequiredViewAsType(source, R.id.srl_fragment_service_star_collect, "field 'srlFragmentServiceStarCollect'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ServiceStarCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first lets a repeated unbind reach the exception above.
    this.target = null;

    target.rvFragmentServiceStarCollect = null;
    target.ltMainTitleLeft = null;
    target.srlFragmentServiceStarCollect = null;

    // Non-null here because the constructor set it or threw.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}

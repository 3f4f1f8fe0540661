/*
 * Binds the system-notification fragment's back view and list to its layout. The constructor looks
 * up both required views, and a debounced click on the back view calls onViewClicked. unbind may
 * run only once; it nulls both fields and removes that listener.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

public class SystemNotificationFragment_ViewBinding implements Unbinder {
  private SystemNotificationFragment target;

  /**
   * Kept only so unbind can detach the click listener, which holds a reference to target.
   */
  private View ltMainTitleLeftView;

  public SystemNotificationFragment_ViewBinding(final SystemNotificationFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    ltMainTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvSystemNotify = Utils.findRequiredViewAsType(source, R.id.rv_system_notify, "field 'rvSystemNotify'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SystemNotificationFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltMainTitleLeft = null;
    target.rvSystemNotify = null;

    ltMainTitleLeftView.setOnClickListener(null);
    ltMainTitleLeftView = null;
  }
}

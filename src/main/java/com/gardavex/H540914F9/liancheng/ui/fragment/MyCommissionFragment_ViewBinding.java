/*
 * Binds MyCommissionFragment's annotated view fields to views found under the given layout root,
 * sends title-left clicks to onViewClicked, and reverses all of this in unbind. The constructor
 * fills every field at once and fails if a required view is missing or has the wrong type. It
 * keeps the clicked view so that unbind can remove its listener.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCommissionFragment_ViewBinding implements Unbinder {
  private MyCommissionFragment target;

  /**
   * Held only so unbind can clear the click listener set on this view.
   */
  private View view7f0a09a2;

  public MyCommissionFragment_ViewBinding(final MyCommissionFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error thrown when the id is not found in source.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    view7f0a09a2 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so
    // onViewClicked is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
    target.rvMyCommissionFragment = Utils.findRequiredViewAsType(source, R.id.rv_my_commission_fragment, "field 'rvMyCommissionFragment'", RecyclerView.class);
    target.tvMyCommissionFragmentGold = Utils.findRequiredViewAsType(source, R.id.tv_my_commission_fragment_gold, "field 'tvMyCommissionFragmentGold'", AppCompatTextView.class);
    target.srlMyCommissionFragment = Utils.findRequiredViewAsType(source, R.id.srl_my_commission_fragment, "field 'srlMyCommissionFragment'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCommissionFragment target = this.target;
    // The first unbind sets target to null, so any later call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
    target.rvMyCommissionFragment = null;
    target.tvMyCommissionFragmentGold = null;
    target.srlMyCommissionFragment = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    view7f0a09a2.setOnClickListener(null);
    view7f0a09a2 = null;
  }
}

/*
 * Wires BigTalentPoolLineFragment's annotated views. The constructor finds each required view in
 * the inflated layout, assigns it to the fragment field and attaches the back title's click
 * handler. unbind reverses this by clearing those fields and that listener.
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

public class BigTalentPoolLineFragment_ViewBinding implements Unbinder {
  private BigTalentPoolLineFragment target;

  /**
   * Holds the clickable view so unbind can remove its listener after the fragment fields are
   * cleared.
   */
  private View view7f0a09a2;

  @UiThread
  public BigTalentPoolLineFragment_ViewBinding(final BigTalentPoolLineFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    view7f0a09a2 = view;
    // DebouncingOnClickListener ignores clicks that come right after one it has accepted, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
    target.rvSmallTalentPoll = Utils.findRequiredViewAsType(source, R.id.rv_small_talent_poll, "field 'rvSmallTalentPoll'", RecyclerView.class);
    target.srlSmallTalentPoll = Utils.findRequiredViewAsType(source, R.id.srl_small_talent_poll, "field 'srlSmallTalentPoll'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BigTalentPoolLineFragment target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
    target.rvSmallTalentPoll = null;
    target.srlSmallTalentPoll = null;

    view7f0a09a2.setOnClickListener(null);
    view7f0a09a2 = null;
  }
}

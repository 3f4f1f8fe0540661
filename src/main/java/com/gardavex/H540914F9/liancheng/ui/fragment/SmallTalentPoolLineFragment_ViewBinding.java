/*
 * Finds the fragment's views in its inflated layout and connects the title-bar back arrow to
 * onViewClicked through a debouncing click listener. The constructor fills the target's four view
 * fields and fails if a required view is missing or has another type. unbind clears those fields
 * and the listener, and it may run only once.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmallTalentPoolLineFragment_ViewBinding implements Unbinder {
  private SmallTalentPoolLineFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View titleLeftView;

  public SmallTalentPoolLineFragment_ViewBinding(final SmallTalentPoolLineFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    titleLeftView = view;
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
    SmallTalentPoolLineFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
    target.rvSmallTalentPoll = null;
    target.srlSmallTalentPoll = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}

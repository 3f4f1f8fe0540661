/*
 * Connects SelectSkillTagFragment's annotated fields to the views in its layout and sends clicks
 * on the commit button to onViewClicked. The constructor looks up each view by id in the given
 * root and fails if a view is missing or has the wrong type. unbind clears the fields and the
 * button's listener, and it may run only once.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.lzt.flowviews.view.FlowView;

public class SelectSkillTagFragment_ViewBinding implements Unbinder {
  private SelectSkillTagFragment target;

  /**
   * Kept so that unbind can detach the click listener from the commit button.
   */
  private View view7f0a0480;

  public SelectSkillTagFragment_ViewBinding(final SelectSkillTagFragment target, View source) {
    this.target = target;

    View view;
    target.ltMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    target.rvSkillType = Utils.findRequiredViewAsType(source, R.id.rv_skill_type, "field 'rvSkillType'", RecyclerView.class);
    target.rvSkillTag = Utils.findRequiredViewAsType(source, R.id.rv_skill_tag, "field 'rvSkillTag'", RecyclerView.class);
    target.fvFragmentSelectSkillSelected = Utils.findRequiredViewAsType(source, R.id.fv_fragment_select_skill_selected, "field 'fvFragmentSelectSkillSelected'", FlowView.class);
    // The commit button is both a bound field and a click target, so it is found once and then
    // cast to AppCompatButton.
    view = Utils.findRequiredView(source, R.id.btn_fragment_select_skill_commit, "field 'btnFragmentSelectSkillCommit' and method 'onViewClicked'");
    target.btnFragmentSelectSkillCommit = Utils.castView(view, R.id.btn_fragment_select_skill_commit, "field 'btnFragmentSelectSkillCommit'", AppCompatButton.class);
    view7f0a0480 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a fast double
    // tap submits the selection only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectSkillTagFragment target = this.target;
    // target is cleared by the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltMainTitleLeft = null;
    target.rvSkillType = null;
    target.rvSkillTag = null;
    target.fvFragmentSelectSkillSelected = null;
    target.btnFragmentSelectSkillCommit = null;

    // Removing the listener stops the button from calling into a fragment whose views have been
    // released.
    view7f0a0480.setOnClickListener(null);
    view7f0a0480 = null;
  }
}

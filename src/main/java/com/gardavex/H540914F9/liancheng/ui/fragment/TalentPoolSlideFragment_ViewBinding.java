/*
 * Binds the single RecyclerView of TalentPoolSlideFragment by id and clears it again on unbind,
 * which throws if it is called a second time.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

public class TalentPoolSlideFragment_ViewBinding implements Unbinder {
  private TalentPoolSlideFragment target;

  public TalentPoolSlideFragment_ViewBinding(TalentPoolSlideFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the layout has no RecyclerView under this id.
    target.rvSmallTalentPollSlide = Utils.findRequiredViewAsType(source, R.id.rv_small_talent_poll_slide, "field 'rvSmallTalentPollSlide'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TalentPoolSlideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSmallTalentPollSlide = null;
  }
}

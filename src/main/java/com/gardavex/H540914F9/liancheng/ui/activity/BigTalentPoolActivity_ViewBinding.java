/*
 * Fills the activity's three title TextView fields by looking up each id in a given view, or in
 * the window's decor view when none is passed, and sets them back to null on unbind.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

public class BigTalentPoolActivity_ViewBinding implements Unbinder {
  private BigTalentPoolActivity target;

  @UiThread
  public BigTalentPoolActivity_ViewBinding(BigTalentPoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigTalentPoolActivity_ViewBinding(BigTalentPoolActivity target, View source) {
    this.target = target;

    // Each lookup throws an error naming the field if the id is missing or the view is not a
    // TextView, so a layout without these ids fails at bind time.
    target.ltMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
    target.ltMainTitleRight = Utils.findRequiredViewAsType(source, R.id.lt_main_title_right, "field 'ltMainTitleRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigTalentPoolActivity target = this.target;
    // Because target is set to null right after the first unbind, a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
    target.ltMainTitleRight = null;
  }
}

/*
 * Binds SmallTalentPoolActivity's three title text views by id and clears them on unbind; no click
 * listeners are attached, and a second unbind throws.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

public class SmallTalentPoolActivity_ViewBinding implements Unbinder {
  private SmallTalentPoolActivity target;

  public SmallTalentPoolActivity_ViewBinding(SmallTalentPoolActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SmallTalentPoolActivity_ViewBinding(SmallTalentPoolActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is not a TextView.
    target.ltMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
    target.ltMainTitleRight = Utils.findRequiredViewAsType(source, R.id.lt_main_title_right, "field 'ltMainTitleRight'", TextView.class);
  }

  @Override
  public void unbind() {
    SmallTalentPoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
    target.ltMainTitleRight = null;
  }
}

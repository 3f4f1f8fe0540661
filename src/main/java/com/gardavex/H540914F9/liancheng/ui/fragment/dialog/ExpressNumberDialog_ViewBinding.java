/*
 * Copies two views from a source view into fields of an ExpressNumberDialog: a FlowView and an
 * AppCompatButton, each looked up by id. The constructor fails if either view is missing or has
 * the wrong type. unbind nulls both fields and the held target.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.lzt.flowviews.view.FlowView;

public class ExpressNumberDialog_ViewBinding implements Unbinder {
  private ExpressNumberDialog target;

  @UiThread
  public ExpressNumberDialog_ViewBinding(ExpressNumberDialog target, View source) {
    this.target = target;

    target.selectorItemSmallTalentPoolJobIntension = Utils.findRequiredViewAsType(source, R.id.selector_item_small_talent_pool_job_intension, "field 'selectorItemSmallTalentPoolJobIntension'", FlowView.class);
    target.btnSelectorItemSmallTalentPoolJobIntensionOk = Utils.findRequiredViewAsType(source, R.id.btn_selector_item_small_talent_pool_job_intension_ok, "field 'btnSelectorItemSmallTalentPoolJobIntensionOk'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressNumberDialog target = this.target;
    // Because target is cleared just below, a second unbind call reaches this check and throws.
    // Each binding can therefore be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectorItemSmallTalentPoolJobIntension = null;
    target.btnSelectorItemSmallTalentPoolJobIntensionOk = null;
  }
}

/*
 * Connects JobWishSelectDialog to its inflated view. The constructor fills the FlowView and OK
 * button fields and sends button clicks to the dialog's onViewClicked. The button view is kept so
 * that unbind can detach its click listener. unbind clears everything and throws on a repeated
 * call.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.lzt.flowviews.view.FlowView;

public class JobWishSelectDialog_ViewBinding implements Unbinder {
  private JobWishSelectDialog target;

  /**
   * Holds the OK button so its click listener can be removed after the target's field is nulled.
   */
  private View btnOkView;

  @UiThread
  public JobWishSelectDialog_ViewBinding(final JobWishSelectDialog target, View source) {
    this.target = target;

    target.selectorItemSmallTalentPoolJobIntension = Utils.findRequiredViewAsType(source, R.id.selector_item_small_talent_pool_job_intension, "field 'selectorItemSmallTalentPoolJobIntension'", FlowView.class);
    View view;
    // One required lookup feeds both the button field and the click binding.
    view = Utils.findRequiredView(source, R.id.btn_selector_item_small_talent_pool_job_intension_ok, "field 'btnSelectorItemSmallTalentPoolJobIntensionOk' and method 'onViewClicked'");
    target.btnSelectorItemSmallTalentPoolJobIntensionOk = Utils.castView(view, R.id.btn_selector_item_small_talent_pool_job_intension_ok, "field 'btnSelectorItemSmallTalentPoolJobIntensionOk'", AppCompatButton.class);
    btnOkView = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick forwards the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobWishSelectDialog target = this.target;
    // target is nulled next, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectorItemSmallTalentPoolJobIntension = null;
    target.btnSelectorItemSmallTalentPoolJobIntensionOk = null;

    // Detaching the listener releases the anonymous class that refers to the dialog.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}

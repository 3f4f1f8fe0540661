/*
 * Wires WelfareSelectedDialog's views for ButterKnife, looking up each one by id under a source
 * view. The flow view and the edit field are only assigned. The add, cancel and confirm views get
 * debouncing listeners that all route to the same onViewClicked, passing the clicked view so the
 * handler can switch on its id. unbind nulls every field it assigned and detaches the three
 * listeners.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.lzt.flowviews.view.FlowView;

public class WelfareSelectedDialog_ViewBinding implements Unbinder {
  private WelfareSelectedDialog target;

  /**
   * This field and the next two hold the cancel, confirm and add views only so unbind can remove
   * their listeners.
   */
  private View view7f100c88;

  private View view7f100c89;

  private View view7f100ab7;

  @UiThread
  public WelfareSelectedDialog_ViewBinding(WelfareSelectedDialog target) {
    // The popup is itself the source view, so its own layout is searched. This is the form reached
    // by ButterKnife.bind(this) in onCreate.
    this(target, target);
  }

  @UiThread
  public WelfareSelectedDialog_ViewBinding(final WelfareSelectedDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_welfare_selected_cancel, "field 'tvWelfareSelectedCancel' and method 'onViewClicked'");
    target.tvWelfareSelectedCancel = Utils.castView(view, R.id.tv_welfare_selected_cancel, "field 'tvWelfareSelectedCancel'", AppCompatTextView.class);
    view7f100c88 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked reads its id to choose cancel, confirm or add.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_welfare_selected_ok, "field 'tvWelfareSelectedOk' and method 'onViewClicked'");
    target.tvWelfareSelectedOk = Utils.castView(view, R.id.tv_welfare_selected_ok, "field 'tvWelfareSelectedOk'", AppCompatTextView.class);
    view7f100c89 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws if the popup's layout lacks this view or it is not a FlowView.
    target.fvWelfareSelected = Utils.findRequiredViewAsType(source, R.id.fv_welfare_selected, "field 'fvWelfareSelected'", FlowView.class);
    target.etWelfareSelected = Utils.findRequiredViewAsType(source, R.id.et_welfare_selected, "field 'etWelfareSelected'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_welfare_selected_add, "field 'btnWelfareSelectedAdd' and method 'onViewClicked'");
    target.btnWelfareSelectedAdd = Utils.castView(view, R.id.btn_welfare_selected_add, "field 'btnWelfareSelectedAdd'", AppCompatTextView.class);
    view7f100ab7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareSelectedDialog target = this.target;
    // Calling unbind twice throws here. The popup's onDestroy calls it once, guarded by a null
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWelfareSelectedCancel = null;
    target.tvWelfareSelectedOk = null;
    target.fvWelfareSelected = null;
    target.etWelfareSelected = null;
    target.btnWelfareSelectedAdd = null;

    view7f100c88.setOnClickListener(null);
    view7f100c88 = null;
    view7f100c89.setOnClickListener(null);
    view7f100c89 = null;
    view7f100ab7.setOnClickListener(null);
    view7f100ab7 = null;
  }
}

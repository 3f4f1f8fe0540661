/*
 * Connects PointsShopConfirmGoldPay to its inflated view. The constructor fills two button fields
 * and two text fields, and routes the buttons' clicks to the dialog's OK and cancel handlers. Both
 * button views are kept so that unbind can remove their listeners. unbind nulls the target's four
 * fields, then detaches the listeners, and throws if the binding was already cleared.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

public class PointsShopConfirmGoldPay_ViewBinding implements Unbinder {
  private PointsShopConfirmGoldPay target;

  /**
   * Holds the OK button so that its listener can be removed in unbind.
   */
  private View btnOkView;

  /**
   * Holds the cancel button for the same reason as the OK button.
   */
  private View btnCancelView;

  /**
   * Must run on the UI thread. Any required id that is missing or has the wrong type makes
   * construction fail.
   */
  @UiThread
  public PointsShopConfirmGoldPay_ViewBinding(final PointsShopConfirmGoldPay target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the OK field and its click method, so the error message names
    // both.
    view = Utils.findRequiredView(source, R.id.btn_points_shop_confirm_gold_pay_ok, "field 'btnPointsShopConfirmGoldPayOk' and method 'onBtnPointsShopConfirmGoldPayOkClicked'");
    target.btnPointsShopConfirmGoldPayOk = Utils.castView(view, R.id.btn_points_shop_confirm_gold_pay_ok, "field 'btnPointsShopConfirmGoldPayOk'", AppCompatButton.class);
    btnOkView = view;
    // DebouncingOnClickListener filters rapid repeat taps, which limits double posting of the
    // payment event before dismiss takes effect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPointsShopConfirmGoldPayOkClicked();
      }
    });
    // The shared local view is reused for the cancel button after the OK button is stored.
    view = Utils.findRequiredView(source, R.id.btn_points_shop_confirm_gold_pay_cancel, "field 'btnPointsShopConfirmGoldPayCancel' and method 'onBtnPointsShopConfirmGoldPayCancelClicked'");
    target.btnPointsShopConfirmGoldPayCancel = Utils.castView(view, R.id.btn_points_shop_confirm_gold_pay_cancel, "field 'btnPointsShopConfirmGoldPayCancel'", AppCompatButton.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPointsShopConfirmGoldPayCancelClicked();
      }
    });
    // These two text views only need typed lookups, since no clicks are bound to them.
    target.tvPointsShopConfirmGoldPay2 = Utils.findRequiredViewAsType(source, R.id.tv_points_shop_confirm_gold_pay2, "field 'tvPointsShopConfirmGoldPay2'", AppCompatTextView.class);
    target.tvPointsShopConfirmGoldPay = Utils.findRequiredViewAsType(source, R.id.tv_points_shop_confirm_gold_pay, "field 'tvPointsShopConfirmGoldPay'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsShopConfirmGoldPay target = this.target;
    // A repeated unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPointsShopConfirmGoldPayOk = null;
    target.btnPointsShopConfirmGoldPayCancel = null;
    target.tvPointsShopConfirmGoldPay2 = null;
    target.tvPointsShopConfirmGoldPay = null;

    // Listeners are detached after the fields are cleared, so the anonymous listeners no longer
    // refer to the dialog.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}

/*
 * Connects PointsShopConfirmOrderActivity's annotated view fields and click methods to the views
 * in its layout, and later undoes that link. The constructor looks up each view by id under the
 * given root, casts it to the field's type and assigns it to the activity. The four clickable
 * views also get listeners that call the matching activity method, and these views are kept in
 * fields so unbind can detach the listeners. unbind may run only once: it drops the target, nulls
 * every view field on the activity and removes the four listeners.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

/**
 * Class 对{@link PointsShopConfirmOrderActivity}的viewBinding的实现
 *
 * 使用ButterKnife的方式对activity进行绑定
 */
public class PointsShopConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null after unbind, and that is how a second unbind call is
   * detected.
   */
  private PointsShopConfirmOrderActivity target;

  /**
   * Gold-pay button, kept so unbind can remove its click listener.
   */
  private View view2131362982;

  /**
   * Change-address view, kept so unbind can remove its click listener.
   */
  private View view2131362981;

  /**
   * Quantity-decrease button, kept so unbind can remove its click listener.
   */
  private View view2131362983;

  /**
   * Quantity-increase button, kept so unbind can remove its click listener.
   */
  private View view2131362984;

  @UiThread
  public PointsShopConfirmOrderActivity_ViewBinding(PointsShopConfirmOrderActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointsShopConfirmOrderActivity_ViewBinding(final PointsShopConfirmOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method when the id is missing from
    // the layout, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.btn_points_shop_confirm_order_gold_pay, "field 'btnPointsShopConfirmOrderGoldPay' and method 'onBtnPointsShopConfirmOrderGoldPayClicked'");
    target.btnPointsShopConfirmOrderGoldPay = Utils.castView(view, R.id.btn_points_shop_confirm_order_gold_pay, "field 'btnPointsShopConfirmOrderGoldPay'", AppCompatButton.class);
    view2131362982 = view;
    // DebouncingOnClickListener drops extra clicks in quick succession, so a fast double tap does
    // not send two gold-pay requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPointsShopConfirmOrderGoldPayClicked();
      }
    });
    target.etPointsShopConfirmOrderRemarks = Utils.findRequiredViewAsType(source, R.id.et_points_shop_confirm_order_remarks, "field 'etPointsShopConfirmOrderRemarks'", AppCompatEditText.class);
    target.ivPointsShopConfirmOrder = Utils.findRequiredViewAsType(source, R.id.iv_points_shop_confirm_order, "field 'ivPointsShopConfirmOrder'", AppCompatImageView.class);
    target.tvPointsShopConfirmOrderName = Utils.findRequiredViewAsType(source, R.id.tv_points_shop_confirm_order_name, "field 'tvPointsShopConfirmOrderName'", AppCompatTextView.class);
    target.tvPointsShopConfirmOrderGold = Utils.findRequiredViewAsType(source, R.id.tv_points_shop_confirm_order_gold, "field 'tvPointsShopConfirmOrderGold'", AppCompatTextView.class);
    target.tvPointsShopConfirmOrderScore = Utils.findRequiredViewAsType(source, R.id.tv_points_shop_confirm_order_score, "field 'tvPointsShopConfirmOrderScore'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_points_shop_confirm_order_fix, "field 'btnPointsShopConfirmOrderFix' and method 'onBtnPointsShopConfirmOrderFixClicked'");
    target.btnPointsShopConfirmOrderFix = Utils.castView(view, R.id.btn_points_shop_confirm_order_fix, "field 'btnPointsShopConfirmOrderFix'", AppCompatTextView.class);
    view2131362981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPointsShopConfirmOrderFixClicked();
      }
    });
    target.tvPointsShopConfirmOrderUsername = Utils.findRequiredViewAsType(source, R.id.tv_points_shop_confirm_order_username, "field 'tvPointsShopConfirmOrderUsername'", AppCompatTextView.class);
    target.tvPointsShopConfirmOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_points_shop_confirm_order_address, "field 'tvPointsShopConfirmOrderAddress'", AppCompatTextView.class);
    target.tvPointsShopConfirmOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_points_shop_confirm_order_phone, "field 'tvPointsShopConfirmOrderPhone'", AppCompatTextView.class);
    target.tvPointsShopConfirmOrderNumCount = Utils.findRequiredViewAsType(source, R.id.tv_points_shop_confirm_order_num_count, "field 'tvPointsShopConfirmOrderNumCount'", AppCompatTextView.class);
    target.ltMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_points_shop_confirm_order_num_decrease, "field 'btnPointsShopConfirmOrderNumDecrease' and method 'onBtnPointsShopConfirmOrderNumDecreaseClicked'");
    target.btnPointsShopConfirmOrderNumDecrease = Utils.castView(view, R.id.btn_points_shop_confirm_order_num_decrease, "field 'btnPointsShopConfirmOrderNumDecrease'", AppCompatButton.class);
    view2131362983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPointsShopConfirmOrderNumDecreaseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_points_shop_confirm_order_num_increase, "field 'btnPointsShopConfirmOrderNumIncrease' and method 'onBtnPointsShopConfirmOrderNumIncreaseClicked'");
    target.btnPointsShopConfirmOrderNumIncrease = Utils.castView(view, R.id.btn_points_shop_confirm_order_num_increase, "field 'btnPointsShopConfirmOrderNumIncrease'", AppCompatButton.class);
    view2131362984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPointsShopConfirmOrderNumIncreaseClicked();
      }
    });
    // The quantity field is bound last; the order does not matter, since the activity reads its
    // views only after this constructor returns.
    target.etPointsShopConfirmOrderNumCount = Utils.findRequiredViewAsType(source, R.id.et_points_shop_confirm_order_num_count, "field 'etPointsShopConfirmOrderNumCount'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsShopConfirmOrderActivity target = this.target;
    // A second call throws, so the activity must call unbind only once, as its onDestroy does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every view field on the activity is null, so its callbacks must not touch
    // views once it is unbound.
    target.btnPointsShopConfirmOrderGoldPay = null;
    target.etPointsShopConfirmOrderRemarks = null;
    target.ivPointsShopConfirmOrder = null;
    target.tvPointsShopConfirmOrderName = null;
    target.tvPointsShopConfirmOrderGold = null;
    target.tvPointsShopConfirmOrderScore = null;
    target.btnPointsShopConfirmOrderFix = null;
    target.tvPointsShopConfirmOrderUsername = null;
    target.tvPointsShopConfirmOrderAddress = null;
    target.tvPointsShopConfirmOrderPhone = null;
    target.tvPointsShopConfirmOrderNumCount = null;
    target.ltMainTitleLeft = null;
    target.btnPointsShopConfirmOrderNumDecrease = null;
    target.btnPointsShopConfirmOrderNumIncrease = null;
    target.etPointsShopConfirmOrderNumCount = null;

    // Each listener is removed so the view no longer holds a reference to the activity through it.
    view2131362982.setOnClickListener(null);
    view2131362982 = null;
    view2131362981.setOnClickListener(null);
    view2131362981 = null;
    view2131362983.setOnClickListener(null);
    view2131362983 = null;
    view2131362984.setOnClickListener(null);
    view2131362984 = null;
  }
}

/*
 * Binds a BuyerCenterDetailsActivity's layout views into its fields and routes four clickable
 * views to its handler methods, then undoes all of this on unbind. The constructor looks up each
 * view by resource id under a source root and casts it to the field's declared type. It keeps the
 * four clickable views in fields of its own so that unbind can detach their listeners. unbind
 * clears the target, every bound field and those listeners, and it works once per binding: a
 * second call throws. Binding has to run after the activity's layout is in place, because each
 * required lookup throws when its id is absent.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

public class BuyerCenterDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the activity's fields. It is set to null on unbind, and that
   * null is what marks this binding as cleared.
   */
  private BuyerCenterDetailsActivity target;

  /**
   * These clickable views are stored here rather than read back from the target, because unbind
   * nulls the target's fields before it removes the listeners.
   */
  private View ltMainTitleLeftView;
  private View copyNumberView;
  private View callView;
  private View copyOrderNumberView;

  public BuyerCenterDetailsActivity_ViewBinding(BuyerCenterDetailsActivity target) {
    // The window's decor view is the search root, so ids are resolved across the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public BuyerCenterDetailsActivity_ViewBinding(final BuyerCenterDetailsActivity target,
      View source) {
    this.target = target;

    // This local is reused for each clickable view. Each one is found, cast into its field, saved
    // to a field here, and then given its listener.
    View view;
    // The description string is used in the error message when the id cannot be found, and it
    // names both the field and the click handler that depend on the id.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    ltMainTitleLeftView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous one has
    // settled, so a rapid double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the handler takes no arguments.
        target.onViewClicked();
      }
    });
    // For views without a listener, the lookup and the cast are combined into a single call.
    target.tvBuyerCenterOrderDetailsStatus = Utils.findRequiredViewAsType(source, R.id.tv_buyer_center_order_details_status, "field 'tvBuyerCenterOrderDetailsStatus'", AppCompatTextView.class);
    target.tvBuyerCenterOrderDetailsShipping = Utils.findRequiredViewAsType(source, R.id.tv_buyer_center_order_details_shipping, "field 'tvBuyerCenterOrderDetailsShipping'", AppCompatTextView.class);
    // Same find, cast, store and listen sequence as the title view, here for the copy-number view.
    view = Utils.findRequiredView(source, R.id.tv_buyer_center_order_details_copy_number, "field 'tvBuyerCenterOrderDetailsCopyNumber' and method 'onTvBuyerCenterOrderDetailsCopyNumberClicked'");
    target.tvBuyerCenterOrderDetailsCopyNumber = Utils.castView(view, R.id.tv_buyer_center_order_details_copy_number, "field 'tvBuyerCenterOrderDetailsCopyNumber'", AppCompatTextView.class);
    copyNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvBuyerCenterOrderDetailsCopyNumberClicked();
      }
    });
    target.tvBuyerCenterOrderDetailsTrackingNumber = Utils.findRequiredViewAsType(source, R.id.tv_buyer_center_order_details_tracking_number, "field 'tvBuyerCenterOrderDetailsTrackingNumber'", AppCompatTextView.class);
    target.tvBuyerCenterOrderDetailsPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_buyer_center_order_details_phone_number, "field 'tvBuyerCenterOrderDetailsPhoneNumber'", AppCompatTextView.class);
    target.tvBuyerCenterOrderDetailsFlagship = Utils.findRequiredViewAsType(source, R.id.tv_buyer_center_order_details_flagship, "field 'tvBuyerCenterOrderDetailsFlagship'", AppCompatTextView.class);
    // The field name suggests a button, but the field is typed AppCompatTextView. The layout's
    // view must be assignable to that type, or castView throws at bind time.
    view = Utils.findRequiredView(source, R.id.btn_buyer_center_order_details_call, "field 'btnBuyerCenterOrderDetailsCall' and method 'onBtnBuyerCenterOrderDetailsCallClicked'");
    target.btnBuyerCenterOrderDetailsCall = Utils.castView(view, R.id.btn_buyer_center_order_details_call, "field 'btnBuyerCenterOrderDetailsCall'", AppCompatTextView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBuyerCenterOrderDetailsCallClicked();
      }
    });
    // This is the one view bound as an image view. Every other plain field here is an
    // AppCompatTextView.
    target.ivBuyerCenterOrderDetails = Utils.findRequiredViewAsType(source, R.id.iv_buyer_center_order_details, "field 'ivBuyerCenterOrderDetails'", AppCompatImageView.class);
    target.tvBuyerCenterOrderDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_center_order_details_name, "field 'tvBuyerCenterOrderDetailsName'", AppCompatTextView.class);
    target.tvBuyerCenterOrderDetailsGold = Utils.findRequiredViewAsType(source, R.id.tv_buyer_center_order_details_gold, "field 'tvBuyerCenterOrderDetailsGold'", AppCompatTextView.class);
    target.tvBuyerCenterOrderDetailsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_buyer_center_order_details_total_price, "field 'tvBuyerCenterOrderDetailsTotalPrice'", AppCompatTextView.class);
    target.tvBuyerCenterOrderDetailsFreight = Utils.findRequiredViewAsType(source, R.id.tv_buyer_center_order_details_freight, "field 'tvBuyerCenterOrderDetailsFreight'", AppCompatTextView.class);
    target.tvBuyerCenterOrderDetailsPayAmountGold = Utils.findRequiredViewAsType(source, R.id.tv_buyer_center_order_details_pay_amount_gold, "field 'tvBuyerCenterOrderDetailsPayAmountGold'", AppCompatTextView.class);
    // This is the last of the four clickable views. It gets the same treatment as the copy-number
    // view, but calls its own handler.
    view = Utils.findRequiredView(source, R.id.tv_buyer_center_order_details_copy_order_number, "field 'tvBuyerCenterOrderDetailsCopyOrderNumber' and method 'onTvBuyerCenterOrderDetailsCopyOrderNumberClicked'");
    target.tvBuyerCenterOrderDetailsCopyOrderNumber = Utils.castView(view, R.id.tv_buyer_center_order_details_copy_order_number, "field 'tvBuyerCenterOrderDetailsCopyOrderNumber'", AppCompatTextView.class);
    copyOrderNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvBuyerCenterOrderDetailsCopyOrderNumberClicked();
      }
    });
    target.tvBuyerCenterOrderDetailsOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_buyer_center_order_details_order_number, "field 'tvBuyerCenterOrderDetailsOrderNumber'", AppCompatTextView.class);
    target.tvBuyerCenterOrderDetailsOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_buyer_center_order_details_order_time, "field 'tvBuyerCenterOrderDetailsOrderTime'", AppCompatTextView.class);
    target.tvBuyerCenterOrderDetailsPayTime = Utils.findRequiredViewAsType(source, R.id.tv_buyer_center_order_details_pay_time, "field 'tvBuyerCenterOrderDetailsPayTime'", AppCompatTextView.class);
    target.tvBuyerCenterOrderDetailsDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_buyer_center_order_details_delivery_time, "field 'tvBuyerCenterOrderDetailsDeliveryTime'", AppCompatTextView.class);
    target.tvBuyerCenterOrderDetailsDelivery = Utils.findRequiredViewAsType(source, R.id.tv_buyer_center_order_details_delivery, "field 'tvBuyerCenterOrderDetailsDelivery'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the remaining statements can
    // still reach the activity's fields.
    BuyerCenterDetailsActivity target = this.target;
    // This guard makes unbind single-use. Calling it again after a successful unbind throws
    // instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer holds references to its views once
    // unbinding is done.
    target.ltMainTitleLeft = null;
    target.tvBuyerCenterOrderDetailsStatus = null;
    target.tvBuyerCenterOrderDetailsShipping = null;
    target.tvBuyerCenterOrderDetailsCopyNumber = null;
    target.tvBuyerCenterOrderDetailsTrackingNumber = null;
    target.tvBuyerCenterOrderDetailsPhoneNumber = null;
    target.tvBuyerCenterOrderDetailsFlagship = null;
    target.btnBuyerCenterOrderDetailsCall = null;
    target.ivBuyerCenterOrderDetails = null;
    target.tvBuyerCenterOrderDetailsName = null;
    target.tvBuyerCenterOrderDetailsGold = null;
    target.tvBuyerCenterOrderDetailsTotalPrice = null;
    target.tvBuyerCenterOrderDetailsFreight = null;
    target.tvBuyerCenterOrderDetailsPayAmountGold = null;
    target.tvBuyerCenterOrderDetailsCopyOrderNumber = null;
    target.tvBuyerCenterOrderDetailsOrderNumber = null;
    target.tvBuyerCenterOrderDetailsOrderTime = null;
    target.tvBuyerCenterOrderDetailsPayTime = null;
    target.tvBuyerCenterOrderDetailsDeliveryTime = null;
    target.tvBuyerCenterOrderDetailsDelivery = null;

    // Each anonymous listener captures the target. Removing the listeners stops these views from
    // calling back into the activity after unbind, and nulling the stored views drops the last
    // references this binding holds.
    ltMainTitleLeftView.setOnClickListener(null);
    ltMainTitleLeftView = null;
    copyNumberView.setOnClickListener(null);
    copyNumberView = null;
    callView.setOnClickListener(null);
    callView = null;
    copyOrderNumberView.setOnClickListener(null);
    copyOrderNumberView = null;
  }
}

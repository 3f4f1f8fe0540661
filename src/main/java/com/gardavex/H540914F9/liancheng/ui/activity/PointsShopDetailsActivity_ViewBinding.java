/*
 * Binds PointsShopDetailsActivity to its layout. It finds each annotated view under a root view,
 * assigns it to the matching activity field, and wires the title-left text to close and the buy
 * button to onViewClicked. The two clickable views are kept so that unbind can detach their
 * listeners. unbind nulls every field and may run only once.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

public class PointsShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value means the bindings are already cleared.
   */
  private PointsShopDetailsActivity target;

  /**
   * Kept only so unbind can remove the listener from the title-left view; 181 does the same for
   * the buy button.
   */
  private View view7f0a09a2;

  private View view7f0a04a9;

  @UiThread
  public PointsShopDetailsActivity_ViewBinding(PointsShopDetailsActivity target) {
    // Searches from the window's decor view, so it must be called after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointsShopDetailsActivity_ViewBinding(final PointsShopDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type. The quoted text names the field in
    // that error.
    target.ivPointsShopDetails = Utils.findRequiredViewAsType(source, R.id.iv_points_shop_details, "field 'ivPointsShopDetails'", AppCompatImageView.class);
    target.tvPointsShopDetailsScore = Utils.findRequiredViewAsType(source, R.id.tv_points_shop_details_score, "field 'tvPointsShopDetailsScore'", AppCompatTextView.class);
    target.tvPointsShopDetailsGold = Utils.findRequiredViewAsType(source, R.id.tv_points_shop_details_gold, "field 'tvPointsShopDetailsGold'", AppCompatTextView.class);
    target.tvPointsShopDetailsProvider = Utils.findRequiredViewAsType(source, R.id.tv_points_shop_details_provider, "field 'tvPointsShopDetailsProvider'", AppCompatTextView.class);
    target.tvPointsShopDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_points_shop_details_name, "field 'tvPointsShopDetailsName'", AppCompatTextView.class);
    target.tvPointsShopDetails = Utils.findRequiredViewAsType(source, R.id.tv_points_shop_details, "field 'tvPointsShopDetails'", AppCompatTextView.class);
    // Clickable views are found once and then cast, so the field and the listener share one
    // instance.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'close'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    view7f0a09a2 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap calls close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_points_shop_details_buy, "field 'btnPointsShopDetailsBuy' and method 'onViewClicked'");
    target.btnPointsShopDetailsBuy = Utils.castView(view, R.id.btn_points_shop_details_buy, "field 'btnPointsShopDetailsBuy'", AppCompatButton.class);
    view7f0a04a9 = view;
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
    PointsShopDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPointsShopDetails = null;
    target.tvPointsShopDetailsScore = null;
    target.tvPointsShopDetailsGold = null;
    target.tvPointsShopDetailsProvider = null;
    target.tvPointsShopDetailsName = null;
    target.tvPointsShopDetails = null;
    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
    target.btnPointsShopDetailsBuy = null;

    // Detaching the listeners drops their references to the activity along with the nulled fields.
    view7f0a09a2.setOnClickListener(null);
    view7f0a09a2 = null;
    view7f0a04a9.setOnClickListener(null);
    view7f0a04a9 = null;
  }
}

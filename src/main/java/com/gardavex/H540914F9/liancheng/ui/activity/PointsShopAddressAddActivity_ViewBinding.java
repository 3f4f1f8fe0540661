/*
 * Attaches PointsShopAddressAddActivity's four input fields and two title views, and routes taps
 * on the title views to its click methods. The two clickable views are kept in fields so unbind
 * can later detach their listeners. A second call to unbind throws.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

public class PointsShopAddressAddActivity_ViewBinding implements Unbinder {
  private PointsShopAddressAddActivity target;

  private View titleLeftView;

  private View titleRightView;

  public PointsShopAddressAddActivity_ViewBinding(PointsShopAddressAddActivity target) {
    // Lookups search the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PointsShopAddressAddActivity_ViewBinding(final PointsShopAddressAddActivity target,
      View source) {
    this.target = target;

    View view;
    target.etPointsShopAddressAddName = Utils.findRequiredViewAsType(source, R.id.et_points_shop_address_add_name, "field 'etPointsShopAddressAddName'", AppCompatEditText.class);
    target.etPointsShopAddressAddPhone = Utils.findRequiredViewAsType(source, R.id.et_points_shop_address_add_phone, "field 'etPointsShopAddressAddPhone'", AppCompatEditText.class);
    target.etPointsShopAddressAddAddress = Utils.findRequiredViewAsType(source, R.id.et_points_shop_address_add_address, "field 'etPointsShopAddressAddAddress'", AppCompatEditText.class);
    target.etPointsShopAddressAddAddressDetails = Utils.findRequiredViewAsType(source, R.id.et_points_shop_address_add_address_details, "field 'etPointsShopAddressAddAddressDetails'", AppCompatEditText.class);
    // The title view is looked up once and serves as both the field and the click source; the
    // description names both, so a missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onLtMainTitleLeftClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    titleLeftView = view;
    // DebouncingOnClickListener ignores a tap that follows another in quick succession, which
    // limits double submissions from the right title button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLtMainTitleLeftClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_main_title_right, "field 'ltMainTitleRight' and method 'onLtMainTitleRightClicked'");
    target.ltMainTitleRight = Utils.castView(view, R.id.lt_main_title_right, "field 'ltMainTitleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLtMainTitleRightClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PointsShopAddressAddActivity target = this.target;
    // Nulling target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPointsShopAddressAddName = null;
    target.etPointsShopAddressAddPhone = null;
    target.etPointsShopAddressAddAddress = null;
    target.etPointsShopAddressAddAddressDetails = null;
    target.ltMainTitleLeft = null;
    target.ltMainTitleRight = null;

    // Removing the listeners drops their references to the activity, so the views no longer call
    // into it after unbind.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}

/*
 * Connects a SellerCenterSalesApplicationFragment to the views of its inflated layout. The
 * constructor looks up thirteen views by id, stores them in the fragment's fields, and attaches
 * click listeners that call four of the fragment's handlers. Views that carry a listener are also
 * kept in this object's own fields, because unbind needs them to detach those listeners after the
 * fragment's fields are cleared. The constructor runs once against the inflated root, and unbind
 * may run only once after it.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

public class SellerCenterSalesApplicationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private SellerCenterSalesApplicationFragment target;

  /**
   * The four view fields below are held only so unbind can remove the listeners set on them; each
   * refers to the same object as the matching fragment field.
   */
  private View btnSalesApplicationView;

  private View ivPictureView;

  private View ltMainTitleLeftView;

  private View btnPlaceSelectView;

  /**
   * source is the root to search. Each lookup throws when the id is missing from it, and castView
   * or findRequiredViewAsType throw when the view has another class. A layout change that drops or
   * retypes a view therefore fails here, at bind time, rather than later on first use.
   */
  public SellerCenterSalesApplicationFragment_ViewBinding(
      final SellerCenterSalesApplicationFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only to build the error message when the view cannot be
    // found.
    view = Utils.findRequiredView(source, R.id.btn_fragment_seller_center_sales_application, "field 'btnFragmentSellerCenterSalesApplication' and method 'onBtnFragmentSellerCenterSalesApplicationClicked'");
    target.btnFragmentSellerCenterSalesApplication = Utils.castView(view, R.id.btn_fragment_seller_center_sales_application, "field 'btnFragmentSellerCenterSalesApplication'", AppCompatButton.class);
    btnSalesApplicationView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind sets the listener to null. DebouncingOnClickListener debounces rapid taps, so a quick
    // double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnFragmentSellerCenterSalesApplicationClicked();
      }
    });
    target.etFragmentSellerCenterSalesApplicationMinPrice = Utils.findRequiredViewAsType(source, R.id.et_fragment_seller_center_sales_application_min_price, "field 'etFragmentSellerCenterSalesApplicationMinPrice'", AppCompatEditText.class);
    target.etFragmentSellerCenterSalesApplicationApplyForSales = Utils.findRequiredViewAsType(source, R.id.et_fragment_seller_center_sales_application_apply_for_sales, "field 'etFragmentSellerCenterSalesApplicationApplyForSales'", AppCompatEditText.class);
    target.etFragmentSellerCenterSalesApplicationPlace = Utils.findRequiredViewAsType(source, R.id.et_fragment_seller_center_sales_application_place, "field 'etFragmentSellerCenterSalesApplicationPlace'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_seller_center_sales_application_picture, "field 'ivFragmentSellerCenterSalesApplicationPicture' and method 'onIvFragmentSellerCenterSalesApplicationPictureClicked'");
    target.ivFragmentSellerCenterSalesApplicationPicture = Utils.castView(view, R.id.iv_fragment_seller_center_sales_application_picture, "field 'ivFragmentSellerCenterSalesApplicationPicture'", AppCompatImageView.class);
    ivPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvFragmentSellerCenterSalesApplicationPictureClicked();
      }
    });
    target.spFragmentSellerCenterSalesApplicationCountry = Utils.findRequiredViewAsType(source, R.id.sp_fragment_seller_center_sales_application_country, "field 'spFragmentSellerCenterSalesApplicationCountry'", AppCompatSpinner.class);
    // Clicks on the shared title-bar id go to the fragment's generic onViewClicked rather than to
    // a handler named for this screen.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    ltMainTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.fragmentSellerCenterSalesApplicationMinPrice = Utils.findRequiredViewAsType(source, R.id.fragment_seller_center_sales_application_min_price, "field 'fragmentSellerCenterSalesApplicationMinPrice'", AppCompatTextView.class);
    target.fragmentSellerCenterSalesApplicationPicture = Utils.findRequiredViewAsType(source, R.id.fragment_seller_center_sales_application_picture, "field 'fragmentSellerCenterSalesApplicationPicture'", AppCompatTextView.class);
    target.fragmentSellerCenterSalesApplicationPlace = Utils.findRequiredViewAsType(source, R.id.fragment_seller_center_sales_application_place, "field 'fragmentSellerCenterSalesApplicationPlace'", AppCompatTextView.class);
    target.fragmentSellerCenterSalesApplicationApplyForSales = Utils.findRequiredViewAsType(source, R.id.fragment_seller_center_sales_application_apply_for_sales, "field 'fragmentSellerCenterSalesApplicationApplyForSales'", AppCompatTextView.class);
    target.fragmentSellerCenterSalesApplicationCountry = Utils.findRequiredViewAsType(source, R.id.fragment_seller_center_sales_application_country, "field 'fragmentSellerCenterSalesApplicationCountry'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_fragment_seller_center_sales_application_place_select, "field 'btnFragmentSellerCenterSalesApplicationPlace' and method 'selectPlace'");
    target.btnFragmentSellerCenterSalesApplicationPlace = Utils.castView(view, R.id.btn_fragment_seller_center_sales_application_place_select, "field 'btnFragmentSellerCenterSalesApplicationPlace'", AppCompatImageView.class);
    btnPlaceSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPlace();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before anything else makes a second unbind
    // throw instead of clearing the fields twice.
    SellerCenterSalesApplicationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the view tree be collected while the fragment object
    // itself is still referenced.
    target.btnFragmentSellerCenterSalesApplication = null;
    target.etFragmentSellerCenterSalesApplicationMinPrice = null;
    target.etFragmentSellerCenterSalesApplicationApplyForSales = null;
    target.etFragmentSellerCenterSalesApplicationPlace = null;
    target.ivFragmentSellerCenterSalesApplicationPicture = null;
    target.spFragmentSellerCenterSalesApplicationCountry = null;
    target.ltMainTitleLeft = null;
    target.fragmentSellerCenterSalesApplicationMinPrice = null;
    target.fragmentSellerCenterSalesApplicationPicture = null;
    target.fragmentSellerCenterSalesApplicationPlace = null;
    target.fragmentSellerCenterSalesApplicationApplyForSales = null;
    target.fragmentSellerCenterSalesApplicationCountry = null;
    target.btnFragmentSellerCenterSalesApplicationPlace = null;

    // Listeners are removed after the fragment fields are cleared, so the views are reached
    // through this object's own fields, since the fragment's copies are already null.
    btnSalesApplicationView.setOnClickListener(null);
    btnSalesApplicationView = null;
    ivPictureView.setOnClickListener(null);
    ivPictureView = null;
    ltMainTitleLeftView.setOnClickListener(null);
    ltMainTitleLeftView = null;
    btnPlaceSelectView.setOnClickListener(null);
    btnPlaceSelectView = null;
  }
}

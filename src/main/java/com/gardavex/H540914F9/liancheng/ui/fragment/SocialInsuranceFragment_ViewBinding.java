/*
 * Binds the views of an inflated social-insurance layout into a SocialInsuranceFragment and later
 * releases them. The constructor goes through the layout in a fixed order: it looks up each id
 * under source, checks the view's class and stores the view in a field of the target. Six of those
 * views also get a click listener that calls a no-argument method on the target. The binding keeps
 * its own references to those six views, so their listeners can still be removed after the
 * target's fields are nulled. Construct it once the layout is inflated, and call unbind at most
 * once.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.lzt.flowviews.view.FlowView;

/**
 * Connects the views of fragment_social_insurance to the fields and click handlers of
 * SocialInsuranceFragment, and undoes all of it in unbind().
 */
public class SocialInsuranceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. The constructor sets it and unbind nulls it, and a null value is
   * how a second unbind is detected.
   */
  private SocialInsuranceFragment target;

  /**
   * Each of the six *View fields below holds one clickable view apart from the target, so unbind
   * can remove its listener even after the matching target field has been set to null.
   */
  private View ltMainTitleLeftView;

  private View btnSocialInsuranceFragmentMin1View;

  private View btnSocialInsuranceFragmentFundMin1View;

  private View btnSocialInsuranceFragmentCityView;

  private View btnSocialInsuranceFragmentComputationalDetailsView;

  private View btnSocialInsuranceFragmentPayView;

  /**
   * source is the root under which every id is searched. Each lookup is required, so if any id is
   * missing from the layout, or has a different class, ButterKnife throws here with the
   * description string naming the field and method, and the binding is never completed.
   */
  public SocialInsuranceFragment_ViewBinding(final SocialInsuranceFragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is found once as a plain View and kept in
    // view, then cast. The same object therefore gets the listener and goes into the binding's own
    // field.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onLtMainTitleLeftClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    ltMainTitleLeftView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls the target method once. The View argument p0 is
    // ignored, because the handlers take no parameters.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLtMainTitleLeftClicked();
      }
    });
    // A view with no click handler is found and cast in one call and is not remembered by the
    // binding; unbind only nulls the target field.
    target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
    target.etSocialInsuranceFragmentBase = Utils.findRequiredViewAsType(source, R.id.et_social_insurance_fragment_base, "field 'etSocialInsuranceFragmentBase'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_social_insurance_fragment_min1, "field 'btnSocialInsuranceFragmentMin1' and method 'onBtnSocialInsuranceFragmentMin1Clicked'");
    target.btnSocialInsuranceFragmentMin1 = Utils.castView(view, R.id.btn_social_insurance_fragment_min1, "field 'btnSocialInsuranceFragmentMin1'", AppCompatTextView.class);
    btnSocialInsuranceFragmentMin1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSocialInsuranceFragmentMin1Clicked();
      }
    });
    target.etSocialInsuranceFragmentFundBase = Utils.findRequiredViewAsType(source, R.id.et_social_insurance_fragment_fund_base, "field 'etSocialInsuranceFragmentFundBase'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_social_insurance_fragment_fund_min1, "field 'btnSocialInsuranceFragmentFundMin1' and method 'onBtnSocialInsuranceFragmentFundMin1Clicked'");
    target.btnSocialInsuranceFragmentFundMin1 = Utils.castView(view, R.id.btn_social_insurance_fragment_fund_min1, "field 'btnSocialInsuranceFragmentFundMin1'", AppCompatTextView.class);
    btnSocialInsuranceFragmentFundMin1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSocialInsuranceFragmentFundMin1Clicked();
      }
    });
    target.tvSocialInsuranceFragmentSocialSecurityPayment = Utils.findRequiredViewAsType(source, R.id.tv_social_insurance_fragment_social_security_payment, "field 'tvSocialInsuranceFragmentSocialSecurityPayment'", AppCompatTextView.class);
    target.tvSocialInsuranceFragmentProvidentFundPayment = Utils.findRequiredViewAsType(source, R.id.tv_social_insurance_fragment_provident_fund_payment, "field 'tvSocialInsuranceFragmentProvidentFundPayment'", AppCompatTextView.class);
    // The city button is wired to the fragment's generic onViewClicked rather than to a method
    // named after it, so renaming that method on the fragment means changing this call as well.
    view = Utils.findRequiredView(source, R.id.btn_social_insurance_fragment_city, "field 'btnSocialInsuranceFragmentCity' and method 'onViewClicked'");
    target.btnSocialInsuranceFragmentCity = Utils.castView(view, R.id.btn_social_insurance_fragment_city, "field 'btnSocialInsuranceFragmentCity'", AppCompatTextView.class);
    btnSocialInsuranceFragmentCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvSocialInsuranceFragmentCity = Utils.findRequiredViewAsType(source, R.id.tv_social_insurance_fragment_city, "field 'tvSocialInsuranceFragmentCity'", AppCompatTextView.class);
    target.tvSocialInsuranceFragmentLabel7 = Utils.findRequiredViewAsType(source, R.id.tv_social_insurance_fragment_label7, "field 'tvSocialInsuranceFragmentLabel7'", AppCompatTextView.class);
    // Eight check boxes in a row. Only the fields are set here, with no change listener, so
    // reading their checked state is left to the fragment.
    target.cbSocialInsuranceFragmentYanglao = Utils.findRequiredViewAsType(source, R.id.cb_social_insurance_fragment_yanglao, "field 'cbSocialInsuranceFragmentYanglao'", AppCompatCheckBox.class);
    target.cbSocialInsuranceFragmentYiliao = Utils.findRequiredViewAsType(source, R.id.cb_social_insurance_fragment_yiliao, "field 'cbSocialInsuranceFragmentYiliao'", AppCompatCheckBox.class);
    target.cbSocialInsuranceFragmentGongshang = Utils.findRequiredViewAsType(source, R.id.cb_social_insurance_fragment_gongshang, "field 'cbSocialInsuranceFragmentGongshang'", AppCompatCheckBox.class);
    target.cbSocialInsuranceFragmentShengyu = Utils.findRequiredViewAsType(source, R.id.cb_social_insurance_fragment_shengyu, "field 'cbSocialInsuranceFragmentShengyu'", AppCompatCheckBox.class);
    target.cbSocialInsuranceFragmentShiye = Utils.findRequiredViewAsType(source, R.id.cb_social_insurance_fragment_shiye, "field 'cbSocialInsuranceFragmentShiye'", AppCompatCheckBox.class);
    target.cbSocialInsuranceFragmentGongjijin = Utils.findRequiredViewAsType(source, R.id.cb_social_insurance_fragment_gongjijin, "field 'cbSocialInsuranceFragmentGongjijin'", AppCompatCheckBox.class);
    target.cbSocialInsuranceFragmentZhongdajibing = Utils.findRequiredViewAsType(source, R.id.cb_social_insurance_fragment_zhongdajibing, "field 'cbSocialInsuranceFragmentZhongdajibing'", AppCompatCheckBox.class);
    target.cbSocialInsuranceFragmentCanlianxian = Utils.findRequiredViewAsType(source, R.id.cb_social_insurance_fragment_canlianxian, "field 'cbSocialInsuranceFragmentCanlianxian'", AppCompatCheckBox.class);
    // The details and pay buttons are bound as AppCompatButton, unlike the text-view buttons
    // above. If their class changes in the layout, the class here must change to match, or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.btn_social_insurance_fragment_computational_details, "field 'btnSocialInsuranceFragmentComputationalDetails' and method 'onBtnSocialInsuranceFragmentComputationalDetailsClicked'");
    target.btnSocialInsuranceFragmentComputationalDetails = Utils.castView(view, R.id.btn_social_insurance_fragment_computational_details, "field 'btnSocialInsuranceFragmentComputationalDetails'", AppCompatButton.class);
    btnSocialInsuranceFragmentComputationalDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSocialInsuranceFragmentComputationalDetailsClicked();
      }
    });
    target.tvSocialInsuranceFragmentCount = Utils.findRequiredViewAsType(source, R.id.tv_social_insurance_fragment_count, "field 'tvSocialInsuranceFragmentCount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_social_insurance_fragment_pay, "field 'btnSocialInsuranceFragmentPay' and method 'onBtnSocialInsuranceFragmentPayClicked'");
    target.btnSocialInsuranceFragmentPay = Utils.castView(view, R.id.btn_social_insurance_fragment_pay, "field 'btnSocialInsuranceFragmentPay'", AppCompatButton.class);
    btnSocialInsuranceFragmentPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSocialInsuranceFragmentPayClicked();
      }
    });
    target.tvSocialInsuranceFragmentServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_social_insurance_fragment_service_fee, "field 'tvSocialInsuranceFragmentServiceFee'", AppCompatTextView.class);
    // The FlowView is only bound here; filling it with items is left to the fragment.
    target.fvSocialInsuranceFragmentServiceType = Utils.findRequiredViewAsType(source, R.id.fv_social_insurance_fragment_service_type, "field 'fvSocialInsuranceFragmentServiceType'", FlowView.class);
    target.tvSocialInsuranceFragmentCountAll = Utils.findRequiredViewAsType(source, R.id.tv_social_insurance_fragment_count_all, "field 'tvSocialInsuranceFragmentCountAll'", AppCompatTextView.class);
  }

  /**
   * Tears down in two passes. First it sets each of the 25 view fields on the fragment to null.
   * Then it removes the listeners from the six remembered views and drops those references.
   * Afterwards the binding holds no view, and no view holds a listener that points at the
   * fragment.
   */
  @Override
  public void unbind() {
    SocialInsuranceFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so that if a later step throws, the binding still counts as
    // unbound.
    this.target = null;

    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
    target.etSocialInsuranceFragmentBase = null;
    target.btnSocialInsuranceFragmentMin1 = null;
    target.etSocialInsuranceFragmentFundBase = null;
    target.btnSocialInsuranceFragmentFundMin1 = null;
    target.tvSocialInsuranceFragmentSocialSecurityPayment = null;
    target.tvSocialInsuranceFragmentProvidentFundPayment = null;
    target.btnSocialInsuranceFragmentCity = null;
    target.tvSocialInsuranceFragmentCity = null;
    target.tvSocialInsuranceFragmentLabel7 = null;
    target.cbSocialInsuranceFragmentYanglao = null;
    target.cbSocialInsuranceFragmentYiliao = null;
    target.cbSocialInsuranceFragmentGongshang = null;
    target.cbSocialInsuranceFragmentShengyu = null;
    target.cbSocialInsuranceFragmentShiye = null;
    target.cbSocialInsuranceFragmentGongjijin = null;
    target.cbSocialInsuranceFragmentZhongdajibing = null;
    target.cbSocialInsuranceFragmentCanlianxian = null;
    target.btnSocialInsuranceFragmentComputationalDetails = null;
    target.tvSocialInsuranceFragmentCount = null;
    target.btnSocialInsuranceFragmentPay = null;
    target.tvSocialInsuranceFragmentServiceFee = null;
    target.fvSocialInsuranceFragmentServiceType = null;
    target.tvSocialInsuranceFragmentCountAll = null;

    // Listeners are removed through the binding's own references because the target fields were
    // nulled above. Each anonymous listener captures the fragment, so leaving one on its view
    // would keep the fragment reachable from that view.
    ltMainTitleLeftView.setOnClickListener(null);
    ltMainTitleLeftView = null;
    btnSocialInsuranceFragmentMin1View.setOnClickListener(null);
    btnSocialInsuranceFragmentMin1View = null;
    btnSocialInsuranceFragmentFundMin1View.setOnClickListener(null);
    btnSocialInsuranceFragmentFundMin1View = null;
    btnSocialInsuranceFragmentCityView.setOnClickListener(null);
    btnSocialInsuranceFragmentCityView = null;
    btnSocialInsuranceFragmentComputationalDetailsView.setOnClickListener(null);
    btnSocialInsuranceFragmentComputationalDetailsView = null;
    btnSocialInsuranceFragmentPayView.setOnClickListener(null);
    btnSocialInsuranceFragmentPayView = null;
  }
}

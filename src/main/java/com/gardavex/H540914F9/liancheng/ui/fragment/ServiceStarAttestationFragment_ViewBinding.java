/*
 * Wires the attestation fragment's fields to views found under a root view, and later unwires
 * them. The constructor looks up each required view by id and casts it to the field's declared
 * type. It stores each view on the target, and on four of them it installs a debounced click
 * listener that calls a no-argument handler on the target. Those four views are also kept here, so
 * unbind can detach their listeners after it has nulled the target's fields. unbind works once; a
 * second call throws.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

public class ServiceStarAttestationFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private ServiceStarAttestationFragment target;

  /**
   * The clickable views are kept apart from the target's fields because unbind nulls those fields
   * before it removes the listeners.
   */
  private View viewPicture;

  private View viewBtn;

  private View viewTitleLeft;

  private View viewLocation;

  /**
   * If an id is absent under source, the lookup throws, and the string argument names the field
   * and handler in the error message; fields assigned before that point stay set.
   */
  @UiThread
  public ServiceStarAttestationFragment_ViewBinding(final ServiceStarAttestationFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped, cast for the field, then kept untyped
    // for the listener.
    View view;
    target.etServiceStarAttestationFragmentCompanyName = Utils.findRequiredViewAsType(source, R.id.et_service_star_attestation_fragment_company_name, "field 'etServiceStarAttestationFragmentCompanyName'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_service_star_attestation_fragment_company_picture, "field 'ivServiceStarAttestationFragmentCompanyPicture' and method 'onViewClicked'");
    target.ivServiceStarAttestationFragmentCompanyPicture = Utils.castView(view, R.id.iv_service_star_attestation_fragment_company_picture, "field 'ivServiceStarAttestationFragmentCompanyPicture'", AppCompatImageButton.class);
    viewPicture = view;
    // A debounced listener ignores a tap that arrives before the previous one has been handled, so
    // a double tap on the picture calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.spServiceStarAttestationFragmentCompanyCountry = Utils.findRequiredViewAsType(source, R.id.sp_service_star_attestation_fragment_company_country, "field 'spServiceStarAttestationFragmentCompanyCountry'", AppCompatSpinner.class);
    target.etServiceStarAttestationFragmentCompany = Utils.findRequiredViewAsType(source, R.id.et_service_star_attestation_fragment_company, "field 'etServiceStarAttestationFragmentCompany'", AppCompatEditText.class);
    target.etServiceStarAttestationFragmentCompanyLocation = Utils.findRequiredViewAsType(source, R.id.et_service_star_attestation_fragment_company_location, "field 'etServiceStarAttestationFragmentCompanyLocation'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_service_star_attestation_fragment, "field 'btnServiceStarAttestationFragment' and method 'onBtnServiceStarAttestationFragmentClicked'");
    target.btnServiceStarAttestationFragment = Utils.castView(view, R.id.btn_service_star_attestation_fragment, "field 'btnServiceStarAttestationFragment'", AppCompatButton.class);
    viewBtn = view;
    // A quick double tap on the main button calls onBtnServiceStarAttestationFragmentClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnServiceStarAttestationFragmentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onLtMainTitleLeftClicked'");
    // The title-bar left view is bound as a plain TextView, so any view type in the layout that
    // extends TextView fits.
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLtMainTitleLeftClicked();
      }
    });
    target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
    target.etServiceStarAttestationFragmentCompanyIntroduction = Utils.findRequiredViewAsType(source, R.id.et_service_star_attestation_fragment_company_introduction, "field 'etServiceStarAttestationFragmentCompanyIntroduction'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_service_star_attestation_fragment_company_location, "field 'btnServiceStarAttestationFragmentCompanyLocation' and method 'onSelectLocationClicked'");
    // The location selector is bound as an AppCompatTextView, so the layout view must be that type
    // or a subclass, or the cast fails.
    target.btnServiceStarAttestationFragmentCompanyLocation = Utils.castView(view, R.id.btn_service_star_attestation_fragment_company_location, "field 'btnServiceStarAttestationFragmentCompanyLocation'", AppCompatTextView.class);
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectLocationClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing, so a repeated call reaches the
    // exception.
    ServiceStarAttestationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it from holding views once the view hierarchy is
    // gone.
    target.etServiceStarAttestationFragmentCompanyName = null;
    target.ivServiceStarAttestationFragmentCompanyPicture = null;
    target.spServiceStarAttestationFragmentCompanyCountry = null;
    target.etServiceStarAttestationFragmentCompany = null;
    target.etServiceStarAttestationFragmentCompanyLocation = null;
    target.btnServiceStarAttestationFragment = null;
    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
    target.etServiceStarAttestationFragmentCompanyIntroduction = null;
    target.btnServiceStarAttestationFragmentCompanyLocation = null;

    // These four fields are non-null here because the constructor either assigned all of them or
    // threw.
    viewPicture.setOnClickListener(null);
    viewPicture = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
  }
}

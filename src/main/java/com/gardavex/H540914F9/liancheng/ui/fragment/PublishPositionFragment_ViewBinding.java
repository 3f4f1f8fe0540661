/*
 * Connects PublishPositionFragment to its inflated form layout. Each required view is looked up by
 * id, cast to its widget type and stored in a fragment field. Nine views get a click listener that
 * passes the clicked view to the fragment's single onViewClicked method. Those nine views are also
 * kept here so unbind can detach their listeners after clearing the fragment's fields. A missing
 * view or wrong type throws during construction, with the description string in the message.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.widget.addphoto.AddPhotoView;

public class PublishPositionFragment_ViewBinding implements Unbinder {
  private PublishPositionFragment target;

  /**
   * These holders exist only so unbind can remove listeners. The fragment reaches the same objects
   * through its typed fields, except the left title view, which has no field.
   */
  private View salaryView;

  private View welfareView;

  private View ageView;

  private View locationView;

  private View skillView;

  private View addressView;

  private View publishView;

  private View countryView;

  private View leftTitleView;

  /**
   * Binding runs top to bottom, and the first missing required id throws. Fields set before that
   * point stay assigned on the target.
   */
  public PublishPositionFragment_ViewBinding(PublishPositionFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. Each one is looked up, cast into its field, saved in its
    // holder and given a listener before the next lookup overwrites the variable.
    View view;
    target.etPositionName = Utils.findRequiredViewAsType(source, R.id.et_position_name, "field 'etPositionName'", AppCompatEditText.class);
    // The untyped lookup is needed because the plain view is kept for the listener and the holder;
    // castView then checks the widget type separately.
    view = Utils.findRequiredView(source, R.id.et_position_salary, "field 'etPositionSalary' and method 'onViewClicked'");
    target.etPositionSalary = Utils.castView(view, R.id.et_position_salary, "field 'etPositionSalary'", AppCompatTextView.class);
    salaryView = view;
    // Ignores clicks that arrive before the main thread re-enables clicking after the previous
    // one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All nine sources call this one method, so it has to tell them apart from the clicked
        // view passed in.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_position_welfare, "field 'etPositionWelfare' and method 'onViewClicked'");
    target.etPositionWelfare = Utils.castView(view, R.id.et_position_welfare, "field 'etPositionWelfare'", AppCompatTextView.class);
    welfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_position_age, "field 'etPositionAge' and method 'onViewClicked'");
    target.etPositionAge = Utils.castView(view, R.id.et_position_age, "field 'etPositionAge'", AppCompatTextView.class);
    ageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two radio buttons and their group are bound without listeners here.
    target.rbPublishPositionSexBoy = Utils.findRequiredViewAsType(source, R.id.rb_publish_position_sex_boy, "field 'rbPublishPositionSexBoy'", AppCompatRadioButton.class);
    target.rbPublishPositionSexGirl = Utils.findRequiredViewAsType(source, R.id.rb_publish_position_sex_girl, "field 'rbPublishPositionSexGirl'", AppCompatRadioButton.class);
    target.rgPublishPositionSex = Utils.findRequiredViewAsType(source, R.id.rg_publish_position_sex, "field 'rgPublishPositionSex'", RadioGroup.class);
    target.etPositionDescription = Utils.findRequiredViewAsType(source, R.id.et_position_description, "field 'etPositionDescription'", AppCompatEditText.class);
    target.etPositionTreatment = Utils.findRequiredViewAsType(source, R.id.et_position_treatment, "field 'etPositionTreatment'", AppCompatEditText.class);
    target.etPositionCompanyName = Utils.findRequiredViewAsType(source, R.id.et_position_company_name, "field 'etPositionCompanyName'", AppCompatEditText.class);
    target.etPositionTips = Utils.findRequiredViewAsType(source, R.id.et_position_tips, "field 'etPositionTips'", AppCompatEditText.class);
    target.etPositionPhone = Utils.findRequiredViewAsType(source, R.id.et_position_phone, "field 'etPositionPhone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_position_location, "field 'tvPositionLocation' and method 'onViewClicked'");
    target.tvPositionLocation = Utils.castView(view, R.id.tv_position_location, "field 'tvPositionLocation'", AppCompatTextView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position_skill, "field 'tvPositionSkill' and method 'onViewClicked'");
    target.tvPositionSkill = Utils.castView(view, R.id.tv_position_skill, "field 'tvPositionSkill'", AppCompatTextView.class);
    skillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position_address, "field 'tvPositionAddress' and method 'onViewClicked'");
    target.tvPositionAddress = Utils.castView(view, R.id.tv_position_address, "field 'tvPositionAddress'", AppCompatTextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Unlike the text views around it, this one gets no click listener.
    target.tvPositionPicture = Utils.findRequiredViewAsType(source, R.id.tv_position_picture, "field 'tvPositionPicture'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_publish_position, "field 'btnPublishPosition' and method 'onViewClicked'");
    target.btnPublishPosition = Utils.castView(view, R.id.btn_publish_position, "field 'btnPublishPosition'", AppCompatButton.class);
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Fields with no listener: the photo view, three switches and two text inputs.
    target.mAddView = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mAddView'", AddPhotoView.class);
    target.scPositionSalary = Utils.findRequiredViewAsType(source, R.id.sc_position_salary, "field 'scPositionSalary'", SwitchCompat.class);
    target.scPositionAge = Utils.findRequiredViewAsType(source, R.id.sc_position_age, "field 'scPositionAge'", SwitchCompat.class);
    target.scPositionSex = Utils.findRequiredViewAsType(source, R.id.sc_position_sex, "field 'scPositionSex'", SwitchCompat.class);
    target.etPositionWorkscontent = Utils.findRequiredViewAsType(source, R.id.et_position_workscontent, "field 'etPositionWorkscontent'", AppCompatEditText.class);
    target.etPositionWorkTime = Utils.findRequiredViewAsType(source, R.id.et_position_work_time, "field 'etPositionWorkTime'", AppCompatEditText.class);
    // positionCountry and tvPositionCountry are separate views with different ids, and only the
    // second is clickable.
    target.positionCountry = Utils.findRequiredViewAsType(source, R.id.position_country, "field 'positionCountry'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_position_country, "field 'tvPositionCountry' and method 'onViewClicked'");
    target.tvPositionCountry = Utils.castView(view, R.id.tv_position_country, "field 'tvPositionCountry'", AppCompatTextView.class);
    countryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // No field on the target takes this view, so the description mentions only the method. The
    // holder here is its only reference for unbinding.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "method 'onViewClicked'");
    leftTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears in a fixed order: the target reference first, then the fragment's fields, then the
   * listeners on the saved views.
   */
  @Override
  public void unbind() {
    PublishPositionFragment target = this.target;
    // After the first call target is null, so calling unbind again throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view tree be garbage-collected while the fragment instance still
    // exists.
    target.etPositionName = null;
    target.etPositionSalary = null;
    target.etPositionWelfare = null;
    target.etPositionAge = null;
    target.rbPublishPositionSexBoy = null;
    target.rbPublishPositionSexGirl = null;
    target.rgPublishPositionSex = null;
    target.etPositionDescription = null;
    target.etPositionTreatment = null;
    target.etPositionCompanyName = null;
    target.etPositionTips = null;
    target.etPositionPhone = null;
    target.tvPositionLocation = null;
    target.tvPositionSkill = null;
    target.tvPositionAddress = null;
    target.tvPositionPicture = null;
    target.btnPublishPosition = null;
    target.mAddView = null;
    target.scPositionSalary = null;
    target.scPositionAge = null;
    target.scPositionSex = null;
    target.etPositionWorkscontent = null;
    target.etPositionWorkTime = null;
    target.positionCountry = null;
    target.tvPositionCountry = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the fragment. The holder is then cleared too.
    salaryView.setOnClickListener(null);
    salaryView = null;
    welfareView.setOnClickListener(null);
    welfareView = null;
    ageView.setOnClickListener(null);
    ageView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    skillView.setOnClickListener(null);
    skillView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    countryView.setOnClickListener(null);
    countryView = null;
    leftTitleView.setOnClickListener(null);
    leftTitleView = null;
  }
}

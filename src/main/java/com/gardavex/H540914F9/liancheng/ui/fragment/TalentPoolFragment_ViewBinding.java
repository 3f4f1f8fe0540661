/*
 * Binds the views of a talent-pool layout into the fields of a TalentPoolFragment and routes three
 * clicks to its back, call and confirm methods. The constructor looks up each view in source by
 * id. ButterKnife's Utils throws when a required view is missing or has the wrong type. The three
 * clickable views are also kept in this object's own fields. unbind may be called only once; it
 * clears every bound field on the target and detaches those three listeners.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.lzt.flowviews.view.FlowView;

import de.hdodenhof.circleimageview.CircleImageView;

public class TalentPoolFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind call can be detected.
   */
  private TalentPoolFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the back view; the next two fields
   * do the same for the call button and the confirm button.
   */
  private View view7f0a09a2;

  private View view7f0a07f7;

  private View view7f0a04c5;

  /**
   * Each lookup's description string names the field, and also the method when a click is wired,
   * so an exception for a missing or mistyped view says which one failed.
   */
  public TalentPoolFragment_ViewBinding(final TalentPoolFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns the untyped view first, so the same reference can be cast into the
    // field and also stored for later listener removal.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'back'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    view7f0a09a2 = view;
    // DebouncingOnClickListener delivers clicks through doClick and suppresses rapid repeat
    // clicks, so a quick double tap does not run back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target parameter, not this.target, so it would keep
        // reaching the fragment after unbind; that is why unbind detaches it.
        target.back();
      }
    });
    target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
    target.civFragmentPersonalInformationHead = Utils.findRequiredViewAsType(source, R.id.civ_fragment_personal_information_head, "field 'civFragmentPersonalInformationHead'", CircleImageView.class);
    target.tvFragmentPersonalInformationUsername = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_username, "field 'tvFragmentPersonalInformationUsername'", AppCompatTextView.class);
    target.tvFragmentPersonalInformationPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_phone_number, "field 'tvFragmentPersonalInformationPhoneNumber'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ib_item_small_talent_pool_call, "field 'ibItemSmallTalentPoolCall' and method 'onBtnItemSmallTalentPoolCallClicked'");
    target.ibItemSmallTalentPoolCall = Utils.castView(view, R.id.ib_item_small_talent_pool_call, "field 'ibItemSmallTalentPoolCall'", AppCompatImageButton.class);
    view7f0a07f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnItemSmallTalentPoolCallClicked();
      }
    });
    target.tvFragmentPersonalInformationSex = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_sex, "field 'tvFragmentPersonalInformationSex'", AppCompatTextView.class);
    target.tvFragmentPersonalInformationBirthday = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_birthday, "field 'tvFragmentPersonalInformationBirthday'", AppCompatTextView.class);
    target.tvFragmentPersonalInformationEducational = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_educational, "field 'tvFragmentPersonalInformationEducational'", AppCompatTextView.class);
    target.tvFragmentPersonalInformationMajor = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_major, "field 'tvFragmentPersonalInformationMajor'", AppCompatTextView.class);
    target.tvFragmentPersonalInformationJobObjective = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_job_objective, "field 'tvFragmentPersonalInformationJobObjective'", AppCompatTextView.class);
    target.tvFragmentPersonalInformationJobStatus = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_job_status, "field 'tvFragmentPersonalInformationJobStatus'", AppCompatTextView.class);
    target.tvFragmentPersonalInformationSalary = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_salary, "field 'tvFragmentPersonalInformationSalary'", AppCompatTextView.class);
    target.tvFragmentPersonalInformationLocation = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_location, "field 'tvFragmentPersonalInformationLocation'", AppCompatTextView.class);
    target.fvFragmentPersonalInformationSkillTag = Utils.findRequiredViewAsType(source, R.id.fv_fragment_personal_information_skill_tag, "field 'fvFragmentPersonalInformationSkillTag'", FlowView.class);
    target.tvFragmentPersonalInformationMyself = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_myself, "field 'tvFragmentPersonalInformationMyself'", AppCompatTextView.class);
    // Bound as a plain View, so no cast or type check is made for this id.
    target.fragmentPersonalInformationLineSelf = Utils.findRequiredView(source, R.id.fragment_personal_information_line_self, "field 'fragmentPersonalInformationLineSelf'");
    target.itemSmallTalentPoolRemark = Utils.findRequiredViewAsType(source, R.id.item_small_talent_pool_remark, "field 'itemSmallTalentPoolRemark'", AppCompatTextView.class);
    target.tvItemSmallTalentPoolRemark = Utils.findRequiredViewAsType(source, R.id.tv_item_small_talent_pool_remark, "field 'tvItemSmallTalentPoolRemark'", AppCompatTextView.class);
    // The confirm click goes to onBtnTalentPoolOkClicked; the view at this id must be an
    // AppCompatTextView or a subclass of it, or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_talent_pool_ok, "field 'btnTalentPoolOk' and method 'onBtnTalentPoolOkClicked'");
    target.btnTalentPoolOk = Utils.castView(view, R.id.btn_talent_pool_ok, "field 'btnTalentPoolOk'", AppCompatTextView.class);
    view7f0a04c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnTalentPoolOkClicked();
      }
    });
    target.glItemSmallTalentPool = Utils.findRequiredViewAsType(source, R.id.gl_item_small_talent_pool, "field 'glItemSmallTalentPool'", Guideline.class);
  }

  @Override
  public void unbind() {
    TalentPoolFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding counts as spent even if a later step
    // throws.
    this.target = null;

    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
    target.civFragmentPersonalInformationHead = null;
    target.tvFragmentPersonalInformationUsername = null;
    target.tvFragmentPersonalInformationPhoneNumber = null;
    target.ibItemSmallTalentPoolCall = null;
    target.tvFragmentPersonalInformationSex = null;
    target.tvFragmentPersonalInformationBirthday = null;
    target.tvFragmentPersonalInformationEducational = null;
    target.tvFragmentPersonalInformationMajor = null;
    target.tvFragmentPersonalInformationJobObjective = null;
    target.tvFragmentPersonalInformationJobStatus = null;
    target.tvFragmentPersonalInformationSalary = null;
    target.tvFragmentPersonalInformationLocation = null;
    target.fvFragmentPersonalInformationSkillTag = null;
    target.tvFragmentPersonalInformationMyself = null;
    target.fragmentPersonalInformationLineSelf = null;
    target.itemSmallTalentPoolRemark = null;
    target.tvItemSmallTalentPoolRemark = null;
    target.btnTalentPoolOk = null;
    target.glItemSmallTalentPool = null;

    // Removing each listener drops the anonymous object that holds the fragment, so the views no
    // longer reference it; each field is then nulled so this object does not keep the view alive.
    view7f0a09a2.setOnClickListener(null);
    view7f0a09a2 = null;
    view7f0a07f7.setOnClickListener(null);
    view7f0a07f7 = null;
    view7f0a04c5.setOnClickListener(null);
    view7f0a04c5 = null;
  }
}

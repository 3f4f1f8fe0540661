/*
 * Connects PersonalInformationFragment to its layout. The constructor looks up each required view
 * by id in source, checks it against the field's type and stores it on the target. For the three
 * clickable views, it also installs a debouncing click listener that calls the matching fragment
 * method. Those three views are kept in fields of their own so that unbind can later detach their
 * listeners. unbind clears every view field on the target and drops the target; it must run only
 * once, because a second call throws.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.lzt.flowviews.view.FlowView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.kotlinandroid.customlibrary.view.LineProgressBar;

public class PersonalInformationFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; a null value marks the bindings as already
   * cleared.
   */
  private PersonalInformationFragment target;

  /**
   * The left title view, kept only so unbind can remove its click listener.
   */
  private View view2131364258;

  /**
   * The right title view, kept only so unbind can remove its click listener.
   */
  private View view2131364259;

  /**
   * The panel toggle button, kept only so unbind can remove its click listener.
   */
  private View view2131362930;

  public PersonalInformationFragment_ViewBinding(final PersonalInformationFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable lookup, since one View serves as the field value, the listener
    // host and the stored reference.
    View view;
    // findRequiredView fails with this description if source has no such id; castView then checks
    // the result against TextView.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onLtMainTitleLeftClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    view2131364258 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, and doClick forwards each
    // accepted click to the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLtMainTitleLeftClicked();
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one step.
    target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lt_main_title_right, "field 'ltMainTitleRight' and method 'onLtMainTitleRightClicked'");
    target.ltMainTitleRight = Utils.castView(view, R.id.lt_main_title_right, "field 'ltMainTitleRight'", TextView.class);
    view2131364259 = view;
    // Accepted clicks on the right title view forward to the fragment's handler, which opens the
    // edit screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLtMainTitleRightClicked();
      }
    });
    target.tvFragmentPersonalInformationSignature = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_signature, "field 'tvFragmentPersonalInformationSignature'", AppCompatTextView.class);
    target.tvFragmentPersonalInformationSex = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_sex, "field 'tvFragmentPersonalInformationSex'", AppCompatTextView.class);
    target.tvFragmentPersonalInformationPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_phone_number, "field 'tvFragmentPersonalInformationPhoneNumber'", AppCompatTextView.class);
    target.tvFragmentPersonalInformationUsername = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_username, "field 'tvFragmentPersonalInformationUsername'", AppCompatTextView.class);
    target.fvFragmentPersonalInformationSkillTag = Utils.findRequiredViewAsType(source, R.id.fv_fragment_personal_information_skill_tag, "field 'fvFragmentPersonalInformationSkillTag'", FlowView.class);
    target.civFragmentPersonalInformationHead = Utils.findRequiredViewAsType(source, R.id.civ_fragment_personal_information_head, "field 'civFragmentPersonalInformationHead'", CircleImageView.class);
    target.pbFragmentPersonalInformation = Utils.findRequiredViewAsType(source, R.id.pb_fragment_personal_information, "field 'pbFragmentPersonalInformation'", LineProgressBar.class);
    target.clFragmentPersonalInformation = Utils.findRequiredViewAsType(source, R.id.cl_fragment_personal_information, "field 'clFragmentPersonalInformation'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_fragment_personal_information_is_show, "field 'btnHiddenInfo' and method 'hiddenInfo'");
    target.btnHiddenInfo = Utils.castView(view, R.id.btn_fragment_personal_information_is_show, "field 'btnHiddenInfo'", AppCompatImageButton.class);
    view2131362930 = view;
    // Each click runs hiddenInfo, the same method initView calls, so every press flips the detail
    // panel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hiddenInfo();
      }
    });
    // The remaining fields are independent lookups, so their order among themselves does not
    // matter.
    target.tvFragmentPersonalInformationBirthday = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_birthday, "field 'tvFragmentPersonalInformationBirthday'", AppCompatTextView.class);
    target.tvFragmentPersonalInformationEducational = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_educational, "field 'tvFragmentPersonalInformationEducational'", AppCompatTextView.class);
    target.tvFragmentPersonalInformationMajor = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_major, "field 'tvFragmentPersonalInformationMajor'", AppCompatTextView.class);
    target.tvFragmentPersonalInformationJobObjective = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_job_objective, "field 'tvFragmentPersonalInformationJobObjective'", AppCompatTextView.class);
    target.tvFragmentPersonalInformationJobStatus = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_job_status, "field 'tvFragmentPersonalInformationJobStatus'", AppCompatTextView.class);
    target.tvFragmentPersonalInformationSalary = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_salary, "field 'tvFragmentPersonalInformationSalary'", AppCompatTextView.class);
    target.tvFragmentPersonalInformationLocation = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_location, "field 'tvFragmentPersonalInformationLocation'", AppCompatTextView.class);
    target.tvFragmentPersonalInformationMyself = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_myself, "field 'tvFragmentPersonalInformationMyself'", AppCompatTextView.class);
    target.tvFragmentPersonalInformationName = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_name, "field 'tvFragmentPersonalInformationName'", AppCompatTextView.class);
    target.tvFragmentPersonalInformationCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_card_number, "field 'tvFragmentPersonalInformationCardNumber'", AppCompatTextView.class);
    target.tvFragmentPersonalInformationBankName = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_bank_name, "field 'tvFragmentPersonalInformationBankName'", AppCompatTextView.class);
    target.tvFragmentPersonalInformationBankPlace = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_bank_place, "field 'tvFragmentPersonalInformationBankPlace'", AppCompatTextView.class);
    target.tvFragmentPersonalInformationIdCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_id_card_number, "field 'tvFragmentPersonalInformationIdCardNumber'", AppCompatTextView.class);
    target.ivFragmentPersonalInformationIdCardPicture1 = Utils.findRequiredViewAsType(source, R.id.iv_fragment_personal_information_id_card_picture1, "field 'ivFragmentPersonalInformationIdCardPicture1'", AppCompatImageView.class);
    target.ivFragmentPersonalInformationIdCardPicture2 = Utils.findRequiredViewAsType(source, R.id.iv_fragment_personal_information_id_card_picture2, "field 'ivFragmentPersonalInformationIdCardPicture2'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target has been nulled.
    PersonalInformationFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so the fragment must not touch them until
    // the views are bound again.
    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
    target.ltMainTitleRight = null;
    target.tvFragmentPersonalInformationSignature = null;
    target.tvFragmentPersonalInformationSex = null;
    target.tvFragmentPersonalInformationPhoneNumber = null;
    target.tvFragmentPersonalInformationUsername = null;
    target.fvFragmentPersonalInformationSkillTag = null;
    target.civFragmentPersonalInformationHead = null;
    target.pbFragmentPersonalInformation = null;
    target.clFragmentPersonalInformation = null;
    target.btnHiddenInfo = null;
    target.tvFragmentPersonalInformationBirthday = null;
    target.tvFragmentPersonalInformationEducational = null;
    target.tvFragmentPersonalInformationMajor = null;
    target.tvFragmentPersonalInformationJobObjective = null;
    target.tvFragmentPersonalInformationJobStatus = null;
    target.tvFragmentPersonalInformationSalary = null;
    target.tvFragmentPersonalInformationLocation = null;
    target.tvFragmentPersonalInformationMyself = null;
    target.tvFragmentPersonalInformationName = null;
    target.tvFragmentPersonalInformationCardNumber = null;
    target.tvFragmentPersonalInformationBankName = null;
    target.tvFragmentPersonalInformationBankPlace = null;
    target.tvFragmentPersonalInformationIdCardNumber = null;
    target.ivFragmentPersonalInformationIdCardPicture1 = null;
    target.ivFragmentPersonalInformationIdCardPicture2 = null;

    // Listeners are removed from the stored views so those views no longer call into the fragment,
    // and then the references are dropped.
    view2131364258.setOnClickListener(null);
    view2131364258 = null;
    view2131364259.setOnClickListener(null);
    view2131364259 = null;
    view2131362930.setOnClickListener(null);
    view2131362930 = null;
  }
}

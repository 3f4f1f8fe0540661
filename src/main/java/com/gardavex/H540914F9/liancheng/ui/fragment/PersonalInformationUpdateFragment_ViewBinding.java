/*
 * Connects a PersonalInformationUpdateFragment to the views of an inflated layout through the
 * ButterKnife runtime helpers. The constructor finds each view by resource id, stores typed
 * references in the fragment's fields and attaches debounced click listeners that forward to the
 * fragment's handler methods. Views that carry a click handler are also kept in this object's own
 * fields so that unbind() can detach their listeners later. unbind() may run only once, after the
 * constructor has finished; it clears the fragment's view fields, removes every listener installed
 * here and drops the stored views.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

import de.hdodenhof.circleimageview.CircleImageView;

import net.kotlinandroid.customlibrary.view.LineProgressBar;

/**
 * Holds the bound fragment until unbind(); a null target marks the bindings as already cleared.
 */
public class PersonalInformationUpdateFragment_ViewBinding implements Unbinder {
  private PersonalInformationUpdateFragment target;

  /**
   * Each View field below keeps a view whose click listener was set in the constructor, only so
   * that unbind() can clear that listener; views bound without a handler are not stored here.
   */
  private View ltMainTitleLeftView;

  private View ltMainTitleRightView;

  private View civFragmentPersonalInformationHeadView;

  private View ivFragmentPersonalInformationIdCardPicture1View;

  private View ivFragmentPersonalInformationIdCardPicture2View;

  private View tvFragmentPersonalInformationJobObjectiveView;

  private View tvFragmentPersonalInformationChangeHeadView;

  private View tvFragmentPersonalInformationBirthdayView;

  private View tvFragmentPersonalInformationEducationalView;

  private View tvFragmentPersonalInformationJobStatusView;

  private View tvFragmentPersonalInformationSalaryView;

  private View btnHiddenInfoView;

  private View tvFragmentPersonalInformationUserIdView;

  private View tvFragmentPersonalInformationSkillView;

  private View fragmentPersonalInformationJobObjectiveView;

  private View tvOneKeySelectPlaceView;

  /**
   * The source view is the root searched for every id. Binding runs in a fixed order and stops at
   * the first id that is absent or of the wrong class, because the Utils lookups throw then, which
   * leaves later fields unset. The click handlers close over the final target parameter rather
   * than this.target, so they keep calling the fragment until unbind() removes the listeners.
   */
  public PersonalInformationUpdateFragment_ViewBinding(final PersonalInformationUpdateFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException whose message includes this description
    // string when the id is absent from source, so a layout change shows up at bind time instead
    // of as a later null field.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onLtMainTitleLeftClicked'");
    // castView checks the found view against TextView and throws with the field description when
    // it is another class; the same view object is then kept for listener removal.
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    ltMainTitleLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls onLtMainTitleLeftClicked once; the View argument is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLtMainTitleLeftClicked();
      }
    });
    // This title is display-only: it is looked up and cast in one step with no click handler, so
    // it needs no stored view for unbind().
    target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lt_main_title_right, "field 'ltMainTitleRight' and method 'onLtMainTitleRightClicked'");
    target.ltMainTitleRight = Utils.castView(view, R.id.lt_main_title_right, "field 'ltMainTitleRight'", TextView.class);
    ltMainTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLtMainTitleRightClicked();
      }
    });
    // The round head image and the change-head text bound further down both call changeHead(), so
    // either view starts the same flow.
    view = Utils.findRequiredView(source, R.id.civ_fragment_personal_information_head, "field 'civFragmentPersonalInformationHead' and method 'changeHead'");
    target.civFragmentPersonalInformationHead = Utils.castView(view, R.id.civ_fragment_personal_information_head, "field 'civFragmentPersonalInformationHead'", CircleImageView.class);
    civFragmentPersonalInformationHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeHead();
      }
    });
    // The progress bar and the sex radio group are bound only as typed fields with no listeners,
    // like the two sex radio buttons, the skill tag list and the layout container below.
    target.pbFragmentPersonalInformation = Utils.findRequiredViewAsType(source, R.id.pb_fragment_personal_information, "field 'pbFragmentPersonalInformation'", LineProgressBar.class);
    target.rgFragmentPersonalInformationSex = Utils.findRequiredViewAsType(source, R.id.rg_fragment_personal_information_sex, "field 'rgFragmentPersonalInformationSex'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_personal_information_id_card_picture1, "field 'ivFragmentPersonalInformationIdCardPicture1' and method 'onIvFragmentPersonalInformationIdCardPicture1Clicked'");
    target.ivFragmentPersonalInformationIdCardPicture1 = Utils.castView(view, R.id.iv_fragment_personal_information_id_card_picture1, "field 'ivFragmentPersonalInformationIdCardPicture1'", AppCompatImageView.class);
    ivFragmentPersonalInformationIdCardPicture1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvFragmentPersonalInformationIdCardPicture1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_personal_information_id_card_picture2, "field 'ivFragmentPersonalInformationIdCardPicture2' and method 'onIvFragmentPersonalInformationIdCardPicture2Clicked'");
    target.ivFragmentPersonalInformationIdCardPicture2 = Utils.castView(view, R.id.iv_fragment_personal_information_id_card_picture2, "field 'ivFragmentPersonalInformationIdCardPicture2'", AppCompatImageView.class);
    ivFragmentPersonalInformationIdCardPicture2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvFragmentPersonalInformationIdCardPicture2Clicked();
      }
    });
    // The job objective text sends its clicks to onEtOneKeyJobIntentionClicked, while the separate
    // job objective view bound near the end calls modifyJobVolunteers, so the two views trigger
    // different handlers.
    view = Utils.findRequiredView(source, R.id.tv_fragment_personal_information_job_objective, "field 'tvFragmentPersonalInformationJobObjective' and method 'onEtOneKeyJobIntentionClicked'");
    target.tvFragmentPersonalInformationJobObjective = Utils.castView(view, R.id.tv_fragment_personal_information_job_objective, "field 'tvFragmentPersonalInformationJobObjective'", AppCompatTextView.class);
    tvFragmentPersonalInformationJobObjectiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEtOneKeyJobIntentionClicked();
      }
    });
    target.fvFragmentPersonalInformationSkillTag = Utils.findRequiredViewAsType(source, R.id.fv_fragment_personal_information_skill_tag, "field 'fvFragmentPersonalInformationSkillTag'", RecyclerView.class);
    target.rbFragmentPersonalInformationSexBoy = Utils.findRequiredViewAsType(source, R.id.rb_fragment_personal_information_sex_boy, "field 'rbFragmentPersonalInformationSexBoy'", AppCompatRadioButton.class);
    target.rbFragmentPersonalInformationSexGirl = Utils.findRequiredViewAsType(source, R.id.rb_fragment_personal_information_sex_girl, "field 'rbFragmentPersonalInformationSexGirl'", AppCompatRadioButton.class);
    target.clFragmentPersonalInformation = Utils.findRequiredViewAsType(source, R.id.cl_fragment_personal_information, "field 'clFragmentPersonalInformation'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fragment_personal_information_change_head, "field 'tvFragmentPersonalInformationChangeHead' and method 'changeHead'");
    target.tvFragmentPersonalInformationChangeHead = Utils.castView(view, R.id.tv_fragment_personal_information_change_head, "field 'tvFragmentPersonalInformationChangeHead'", AppCompatTextView.class);
    tvFragmentPersonalInformationChangeHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeHead();
      }
    });
    target.tvFragmentPersonalInformationUsername = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_username, "field 'tvFragmentPersonalInformationUsername'", AppCompatTextView.class);
    target.tvFragmentPersonalInformationPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_phone_number, "field 'tvFragmentPersonalInformationPhoneNumber'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fragment_personal_information_birthday, "field 'tvFragmentPersonalInformationBirthday' and method 'selectBirthday'");
    target.tvFragmentPersonalInformationBirthday = Utils.castView(view, R.id.tv_fragment_personal_information_birthday, "field 'tvFragmentPersonalInformationBirthday'", AppCompatTextView.class);
    tvFragmentPersonalInformationBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBirthday();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_personal_information_educational, "field 'tvFragmentPersonalInformationEducational' and method 'selectEducational'");
    target.tvFragmentPersonalInformationEducational = Utils.castView(view, R.id.tv_fragment_personal_information_educational, "field 'tvFragmentPersonalInformationEducational'", AppCompatTextView.class);
    tvFragmentPersonalInformationEducationalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectEducational();
      }
    });
    target.tvFragmentPersonalInformationMajor = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_major, "field 'tvFragmentPersonalInformationMajor'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_fragment_personal_information_job_status, "field 'tvFragmentPersonalInformationJobStatus' and method 'onEtOneKeyJobStateClicked'");
    target.tvFragmentPersonalInformationJobStatus = Utils.castView(view, R.id.tv_fragment_personal_information_job_status, "field 'tvFragmentPersonalInformationJobStatus'", AppCompatTextView.class);
    tvFragmentPersonalInformationJobStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEtOneKeyJobStateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_personal_information_salary, "field 'tvFragmentPersonalInformationSalary' and method 'onEtOneKeyExceptedSalaryClicked'");
    target.tvFragmentPersonalInformationSalary = Utils.castView(view, R.id.tv_fragment_personal_information_salary, "field 'tvFragmentPersonalInformationSalary'", AppCompatTextView.class);
    tvFragmentPersonalInformationSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEtOneKeyExceptedSalaryClicked();
      }
    });
    target.tvFragmentPersonalInformationLocation = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_location, "field 'tvFragmentPersonalInformationLocation'", AppCompatTextView.class);
    target.tvFragmentPersonalInformationMyself = Utils.findRequiredViewAsType(source, R.id.et_fragment_personal_information_myself, "field 'tvFragmentPersonalInformationMyself'", AppCompatEditText.class);
    target.etFragmentPersonalInformationName = Utils.findRequiredViewAsType(source, R.id.et_fragment_personal_information_name, "field 'etFragmentPersonalInformationName'", AppCompatEditText.class);
    target.etFragmentPersonalInformationCardNumber = Utils.findRequiredViewAsType(source, R.id.et_fragment_personal_information_card_number, "field 'etFragmentPersonalInformationCardNumber'", AppCompatEditText.class);
    target.tvFragmentPersonalInformationBankName = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_information_bank_name, "field 'tvFragmentPersonalInformationBankName'", AppCompatEditText.class);
    target.etFragmentPersonalInformationBankPlace = Utils.findRequiredViewAsType(source, R.id.et_fragment_personal_information_bank_place, "field 'etFragmentPersonalInformationBankPlace'", AppCompatEditText.class);
    target.etFragmentPersonalInformationIdCardNumber = Utils.findRequiredViewAsType(source, R.id.et_fragment_personal_information_id_card_number, "field 'etFragmentPersonalInformationIdCardNumber'", AppCompatEditText.class);
    target.etFragmentPersonalInformationSignature = Utils.findRequiredViewAsType(source, R.id.et_fragment_personal_information_signature, "field 'etFragmentPersonalInformationSignature'", AppCompatEditText.class);
    // The show/hide button fills the field btnHiddenInfo although its id is
    // btn_fragment_personal_information_is_show; its clicks call hiddenInfo().
    view = Utils.findRequiredView(source, R.id.btn_fragment_personal_information_is_show, "field 'btnHiddenInfo' and method 'hiddenInfo'");
    target.btnHiddenInfo = Utils.castView(view, R.id.btn_fragment_personal_information_is_show, "field 'btnHiddenInfo'", AppCompatImageButton.class);
    btnHiddenInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hiddenInfo();
      }
    });
    // From here on four views are bound for clicks only: no fragment field receives them, so the
    // stored view is the only reference kept, and the fragment reaches them only through the
    // handler methods.
    view = Utils.findRequiredView(source, R.id.tv_fragment_personal_information_user_id, "method 'changeNickName'");
    tvFragmentPersonalInformationUserIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeNickName();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_personal_information_skill, "method 'addSkill'");
    tvFragmentPersonalInformationSkillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addSkill();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_personal_information_job_objective, "method 'modifyJobVolunteers'");
    fragmentPersonalInformationJobObjectiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyJobVolunteers();
      }
    });
    // Clicks on the place selector call selectLocation().
    view = Utils.findRequiredView(source, R.id.tv_one_key_select_place, "method 'selectLocation'");
    tvOneKeySelectPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLocation();
      }
    });
  }

  /**
   * Releases the bindings so that neither the fragment nor this object keeps referencing the
   * layout's views or the listeners installed on them.
   */
  @Override
  public void unbind() {
    PersonalInformationUpdateFragment target = this.target;
    // A second call finds target null and throws, so callers must call unbind() only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the remaining steps makes any later call fail at the check above,
    // even if a step below throws.
    this.target = null;

    // Every fragment field set in the constructor is nulled, including those whose views also have
    // listeners, so the fragment holds no stale view.
    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
    target.ltMainTitleRight = null;
    target.civFragmentPersonalInformationHead = null;
    target.pbFragmentPersonalInformation = null;
    target.rgFragmentPersonalInformationSex = null;
    target.ivFragmentPersonalInformationIdCardPicture1 = null;
    target.ivFragmentPersonalInformationIdCardPicture2 = null;
    target.tvFragmentPersonalInformationJobObjective = null;
    target.fvFragmentPersonalInformationSkillTag = null;
    target.rbFragmentPersonalInformationSexBoy = null;
    target.rbFragmentPersonalInformationSexGirl = null;
    target.clFragmentPersonalInformation = null;
    target.tvFragmentPersonalInformationChangeHead = null;
    target.tvFragmentPersonalInformationUsername = null;
    target.tvFragmentPersonalInformationPhoneNumber = null;
    target.tvFragmentPersonalInformationBirthday = null;
    target.tvFragmentPersonalInformationEducational = null;
    target.tvFragmentPersonalInformationMajor = null;
    target.tvFragmentPersonalInformationJobStatus = null;
    target.tvFragmentPersonalInformationSalary = null;
    target.tvFragmentPersonalInformationLocation = null;
    target.tvFragmentPersonalInformationMyself = null;
    target.etFragmentPersonalInformationName = null;
    target.etFragmentPersonalInformationCardNumber = null;
    target.tvFragmentPersonalInformationBankName = null;
    target.etFragmentPersonalInformationBankPlace = null;
    target.etFragmentPersonalInformationIdCardNumber = null;
    target.etFragmentPersonalInformationSignature = null;
    target.btnHiddenInfo = null;

    // Listeners are removed through the stored views rather than through the fragment fields,
    // which were nulled above and do not exist for the four click-only views. Each removal also
    // drops the listener's reference to the fragment.
    ltMainTitleLeftView.setOnClickListener(null);
    ltMainTitleLeftView = null;
    ltMainTitleRightView.setOnClickListener(null);
    ltMainTitleRightView = null;
    civFragmentPersonalInformationHeadView.setOnClickListener(null);
    civFragmentPersonalInformationHeadView = null;
    ivFragmentPersonalInformationIdCardPicture1View.setOnClickListener(null);
    ivFragmentPersonalInformationIdCardPicture1View = null;
    ivFragmentPersonalInformationIdCardPicture2View.setOnClickListener(null);
    ivFragmentPersonalInformationIdCardPicture2View = null;
    tvFragmentPersonalInformationJobObjectiveView.setOnClickListener(null);
    tvFragmentPersonalInformationJobObjectiveView = null;
    tvFragmentPersonalInformationChangeHeadView.setOnClickListener(null);
    tvFragmentPersonalInformationChangeHeadView = null;
    tvFragmentPersonalInformationBirthdayView.setOnClickListener(null);
    tvFragmentPersonalInformationBirthdayView = null;
    tvFragmentPersonalInformationEducationalView.setOnClickListener(null);
    tvFragmentPersonalInformationEducationalView = null;
    tvFragmentPersonalInformationJobStatusView.setOnClickListener(null);
    tvFragmentPersonalInformationJobStatusView = null;
    tvFragmentPersonalInformationSalaryView.setOnClickListener(null);
    tvFragmentPersonalInformationSalaryView = null;
    btnHiddenInfoView.setOnClickListener(null);
    btnHiddenInfoView = null;
    tvFragmentPersonalInformationUserIdView.setOnClickListener(null);
    tvFragmentPersonalInformationUserIdView = null;
    tvFragmentPersonalInformationSkillView.setOnClickListener(null);
    tvFragmentPersonalInformationSkillView = null;
    fragmentPersonalInformationJobObjectiveView.setOnClickListener(null);
    fragmentPersonalInformationJobObjectiveView = null;
    tvOneKeySelectPlaceView.setOnClickListener(null);
    tvOneKeySelectPlaceView = null;
  }
}

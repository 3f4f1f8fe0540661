/*
 * Connects a RecommendFriendsFragment to its inflated layout. The constructor looks up each
 * required view under the source view, casts it to the type the fragment field expects and assigns
 * it. For views that also react to taps, it installs a debouncing click listener that calls one
 * fragment method. The ten view fields keep only those clickable views, so unbind can later detach
 * their listeners. unbind must follow the constructor exactly once: it nulls every fragment field
 * and clears the listeners, and a second call throws.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

/**
 * target keeps the fragment until unbind; a null target marks that the bindings were already
 * cleared.
 */
public class RecommendFriendsFragment_ViewBinding implements Unbinder {
    private RecommendFriendsFragment target;
    /**
     * Each of these fields holds one view that got a click listener in the constructor. unbind
     * reads them to set the listener back to null, so a field added here needs a matching pair of
     * lines there.
     */
    private View view7f0a09a2;
    private View view7f0a04a1;
    private View view7f0a1018;
    private View view7f0a06a4;
    private View view7f0a06a6;
    private View view7f0a06a8;
    private View view7f0a06a5;
    private View view7f0a1019;
    private View view7f0a100d;
    private View view7f0a101a;

    /**
     * Lookups fail fast. Utils.findRequiredView throws with the quoted description in its message
     * when the id is absent from source, and castView throws when the view is not of the requested
     * class. A layout missing any of these ids therefore cannot be bound at all.
     */
    public RecommendFriendsFragment_ViewBinding(final RecommendFriendsFragment target, View source) {
        this.target = target;
        // The description names both the field and the method because this one view is both a
        // field and a click target; the text only appears in the error message.
        View view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'close'");
        target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
        this.view7f0a09a2 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // on the title's left view calls close once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
        // Views the fragment only reads or writes are fetched and cast in one step and get no
        // listener, so this class keeps nothing for them.
        target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
        target.etOneKeyName = Utils.findRequiredViewAsType(source, R.id.et_one_key_name, "field 'etOneKeyName'", AppCompatEditText.class);
        target.etOneKeyPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_one_key_phone_number, "field 'etOneKeyPhoneNumber'", AppCompatEditText.class);
        target.rbOneKeyBoy = Utils.findRequiredViewAsType(source, R.id.rb_one_key_boy, "field 'rbOneKeyBoy'", RadioButton.class);
        target.rbOneKeyGirl = Utils.findRequiredViewAsType(source, R.id.rb_one_key_girl, "field 'rbOneKeyGirl'", RadioButton.class);
        target.tgOneKeySex = Utils.findRequiredViewAsType(source, R.id.tg_one_key_sex, "field 'tgOneKeySex'", RadioGroup.class);
        target.etOneKeyPhoneLocation = Utils.findRequiredViewAsType(source, R.id.et_one_key_phone_location, "field 'etOneKeyPhoneLocation'", AppCompatEditText.class);
        // The sign-up button routes to onViewClicked, which receives no view argument; the
        // fragment acts from its own fields.
        View view2 = Utils.findRequiredView(source, R.id.btn_one_key_sign_up, "field 'btnOneKeySignUp' and method 'onViewClicked'");
        target.btnOneKeySignUp = Utils.castView(view2, R.id.btn_one_key_sign_up, "field 'btnOneKeySignUp'", AppCompatButton.class);
        this.view7f0a04a1 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // The age view and the pickers after it are bound as AppCompatTextView, and each forwards
        // its tap to its own fragment method. Only the name, phone, phone location, professional
        // and job location inputs are bound as AppCompatEditText.
        View view3 = Utils.findRequiredView(source, R.id.tv_one_key_select_age, "field 'tvOneKeySelectAge' and method 'selectBirthday'");
        target.tvOneKeySelectAge = Utils.castView(view3, R.id.tv_one_key_select_age, "field 'tvOneKeySelectAge'", AppCompatTextView.class);
        this.view7f0a1018 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectBirthday();
            }
        });
        // This view shares the et prefix with the edit texts but is cast to AppCompatTextView, as
        // are the job intention, job state and salary views. The fragment field and the layout
        // view must agree with that type, or castView throws.
        View view4 = Utils.findRequiredView(source, R.id.et_one_key_educational, "field 'etOneKeyEducational' and method 'selectEducational'");
        target.etOneKeyEducational = Utils.castView(view4, R.id.et_one_key_educational, "field 'etOneKeyEducational'", AppCompatTextView.class);
        this.view7f0a06a4 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectEducational();
            }
        });
        target.etOneKeyProfessional = Utils.findRequiredViewAsType(source, R.id.et_one_key_professional, "field 'etOneKeyProfessional'", AppCompatEditText.class);
        View view5 = Utils.findRequiredView(source, R.id.et_one_key_job_intention, "field 'etOneKeyJobIntention' and method 'onEtOneKeyJobIntentionClicked'");
        target.etOneKeyJobIntention = Utils.castView(view5, R.id.et_one_key_job_intention, "field 'etOneKeyJobIntention'", AppCompatTextView.class);
        this.view7f0a06a6 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEtOneKeyJobIntentionClicked();
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.et_one_key_job_state, "field 'etOneKeyJobState' and method 'onEtOneKeyJobStateClicked'");
        target.etOneKeyJobState = Utils.castView(view6, R.id.et_one_key_job_state, "field 'etOneKeyJobState'", AppCompatTextView.class);
        this.view7f0a06a8 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEtOneKeyJobStateClicked();
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.et_one_key_excepted_salary, "field 'etOneKeyExceptedSalary' and method 'onEtOneKeyExceptedSalaryClicked'");
        target.etOneKeyExceptedSalary = Utils.castView(view7, R.id.et_one_key_excepted_salary, "field 'etOneKeyExceptedSalary'", AppCompatTextView.class);
        this.view7f0a06a5 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEtOneKeyExceptedSalaryClicked();
            }
        });
        target.etOneKeyJobLocation = Utils.findRequiredViewAsType(source, R.id.et_one_key_job_location, "field 'etOneKeyJobLocation'", AppCompatEditText.class);
        View view8 = Utils.findRequiredView(source, R.id.tv_one_key_select_info, "field 'tvOneKeySelectInfo' and method 'onTvOneKeySelectInfoClicked'");
        target.tvOneKeySelectInfo = Utils.castView(view8, R.id.tv_one_key_select_info, "field 'tvOneKeySelectInfo'", AppCompatTextView.class);
        this.view7f0a1019 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvOneKeySelectInfoClicked();
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.tv_one_key_current_location, "field 'tvOneKeyCurrentLocation' and method 'onTvOneKeyCurrentLocationClicked'");
        target.tvOneKeyCurrentLocation = Utils.castView(view9, R.id.tv_one_key_current_location, "field 'tvOneKeyCurrentLocation'", AppCompatTextView.class);
        this.view7f0a100d = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvOneKeyCurrentLocationClicked();
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.tv_one_key_select_place, "field 'tvOneKeySelectPlace' and method 'selectLocation'");
        target.tvOneKeySelectPlace = Utils.castView(view10, R.id.tv_one_key_select_place, "field 'tvOneKeySelectPlace'", AppCompatTextView.class);
        this.view7f0a101a = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectLocation();
            }
        });
        // The skill tag list and its two labels are bound last and get no listener from this
        // class.
        target.rvOneKeySkillTag = Utils.findRequiredViewAsType(source, R.id.rv_one_key_skill_tag, "field 'rvOneKeySkillTag'", RecyclerView.class);
        target.tvOneKeySkillTag = Utils.findRequiredViewAsType(source, R.id.tv_one_key_skill_tag, "field 'tvOneKeySkillTag'", AppCompatTextView.class);
        target.tvOneKeySelectSkill = Utils.findRequiredViewAsType(source, R.id.tv_one_key_select_skill, "field 'tvOneKeySelectSkill'", AppCompatTextView.class);
    }

    /**
     * Drops the fragment's view references and click listeners, so neither this binding nor the
     * fragment keeps pointing at the old views.
     */
    @Override
    public void unbind() {
        RecommendFriendsFragment target = this.target;
        if (target != null) {
            // Clearing target before anything else is what sends a repeated call to the exception
            // below.
            this.target = null;
            target.ltMainTitleLeft = null;
            target.ltMainTitle = null;
            target.etOneKeyName = null;
            target.etOneKeyPhoneNumber = null;
            target.rbOneKeyBoy = null;
            target.rbOneKeyGirl = null;
            target.tgOneKeySex = null;
            target.etOneKeyPhoneLocation = null;
            target.btnOneKeySignUp = null;
            target.tvOneKeySelectAge = null;
            target.etOneKeyEducational = null;
            target.etOneKeyProfessional = null;
            target.etOneKeyJobIntention = null;
            target.etOneKeyJobState = null;
            target.etOneKeyExceptedSalary = null;
            target.etOneKeyJobLocation = null;
            target.tvOneKeySelectInfo = null;
            target.tvOneKeyCurrentLocation = null;
            target.tvOneKeySelectPlace = null;
            target.rvOneKeySkillTag = null;
            target.tvOneKeySkillTag = null;
            target.tvOneKeySelectSkill = null;
            // Each listener is removed before its field is nulled, because the anonymous listeners
            // capture the fragment and would otherwise stay reachable from the views.
            this.view7f0a09a2.setOnClickListener(null);
            this.view7f0a09a2 = null;
            this.view7f0a04a1.setOnClickListener(null);
            this.view7f0a04a1 = null;
            this.view7f0a1018.setOnClickListener(null);
            this.view7f0a1018 = null;
            this.view7f0a06a4.setOnClickListener(null);
            this.view7f0a06a4 = null;
            this.view7f0a06a6.setOnClickListener(null);
            this.view7f0a06a6 = null;
            this.view7f0a06a8.setOnClickListener(null);
            this.view7f0a06a8 = null;
            this.view7f0a06a5.setOnClickListener(null);
            this.view7f0a06a5 = null;
            this.view7f0a1019.setOnClickListener(null);
            this.view7f0a1019 = null;
            this.view7f0a100d.setOnClickListener(null);
            this.view7f0a100d = null;
            this.view7f0a101a.setOnClickListener(null);
            this.view7f0a101a = null;
            return;
        }
        // Reached only when unbind was already called once on this binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

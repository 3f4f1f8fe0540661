/*
 * Shows the signed-in user's profile. Each time the fragment becomes visible, it requests the
 * user's info through Retrofit and RxJava, then fills ButterKnife-bound views on the main thread.
 * The request's Disposable is kept in mUserInfoDisposable and disposed when the fragment becomes
 * invisible, so a response that arrives later does not write to the views. initView prepares the
 * completeness progress bar and collapses the detail panel through hiddenInfo, which the toggle
 * button then flips. The left title view pops this fragment, and the right one starts
 * PersonalInformationUpdateFragment.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PersonalCenterUserInfo;
import com.gardavex.H540914F9.liancheng.domain.entity.response.SkillTag;
import com.gardavex.H540914F9.liancheng.domain.service.IPersonalCenterService;
import com.gardavex.H540914F9.liancheng.utils.GlideUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.lzt.flowviews.view.FlowView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.kotlinandroid.customlibrary.view.LineProgressBar;

import timber.log.Timber;

public class PersonalInformationFragment extends BaseFragment2 {

    /**
     * Bundle keys shared by newInstance and onCreate; both must use the same keys for the
     * arguments to round-trip.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    /**
     * The view fields below are assigned by PersonalInformationFragment_ViewBinding from the
     * layout and set to null by its unbind, so they are usable only between those two calls.
     */
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;
    @BindView(R.id.lt_main_title_right)
    TextView ltMainTitleRight;
    @BindView(R.id.tv_fragment_personal_information_signature)
    AppCompatTextView tvFragmentPersonalInformationSignature;
    @BindView(R.id.tv_fragment_personal_information_sex)
    AppCompatTextView tvFragmentPersonalInformationSex;
    @BindView(R.id.tv_fragment_personal_information_phone_number)
    AppCompatTextView tvFragmentPersonalInformationPhoneNumber;
    @BindView(R.id.tv_fragment_personal_information_username)
    AppCompatTextView tvFragmentPersonalInformationUsername;
    @BindView(R.id.fv_fragment_personal_information_skill_tag)
    FlowView fvFragmentPersonalInformationSkillTag;
    @BindView(R.id.civ_fragment_personal_information_head)
    CircleImageView civFragmentPersonalInformationHead;
    @BindView(R.id.pb_fragment_personal_information)
    LineProgressBar pbFragmentPersonalInformation;
    @BindView(R.id.cl_fragment_personal_information)
    ConstraintLayout clFragmentPersonalInformation;
    @BindView(R.id.btn_fragment_personal_information_is_show)
    AppCompatImageButton btnHiddenInfo;
    @BindView(R.id.tv_fragment_personal_information_birthday)
    AppCompatTextView tvFragmentPersonalInformationBirthday;
    @BindView(R.id.tv_fragment_personal_information_educational)
    AppCompatTextView tvFragmentPersonalInformationEducational;
    @BindView(R.id.tv_fragment_personal_information_major)
    AppCompatTextView tvFragmentPersonalInformationMajor;
    @BindView(R.id.tv_fragment_personal_information_job_objective)
    AppCompatTextView tvFragmentPersonalInformationJobObjective;
    @BindView(R.id.tv_fragment_personal_information_job_status)
    AppCompatTextView tvFragmentPersonalInformationJobStatus;
    @BindView(R.id.tv_fragment_personal_information_salary)
    AppCompatTextView tvFragmentPersonalInformationSalary;
    @BindView(R.id.tv_fragment_personal_information_location)
    AppCompatTextView tvFragmentPersonalInformationLocation;
    @BindView(R.id.tv_fragment_personal_information_myself)
    AppCompatTextView tvFragmentPersonalInformationMyself;
    @BindView(R.id.tv_fragment_personal_information_name)
    AppCompatTextView tvFragmentPersonalInformationName;
    @BindView(R.id.tv_fragment_personal_information_card_number)
    AppCompatTextView tvFragmentPersonalInformationCardNumber;
    @BindView(R.id.tv_fragment_personal_information_bank_name)
    AppCompatTextView tvFragmentPersonalInformationBankName;
    @BindView(R.id.tv_fragment_personal_information_bank_place)
    AppCompatTextView tvFragmentPersonalInformationBankPlace;
    @BindView(R.id.tv_fragment_personal_information_id_card_number)
    AppCompatTextView tvFragmentPersonalInformationIdCardNumber;
    @BindView(R.id.iv_fragment_personal_information_id_card_picture1)
    AppCompatImageView ivFragmentPersonalInformationIdCardPicture1;
    @BindView(R.id.iv_fragment_personal_information_id_card_picture2)
    AppCompatImageView ivFragmentPersonalInformationIdCardPicture2;

    /**
     * True means the next hiddenInfo call will hide the panel; it starts true so the call from
     * initView collapses the panel at first.
     */
    private boolean isHiddenInfo = true;
    /**
     * Subscription of the latest user-info request; it is set in onSubscribe and cleared in
     * onSupportInvisible.
     */
    private Disposable mUserInfoDisposable;

    public PersonalInformationFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PersonalInformationFragment.
     */
    public static PersonalInformationFragment newInstance(String param1, String param2) {
        // Values go into a Bundle via setArguments rather than into fields, so the framework can
        // hand them back through getArguments() when it re-creates the fragment.
        PersonalInformationFragment fragment = new PersonalInformationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was built with the empty constructor instead of
        // newInstance; both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onSupportVisible() {
        // Loads on every visibility, so each time this screen is shown a fresh request is issued.
        super.onSupportVisible();
        // 这里刷新数据
        loadUserInfo();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Disposing keeps onNext from running after the fragment is hidden; nulling marks that no
        // request is tracked any more.
        if (mUserInfoDisposable != null) {
            mUserInfoDisposable.dispose();
            mUserInfoDisposable = null;
        }
    }

    private void loadUserInfo() {
        // The request map carries the token and the current user id taken from CLApplication.
        Map<String, Object> params = new HashMap<>();
        // 网络请求的公共参数
        params.put("token", "YOUR_API_TOKEN");
        params.put("uid", CLApplication.getUserId());
        // 获取个人信息
        Observable.just(params)
                .flatMap(map -> {
                    // flatMap swaps the params for the service's Observable of
                    // PersonalCenterUserInfo. subscribeOn runs the call on the io scheduler, and
                    // observeOn delivers results on the main thread, where the view updates must
                    // happen.
                    return RetrofitClient.getInstance().create(IPersonalCenterService.class).getUserInfo(map);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PersonalCenterUserInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so onSupportInvisible can cancel this request.
                        mUserInfoDisposable = d;
                    }

                    @Override
                    public void onNext(PersonalCenterUserInfo userInfo) {
                        // Only a code of 200 fills the views; any other code leaves them as they
                        // were, with nothing logged.
                        if (userInfo.getCode() == 200) {
                            PersonalCenterUserInfo.ResultBean resultBean = userInfo.getResult();

                            // 加载头像
                            GlideUtils.loadImage(getActivity(), resultBean.getUser_pic(), civFragmentPersonalInformationHead);
                            tvFragmentPersonalInformationUsername.setText(resultBean.getUser_nickname());

                            String perfection = resultBean.getPerfection();
                            // The last character of perfection is dropped before parsing; for
                            // example, "85%" becomes "85", giving a progress of 85 out of the
                            // maximum of 100 set in initView.
                            int progress = Integer.parseInt(perfection.substring(0, perfection.length() - 1));
                            pbFragmentPersonalInformation.setCurProgress(progress);
                            tvFragmentPersonalInformationPhoneNumber.setText(resultBean.getUser_phone());
                            // A sex value of 1 shows the first label; every other value, including
                            // 0, shows the second.
                            tvFragmentPersonalInformationSex.setText(resultBean.getUser_sex() == 1 ? "男" : "女");
                            // Here and in the lines below, an empty or null field falls back to
                            // fixed default text; education falls back to an empty string instead.
                            tvFragmentPersonalInformationBirthday.setText(TextUtils.isEmpty(resultBean.getUser_deta()) ? "1990年1月1日" : resultBean.getUser_deta());
                            tvFragmentPersonalInformationEducational.setText(TextUtils.isEmpty(resultBean.getEducation())?"":resultBean.getEducation());
                            tvFragmentPersonalInformationMajor.setText(resultBean.getMajor());
                            tvFragmentPersonalInformationJobObjective.setText(TextUtils.isEmpty(resultBean.getIntention()) ? "国内" : resultBean.getIntention());
                            tvFragmentPersonalInformationJobStatus.setText(TextUtils.isEmpty(resultBean.getJob_status()) ? "离职-随时到岗" : resultBean.getJob_status());
                            // Only min_price is checked: a min of 5000 and a max of 8000 give
                            // "5000-8000元", while an empty min_price gives the fixed default
                            // range.
                            tvFragmentPersonalInformationSalary.setText(TextUtils.isEmpty(resultBean.getMin_price()) ? "3000-4000元" : String.format("%s-%s元", resultBean.getMin_price(), resultBean.getMax_price()));
                            // With no city, the text is province followed by town; otherwise it is
                            // province, city and town joined without separators, so A, B and C
                            // give "ABC".
                            tvFragmentPersonalInformationLocation.setText(TextUtils.isEmpty(resultBean.getUser_city()) ?
                                    String.format("%s%s", resultBean.getUser_province(), resultBean.getUser_town())
                                    : String.format("%s%s%s", resultBean.getUser_province(), resultBean.getUser_city(), resultBean.getUser_town()));
                            tvFragmentPersonalInformationMyself.setText(resultBean.getIntr());
                            tvFragmentPersonalInformationSignature.setText(resultBean.getUser_sign());
                            tvFragmentPersonalInformationName.setText(resultBean.getUser_realname());
                            tvFragmentPersonalInformationCardNumber.setText(resultBean.getUser_card());
                            tvFragmentPersonalInformationBankName.setText(resultBean.getUser_bank());
                            tvFragmentPersonalInformationBankPlace.setText(resultBean.getUser_baddress());
                            tvFragmentPersonalInformationIdCardNumber.setText(resultBean.getUser_idcard());

                            // Each ID picture is loaded through loadImageWithErr with its own
                            // fallback drawable.
                            GlideUtils.loadImageWithErr(getActivity(), resultBean.getUser_front(), ivFragmentPersonalInformationIdCardPicture1, R.drawable.ic_personal_information_negative);
                            GlideUtils.loadImageWithErr(getActivity(), resultBean.getUser_reverse(), ivFragmentPersonalInformationIdCardPicture2, R.drawable.ic_personal_information_positive);

                            // 加载技能标签
                            List<SkillTag.ResultBean.SkillTagBean> userSkillTags = resultBean.getUser_skill_tag();
                            // A null or empty tag list leaves the FlowView untouched.
                            if (userSkillTags != null && userSkillTags.size() != 0) {
                                List<String> skillTagSet = new ArrayList<>();
                                for (SkillTag.ResultBean.SkillTagBean tagBean : userSkillTags) {
                                    skillTagSet.add(tagBean.getName());
                                }
                                // Tag names are passed as a String array sized to the list, each
                                // laid out with textview_skill_flow_normal; setUseSelected(false)
                                // is applied to the view that addViewCommon returns.
                                fvFragmentPersonalInformationSkillTag.addViewCommon(skillTagSet.toArray(new String[skillTagSet.size()]),
                                        R.layout.textview_skill_flow_normal,
                                        1,
                                        false)
                                        .setUseSelected(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the views keep whatever they showed before.
                        Timber.e(e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    protected void initView() {
        super.initView();
        // 设置个人资料-填写程度 progress
        pbFragmentPersonalInformation.setCurProgress(0);
        pbFragmentPersonalInformation.setProgressDesc("资料完整度");
        pbFragmentPersonalInformation.setMaxProgress(100);
        pbFragmentPersonalInformation.setProgressColor(Color.parseColor("#D83337"));
        // Called once here so the detail panel starts collapsed.
        hiddenInfo();
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    @Override
    protected int getLayoutId() {
        // The binding class looks up ids in this layout, and every bound id must exist in it.
        return R.layout.fragment_personal_information;
    }

    @OnClick(R.id.lt_main_title_left)
    public void onLtMainTitleLeftClicked() {
        // The left title view pops this fragment off the stack.
        pop();
    }

    @OnClick(R.id.lt_main_title_right)
    public void onLtMainTitleRightClicked() {
        // Opens the edit screen with empty arguments in SINGLETASK launch mode.
        start(PersonalInformationUpdateFragment.newInstance("", ""), SINGLETASK);
    }

    @OnClick(R.id.btn_fragment_personal_information_is_show)
    public void hiddenInfo() {
        // Trace: with the flag true, the panel is hidden and the flag becomes false; the next
        // click shows the panel and sets the flag back to true, so each click alternates.
        clFragmentPersonalInformation.setVisibility(isHiddenInfo ? View.GONE : View.VISIBLE);
        isHiddenInfo = !isHiddenInfo;
    }
}

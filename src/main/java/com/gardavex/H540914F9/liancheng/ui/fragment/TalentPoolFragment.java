/*
 * Shows one talent-pool entry's profile and lets the user dial its phone number or collect the
 * entry. The entry arrives in the arguments as a JSON string, with a separate id. initData parses
 * the JSON and zips it with a browse request for that id, so the profile is displayed only after
 * that request also answers; the browse response itself is only logged. The confirm button sends a
 * collect request and reacts to its code with a toast, closing the fragment on success. Both
 * requests build their parameters at subscription time from the stored id and the current user id.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PlayCount;
import com.gardavex.H540914F9.liancheng.domain.entity.response.SmallTalentPool;
import com.gardavex.H540914F9.liancheng.domain.service.ITalentPoolService;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.google.gson.Gson;
import com.lzt.flowviews.view.FlowView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class TalentPoolFragment extends BaseFragment2 {
    /**
     * Bundle keys. newInstance writes and onCreate reads with the same constants; if only one side
     * changed, the fields would stay null.
     */
    private static final  String TalentPoolId = "TalentPoolId";
    private static final String smallTalentPool = "SmallTalentPool";

    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;

    @BindView(R.id.civ_fragment_personal_information_head)
    CircleImageView civFragmentPersonalInformationHead;
    @BindView(R.id.tv_fragment_personal_information_username)
    AppCompatTextView tvFragmentPersonalInformationUsername;
    @BindView(R.id.tv_fragment_personal_information_phone_number)
    AppCompatTextView tvFragmentPersonalInformationPhoneNumber;
    @BindView(R.id.ib_item_small_talent_pool_call)
    AppCompatImageButton ibItemSmallTalentPoolCall;
    @BindView(R.id.tv_fragment_personal_information_sex)
    AppCompatTextView tvFragmentPersonalInformationSex;
    @BindView(R.id.tv_fragment_personal_information_educational)
    AppCompatTextView tvFragmentPersonalInformationEducational;
    @BindView(R.id.tv_fragment_personal_information_major)
    AppCompatTextView tvFragmentPersonalInformationMajor;
    @BindView(R.id.tv_fragment_personal_information_location)
    AppCompatTextView tvFragmentPersonalInformationLocation;
    @BindView(R.id.fv_fragment_personal_information_skill_tag)
    FlowView fvFragmentPersonalInformationSkillTag;
    @BindView(R.id.tv_fragment_personal_information_birthday)
    AppCompatTextView tvFragmentPersonalInformationBirthday;
    @BindView(R.id.tv_fragment_personal_information_job_objective)
    AppCompatTextView tvFragmentPersonalInformationJobObjective;
    @BindView(R.id.tv_fragment_personal_information_job_status)
    AppCompatTextView tvFragmentPersonalInformationJobStatus;
    @BindView(R.id.tv_fragment_personal_information_salary)
    AppCompatTextView tvFragmentPersonalInformationSalary;
    @BindView(R.id.fragment_personal_information_line_self)
    View fragmentPersonalInformationLineSelf;
    @BindView(R.id.tv_fragment_personal_information_myself)
    AppCompatTextView tvFragmentPersonalInformationMyself;

    @BindView(R.id.item_small_talent_pool_remark)
    AppCompatTextView itemSmallTalentPoolRemark;
    @BindView(R.id.tv_item_small_talent_pool_remark)
    AppCompatTextView tvItemSmallTalentPoolRemark;
    @BindView(R.id.gl_item_small_talent_pool)
    Guideline glItemSmallTalentPool;
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.btn_talent_pool_ok)
    AppCompatTextView btnTalentPoolOk;

    /**
     * Replaced by the parsed entry's skill tags when they are present. Otherwise it stays an empty
     * list.
     */
    private List<String> skillList = new ArrayList<>();

    private String talentPoolId;
    private String dataJson;

    /**
     * Set from the parsed entry's user id each time onNext runs.
     */
    private int userId;

    /**
     * The profile travels as a JSON string of SmallTalentPool.ResultBean, and the id travels
     * separately. The id is what browse and collect send as apply_id.
     */
    public static TalentPoolFragment newInstance(String dataJson, String talentPoolId) {
        TalentPoolFragment fragment = new TalentPoolFragment();
        Bundle args = new Bundle();
        args.putString(smallTalentPool, dataJson);
        args.putString(TalentPoolId,talentPoolId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dataJson = getArguments().getString(smallTalentPool);
            talentPoolId = getArguments().getString(TalentPoolId);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_talent_pool;
    }

    @Override
    protected void initData() {
        super.initData();
        // If dataJson is null, Gson's fromJson returns null. RxJava rejects a null from map, so
        // the stream would end in onError and nothing would be shown.
        Observable.just(dataJson)
                .map((String data) -> {
                    Gson gson = new Gson();
                    return gson.fromJson(data, SmallTalentPool.ResultBean.class);
                })
                .zipWith(browse(), new BiFunction<SmallTalentPool.ResultBean, PlayCount, SmallTalentPool.ResultBean>() {
                    @Override
                    public SmallTalentPool.ResultBean apply(SmallTalentPool.ResultBean resultBean, PlayCount playCount) throws Exception {
                        Timber.i(playCount.toString());
                        return resultBean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SmallTalentPool.ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SmallTalentPool.ResultBean data) {

                        userId = data.getUser_id();

                        // centerInside keeps the whole picture visible. The launcher icon is shown
                        // while loading and on failure, and ALL caches both the original and the
                        // transformed images on disk.
                        RequestOptions options = new RequestOptions()
                                .centerInside()
                                .placeholder(R.mipmap.ic_launcher)
                                .error(R.mipmap.ic_launcher)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);

                        // Uses getActivity(), so the fragment is expected to still be attached
                        // when the response arrives.
                        Glide.with(getActivity())
                                .load(data.getUser_pic())
                                .apply(options)
                                .into(civFragmentPersonalInformationHead);


                        tvFragmentPersonalInformationUsername
                                .setText(data.getUser_nickname());

                        tvFragmentPersonalInformationPhoneNumber
                                .setText(data.getApply_phone());

                        // Sex code 1 selects the first label. Any other value, including 0,
                        // selects the second.
                        tvFragmentPersonalInformationSex
                                .setText(data.getApply_sex() == 1 ? "男" : "女");

                        tvFragmentPersonalInformationEducational
                                .setText(data.getApply_education());

                        tvFragmentPersonalInformationMajor
                                .setText(data.getMajor());

                        tvFragmentPersonalInformationLocation
                                .setText(data.getDesired_location());

                        // Skill tags are added only when the list is non-null. Each tag is
                        // inflated from textview_skill_flow_normal, and selection is turned off.
                        if (data.getApply_skill_tag() != null) {
                            skillList = data.getApply_skill_tag();
                            fvFragmentPersonalInformationSkillTag
                                    .addViewCommon(skillList.toArray(new String[skillList.size()]),
                                            R.layout.textview_skill_flow_normal,
                                            1,
                                            false)
                                    .setUseSelected(false);
                        }

                        // The age is formatted with %d into the birthday view; for example, 28
                        // becomes "28".
                        tvFragmentPersonalInformationBirthday
                                .setText(String.format("%d", data.getApply_age()));

                        tvFragmentPersonalInformationJobObjective
                                .setText(data.getApply_intention());

                        tvFragmentPersonalInformationJobStatus
                                .setText(data.getApply_job_status());

                        // Joins the salary bounds with "----" only when a minimum exists. Min 3000
                        // and max 5000 give "3000----5000"; min 3000 with no max gives "3000----";
                        // no min with max 5000 gives "5000"; both empty give an empty string.
                        String builder = (TextUtils.isEmpty(data.getApply_min_salary()) ? "" : data.getApply_min_salary()+"----")
                                + (TextUtils.isEmpty(data.getApply_max_salary())? "" : data.getApply_max_salary());
                        tvFragmentPersonalInformationSalary
                                .setText(builder);

                        tvFragmentPersonalInformationMyself
                                .setText(data.getIntr());

                       tvItemSmallTalentPoolRemark
                               .setText(data.getApply_remark());

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures in parsing or in the browse request are only logged, and the
                        // views keep their layout defaults.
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
        // Fixed title for this screen.
        ltMainTitle.setText("小人才库");
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    private Observable<PlayCount> browse(){
        // The emitted string is ignored. just(...) only triggers map at subscription time, so
        // talentPoolId and the user id are read then rather than when the Observable is built.
        return Observable.just("TalentPoolId")
                .map((String v) -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", "YOUR_API_TOKEN");
                    map.put("uid",CLApplication.getUserId());
                    map.put("apply_id", talentPoolId);
                    return map;
                })
                .flatMap(map -> RetrofitClient.getInstance().create(ITalentPoolService.class).browse(map))
                .compose(bindToLifecycle());
    }

    private Observable<PlayCount> collect(){
        return Observable.just("TalentPoolId")
                .map((String v) -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", "YOUR_API_TOKEN");
                    map.put("uid",CLApplication.getUserId());
                    map.put("apply_id", talentPoolId);
                    // Same parameters as browse, plus status "0". The outcome is judged by the
                    // response code in onBtnTalentPoolOkClicked.
                    map.put("status", "0");
                    return map;
                })
                .flatMap(map -> RetrofitClient.getInstance().create(ITalentPoolService.class).collect(map))
                .compose(bindToLifecycle());
    }

    @OnClick(R.id.ib_item_small_talent_pool_call)
    public void onBtnItemSmallTalentPoolCallClicked() {
        // Reads the number back from the view filled in onNext, so a tap does nothing until that
        // data has arrived. ACTION_DIAL opens the dialer with the number filled in and leaves
        // placing the call to the user.
        if(!TextUtils.isEmpty(tvFragmentPersonalInformationPhoneNumber.getText())){
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvFragmentPersonalInformationPhoneNumber.getText().toString()));
            startActivity(intent);
        }
    }

    @OnClick(R.id.lt_main_title_left)
    public void back() {
        pop();
    }

    @OnClick(R.id.btn_talent_pool_ok)
    public void onBtnTalentPoolOkClicked() {
        // Each tap sends a fresh collect request, and a 201 code reports that the entry is already
        // collected.
        collect()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PlayCount>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PlayCount integer) {
                          // Code 200 shows a success toast and pops back. Code 201 shows an
                          // already-collected toast and stays on this screen. Any other code shows
                          // the server's message.
                          if(integer.getCode() == 200) {
                              ToastUtils.getInstanc(getActivity()).showToast("收藏成功");
                              pop();
                          }else if(integer.getCode() == 201){
                              ToastUtils.getInstanc(getActivity()).showToast("已收藏");
                          }else
                              ToastUtils.getInstanc(getActivity()).showToast(integer.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                         // Request failures are only logged, and no toast is shown.
                         Timber.e(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}

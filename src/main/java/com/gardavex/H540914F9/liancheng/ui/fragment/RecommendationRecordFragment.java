/*
 * Shows one labor-service recommendation record. The id passed to newInstance is stored in the
 * arguments, read back in onCreate, and sent with the user id in a details request from initData.
 * A response with code 200 fills eight labels on the main thread, while any other code shows the
 * server message as a toast. A failed request logs the error and shows a fixed message. The
 * title's left view calls pop.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.NationalLaborServiceRecommendDetails;
import com.gardavex.H540914F9.liancheng.domain.service.INationalLaborService;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class RecommendationRecordFragment extends BaseFragment2 {
    /**
     * The first newInstance argument is stored under this key and becomes the id of the requested
     * record.
     */
    private static final String ARG_ID = "id";
    private static final String ARG_PARAM2 = "param2";
    private String id;
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    private String mParam2;
    @BindView(R.id.tv_recommendation_record_age)
    AppCompatTextView tvRecommendationRecordAge;
    @BindView(R.id.tv_recommendation_record_company)
    AppCompatTextView tvRecommendationRecordCompany;
    @BindView(R.id.tv_recommendation_record_gold)
    AppCompatTextView tvRecommendationRecordGold;
    @BindView(R.id.tv_recommendation_record_level2)
    AppCompatTextView tvRecommendationRecordLevel2;
    @BindView(R.id.tv_recommendation_record_name)
    AppCompatTextView tvRecommendationRecordName;
    @BindView(R.id.tv_recommendation_record_phone)
    AppCompatTextView tvRecommendationRecordPhone;
    @BindView(R.id.tv_recommendation_record_place)
    AppCompatTextView tvRecommendationRecordPlace;
    @BindView(R.id.tv_recommendation_record_sex)
    AppCompatTextView tvRecommendationRecordSex;
    @BindView(R.id.tv_recommendation_record_target)
    AppCompatTextView tvRecommendationRecordTarget;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommendation_record;
    }

    /**
     * param1 is the record id despite its name; it is stored under ARG_ID.
     */
    public static RecommendationRecordFragment newInstance(String param1, String param2) {
        RecommendationRecordFragment fragment = new RecommendationRecordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.id = getArguments().getString(ARG_ID);
            this.mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initData() {
        // The request map carries a token, the current user id from CLApplication and the record
        // id. id is null when the fragment was created without arguments.
        Map<String, Object> data = new HashMap<>();
        data.put("token", "YOUR_API_TOKEN");
        data.put("uid", CLApplication.getUserId());
        data.put("id", id);
        // subscribeOn puts the network call on the io scheduler, and observeOn delivers results on
        // the Android main thread, which the setText calls in onNext need. The stream also passes
        // through the base class's bindToLifecycle transformer.
        new RetrofitClient().create(INationalLaborService.class).recommendDetails(data).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<NationalLaborServiceRecommendDetails>() {
            public void onNext(NationalLaborServiceRecommendDetails nationalLaborServiceRecommendDetails) {
                // The code is compared as a string, so only exactly "200" counts as success; any
                // other code goes to the toast below.
                if (nationalLaborServiceRecommendDetails.getCode().equals("200")) {
                    NationalLaborServiceRecommendDetails.ResultBean resultBean = nationalLaborServiceRecommendDetails.getResult();
                    // The target, name, sex, phone and place labels take named fields, while the
                    // gold, company and level2 labels take msg1, msg2 and msg3 in that order.
                    RecommendationRecordFragment.this.tvRecommendationRecordTarget.setText(resultBean.getFlagship_name());
                    RecommendationRecordFragment.this.tvRecommendationRecordName.setText(resultBean.getName());
                    RecommendationRecordFragment.this.tvRecommendationRecordSex.setText(resultBean.getSex());
                    RecommendationRecordFragment.this.tvRecommendationRecordPhone.setText(resultBean.getMobile());
                    RecommendationRecordFragment.this.tvRecommendationRecordPlace.setText(resultBean.getAddress());
                    RecommendationRecordFragment.this.tvRecommendationRecordGold.setText(resultBean.getMsg1());
                    RecommendationRecordFragment.this.tvRecommendationRecordCompany.setText(resultBean.getMsg2());
                    RecommendationRecordFragment.this.tvRecommendationRecordLevel2.setText(resultBean.getMsg3());
                    return;
                }
                ToastUtils.getInstanc(RecommendationRecordFragment.this.getActivity()).showToast(nationalLaborServiceRecommendDetails.getMsg());
            }

            public void onSubscribe(Disposable d) {
            }

            // Network or parsing failures arrive here instead of onNext, and the labels keep
            // whatever they showed before.
            public void onError(Throwable e) {
                Timber.e(e);
                ToastUtils.getInstanc(RecommendationRecordFragment.this.getActivity()).showToast("数据异常");
            }

            public void onComplete() {
            }
        });
    }

    /**
     * Only the title bar's left view is wired here, and it calls pop from the base class.
     */
    @OnClick({R.id.lt_main_title_left})
    public void onViewClicked() {
        pop();
    }
}

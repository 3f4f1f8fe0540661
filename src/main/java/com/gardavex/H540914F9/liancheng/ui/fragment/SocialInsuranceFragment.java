/*
 * Lets the user work out and pay a social insurance amount for a city. The fragment fetches the
 * city's rates from the server, keeps the sum of the ticked insurance rates in ratioCount, and
 * multiplies that sum and the provident fund rate by the entered bases when the details button is
 * pressed. It then adds the fee of the selected service period. The rate query runs on load for
 * the cached city and again after each pick in the city picker, and each successful reply replaces
 * data and reinstalls the period listener. The shared fields data, ratioCount, basecount,
 * serviceMoney and servicePosition carry state between these handlers, so the details button must
 * be pressed before paying if the confirmed amount is to include the contributions.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.Insurance;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PlayCount;
import com.gardavex.H540914F9.liancheng.domain.service.IPersonalCenterService;
import com.gardavex.H540914F9.liancheng.utils.ACache;
import com.gardavex.H540914F9.liancheng.utils.BigDecimalUtil;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.lzt.flowviews.global.OnFlowClickListener;
import com.lzt.flowviews.view.FlowView;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import timber.log.Timber;

/**
 * Implements the checkbox listener itself, so the eight insurance boxes registered in setListener
 * all report to onCheckedChanged.
 */
public class SocialInsuranceFragment extends BaseFragment2 implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;
    @BindView(R.id.et_social_insurance_fragment_base)
    AppCompatEditText etSocialInsuranceFragmentBase;
    @BindView(R.id.btn_social_insurance_fragment_min1)
    AppCompatTextView btnSocialInsuranceFragmentMin1;
    @BindView(R.id.et_social_insurance_fragment_fund_base)
    AppCompatEditText etSocialInsuranceFragmentFundBase;
    @BindView(R.id.btn_social_insurance_fragment_fund_min1)
    AppCompatTextView btnSocialInsuranceFragmentFundMin1;
    @BindView(R.id.tv_social_insurance_fragment_social_security_payment)
    AppCompatTextView tvSocialInsuranceFragmentSocialSecurityPayment;
    @BindView(R.id.tv_social_insurance_fragment_provident_fund_payment)
    AppCompatTextView tvSocialInsuranceFragmentProvidentFundPayment;
    @BindView(R.id.btn_social_insurance_fragment_city)
    AppCompatTextView btnSocialInsuranceFragmentCity;
    @BindView(R.id.tv_social_insurance_fragment_city)
    AppCompatTextView tvSocialInsuranceFragmentCity;
    @BindView(R.id.tv_social_insurance_fragment_label7)
    AppCompatTextView tvSocialInsuranceFragmentLabel7;
    @BindView(R.id.cb_social_insurance_fragment_yanglao)
    AppCompatCheckBox cbSocialInsuranceFragmentYanglao;
    @BindView(R.id.cb_social_insurance_fragment_yiliao)
    AppCompatCheckBox cbSocialInsuranceFragmentYiliao;
    @BindView(R.id.cb_social_insurance_fragment_gongshang)
    AppCompatCheckBox cbSocialInsuranceFragmentGongshang;
    @BindView(R.id.cb_social_insurance_fragment_shengyu)
    AppCompatCheckBox cbSocialInsuranceFragmentShengyu;
    @BindView(R.id.cb_social_insurance_fragment_shiye)
    AppCompatCheckBox cbSocialInsuranceFragmentShiye;
    @BindView(R.id.cb_social_insurance_fragment_gongjijin)
    AppCompatCheckBox cbSocialInsuranceFragmentGongjijin;
    @BindView(R.id.cb_social_insurance_fragment_zhongdajibing)
    AppCompatCheckBox cbSocialInsuranceFragmentZhongdajibing;
    @BindView(R.id.cb_social_insurance_fragment_canlianxian)
    AppCompatCheckBox cbSocialInsuranceFragmentCanlianxian;
    @BindView(R.id.btn_social_insurance_fragment_computational_details)
    AppCompatButton btnSocialInsuranceFragmentComputationalDetails;
    @BindView(R.id.tv_social_insurance_fragment_count)
    AppCompatTextView tvSocialInsuranceFragmentCount;
    @BindView(R.id.btn_social_insurance_fragment_pay)
    AppCompatButton btnSocialInsuranceFragmentPay;
    @BindView(R.id.tv_social_insurance_fragment_service_fee)
    AppCompatTextView tvSocialInsuranceFragmentServiceFee;
    @BindView(R.id.fv_social_insurance_fragment_service_type)
    FlowView fvSocialInsuranceFragmentServiceType;
    @BindView(R.id.tv_social_insurance_fragment_count_all)
    AppCompatTextView tvSocialInsuranceFragmentCountAll;

    private CityPicker cityPicker;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Rates and service fees of the current city. It is null until the first reply with code 200,
     * and the details button and checkbox handler both refuse to work while it is null.
     */
    private Insurance.ResultBean data;
    /**
     * Set only by the details button and 0 before its first press; the period listener and the pay
     * flow both add serviceMoney to it.
     */
    private double basecount;//最终费用

    private final String time[] = {"季度", "半年", "全年"};
    /**
     * Fee of the selected period, taken from data; it stays 0 until a query succeeds.
     */
    private int serviceMoney;

    private float ratioCount = 0f;//缴费比例
    /**
     * Index into time, 0 to 2. It survives city picks and is sent as service_type when paying.
     */
    private int servicePosition = 0;

    /**
     * Values the two minimum buttons write into the base fields. flooredBase uses its own 2130
     * literal, so changing these alone does not move the floor.
     */
    private float minBase1 = 2130f, minBase2 = 2130f;

    /**
     * The service period: its fee, and the total with it. Installed once the rates of a city are in.
     */
    private final OnFlowClickListener serviceTypeListener = new OnFlowClickListener() {
        @Override
        public void onClickedView(View view, Object o, int itemPosition, int totalPosition) {
            // Recorded before the switch so that a later city pick and the payment request use the
            // same period as the one shown.
            servicePosition = itemPosition;
            switch (itemPosition) {
                case 0:
                    serviceMoney = data.getQuarter_service_money();
                    break;
                case 1:
                    serviceMoney = data.getHalf_service_money();
                    break;
                case 2:
                    serviceMoney = data.getYear_service_money();
                    break;
            }
            tvSocialInsuranceFragmentServiceFee.setText("￥" + serviceMoney + "元");
            // The total uses basecount from the last details press. Before any press basecount is
            // 0, so the total equals the period fee alone.
            tvSocialInsuranceFragmentCountAll.setText(String.format("%s元", BigDecimalUtil.add(basecount, serviceMoney)));
            super.onClickedView(view, o, itemPosition, totalPosition);
        }
    };

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of this fragment.
     */
    public static SocialInsuranceFragment newInstance(String param1, String param2) {
        SocialInsuranceFragment fragment = new SocialInsuranceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setListener() {
        // Registers this fragment for all eight boxes. The provident fund box also reaches
        // onCheckedChanged but adds nothing there, because its rate is applied separately.
        super.setListener();
        cbSocialInsuranceFragmentGongjijin.setOnCheckedChangeListener(this);
        cbSocialInsuranceFragmentZhongdajibing.setOnCheckedChangeListener(this);
        cbSocialInsuranceFragmentShiye.setOnCheckedChangeListener(this);
        cbSocialInsuranceFragmentShengyu.setOnCheckedChangeListener(this);
        cbSocialInsuranceFragmentGongshang.setOnCheckedChangeListener(this);
        cbSocialInsuranceFragmentYiliao.setOnCheckedChangeListener(this);
        cbSocialInsuranceFragmentYanglao.setOnCheckedChangeListener(this);
        cbSocialInsuranceFragmentCanlianxian.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // A null city makes queryInsurance use the cached "cityName". Work subscribes on the io
        // scheduler and is observed on the main thread, so onNext may touch views.
        queryInsurance(null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Insurance>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Insurance insurance) {
                        // A reply with any other code leaves data and every label as they were,
                        // yet onComplete still runs.
                        if (insurance.getCode() == 200) {
                            data = insurance.getResult();
                            tvSocialInsuranceFragmentCity.setText(String.format("%s", data.getCity()));
                            // The fee of the first period, position 0, as after a pick.
                            tvSocialInsuranceFragmentServiceFee.setText("￥" + data.getQuarter_service_money() + "元");
                            serviceMoney = data.getQuarter_service_money();
                            // The listener is installed only here and after a pick, so period
                            // clicks before the first successful reply do not change the fee. Once
                            // it is installed, data is non-null inside it.
                            fvSocialInsuranceFragmentServiceType.setOnFlowClickListener(serviceTypeListener);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed query is only logged. onComplete is not called after onError,
                        // so ratioCount keeps its previous value.
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {
                        // Each completed query recomputes the rate sum from the ticked boxes and
                        // the current data.
                        ratioCount = sumCheckedRatios();
                    }
                });
    }

    @Override
    protected void initView() {
        super.initView();
        // Built once and bound to this fragment; onViewClicked shows it, and a pick starts a new
        // rate query.
        cityPicker = CityPicker.from(this)
                .enableAnimation(true)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City city) {
                        // The picked name is passed, so the cached city is not consulted here.
                        queryInsurance(city.getName())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Observer<Insurance>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Insurance insurance) {
                                        // A reply with another code keeps the previous city's data
                                        // and label.
                                        if (insurance.getCode() == 200) {
                                            data = insurance.getResult();
                                            // The label changes only once the new city's rates are in.
                                            tvSocialInsuranceFragmentCity.setText(String.format("%s", city.getName()));

                                            // This takes the fee of the period still selected.
                                            serviceMoney = servicePosition == 1 ? data.getHalf_service_money()
                                                    : servicePosition == 2 ? data.getYear_service_money()
                                                    : data.getQuarter_service_money();
                                            tvSocialInsuranceFragmentServiceFee.setText("￥" + serviceMoney + "元");
                                            // Unlike the period listener, this branch does not
                                            // refresh the total label, so the total shows the old
                                            // amount until the next period click or details press.
                                            fvSocialInsuranceFragmentServiceType
                                                    .setOnFlowClickListener(serviceTypeListener);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Timber.e(e);
                                    }

                                    @Override
                                    public void onComplete() {
                                        // Rates differ between cities, so the sum is rebuilt from
                                        // the ticked boxes against the new data rather than
                                        // adjusted step by step.
                                        ratioCount = sumCheckedRatios();
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.getInstanc(getActivity()).showToast("取消选择");
                    }

                    @Override
                    public void onLocate() {
                        // Waits one second on the main thread, then reads the location stored in
                        // the cache under "cityNow", "shengfen" and "youbian" and hands it to the
                        // picker.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                String cityNow = ACache.get(getActivity()).getAsString("cityNow");
                                String shengfen = ACache.get(getActivity()).getAsString("shengfen");
                                String youbian = ACache.get(getActivity()).getAsString("youbian");
                                // 132: location succeeded
                                cityPicker.locateComplete(new LocatedCity(cityNow, shengfen, youbian), 132);
                            }
                        }, 1000);
                    }
                });
        // Fills the flow view with the three period labels from time and gives selected items a
        // white text colour on the radius_button_6px background. setUseSelected keeps the chosen
        // item highlighted.
        fvSocialInsuranceFragmentServiceType
                .setAttr(R.color.color_dddddd, R.drawable.radius_button_white_6px)
                .setSelectedAttr(R.color.white, R.drawable.radius_button_6px)
                .addViewSingle(time, R.layout.textview_reward_intension, 0, 1, false)
                .setUseSelected(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was made by newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    private Observable<PlayCount> payInsurance(String city) {
        // The request map is filled inside map, so it is built at subscription time on the io
        // scheduler before flatMap sends it through the service interface.
        return Observable.just(new HashMap<String, Object>())
                .map(map -> {
                    map.put("token", "YOUR_API_TOKEN");
                    map.put("uid", CLApplication.getUserId());
                    // From the pay button the city is the label text, which is never null, so this
                    // fallback does not apply there.
                    map.put("city", city == null ? ACache.get(getActivity()).getAsString("cityName") : city);
                    // Sends the period label, not its index; for example, servicePosition 2 sends
                    // the third entry of time.
                    map.put("service_type", time[servicePosition]);
                    // The same sum the confirmation dialog shows, basecount plus serviceMoney.
                    map.put("money", BigDecimalUtil.add(basecount, serviceMoney));
                    return map;
                })
                .flatMap(map -> RetrofitClient.getInstance().create(IPersonalCenterService.class).payInsurance(map))
                .compose(this.bindToLifecycle());
    }

    private Observable<Insurance> queryInsurance(String city) {
        // Builds the same map as payInsurance without service_type and money.
        return Observable.just(new HashMap<String, Object>())
                .map(map -> {
                    map.put("token", "YOUR_API_TOKEN");
                    map.put("uid", CLApplication.getUserId());
                    map.put("city", city == null ? ACache.get(getActivity()).getAsString("cityName") : city);
                    return map;
                })
                .flatMap(map -> RetrofitClient.getInstance().create(IPersonalCenterService.class).queryInsurance(map))
                .compose(this.bindToLifecycle());
    }

    @OnClick(R.id.lt_main_title_left)
    public void onLtMainTitleLeftClicked() {
        pop();
    }

    @OnClick(R.id.btn_social_insurance_fragment_computational_details)
    public void onBtnSocialInsuranceFragmentComputationalDetailsClicked() {
        // data is null before the first successful query, and the label is empty until a city name
        // has been set.
        if (data == null || TextUtils.isEmpty(tvSocialInsuranceFragmentCity.getText())) {
            ToastUtils.getInstanc(getActivity()).showToast("请先选择城市");
            return;
        }
        float base = flooredBase(etSocialInsuranceFragmentBase.getText());

        // Text that does not parse as a number counts as 2130, like an empty field.
        float baseFund = flooredBase(etSocialInsuranceFragmentFundBase.getText());


        double count1 = 0;
        double count2 = 0;
        // ratioCount is above 0 only while at least one box with a positive rate is ticked;
        // otherwise the label shows 0 and count1 stays 0.
        if (ratioCount > 0) {
            try {
                // Base times rate sum divided by 1000; for example, base 5000 with ratioCount 102
                // gives 510. If div throws, the error is logged, count1 stays 0 and the label
                // keeps its old text.
                count1 = BigDecimalUtil.div(BigDecimalUtil.mul(base, ratioCount), 1000d);
                tvSocialInsuranceFragmentSocialSecurityPayment.setText(String.format("%s元", count1));

            } catch (IllegalAccessException e) {
                Timber.e(e);
            }
        } else {
            tvSocialInsuranceFragmentSocialSecurityPayment.setText("0元");
        }

        // The provident fund uses its own rate and fund base, not ratioCount; for example, fund
        // base 2130 at rate 120 gives 255.6.
        if (cbSocialInsuranceFragmentGongjijin.isChecked()) {
            try {
                count2 = BigDecimalUtil.div(BigDecimalUtil.mul(baseFund, data.getProvident_fund()), 1000d);
            } catch (IllegalAccessException e) {
                Timber.e(e);
            }
            tvSocialInsuranceFragmentProvidentFundPayment.setText(String.format("%s元", count2));
        } else {
            tvSocialInsuranceFragmentProvidentFundPayment.setText("0元");
        }
        // Stored so that paying and later period clicks use it. Changing boxes or bases afterwards
        // does not update it until this button is pressed again.
        basecount = BigDecimalUtil.add(count1, count2);
        tvSocialInsuranceFragmentCount.setText(String.format("%s", basecount));
        tvSocialInsuranceFragmentCountAll.setText(String.valueOf(BigDecimalUtil.add(basecount, serviceMoney)));
    }

    @OnClick(R.id.btn_social_insurance_fragment_pay)
    public void onBtnSocialInsuranceFragmentPayClicked() {
        // The request is sent only from the positive button; cancelling does nothing.
        new MaterialDialog.Builder(getActivity())
                .title("金额确认")
                .content("请确认上缴金额：" + BigDecimalUtil.add(basecount, serviceMoney))
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    // Sends the name shown in the label, which after initData is data.getCity()
                    // and after a pick is the picked name.
                    payInsurance(tvSocialInsuranceFragmentCity.getText().toString())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Observer<PlayCount>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(PlayCount insurance) {

                                    // The server message is shown for every code, and only 200
                                    // closes the fragment.
                                    ToastUtils.getInstanc(getActivity()).showToast(insurance.getMsg());
                                    if (insurance.getCode() == 200) {
                                        pop();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Timber.e(e);
                                    // Any transport or parsing failure ends up here with a generic
                                    // toast.
                                    ToastUtils.getInstanc(getActivity()).showToast("数据错误");
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }).show();
    }

    @OnClick(R.id.btn_social_insurance_fragment_min1)
    public void onBtnSocialInsuranceFragmentMin1Clicked() {
        // String.valueOf(2130f) writes "2130.0", which flooredBase parses back to 2130.
        etSocialInsuranceFragmentBase.setText(String.valueOf(minBase1));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // ratioCount is cleared, but the box still changes state. The next successful query's
        // onComplete counts it through sumCheckedRatios.
        if (data == null || TextUtils.isEmpty(tvSocialInsuranceFragmentCity.getText())) {
            ratioCount = 0;
            ToastUtils.getInstanc(getActivity()).showToast("请先选择城市");
            return;
        }
        // Stays 0 for the provident fund box, so toggling it leaves ratioCount unchanged.
        Float c = 0f;
        switch (buttonView.getId()) {
            case R.id.cb_social_insurance_fragment_yanglao:
                c = (float) data.getEndowment_insurance();
                break;
            case R.id.cb_social_insurance_fragment_yiliao:
                c = (float) data.getMedical_insurance();
                break;
            case R.id.cb_social_insurance_fragment_gongshang:
                c = (float) data.getInjury_insurance();
                break;
            case R.id.cb_social_insurance_fragment_shengyu:
                c = (float) data.getMaternity_insurance();
                break;
            case R.id.cb_social_insurance_fragment_shiye:
                c = (float) data.getUnemployment_insurance();
                break;
            case R.id.cb_social_insurance_fragment_gongjijin:
                break;
            case R.id.cb_social_insurance_fragment_zhongdajibing:
                c = (float) data.getRisks_insurance();
                break;
            case R.id.cb_social_insurance_fragment_canlianxian:
                c = (float) data.getDisabled_insurance();
                break;
        }
        // Adjusts the sum step by step. For example, ticking medical at 20 and then endowment at
        // 80 gives 100, and unticking medical leaves 80.
        if (isChecked) {
            ratioCount += c;
        } else {
            ratioCount -= c;
        }
    }

    /**
     * Never returns less than 2130. For example, "1500" gives 2130, "8000" gives 8000, and empty
     * text gives 2130.
     */
    private float flooredBase(CharSequence text) {
        try {
            // Valid text is parsed twice: once for the comparison and once for the result.
            return TextUtils.isEmpty(text) || Float.valueOf(text.toString()) < 2130f ? 2130f : Float.valueOf(text.toString());
        } catch (NumberFormatException e) {
            return 2130f;
        }
    }

    /**
     * Recomputes the rate sum from scratch over the seven rate boxes, leaving out the provident
     * fund box, which is charged separately. It returns 0 while data is null.
     */
    private float sumCheckedRatios() {
        if (data == null) {
            return 0f;
        }
        float sum = 0f;
        if (cbSocialInsuranceFragmentYanglao.isChecked()) sum += (float) data.getEndowment_insurance();
        if (cbSocialInsuranceFragmentYiliao.isChecked()) sum += (float) data.getMedical_insurance();
        if (cbSocialInsuranceFragmentGongshang.isChecked()) sum += (float) data.getInjury_insurance();
        if (cbSocialInsuranceFragmentShengyu.isChecked()) sum += (float) data.getMaternity_insurance();
        if (cbSocialInsuranceFragmentShiye.isChecked()) sum += (float) data.getUnemployment_insurance();
        if (cbSocialInsuranceFragmentZhongdajibing.isChecked()) sum += (float) data.getRisks_insurance();
        if (cbSocialInsuranceFragmentCanlianxian.isChecked()) sum += (float) data.getDisabled_insurance();
        return sum;
    }

    @OnClick(R.id.btn_social_insurance_fragment_city)
    public void onViewClicked() {
        // Only opens the picker; onPick starts the query for the chosen city.
        cityPicker.show();
    }

    @OnClick(R.id.btn_social_insurance_fragment_fund_min1)
    public void onBtnSocialInsuranceFragmentFundMin1Clicked() {
        // Writes "2130.0" into the fund base field, the same floor that flooredBase applies.
        etSocialInsuranceFragmentFundBase.setText(String.valueOf(minBase2));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_social_insurance;
    }

}

/*
 * Shows three exchange offers, each with a rate label, an amount field, a live result preview and
 * a submit button. initData fetches the rates once through queryExchange. Each returned entry is
 * routed by its name to one row: the row's label gets the raw rate text, and its float field gets
 * the number after the colon. Typing in a row multiplies the entered integer by that row's stored
 * rate for the preview. Pressing a row's button posts the amount and the row's type through
 * exchange, which shows the server message and closes the screen when the reply code is 200.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.GoldExchange;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PlayCount;
import com.gardavex.H540914F9.liancheng.domain.service.IPersonalCenterService;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class GoldCoinExchangeFragment extends BaseFragment2 {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.tv_gold_coin_exchange_fragment_seed_ratio)
    AppCompatTextView tvGoldCoinExchangeFragmentSeedRatio;
    @BindView(R.id.et_gold_coin_exchange_fragment_1)
    AppCompatEditText etGoldCoinExchangeFragment1;
    @BindView(R.id.btn_gold_coin_exchange_fragment_seed)
    AppCompatButton btnGoldCoinExchangeFragmentSeed;
    @BindView(R.id.tv_gold_coin_exchange_fragment_left1)
    AppCompatTextView tvGoldCoinExchangeFragmentLeft1;
    @BindView(R.id.tv_gold_coin_exchange_fragment_right1)
    AppCompatTextView tvGoldCoinExchangeFragmentRight1;
    @BindView(R.id.tv_gold_coin_exchange_fragment_seed_ratio2)
    AppCompatTextView tvGoldCoinExchangeFragmentSeedRatio2;
    @BindView(R.id.et_gold_coin_exchange_fragment_2)
    AppCompatEditText etGoldCoinExchangeFragment2;
    @BindView(R.id.btn_gold_coin_exchange_fragment_seed2)
    AppCompatButton btnGoldCoinExchangeFragmentSeed2;
    @BindView(R.id.tv_gold_coin_exchange_fragment_left2)
    AppCompatTextView tvGoldCoinExchangeFragmentLeft2;
    @BindView(R.id.tv_gold_coin_exchange_fragment_right2)
    AppCompatTextView tvGoldCoinExchangeFragmentRight2;
    @BindView(R.id.tv_gold_coin_exchange_fragment_seed_ratio3)
    AppCompatTextView tvGoldCoinExchangeFragmentSeedRatio3;
    @BindView(R.id.et_gold_coin_exchange_fragment_3)
    AppCompatEditText etGoldCoinExchangeFragment3;
    @BindView(R.id.btn_gold_coin_exchange_fragment_seed3)
    AppCompatButton btnGoldCoinExchangeFragmentSeed3;
    @BindView(R.id.tv_gold_coin_exchange_fragment_left3)
    AppCompatTextView tvGoldCoinExchangeFragmentLeft3;
    @BindView(R.id.tv_gold_coin_exchange_fragment_right3)
    AppCompatTextView tvGoldCoinExchangeFragmentRight3;
    @BindView(R.id.tv_gold_coin_exchange_fragment_want_money)
    AppCompatTextView tvMoney;
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;

    /**
     * Multipliers for rows one to three, set by initData from the text after the colon in each
     * rate. They stay 0 until the rate reply arrives, so any amount typed before then previews as
     * 0.
     */
    private float exchange1, exchange2, exchange3;

    private String mParam1;
    private String mParam2;

    public GoldCoinExchangeFragment() {

    }

    /**
     * Stores both values in the argument Bundle rather than in fields, so they survive the
     * fragment being re-created; onCreate reads them back.
     */
    public static GoldCoinExchangeFragment newInstance(String param1, String param2) {
        GoldCoinExchangeFragment fragment = new GoldCoinExchangeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the no-arg constructor instead of
        // newInstance, and then both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * The binding class requires every id bound above to exist in this layout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gold_coin_exchange;
    }

    @Override
    protected void initData() {
        super.initData();
        // The subscription is not kept here; the lifecycle binding applied inside queryExchange is
        // what ties the request to this fragment.
        queryExchange().subscribe(new Observer<GoldExchange>() {
            @Override
            public void onSubscribe(Disposable d) {
                // do nothing
            }

            @Override
            public void onNext(GoldExchange goldExchange) {
                // Only reply code 200 updates the rows; any other code leaves labels and
                // multipliers as they were without telling the user.
                if (goldExchange.getCode() == 200) {
                    for (GoldExchange.ResultBean resultBean : goldExchange.getResult()) {
                        String ratio = resultBean.getRadio();
                        // Entries whose name matches none of these three cases are skipped, and a
                        // row with no matching entry keeps a multiplier of 0.
                        switch (resultBean.getName()) {
                            case "score_seed":
                                tvGoldCoinExchangeFragmentSeedRatio.setText(ratio);
                                // For a rate text of "1:20", split(":")[1] is "20", so exchange1
                                // becomes 20.0 and typing 3 previews 60.
                                exchange1 = Float.parseFloat(ratio.split(":")[1].trim());
                                break;
                            case "glod_seed":
                                tvGoldCoinExchangeFragmentSeedRatio2.setText(ratio);
                                exchange2 = Float.parseFloat(ratio.split(":")[1].trim());
                                break;
                            case "flower_glod":
                                tvGoldCoinExchangeFragmentSeedRatio3.setText(ratio);
                                exchange3 = Float.parseFloat(ratio.split(":")[1].trim());
                                break;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged, so the rate labels keep their layout text and every
                // multiplier stays 0.
                Timber.e(e);
            }

            @Override
            public void onComplete() {
                // do nothing
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * subscribeOn(io) makes the map step and the network call run on a background thread.
     * observeOn(mainThread) then delivers the reply on the main thread, where onNext writes to the
     * views.
     */
    private Observable<GoldExchange> queryExchange() {
        return Observable.just(new HashMap<String, Object>())
                .map(params -> {
                    params.put("token", "YOUR_API_TOKEN");
                    return params;
                }).flatMap(params -> RetrofitClient.getInstance()
                        .create(IPersonalCenterService.class).getGoldExchange(params))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Set directly rather than through an annotation, so the binding class neither installs
        // nor clears this listener.
        tvMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转至提现界面
                startWithPop(WithdrawFragment.newInstance("", ""));
            }
        });
    }

    /**
     * Sends the prepared map and shows the server's message for every reply. The screen pops only
     * on code 200, so a refused exchange keeps the user here to retry. Network errors are only
     * logged, with no toast.
     */
    private void exchange(Map<String, Object> params) {
        Observable.just(params)
                .flatMap(ps -> RetrofitClient.getInstance().create(IPersonalCenterService.class)
                        .doExchange(ps))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PlayCount>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // do nothing
                    }

                    @Override
                    public void onNext(PlayCount playCount) {
                        ToastUtils.getInstanc(getActivity())
                                .showToast(playCount.getMsg());
                        if (playCount.getCode() == 200) {
                            pop();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick(R.id.btn_gold_coin_exchange_fragment_seed)
    public void onBtnGoldCoinExchangeFragmentSeedClicked() {
        // The amount must be non-blank and parse to an int above 0; blank input or "0" shows the
        // enter-amount toast instead. The uid is read from CLApplication at click time.
        if (!TextUtils.isEmpty(etGoldCoinExchangeFragment1.getText().toString().trim())
                && Integer.parseInt(etGoldCoinExchangeFragment1.getText().toString().trim()) > 0) {
            Map<String, Object> exchange = new HashMap<>();
            exchange.put("token", "YOUR_API_TOKEN");
            exchange.put("uid", CLApplication.getUserId());
            exchange.put("type", "score_seed");
            exchange.put("num", etGoldCoinExchangeFragment1.getText().toString());
            exchange(exchange);
        } else {
            ToastUtils.getInstanc(getActivity()).showToast("请输入兑换数量");
        }
    }


    /**
     * Same flow as the first row, but with the second field and type glod_seed.
     */
    @OnClick(R.id.btn_gold_coin_exchange_fragment_seed2)
    public void onBtnGoldCoinExchangeFragmentSeed2Clicked() {
        if (!TextUtils.isEmpty(etGoldCoinExchangeFragment2.getText().toString().trim())
                && Integer.parseInt(etGoldCoinExchangeFragment2.getText().toString().trim()) > 0) {
            Map<String, Object> exchange = new HashMap<>();
            exchange.put("token", "YOUR_API_TOKEN");
            exchange.put("uid", CLApplication.getUserId());
            exchange.put("type", "glod_seed");
            exchange.put("num", etGoldCoinExchangeFragment2.getText().toString());
            exchange(exchange);
        } else {
            ToastUtils.getInstanc(getActivity()).showToast("请输入兑换数量");
        }
    }

    /**
     * Same flow as the first row, but with the third field and type flower_glod.
     */
    @OnClick(R.id.btn_gold_coin_exchange_fragment_seed3)
    public void onBtnGoldCoinExchangeFragmentSeed3Clicked() {
        if (!TextUtils.isEmpty(etGoldCoinExchangeFragment3.getText().toString().trim())
                && Integer.parseInt(etGoldCoinExchangeFragment3.getText().toString().trim()) > 0) {
            Map<String, Object> exchange = new HashMap<>();
            exchange.put("token", "YOUR_API_TOKEN");
            exchange.put("uid", CLApplication.getUserId());
            exchange.put("type", "flower_glod");
            exchange.put("num", etGoldCoinExchangeFragment3.getText().toString());
            exchange(exchange);
        } else {
            ToastUtils.getInstanc(getActivity()).showToast("请输入兑换数量");
        }
    }

    /**
     * The back title closes this screen without sending anything.
     */
    @OnClick(R.id.lt_main_title_left)
    public void onLtMainTitleLeftClicked() {
        pop();
    }

    /**
     * Empty text resets the preview to "0". Otherwise the float product is cast to int, which
     * truncates toward zero: with exchange1 at 1.5, typing 7 gives 10.5 and shows "10".
     */
    @OnTextChanged(value = R.id.et_gold_coin_exchange_fragment_1, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged1(Editable text1) {
        if (TextUtils.isEmpty(text1)) {
            tvGoldCoinExchangeFragmentRight1.setText("0");
        } else {
            int i = (int) (Integer.parseInt(text1.toString()) * exchange1);
            tvGoldCoinExchangeFragmentRight1.setText(String.valueOf(i));
        }
    }

    /**
     * Same preview rule as row one, using exchange2.
     */
    @OnTextChanged(value = R.id.et_gold_coin_exchange_fragment_2, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged2(Editable text2) {
        if (TextUtils.isEmpty(text2)) {
            tvGoldCoinExchangeFragmentRight2.setText("0");
        } else {
            int i = (int) (Integer.parseInt(text2.toString()) * exchange2);
            tvGoldCoinExchangeFragmentRight2.setText(String.valueOf(i));
        }
    }


    /**
     * Same preview rule as row one, using exchange3.
     */
    @OnTextChanged(value = R.id.et_gold_coin_exchange_fragment_3, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged3(Editable text3) {
        if (TextUtils.isEmpty(text3)) {
            tvGoldCoinExchangeFragmentRight3.setText("0");
        } else {
            int i = (int) (Integer.parseInt(text3.toString()) * exchange3);
            tvGoldCoinExchangeFragmentRight3.setText(String.valueOf(i));
        }
    }
}

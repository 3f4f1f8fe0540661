/*
 * Shows a withdrawal screen. It loads the user's balance, exchange rate and withdrawal amounts
 * from the server, and lets the user pick an amount and pay out either to WeChat (mode 1) or to a
 * bank card (mode 2). The single adapter is created in initView, and setListener, the load
 * callbacks and the radio handlers all use it. Switching the radio buttons swaps the adapter
 * between two lists filled once by initData. The withdraw button sends the selected item's id and
 * the current mode, plus bank details in mode 2. If WeChat is not yet bound, the button starts a
 * WeChat authorisation request instead.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PlayCount;
import com.gardavex.H540914F9.liancheng.domain.entity.response.WithdrawInfo;
import com.gardavex.H540914F9.liancheng.domain.service.IPersonalCenterService;
import com.gardavex.H540914F9.liancheng.ui.adapter.WithdrawFragmentAdapter;
import com.gardavex.H540914F9.liancheng.ui.widget.CustomRadioButton;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.google.gson.stream.MalformedJsonException;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * Acts as its own listener for grid item clicks, for the checked changes of both radio buttons and
 * for taps on the more-coins text.
 */
public class WithdrawFragment extends BaseFragment2 implements BaseQuickAdapter.OnItemClickListener, CompoundButton.OnCheckedChangeListener,View.OnClickListener{
    /**
     * Bundle keys under which newInstance stores its two string arguments and onCreate reads them
     * back.
     */
    private final static String ARG_PARAM1 = "param1";
    private final static String ARG_PARAM2 = "param2";

    @BindView(R.id.rb_fragment_withdraw_wechat)
    CustomRadioButton rbFragmentWithdrawWechat;
    @BindView(R.id.rb_fragment_withdraw_upay)
    CustomRadioButton rbFragmentWithdrawUpay;
    @BindView(R.id.rg_fragment_withdraw)
    RadioGroup rgFragmentWithdraw;
    @BindView(R.id.btn_fragment_withdraw)
    AppCompatButton btnFragmentWithdraw;
    @BindView(R.id.tv_fragment_withdraw_remainder)
    AppCompatTextView tvFragmentWithdrawRemainder;
    @BindView(R.id.tv_fragment_withdraw_exchange)
    AppCompatTextView tvFragmentWithdrawExchange;
    @BindView(R.id.rv_fragment_withdraw)
    RecyclerView rvFragmentWithdraw;
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;
    @BindView(R.id.tv_gold_coin_exchange_fragment_more_coin)
    AppCompatTextView tvCoin;
    private String mParam1;
    private String mParam2;
    private WithdrawFragmentAdapter adapter;
    /**
     * Set only when the info query returns code 200. comfireWithdrawal reads the bank fields from
     * it in mode 2, which isBindUpay gates.
     */
    private WithdrawInfo.ResultBean.UserInfoBean userInfoBean;
    /**
     * Both flags start false and change only on a successful info response, so until then mode 1
     * starts WeChat binding and mode 2 is refused.
     */
    private boolean isBindWeChat =false;
    private boolean isBindUpay = false;
    /**
     * 1 means WeChat payout and 2 means bank payout. The value is sent as the "type" request field
     * and picks the branch in onBtnFragmentWithdrawClicked.
     */
    private int mode = 1;
    /**
     * Created once per fragment. It is registered with the app id in the info query's onComplete
     * and used to start WeChat authorisation.
     */
    private final IWXAPI api = WXAPIFactory.createWXAPI(CLApplication.getCLApplication(), "YOUR_WECHAT_APP_ID",
            false);
    /**
     * Backing list for WeChat mode: the entries from the server list with money below 1000.
     */
    private List<WithdrawInfo.ResultBean.ListBean> wexinList = new ArrayList<>();
    /**
     * Backing list for bank mode: every entry from the server list.
     */
    private List<WithdrawInfo.ResultBean.ListBean> yinlianList = new ArrayList<>();

    /**
     * Packs both parameters into the arguments bundle so they survive fragment re-creation;
     * onCreate unpacks them.
     */
    public static WithdrawFragment newInstance(String param1, String param2) {
        WithdrawFragment fragment = new WithdrawFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Starts the info query. Results arrive on the main thread and fill the labels, the two lists
     * and the binding flags.
     */
    @Override
    protected void initData() {
        super.initData();
        queryInfo().subscribe(new Observer<WithdrawInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(WithdrawInfo withdrawInfo) {
                // Any other code leaves both lists empty and both flags false, so the grid shows
                // nothing.
                if(withdrawInfo.getCode() == 200){
                    userInfoBean = withdrawInfo.getResult().getUser_info();
                    isBindWeChat = userInfoBean.getIs_bindwx() == 1;
                    // Bank payout counts as bound only when bank name, card number, phone and real
                    // name are all non-empty; for example, an empty card number alone makes it
                    // false.
                    isBindUpay = !TextUtils.isEmpty(userInfoBean.getUser_bank())&&!TextUtils.isEmpty(userInfoBean.getUser_card())&&!TextUtils.isEmpty(userInfoBean.getUser_phone())&& !TextUtils.isEmpty(userInfoBean.getUser_realname());
                    tvFragmentWithdrawExchange.setText(withdrawInfo.getResult().getRadio());
                    tvFragmentWithdrawRemainder.setText(String.valueOf(withdrawInfo.getResult().getUser_info().getUser_score()));
                    // Split by amount: an entry with money 500 goes to both lists, while one with
                    // money 1000 goes only to the bank list through the addAll below.
                    for(WithdrawInfo.ResultBean.ListBean item: withdrawInfo.getResult().getList()){
                        if(item.getMoney()<1000){
                            wexinList.add(item);
                        }
                    }
                    yinlianList.addAll(withdrawInfo.getResult().getList());
                    // The grid opens in WeChat mode with its first entry pre-selected.
                    adapter.setNewData(wexinList);
                    adapter.setDefSelect(0);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged; the labels and lists stay as they were.
                Timber.e(e);
            }

            @Override
            public void onComplete() {
                // The app is registered only when the query completes without error.
                adapter.notifyDataSetChanged();
                api.registerApp("YOUR_WECHAT_APP_ID");
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        // Two-column vertical grid of withdrawal amounts.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        rvFragmentWithdraw.setLayoutManager(layoutManager);
        rvFragmentWithdraw.setHasFixedSize(true);
        // Starts with no data; initData or a radio change supplies the list.
        adapter = new WithdrawFragmentAdapter(null);
        adapter.bindToRecyclerView(rvFragmentWithdraw);
        // Matches the initial mode of 1, so the WeChat option shows as chosen.
        rbFragmentWithdrawWechat.setChecked(true);
    }

    @Override
    protected void setListener() {
        super.setListener();
        adapter.setOnItemClickListener(this);
        rbFragmentWithdrawWechat.setOnCheckedChangeListener(this);
        rbFragmentWithdrawUpay.setOnCheckedChangeListener(this);
        tvCoin.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdraw;
    }

    /**
     * Builds the request map with token and user id, calls the service, binds the stream to the
     * fragment's lifecycle, runs the work on the io scheduler and delivers results on the main
     * thread.
     */
    private Observable<WithdrawInfo> queryInfo() {
        return Observable.just(new HashMap<String, Object>())
                .map(map -> {
                    map.put("token", "YOUR_API_TOKEN");
                    map.put("uid", CLApplication.getUserId());
                    return map;
                })
                .flatMap(map -> RetrofitClient.getInstance().create(IPersonalCenterService.class).getWithdrawInfo(map))
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The mode and the matching bound flag choose the path. A bound account submits a withdrawal;
     * an unbound one either starts WeChat authorisation (mode 1) or shows a toast (mode 2).
     */
    @OnClick(R.id.btn_fragment_withdraw)
    public void onBtnFragmentWithdrawClicked() {
        if(mode ==1){
            if(isBindWeChat){
                // Blocks repeat taps while the request runs. Clicking is restored on a non-200
                // reply, on error and on completion.
                btnFragmentWithdraw.setClickable(false);
                comfireWithdrawal().subscribe(new Observer<PlayCount>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PlayCount playCount) {
                        Timber.i(playCount.toString());
                        if(playCount.getCode()==200){
                            ToastUtils.getInstanc(getActivity()).showToast(playCount.getMsg());
                            // A 200 reply shows the server message and leaves this screen.
                            pop();
                        } else {
                            ToastUtils.getInstanc(getActivity()).showToast(playCount.getMsg());
                            btnFragmentWithdraw.setClickable(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        btnFragmentWithdraw.setClickable(true);
                        // A malformed-JSON failure is shown to the user as a fixed message; any
                        // other error is only logged.
                        if (e instanceof MalformedJsonException) {
                            ToastUtils.getInstanc(getActivity()).showToast("今日提现次数已到上限");
                        } else {
                            Timber.e(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        btnFragmentWithdraw.setClickable(true);
                    }
                });
            } else{
                // Authorisation needs the WeChat app on the device; otherwise only a toast is
                // shown.
                if(api.isWXAppInstalled()) {
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    // The state string is sent with the request and returned in the authorisation
                    // response, which can be used to match the two.
                    req.state = "liancheng_wx_bind";
                    api.sendReq(req);
                }else {
                    ToastUtils.getInstanc(getActivity()).showToast("没有安装微信");
                }
            }
        }else {
            // Bank payout follows the same request and button handling as WeChat, but needs
            // complete bank details.
            if(isBindUpay){
                btnFragmentWithdraw.setClickable(false);
                comfireWithdrawal().subscribe(new Observer<PlayCount>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PlayCount playCount) {
                        Timber.i(playCount.toString());
                        if(playCount.getCode()==200){
                            ToastUtils.getInstanc(getActivity()).showToast(playCount.getMsg());
                            pop();
                        } else {
                            btnFragmentWithdraw.setClickable(true);
                            ToastUtils.getInstanc(getActivity()).showToast(playCount.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        btnFragmentWithdraw.setClickable(true);
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {
                        btnFragmentWithdraw.setClickable(true);
                    }
                });
            }else{
                ToastUtils.getInstanc(getActivity()).showToast("请先完善个人提现信息");
            }
        }
    }

    @OnClick(R.id.lt_main_title_left)
    public void onLtMainTitleLeftClicked() {
        pop();
    }

    /**
     * Marks the tapped grid entry as the adapter's default selection, which comfireWithdrawal
     * reads as the item to withdraw.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.setDefSelect(position);
    }

    /**
     * Position last marked by setItemChecked; -1 means none yet.
     */
    private int mLastCheckedPosition = -1;

    //设置选中项并自动处理改变状态
    public void setItemChecked(int position) {
        // Re-selecting the same position does nothing.
        if (mLastCheckedPosition == position) return;
        WithdrawInfo.ResultBean.ListBean checkItem = adapter.getData().get(position);
        checkItem.setSelected(true);
        //恢复上次选中项为未选中状态
        if (mLastCheckedPosition > -1) {
            // The data may have been replaced by a shorter list since the last selection, so the
            // old index is cleared only if it is still in range.
            if (mLastCheckedPosition < adapter.getData().size()) {
                adapter.getData().get(mLastCheckedPosition).setSelected(false);
            }
            adapter.notifyItemChanged(mLastCheckedPosition);
        }
        adapter.notifyDataSetChanged();
        mLastCheckedPosition = position;
    }

    /**
     * Fills the request with token, user id, mode and the id of the adapter's default item, so the
     * current list must not be empty. In mode 2 the phone, real name, bank and card from
     * userInfoBean are added as well.
     */
    private Observable<PlayCount> comfireWithdrawal() {
        return Observable.just(new HashMap<String, Object>())
                .map(map -> {
                    map.put("token", "YOUR_API_TOKEN");
                    map.put("uid", CLApplication.getUserId());
                    map.put("type",mode);
                    map.put("id", adapter.getData().get(adapter.getDefItem()).getId());
                    if(mode ==2){
                        map.put("mobile",userInfoBean.getUser_phone() );
                        map.put("real_name",userInfoBean.getUser_realname());
                        map.put("bank", userInfoBean.getUser_bank());
                        map.put("bank_card",userInfoBean.getUser_card() );
                    }
                    return map;
                })
                .flatMap(map -> RetrofitClient.getInstance().create(IPersonalCenterService.class).comfireWithdrawal(map))
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Reacts only to a button becoming checked; the matching uncheck event of the other button is
     * ignored.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            switch (buttonView.getId()){
                case R.id.rb_fragment_withdraw_wechat:
                    //微信提现
                    mode = 1;
                    adapter.setNewData(wexinList);
                    // Each mode switch resets the selection to the first entry of the new list.
                    adapter.setDefSelect(0);
                    break;
                case R.id.rb_fragment_withdraw_upay:
                    // Bank mode can only be entered when bank details are complete. Otherwise the
                    // check goes back to WeChat, once this change is through, and mode and list
                    // stay unchanged.
                    if(isBindUpay){
                        mode = 2;
                        adapter.setNewData(yinlianList);
                        adapter.setDefSelect(0);
                    }else{
                        ToastUtils.getInstanc(getActivity()).showToast("请到我的资料绑定银行卡");
                        rbFragmentWithdrawWechat.post(() -> rbFragmentWithdrawWechat.setChecked(true));
                        rbFragmentWithdrawUpay.setChecked(false);
                    }
                    break;
            }
        }
    }

    /**
     * Tapping the more-coins text opens the gold coin exchange screen and removes this one from
     * the back stack.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_gold_coin_exchange_fragment_more_coin:
                startWithPop(GoldCoinExchangeFragment.newInstance("",""));
                break;
        }
    }
}

/*
 * Shows invitation totals for two referral levels and a paged list of the user's friends, which
 * can be filtered by name, and opens three related screens. initData sends the summary request and
 * the first friends request independently of each other. After that, pull-to-refresh on
 * EasyRefreshLayout calls onRefreshing, which resets page to 0 and replaces the list. The
 * adapter's load-more footer calls onLoadMoreRequested, which advances page and appends the
 * results. Both paths read the shared page field when building the request, and loadmoreFriends
 * steps it back on failure.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ajguan.library.EasyRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.NationalLaborServiceFriends;
import com.gardavex.H540914F9.liancheng.domain.entity.response.NationalLaborServiceMain;
import com.gardavex.H540914F9.liancheng.domain.service.INationalLaborService;
import com.gardavex.H540914F9.liancheng.ui.adapter.NationalLaborFriendsAdapter;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Each implemented listener is registered in setListener: item clicks and load more on the
 * adapter, and refresh events on erlNationalLabor.
 */
public class NationalLaborServiceFragment extends BaseFragment2
        implements BaseQuickAdapter.OnItemClickListener, EasyRefreshLayout.EasyEvent,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.iv_national_labor_level1)
    AppCompatImageView ivNationalLaborLevel1;
    @BindView(R.id.tv_national_labor_level1)
    AppCompatTextView tvNationalLaborLevel1;
    @BindView(R.id.tv_national_labor_level1_number)
    AppCompatTextView tvNationalLaborLevel1Number;
    @BindView(R.id.tv_national_labor_level1_money)
    AppCompatTextView tvNationalLaborLevel1Money;
    @BindView(R.id.iv_national_labor_level2)
    AppCompatImageView ivNationalLaborLevel2;
    @BindView(R.id.tv_national_labor_level2)
    AppCompatTextView tvNationalLaborLevel2;
    @BindView(R.id.tv_national_labor_level2_number)
    AppCompatTextView tvNationalLaborLevel2Number;
    @BindView(R.id.tv_national_labor_level2_money)
    AppCompatTextView tvNationalLaborLevel2Money;
    @BindView(R.id.btn_national_labor_recommend_friends)
    AppCompatButton btnNationalLaborRecommendFriends;
    @BindView(R.id.btn_national_labor_effective_invitation)
    AppCompatButton btnNationalLaborEffectiveInvitation;
    @BindView(R.id.btn_national_labor_my_commission)
    AppCompatButton btnNationalLaborMyCommission;
    @BindView(R.id.rv_national_labor)
    RecyclerView rvNationalLabor;
    @BindView(R.id.erl_national_labor)
    EasyRefreshLayout erlNationalLabor;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private NationalLaborFriendsAdapter adapter;
    /**
     * Index of the last requested friends page, starting at 0 and shared by queryMyFriends and
     * loadmoreFriends.
     */
    private int page = 0;

    public NationalLaborServiceFragment() {
        // Required empty public constructor
    }

    public static NationalLaborServiceFragment newInstance(String param1, String param2) {
        NationalLaborServiceFragment fragment = new NationalLaborServiceFragment();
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

    @OnClick(R.id.lt_main_title_left)
    public void onViewClicked() {
        onBackPressedSupport();
    }

    /**
     * Each of the three buttons starts a fragment built with empty arguments and passes the
     * SINGLETASK launch mode.
     */
    @OnClick(R.id.btn_national_labor_recommend_friends)
    public void onBtnNationalLaborRecommendFriendsClicked() {
        start(RecommendFriendsFragment.newInstance("", ""), SINGLETASK);
    }

    @OnClick(R.id.btn_national_labor_effective_invitation)
    public void onBtnNationalLaborEffectiveInvitationClicked() {
        start(RecommendationRecordListFragment.newInstance("", ""), SINGLETASK);
    }

    @OnClick(R.id.btn_national_labor_my_commission)
    public void onBtnNationalLaborMyCommissionClicked() {
        start(MyCommissionFragment.newInstance("", ""), SINGLETASK);
    }

    /**
     * Loads the two-level summary. On code 200 it fills the counts and amounts; any other code
     * shows a toast and leaves the fields as they were.
     */
    @Override
    protected void initData() {
        // 查询主界面数据
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", "YOUR_API_TOKEN");
        parmas.put("uid", CLApplication.getUserId());

        RetrofitClient.getInstance().create(INationalLaborService.class)
                .mian(parmas)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<NationalLaborServiceMain>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NationalLaborServiceMain nationalLaborServiceMain) {
                        Timber.i(nationalLaborServiceMain.toString());
                        // Here the code is compared as an int, unlike the string comparison in
                        // MyCommissionFragment.
                        if (nationalLaborServiceMain.getCode() == 200) {
                            NationalLaborServiceMain.ResultBean resultBean = nationalLaborServiceMain.getResult();
                            // Counts and gold amounts are shown with unit suffixes appended to the
                            // numbers.
                            tvNationalLaborLevel1Number.setText(resultBean.getCountOne() + "人");
                            tvNationalLaborLevel2Number.setText(resultBean.getCountTwo() + "人");
                            tvNationalLaborLevel1Money.setText(resultBean.getOneGlodNum() + "枚");
                            tvNationalLaborLevel2Money.setText(resultBean.getTwoGlodNum() + "枚");
                            tvNationalLaborLevel1.setText(String.valueOf(resultBean.getOneAwardedGlod()));
                            tvNationalLaborLevel2.setText(String.valueOf(resultBean.getTwoAwardedCount()));
                        } else {
                            ToastUtils.getInstanc(getActivity()).showToast("数据异常");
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

        // The friends request is sent right away, without waiting for the summary, so the two
        // responses can arrive in either order.
        queryMyFriends(null);


    }

    /**
     * Fetches the friends page held in page and either replaces or appends the adapter's data. The
     * refresh indicator is stopped on both completion and error.
     */
    private void queryMyFriends(String searchContent) {
        // 查询好友信息
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", "YOUR_API_TOKEN");
        parmas.put("uid", CLApplication.getUserId());
        parmas.put("page", page);
        // page is copied now because onLoadMoreRequested may change the field before the response
        // arrives. This copy, not the field, decides whether the data is replaced or appended.
        final int requestPage = page;
        // When the search text is null or empty, no name key is sent and the query is not
        // filtered.
        if (!TextUtils.isEmpty(searchContent)) {
            parmas.put("name", searchContent);

        }

        RetrofitClient.getInstance().create(INationalLaborService.class)
                .queryMyFriends(parmas)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<NationalLaborServiceFriends>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NationalLaborServiceFriends nationalLaborServiceFriends) {
                        if (nationalLaborServiceFriends.getCode() == 200) {
                            // Page 0 replaces the list and any later page is appended.
                            if (requestPage == 0) {
                                adapter.setNewData(nationalLaborServiceFriends.getResult());
                            } else {
                                adapter.addData(nationalLaborServiceFriends.getResult());
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.getInstanc(getActivity()).showToast("数据异常");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        erlNationalLabor.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                        erlNationalLabor.setRefreshing(false);
                    }
                });

    }

    /**
     * Sends the same request as queryMyFriends but drives the adapter's load-more footer instead:
     * it always appends and reports whether more pages remain.
     */
    private void loadmoreFriends(String searchContent) {
        // 查询好友信息
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", "YOUR_API_TOKEN");
        parmas.put("uid", CLApplication.getUserId());
        parmas.put("page", page);
        if (!TextUtils.isEmpty(searchContent)) {
            parmas.put("name", searchContent);
        }

        RetrofitClient.getInstance().create(INationalLaborService.class)
                .queryMyFriends(parmas)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<NationalLaborServiceFriends>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NationalLaborServiceFriends nationalLaborServiceFriends) {

                        if (nationalLaborServiceFriends.getCode() == 200) {
                            // A null result appends nothing and completes the load, so the footer
                            // can request again.
                            if (nationalLaborServiceFriends.getResult() == null) {
                                adapter.loadMoreComplete();
                            } else {
                                adapter.addData(nationalLaborServiceFriends.getResult());
                                // Fewer than 10 items is treated as the last page. For example, 7
                                // items are appended and loadMoreEnd stops further requests, while
                                // exactly 10 keeps load more open.
                                if (nationalLaborServiceFriends.getResult().size() < 10) {
                                    adapter.loadMoreEnd();
                                } else {
                                    adapter.loadMoreComplete();
                                }
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.getInstanc(getActivity()).showToast("数据异常");
                            // Steps page back so the same page is requested again, and puts the
                            // footer into its failed state.
                            page--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        page--;
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onComplete() {

                        // Both footers are completed only when the EasyRefreshLayout itself
                        // reports that it is loading.
                        if (erlNationalLabor.isLoading()) {
                            adapter.loadMoreComplete();
                            erlNationalLabor.loadMoreComplete();
                        }
                    }
                });


    }

    /**
     * The adapter starts empty. setListener dereferences adapter, so initView has to run before
     * it.
     */
    @Override
    protected void initView() {
        super.initView();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNationalLabor.setLayoutManager(linearLayoutManager);
        rvNationalLabor.setHasFixedSize(true);
        adapter = new NationalLaborFriendsAdapter(null);
        adapter.bindToRecyclerView(rvNationalLabor);
    }

    @Override
    protected void setListener() {
        super.setListener();
        adapter.setOnItemClickListener(this);
        // Passing the RecyclerView attaches the load-more footer that calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rvNationalLabor);
        erlNationalLabor.addEasyEvent(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Resets paging to page 0 and turns the adapter's load more back on, so paging can restart
     * after an earlier loadMoreEnd.
     */
    @Override
    public void onRefreshing() {
        page = 0;
        adapter.setEnableLoadMore(true);
        queryMyFriends(null);
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Stops any pull-to-refresh in progress, then requests the next page. For example, with page 0
     * shown, page becomes 1 and loadmoreFriends sends page 1.
     */
    @Override
    public void onLoadMoreRequested() {
        erlNationalLabor.setRefreshing(false);
        page++;
        loadmoreFriends(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_national_labor;
    }
}

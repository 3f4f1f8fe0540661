/*
 * Shows the big talent pool as a paged, pull-to-refresh list and opens a detail screen for a
 * tapped entry. querData builds the request map from the current page, the user id and optional
 * coordinates, calls the talent-pool service on an io thread and delivers the result on the main
 * thread. onRefresh resets page to 1 and replaces the list. onLoadMore advances page, appends the
 * results and steps page back on failure. Both paths share the page field, which is read when the
 * request map is built.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.BigTalentPool;
import com.gardavex.H540914F9.liancheng.domain.service.ITalentPoolService;
import com.gardavex.H540914F9.liancheng.ui.adapter.BigTalentPoolAdapter2;
import com.gardavex.H540914F9.liancheng.ui.widget.DividerItemDecorationGray3dp;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import timber.log.Timber;

/**
 * Use the {@link BigTalentPoolLineFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class BigTalentPoolLineFragment extends BaseFragment2 implements OnLoadMoreListener, OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * longitude and latitude are sent as lng and lat, as strings. Both must be non-empty for the
     * location to be sent at all.
     */
    private String longitude;
    private String latitude;

    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;
    @BindView(R.id.rv_small_talent_poll)
    RecyclerView rvSmallTalentPoll;
    @BindView(R.id.srl_small_talent_poll)
    SmartRefreshLayout srlSmallTalentPoll;

    private BigTalentPoolAdapter2 mAdapter;

    /**
     * 1-based page index sent as page; each request asks for 10 items.
     */
    private int page = 1;

    public BigTalentPoolLineFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BigTalentPoolLineFragment.
     */
    public static BigTalentPoolLineFragment newInstance(String param1, String param2) {
        BigTalentPoolLineFragment fragment = new BigTalentPoolLineFragment();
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
            // longitude comes from param1 and latitude from param2, in the same order newInstance
            // stores them. Without arguments both stay null and no location is sent.
            longitude = getArguments().getString(ARG_PARAM1);
            latitude = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_small_talent_pool_line;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        ltMainTitle.setText("大人才库");
        // Starting with a null list gives an empty adapter; rows arrive later through setNewData
        // and addData.
        mAdapter = new BigTalentPoolAdapter2(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvSmallTalentPoll.setLayoutManager(layoutManager);
        // Changes to the items do not change the RecyclerView's own size, so it can skip full
        // relayouts.
        rvSmallTalentPoll.setHasFixedSize(true);
        rvSmallTalentPoll.setLayoutManager(layoutManager);
        rvSmallTalentPoll.addItemDecoration(new DividerItemDecorationGray3dp(getActivity()));

        // Attaches the adapter and hands it the RecyclerView it works with.
        mAdapter.bindToRecyclerView(rvSmallTalentPoll);
        mAdapter.setPreLoadNumber(2);
    }

    /**
     * The map lambda runs at subscription. subscribeOn(io) puts the map building and the network
     * call on an io thread wherever it sits in the chain, and observeOn delivers results on the
     * main thread. bindToLifecycle disposes the request at the matching lifecycle event of the
     * fragment.
     */
    private ObservableSource<BigTalentPool> querData() {
        return Observable.just(new HashMap<String, Object>())
                .map(map -> {
                    map.put("token", "YOUR_API_TOKEN");
                    map.put("uid", CLApplication.getUserId());
                    // page is read here, after onRefresh has set it to 1 or onLoadMore has
                    // incremented it.
                    map.put("page", page);
                    map.put("num", 10);
                    if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                        map.put("lng", longitude);
                        map.put("lat", latitude);
                    }
                    return map;
                }).flatMap(map -> RetrofitClient.getInstance().create(ITalentPoolService.class).getBigTalentPoolList(map))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    protected void setListener() {
        super.setListener();

        // Taps on rows go to onItemClick. After this, autoRefresh starts the first load as a
        // refresh, which reaches onRefresh and fetches page 1.
        mAdapter.setOnItemClickListener(this);
        // 自动加载
        srlSmallTalentPoll.autoRefresh();

        // 事件
        srlSmallTalentPoll.setOnRefreshListener(this);
        srlSmallTalentPoll.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
        // page advances before the request is sent and steps back if the request fails or returns a
        // non-200 code.
        page++;
        querData().subscribe(new Observer<BigTalentPool>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BigTalentPool smallTalentPool) {
                // On code 200 the results are appended. Otherwise page is rolled back: a load from
                // page 3 requests 4 and then returns to 3, so the next load-more asks for page 4
                // again.
                if (smallTalentPool.getCode() == 200)
                    mAdapter.addData(smallTalentPool.getResult());
                else {
                    page--;
                    ToastUtils.getInstanc(getActivity()).showToast(smallTalentPool.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // onComplete does not run after onError, so this branch rolls page back and ends
                // the load-more spinner itself.
                Timber.e(e);
                page--;
                if (refreshLayout.isLoading())
                    refreshLayout.finishLoadMore();
            }

            @Override
            public void onComplete() {
                // Runs after a normal response whether or not the code was 200; it ends the
                // spinner and re-enables both gestures.
                mAdapter.notifyDataSetChanged();

                if (refreshLayout.isLoading())
                    refreshLayout.finishLoadMore();
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        // Resetting page here makes the next load-more ask for page 2. A failed refresh needs no
        // rollback because page is already 1.
        page = 1;
        querData().subscribe(new Observer<BigTalentPool>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BigTalentPool smallTalentPool) {
                // setNewData replaces the whole list; a non-200 response keeps the old rows and
                // shows the server message.
                if (smallTalentPool.getCode() == 200)
                    mAdapter.setNewData(smallTalentPool.getResult());
                else
                    ToastUtils.getInstanc(getActivity()).showToast(smallTalentPool.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e);
                // On error only load-more is re-enabled here; re-enabling refresh happens in
                // onComplete, which does not run after an error.
                if (refreshLayout.isRefreshing()){
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(true);
                }


            }

            @Override
            public void onComplete() {
                mAdapter.notifyDataSetChanged();
                if (refreshLayout.isRefreshing())
                    refreshLayout.finishRefresh();
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes adapter.getData() directly. The whole bean travels to
        // TalentPoolFragment as a Gson JSON string, with its apply_id.
        BigTalentPool.ResultBean resultBean = (BigTalentPool.ResultBean) adapter.getData().get(position);
        start(TalentPoolFragment.newInstance(new Gson().toJson(resultBean), String.valueOf(resultBean.getApply_id())));
    }


    @OnClick(R.id.lt_main_title_left)
    public void onViewClicked() {
        // The back title finishes the whole activity, not just this fragment.
        getActivity().finish();
    }
}

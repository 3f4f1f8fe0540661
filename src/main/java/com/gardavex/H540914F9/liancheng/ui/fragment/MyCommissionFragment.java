/*
 * Shows the user's commission entries and their total, fetched page by page through
 * INationalLaborService.myCommission. initView sets up the RecyclerView and SmartRefreshLayout and
 * calls autoRefresh, which leads to onRefresh. onRefresh reloads page 0 and replaces the adapter's
 * data, while onLoadMore requests the next page and appends it. Both share the page field, which
 * queryData reads while building the request, so page has to be set before queryData is called.
 * Load more is switched on only in the onComplete callbacks, so paging starts only after a request
 * has finished.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.NationalLaborServiceMyCommission;
import com.gardavex.H540914F9.liancheng.domain.service.INationalLaborService;
import com.gardavex.H540914F9.liancheng.ui.adapter.MyCommissionAdapter;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Receives its own refresh and load-more callbacks from srlMyCommissionFragment, which initView
 * registers.
 */
public class MyCommissionFragment extends BaseFragment2 implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;
    @BindView(R.id.rv_my_commission_fragment)
    RecyclerView rvMyCommissionFragment;
    @BindView(R.id.tv_my_commission_fragment_gold)
    AppCompatTextView tvMyCommissionFragmentGold;
    @BindView(R.id.srl_my_commission_fragment)
    com.scwang.smart.refresh.layout.SmartRefreshLayout srlMyCommissionFragment;
    /**
     * Page index sent as "page" with every request, starting at 0. onRefresh resets it to 0,
     * onLoadMore increments it, and a failed load steps it back.
     */
    private int page = 0;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private MyCommissionAdapter adapter;

    public MyCommissionFragment() {
        // Required empty public constructor
    }

    /**
     * Puts both strings into the arguments Bundle so they are kept when the fragment is recreated;
     * onCreate reads them back.
     */
    public static MyCommissionFragment newInstance(String param1, String param2) {
        MyCommissionFragment fragment = new MyCommissionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built with the empty constructor instead of
        // newInstance, and the two fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvMyCommissionFragment.setHasFixedSize(true);
        rvMyCommissionFragment.setLayoutManager(linearLayoutManager);
        // Starts with no rows; the first successful response fills it with setNewData.
        adapter = new MyCommissionAdapter(null);
        adapter.bindToRecyclerView(rvMyCommissionFragment);
        srlMyCommissionFragment.setEnableRefresh(true);
        srlMyCommissionFragment.setOnRefreshListener(this);
        srlMyCommissionFragment.setOnLoadMoreListener(this);
        // Load more stays off at start, so onLoadMore cannot fire before a refresh has completed.
        srlMyCommissionFragment.setEnableLoadMore(false);
        // autoRefresh shows the refresh header and triggers onRefresh, which sends the first
        // request.
        srlMyCommissionFragment.autoRefresh();
    }

    /**
     * Sends one request for the current page and, on code "200", shows the total and replaces the
     * list. Unlike onRefresh, it leaves the refresh indicator and the load-more setting unchanged.
     */
    @Override
    protected void initData() {
        // 查询数据
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", "YOUR_API_TOKEN");
        parmas.put("uid", CLApplication.getUserId());
        parmas.put("page", page);

        // subscribeOn runs the network call on an io thread and observeOn delivers the callbacks
        // on the main thread, where the views may be updated. compose(bindToLifecycle()) applies
        // the base fragment's lifecycle binding.
        RetrofitClient.getInstance().create(INationalLaborService.class)
                .myCommission(parmas)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<NationalLaborServiceMyCommission>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NationalLaborServiceMyCommission nationalLaborServiceMyCommission) {
                        // The code is compared as a string. Any value other than "200" leaves the
                        // screen as it was and shows no message.
                        if (nationalLaborServiceMyCommission.getCode().equals("200")) {
                            tvMyCommissionFragmentGold.setText(String.valueOf(nationalLaborServiceMyCommission.getResult().getTotal_num()));
                            adapter.setNewData(nationalLaborServiceMyCommission.getResult().getList());
                            adapter.notifyDataSetChanged();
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

    /**
     * Builds the same request as initData from the current page value and returns it without
     * subscribing, so each caller adds its own threading and observer. Both callers follow the
     * observeOn(io) here with observeOn(mainThread), and the later operator decides which thread
     * runs the observer.
     */
    private Observable<NationalLaborServiceMyCommission> queryData() {
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", "YOUR_API_TOKEN");
        parmas.put("uid", CLApplication.getUserId());
        parmas.put("page", page);
        return RetrofitClient.getInstance().create(INationalLaborService.class)
                .myCommission(parmas)
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io());
    }

    @OnClick(R.id.lt_main_title_left)
    public void onViewClicked() {
        pop();
    }

    /**
     * Reloads from page 0. Load more is turned off while the request runs, the response replaces
     * the list, and onComplete redraws the list, ends the refresh animation and turns load more
     * back on.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        refreshLayout.setEnableLoadMore(false);
        queryData().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<NationalLaborServiceMyCommission>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NationalLaborServiceMyCommission nationalLaborServiceMyCommission) {
                        if(nationalLaborServiceMyCommission == null){
                            return;
                        }
                        if (nationalLaborServiceMyCommission.getCode().equals("200")) {
                            tvMyCommissionFragmentGold.setText(String.valueOf(nationalLaborServiceMyCommission.getResult().getTotal_num()));
                            adapter.setNewData(nationalLaborServiceMyCommission.getResult().getList());
                        }

                    }

                    // On failure the refresh animation stops but load more stays off, so paging
                    // becomes possible only after another refresh completes.
                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        refreshLayout.setEnableRefresh(true);
                    }

                    @Override
                    public void onComplete() {
                        adapter.notifyDataSetChanged();
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        refreshLayout.setEnableRefresh(true);
                        refreshLayout.setEnableLoadMore(true);
                    }
                });
    }

    /**
     * Requests the next page and appends it. For example, after a refresh page is 0, so the first
     * load more sends page 1; if it fails, page goes back to 0 and the next attempt sends page 1
     * again.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;

        queryData().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<NationalLaborServiceMyCommission>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NationalLaborServiceMyCommission nationalLaborServiceMyCommission) {
                        if (nationalLaborServiceMyCommission.getCode().equals("200")) {
                            tvMyCommissionFragmentGold.setText(String.valueOf(nationalLaborServiceMyCommission.getResult().getTotal_num()));
                            adapter.addData(nationalLaborServiceMyCommission.getResult().getList());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // Undoes the increment so the failed page is requested again next time.
                        page--;
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadMore();
                        }
                        refreshLayout.setEnableRefresh(true);
                    }

                    // Stops the load-more footer and keeps both refresh and paging available for
                    // the next gesture.
                    @Override
                    public void onComplete() {
                        adapter.notifyDataSetChanged();
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadMore();
                        }
                        refreshLayout.setEnableRefresh(true);
                        refreshLayout.setEnableLoadMore(true);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_commission;
    }
}

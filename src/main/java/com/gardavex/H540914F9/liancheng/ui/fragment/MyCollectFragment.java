/*
 * Shows the user's collected talent-pool entries as a paged list with pull-to-refresh and
 * load-more, and opens an entry's detail fragment when the user taps it. The page field is state
 * shared by both paths. onRefresh resets page to 1 and replaces the list. onLoadMore increments
 * page and appends, and undoes the increment when the request fails. querData reads page only when
 * the request is subscribed, so each handler changes page before it subscribes. setListener relies
 * on initView having already created the adapter; collect and browse build requests but leave
 * subscribing and threading to the caller.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PlayCount;
import com.gardavex.H540914F9.liancheng.domain.entity.response.SmallTalentPool;
import com.gardavex.H540914F9.liancheng.domain.service.ITalentPoolService;
import com.gardavex.H540914F9.liancheng.ui.adapter.SmallTalentPoolAdapter2;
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
import java.util.Map;

import timber.log.Timber;

public class MyCollectFragment extends BaseFragment2 implements OnLoadMoreListener, OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;
    @BindView(R.id.rv_small_talent_poll)
    RecyclerView rvSmallTalentPoll;
    @BindView(R.id.srl_small_talent_poll)
    SmartRefreshLayout srlSmallTalentPoll;
    private SmallTalentPoolAdapter2 mAdapter;
    /**
     * Next page number to request; it starts at 1 and goes back to 1 on each refresh.
     */
    private int page=1;
    private String mParam1;
    private String mParam2;

    public MyCollectFragment() {
    }

    public static MyCollectFragment newInstance(String param1, String param2) {
        MyCollectFragment fragment = new MyCollectFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        ltMainTitle.setText("我的收藏");
        // The adapter starts empty, and its rows come from the first successful refresh.
        mAdapter = new SmallTalentPoolAdapter2(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvSmallTalentPoll.setLayoutManager(layoutManager);
        rvSmallTalentPoll.setHasFixedSize(true);
        rvSmallTalentPoll.setLayoutManager(layoutManager);
        rvSmallTalentPoll.addItemDecoration(new DividerItemDecorationGray3dp(getActivity()));
        mAdapter.bindToRecyclerView(rvSmallTalentPoll);
        //预加载
        mAdapter.setPreLoadNumber(2);
    }

    //收藏
    private io.reactivex.ObservableSource<PlayCount> collect(int status, String applyId) {
        // The request body holds the token, the entry's apply id, the user id and the status
        // integer as given.
        Map<String, Object> data = new HashMap<>();
        data.put("token", "YOUR_API_TOKEN");
        data.put("apply_id", applyId);
        data.put("uid", CLApplication.getUserId());
        data.put("status", status);

        // Wrapping the map in Observable.just defers the service call until something subscribes.
        // No scheduler is set here, so the call runs on whichever thread subscribes.
        return Observable.just(data)
                .flatMap(map -> RetrofitClient.getInstance().create(ITalentPoolService.class).collect(map))
                .compose(bindToLifecycle());
    }

    private io.reactivex.ObservableSource<SmallTalentPool> querData() {
        return Observable.just(new HashMap<String, Object>())
                .map(map -> {
                    map.put("token", "YOUR_API_TOKEN");
                    map.put("uid", CLApplication.getUserId());
                    map.put("page", page);
                    map.put("num", 10);
                    return map;
                })
                .flatMap(map -> RetrofitClient.getInstance().create(ITalentPoolService.class).myCollect(map))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    //浏览
    private io.reactivex.ObservableSource<PlayCount> browse() {
        // Uses the same deferred pattern as collect, sending only the token and the user id.
        return Observable.just(new HashMap<String, Object>())
                .map(map -> {
                    map.put("token", "YOUR_API_TOKEN");
                    map.put("uid", CLApplication.getUserId());
                    return map;
                })
                .flatMap(map -> RetrofitClient.getInstance().create(ITalentPoolService.class).browse(map))
                .compose(bindToLifecycle());
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Row taps go to onItemClick.
        mAdapter.setOnItemClickListener(this);
        srlSmallTalentPoll.autoRefresh();
        srlSmallTalentPoll.setOnRefreshListener(this);
        srlSmallTalentPoll.setOnLoadMoreListener(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_small_talent_pool_line;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before querData subscribes, so the request carries the new value.
        page++;
        querData().subscribe(new Observer<SmallTalentPool>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(SmallTalentPool smallTalentPool) {
                // A 200 code appends the page's entries. Any other code undoes the increment and
                // shows the server message, so the next load-more asks for the same page again: if
                // page 2 fails, page drops back to 1 and the next attempt sends 2 again.
                if (smallTalentPool.getCode() == 200) {
                    mAdapter.addData(smallTalentPool.getResult());
                } else {
                    page--;
                    ToastUtils.getInstanc(getActivity()).showToast(smallTalentPool.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e);
                // A failed request also undoes the increment and stops the load-more spinner here,
                // because onComplete does not run after an error.
                page--;
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onComplete() {
                mAdapter.notifyDataSetChanged();
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                // Re-enables both gestures after a completed load.
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts from the first page.
        page = 1;
        querData().subscribe(new Observer<SmallTalentPool>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(SmallTalentPool smallTalentPool) {
                if (smallTalentPool.getCode() == 200) {
                    // setNewData replaces the whole list instead of appending. A non-200 code
                    // keeps the old rows and shows the server message.
                    mAdapter.setNewData(smallTalentPool.getResult());
                } else {
                    ToastUtils.getInstanc(getActivity()).showToast(smallTalentPool.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e);
                // On error only load-more is re-enabled here; the refresh setting is left as it
                // was.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(true);

                }
            }

            @Override
            public void onComplete() {
                mAdapter.notifyDataSetChanged();
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(true);
            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each row is cast to SmallTalentPool.ResultBean. The entry is passed to
        // TalentPoolFragment as Gson JSON, together with its apply_id as a string.
        SmallTalentPool.ResultBean resultBean = (SmallTalentPool.ResultBean) adapter.getData().get(position);
        start(TalentPoolFragment.newInstance(new Gson().toJson(resultBean), String.valueOf(resultBean.getApply_id())));
    }

    @OnClick(R.id.lt_main_title_left)
    public void onViewClicked() {
        pop();
    }
}

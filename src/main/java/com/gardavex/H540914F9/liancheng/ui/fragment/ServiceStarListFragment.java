/*
 * Lists service-star items for one city, with optional keywords, in a two-column staggered grid
 * inside a pull-to-refresh layout. Refresh requests page 1 and replaces the adapter data; load
 * more advances the shared page counter, appends results and steps the counter back on failure.
 * Both paths build the same request map from the token, user id, keywords and city id, and their
 * callbacks close the layout's progress states. Glide loads pause while the fragment is hidden and
 * resume when it shows, and tapping an item opens the detail screen with the whole loaded list.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarList;
import com.gardavex.H540914F9.liancheng.domain.service.IServiceStarService;
import com.gardavex.H540914F9.liancheng.ui.activity.ServiceStarDetailActivity;
import com.gardavex.H540914F9.liancheng.ui.adapter.BusinessStarsAdapter;
import com.gardavex.H540914F9.liancheng.ui.model.ServiceStarListModel;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class ServiceStarListFragment extends BaseFragment2 implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.srl_fg_service_star)
    SmartRefreshLayout srlFgServiceStar;
    @BindView(R.id.rv_fg_service_star)
    RecyclerView rvFgServiceStar;

    /**
     * Both come from the fragment arguments: param1 holds the city id and param2 holds the
     * keywords.
     */
    private String cityId;
    private String keywords;

    /**
     * Last page requested; onRefresh resets it to 1, onLoadMore raises it before the request, and
     * a failed load more lowers it again.
     */
    private int page = 1;

    private BusinessStarsAdapter adapter;

    public String getKeywords() {
        return keywords;
    }

    /**
     * Only stores the value; it takes effect on the next refresh or load more, which read the
     * field when they build the request.
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public static ServiceStarListFragment newInstance(String param1, String param2) {
        ServiceStarListFragment fragment = new ServiceStarListFragment();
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
            cityId = getArguments().getString(ARG_PARAM1);
            keywords = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_star_list;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Any IllegalArgumentException from Glide is logged here instead of escaping the
        // visibility callback.
        try {
            Glide.with(this).resumeRequests();
        } catch (IllegalArgumentException e) {
            Timber.e(e);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        try {
            Glide.with(this).pauseRequests();
        } catch (IllegalArgumentException e) {
            Timber.e(e);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Two columns stacked vertically; the adapter starts with no data until the first refresh
        // fills it.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvFgServiceStar.setHasFixedSize(true);
        rvFgServiceStar.setLayoutManager(staggeredGridLayoutManager);
        adapter = new BusinessStarsAdapter(R.layout.item_rv_main_fg, null);
        adapter.bindToRecyclerView(rvFgServiceStar);
        // Sets the adapter's load-more trigger to four items before the end of the list.
        adapter.setPreLoadNumber(4);
    }

    @Override
    protected void setListener() {
        super.setListener();
        adapter.setOnItemClickListener(this);
        // autoRefresh starts the first load, so the list fills without the user pulling.
        srlFgServiceStar.autoRefresh();
        srlFgServiceStar.setOnRefreshListener(this);
        srlFgServiceStar.setOnLoadMoreListener(this);
    }

    public void refreshData(Map<String, Object> data) {
        //刷新
        data.put("page", 1);
        RetrofitClient
                .getInstance()
                .create(IServiceStarService.class)
                .getList(data)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ServiceStarList>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceStarList starResponse) {
                        if (starResponse.getCode() == 200) {
                            // A 200 response replaces the whole list; other codes leave the
                            // current items on screen.
                            adapter.setNewData(starResponse.getResult());
                            adapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // Success and failure both reset the counter to 1 and stop the refresh
                        // animation only if it is still running.
                        page = 1;
                        if (srlFgServiceStar.isRefreshing())
                            srlFgServiceStar.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        page = 1;
                        if (srlFgServiceStar.isRefreshing())
                            srlFgServiceStar.finishRefresh();
                    }
                });
    }

    private void loadmoreData(Map<String, Object> data) {
        //加载更多
        data.put("page", page);
        RetrofitClient
                .getInstance()
                .create(IServiceStarService.class)
                .getList(data)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ServiceStarList>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceStarList starResponse) {
                        if (starResponse.getCode() == 200) {
                            // A null result means there is nothing more to load. A page with fewer
                            // than 10 items also ends paging: 7 items are appended and loadMoreEnd
                            // is called, while 10 or more call loadMoreComplete so another page
                            // can be requested.
                            if (null == starResponse.getResult()) adapter.loadMoreEnd();
                            else {
                                adapter.addData(starResponse.getResult());
                                if (starResponse.getResult().size() < 10) {
                                    adapter.loadMoreEnd();
                                } else {
                                    adapter.loadMoreComplete();
                                }
                                srlFgServiceStar.finishLoadMore();
                            }

                            adapter.notifyDataSetChanged();

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // Stepping back makes the next load more ask for the same page again: page
                        // 3 fails, the counter returns to 2, and the next attempt requests 3.
                        page--;
                        // Passing false marks the load as failed in the refresh layout.
                        if (srlFgServiceStar.isLoading()) srlFgServiceStar.finishLoadMore(false);
                    }

                    @Override
                    public void onComplete() {
                        if (null != adapter) adapter.notifyDataSetChanged();
                        // Closes the loading state for responses that skipped finishLoadMore, such
                        // as a null result or a code other than 200.
                        if (srlFgServiceStar.isLoading()) srlFgServiceStar.finishLoadMore();
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Turns adapter paging back on after an earlier loadMoreEnd.
        adapter.setEnableLoadMore(true);
        Map<String, Object> data = new HashMap<>();
        data.put("token", "YOUR_PLATFORM_TOKEN");
        data.put("uid", CLApplication.getUserId());
        // keywords is sent only when non-empty, while city_id is put even when it is null.
        if (!TextUtils.isEmpty(keywords)) data.put("keywords", keywords);
        data.put("city_id", cityId);

        refreshData(data);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so loadmoreData reads the new value; after a refresh, page 1
        // becomes 2.
        page++;
        Map<String, Object> data = new HashMap<>();
        data.put("token", "YOUR_PLATFORM_TOKEN");
        data.put("uid", CLApplication.getUserId());
        if (!TextUtils.isEmpty(keywords)) data.put("keywords", keywords);
        data.put("city_id", cityId);
        loadmoreData(data);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items must be ServiceStarListModel; the detail screen gets the tapped item's works id as
        // a string, every loaded item as JSON, and the tapped position within that list.
        ServiceStarListModel serviceStarListModel = (ServiceStarListModel) adapter.getItem(position);
        Intent intent = new Intent();
        intent.setClass(getActivity(), ServiceStarDetailActivity.class);
        intent.putExtra("works_id", String.valueOf(serviceStarListModel.getWorks_id()));
        intent.putExtra("data", new Gson().toJson(adapter.getData()));
        intent.putExtra("city_id", cityId);
        intent.putExtra("currentPosition", position);
        startActivity(intent);
    }
}

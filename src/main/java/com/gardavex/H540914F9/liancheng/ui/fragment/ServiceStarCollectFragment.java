/*
 * Shows the current user's collected items in a two-column grid with pull-to-refresh and
 * load-more, and opens a detail screen when an item is tapped. initView builds the grid and the
 * adapter. setListener uses that adapter, so initView must run first, and then it starts an
 * automatic refresh. onRefresh fetches page 1 and replaces the list. onLoadMore advances the
 * shared page counter, fetches that page and appends its rows, rolling the counter back on error
 * or on a non-200 code. Both requests run on an io thread, deliver on the main thread, and are
 * tied to the fragment lifecycle.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarCollect;
import com.gardavex.H540914F9.liancheng.domain.service.IMessageService;
import com.gardavex.H540914F9.liancheng.ui.adapter.ServiceStarCollectAdapter;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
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

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ServiceStarCollectFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ServiceStarCollectFragment extends BaseFragment2 implements
        OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_fragment_service_star_collect)
    RecyclerView rvFragmentServiceStarCollect;
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.srl_fragment_service_star_collect)
    SmartRefreshLayout srlFragmentServiceStarCollect;

    /**
     * Bundle keys used by newInstance to store its two strings and by onCreate to read them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private ServiceStarCollectAdapter adapter;
    /**
     * The last page requested: set back to 1 after a good refresh, and raised before each
     * load-more request.
     */
    private int page = 1;

    public ServiceStarCollectFragment() {
        // Required empty public constructor
    }

    /**
     * The strings go into the arguments Bundle rather than fields, so the fragment system keeps
     * them when it recreates the fragment.
     */
    public static ServiceStarCollectFragment newInstance(String param1, String param2) {
        ServiceStarCollectFragment fragment = new ServiceStarCollectFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_star_collect;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // Two columns, scrolling vertically, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(
                getActivity(), 2, GridLayoutManager.VERTICAL, false);
        rvFragmentServiceStarCollect.setLayoutManager(gridLayoutManager);
        rvFragmentServiceStarCollect.setHasFixedSize(true);
        // Starts with no rows; onRefresh fills it through setNewData.
        adapter = new ServiceStarCollectAdapter(null);
        // Attaches the adapter to the grid.
        adapter.bindToRecyclerView(rvFragmentServiceStarCollect);
    }

    @Override
    protected void setListener() {
        super.setListener();
        adapter.setOnItemClickListener(this);
        srlFragmentServiceStarCollect.setOnRefreshListener(this);
        srlFragmentServiceStarCollect.setOnLoadMoreListener(this);
        // Shows the refresh header and calls onRefresh, so the first page loads as soon as the
        // callbacks are registered.
        srlFragmentServiceStarCollect.autoRefresh();
    }

    @OnClick(R.id.lt_main_title_left)
    public void onViewClicked() {
        pop();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more is off while a refresh is in flight, so a page-2 request cannot land before
        // page 1 replaces the list. onComplete, or onError when rows are shown, turns it back on.
        refreshLayout.setEnableLoadMore(false);
        Map<String, Object> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        // The page is always 1 here, whatever the counter holds.
        params.put("uid", CLApplication.getUserId());
        params.put("page", 1);
        RetrofitClient.getInstance()
                .create(IMessageService.class)
                .getServiceStarCollectList(params)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ServiceStarCollect>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceStarCollect serviceStarCollect) {
                        // A non-200 code or a null result leaves the current list unchanged; an
                        // empty result clears it.
                        if(serviceStarCollect.getCode() == 200
                                && serviceStarCollect.getResult() != null) {
                            // With page back at 1, the next load-more asks for page 2.
                            page = 1;
                            adapter.setNewData(serviceStarCollect.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // Load-more comes back only if rows are already shown; after a failed
                        // first load the list is empty and paging stays off.
                        refreshLayout.setEnableLoadMore(!adapter.getData().isEmpty());
                        if(refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // onComplete follows a delivered response; it redraws and ends the refresh
                        // animation.
                        adapter.notifyDataSetChanged();
                        refreshLayout.setEnableLoadMore(true);
                        if(refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter is raised before the request. For example, page 1 becomes 2, and page 2 is
        // requested; if that fails, it drops back to 1, so the next load-more asks for 2 again.
        page += 1;
        Map<String, Object> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("uid", CLApplication.getUserId());
        params.put("page", page);
        RetrofitClient.getInstance()
                .create(IMessageService.class)
                .getServiceStarCollectList(params)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ServiceStarCollect>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceStarCollect serviceStarCollect) {
                        // A null or empty result adds nothing but keeps the page advanced. If page
                        // 3 returns code 200 with no rows, page stays 3 and the next load-more
                        // asks for 4.
                        if(serviceStarCollect.getCode() == 200
                                && serviceStarCollect.getResult() != null
                                && serviceStarCollect.getResult().size() > 0) {
                            adapter.addData(serviceStarCollect.getResult());
                        }
                        // Only a non-200 code rolls the counter back here; the rows were not
                        // appended, so the same page is asked again next time.
                        if(serviceStarCollect.getCode() != 200) {
                            page -= 1;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // A transport or parsing error also rolls back; load-more stays enabled,
                        // so the user can retry the same page.
                        page -= 1;
                        if(refreshLayout.isLoading()) {
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {
                        adapter.notifyDataSetChanged();
                        if(refreshLayout.isLoading()) {
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * The adapter parameter is the one the tap came from, and position indexes its data list,
     * whose rows are ResultBean.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ServiceStarCollect.ResultBean collect =
                (ServiceStarCollect.ResultBean)adapter.getData().get(position);
        // The works id is passed as a string, the second argument is null, and the thumbnail URL
        // is passed too; start receives 1 as its second argument.
        start(ServiceStarDetailOnlineFragment.newInstance(
                String.valueOf(collect.getWorks_id()), null, collect.getVideo_thumb_pic()), 1);
    }
}

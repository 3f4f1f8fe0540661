/*
 * Lists the seller applications the current user has submitted, with pull-to-refresh and load-more
 * from SmartRefreshLayout. onCreate wires up the list and listeners and calls autoRefresh, which
 * runs onRefresh for the first load. Both handlers call queryData, which builds the request from
 * the shared page field. Results arrive on the main thread, where a refresh replaces the adapter
 * data and a load-more appends to it. Load-more is switched off while a refresh runs and switched
 * back on once either request ends, and tapping a row opens a status screen chosen from that row.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.SellerStatus;
import com.gardavex.H540914F9.liancheng.domain.service.ISellerCenterService;
import com.gardavex.H540914F9.liancheng.ui.adapter.SellerCenterApplicationListAdapter;
import com.gardavex.H540914F9.liancheng.utils.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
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

public class SellerCenterApplicationListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * ButterKnife binding made in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;

    /**
     * Starts with no data and is filled only by the refresh and load-more callbacks.
     */
    private SellerCenterApplicationListAdapter adapter;

    /**
     * Page index sent with each request. A refresh resets it to 0 and each load-more adds one,
     * taken back if that page fails, so it names the last page loaded.
     */
    private int page = 0;

    /**
     * Back arrow in the title bar; its click is handled by onViewClicked.
     */
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.rv_activity_seller_center_application_list)
    RecyclerView rvActivitySellerCenterApplicationList;
    @BindView(R.id.srl_activity_seller_center_application_list)
    SmartRefreshLayout srlActivitySellerCenterApplicationList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_center_application_list);
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .init();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvActivitySellerCenterApplicationList.setHasFixedSize(true);
        rvActivitySellerCenterApplicationList.setLayoutManager(manager);
        // Created with null data and bound to the RecyclerView, so setNewData and addData update
        // the visible list.
        adapter = new SellerCenterApplicationListAdapter(null);
        adapter.bindToRecyclerView(rvActivitySellerCenterApplicationList);
        adapter.setOnItemClickListener(this);
        srlActivitySellerCenterApplicationList.setOnRefreshListener(this);
        srlActivitySellerCenterApplicationList.setOnLoadMoreListener(this);
        // Shows the refresh indicator and fires onRefresh, so the first page is fetched the same
        // way as a pull-down.
        srlActivitySellerCenterApplicationList.autoRefresh();
    }

    @Override
    protected void onCreateBinding() {

    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before ButterKnife.bind ran.
        if(unbinder!=null){
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @OnClick(R.id.lt_main_title_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Example: after two load-mores page is 2, and a pull-down sets it back to 0, so the
        // request asks for page 0 and the list is replaced.
        page = 0;
        // Turned off so that a load-more cannot start and change page while the refresh is in
        // flight.
        refreshLayout.setEnableLoadMore(false);
        queryData()
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SellerStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SellerStatus sellerStatus) {
                        // Any other code leaves the current rows in place, but onComplete still
                        // runs and ends the refresh.
                        if(sellerStatus.getCode()==200){
                            adapter.setNewData(sellerStatus.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // finishRefresh and re-enabling load-more happen only if the refresh
                        // indicator is still showing.
                        if(refreshLayout.isRefreshing()){
                            refreshLayout.finishRefresh();
                            refreshLayout.setEnableLoadMore(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Redraws the whole list after the response, whatever its code was.
                        adapter.notifyDataSetChanged();
                        if(refreshLayout.isRefreshing()){
                            refreshLayout.finishRefresh();
                            refreshLayout.setEnableLoadMore(true);
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so that queryData sends the next page number, e.g. 0
        // becomes 1.
        page++;
        queryData()
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SellerStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SellerStatus sellerStatus) {
                        if(sellerStatus.getCode()==200){
                            // Appends the returned rows below the existing ones.
                            adapter.addData(sellerStatus.getResult());
                        }else{
                            // Sets page back so the next load-more asks for the same page again.
                            page--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // Same rollback for a failed request: e.g. a failure on page 2 returns
                        // page to 1.
                        page--;
                        if(refreshLayout.isLoading()){
                            refreshLayout.finishLoadMore();
                            refreshLayout.setEnableLoadMore(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext for both success and non-200 codes, ending the
                        // load-more indicator.
                        adapter.notifyDataSetChanged();
                        if(refreshLayout.isLoading()){
                            refreshLayout.finishLoadMore();
                            refreshLayout.setEnableLoadMore(true);
                        }
                    }
                });
    }

    // 查询自己申请的供应商列表
    private Observable<SellerStatus> queryData() {
        // The page value is read when this map is built, so callers must set page before calling.
        Map<String, Object> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("uid", CLApplication.getUserId());
        params.put("page", page);
        // A service is created from the shared RetrofitClient on each call, and BaseActivity's
        // bindToLifecycle transformer is composed in. observeOn(mainThread) makes the subscriber's
        // callbacks, which touch the adapter and the refresh layout, run on the main thread, while
        // the caller's subscribeOn(io) runs the request off it.
        return RetrofitClient.getInstance().create(ISellerCenterService.class)
                .getSellerStatus(params)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getIs_check() picks the screen: 0 opens InReviewActivity, 2 opens ReviewFailActivity,
        // any other value opens nothing.
        SellerStatus.ResultBean itemData = (SellerStatus.ResultBean) adapter.getData().get(position);
        // The Intent carries no extras, so the opened screen gets nothing about the tapped row.
        Intent intent = new Intent();
        if(itemData.getIs_check()==0){
            intent.setClass(this, InReviewActivity.class);
            startActivity(intent);
        }else if(itemData.getIs_check()==2) {
            intent.setClass(this, ReviewFailActivity.class);
            startActivity(intent);
        }
    }
}

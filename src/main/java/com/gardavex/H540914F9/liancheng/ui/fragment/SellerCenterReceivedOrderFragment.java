/*
 * Shows one seller's orders with status 3 in a pull-to-refresh, paged RecyclerView and opens an
 * order's detail screen when a row is tapped. A refresh asks for page 0 and replaces the adapter's
 * rows, while each load-more asks for the next page and appends its rows. Both paths share the
 * page field: onRefresh resets it and onLoadMore advances it, rolling it back when a request
 * fails. initView must create the adapter before setListener attaches the listeners and calls
 * autoRefresh, which starts the first load. The toolbar is shown only when the fragment is created
 * with isShowTitle true.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.BuyerCenterOrder;
import com.gardavex.H540914F9.liancheng.domain.service.ISellerCenterService;
import com.gardavex.H540914F9.liancheng.ui.activity.BuyerCenterDetailsActivity;
import com.gardavex.H540914F9.liancheng.ui.adapter.BuyerCenterAllOrderAdapter;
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
 * The fragment is its own refresh, load-more and item-click listener, so all three callbacks below
 * are wired up in setListener.
 */
public class SellerCenterReceivedOrderFragment extends BaseFragment2 implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    private static final String ARG_IS_SHOW_TITLE = "isShowTitle";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Read from the arguments in onCreate. With no arguments it stays false, and initView then
     * hides the toolbar.
     */
    private boolean isShowTitle;
    private String mParam2;

    @BindView(R.id.rv_buyer_center_order)
    RecyclerView rvBuyerCenterOrder;
    @BindView(R.id.srl_buyer_center_order)
    SmartRefreshLayout srlBuyerCenterOrder;
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;
    @BindView(R.id.lt_main_title_right)
    TextView ltMainTitleRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private BuyerCenterAllOrderAdapter adapter;//列表适配器
    /**
     * Zero-based index of the last page requested. onRefresh sets it to 0 on a code-200 reply, and
     * onLoadMore raises it before a request and lowers it again if that request fails.
     */
    private int page = 0;

    public SellerCenterReceivedOrderFragment() {
        // Required empty public constructor
    }

    /**
     * param1 becomes isShowTitle and param2 is stored under ARG_PARAM2; onCreate reads both back.
     */
    public static SellerCenterReceivedOrderFragment newInstance(boolean param1, String param2) {
        SellerCenterReceivedOrderFragment fragment = new SellerCenterReceivedOrderFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_SHOW_TITLE, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isShowTitle = getArguments().getBoolean(ARG_IS_SHOW_TITLE);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buyer_center_all_order;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        // GONE removes the toolbar's space from the layout. When the toolbar is shown, the title
        // text is set instead.
        if (!isShowTitle) {
            toolbar.setVisibility(View.GONE);
        } else {
            ltMainTitle.setText("卖家中心");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBuyerCenterOrder.setLayoutManager(layoutManager);
        rvBuyerCenterOrder.setHasFixedSize(true);
        // The adapter starts with no rows. Rows appear once a refresh calls setNewData on it.
        adapter = new BuyerCenterAllOrderAdapter(null);
        adapter.bindToRecyclerView(rvBuyerCenterOrder);
    }

    @Override
    protected void setListener() {
        // Uses the adapter made in initView, so running this before initView would throw a
        // NullPointerException.
        super.setListener();
        adapter.setOnItemClickListener(this);
        srlBuyerCenterOrder.setOnRefreshListener(this);
        srlBuyerCenterOrder.setOnLoadMoreListener(this);
        // autoRefresh plays the refresh header and calls onRefresh, which loads page 0 when the
        // fragment first appears.
        srlBuyerCenterOrder.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load-more is switched off while page 0 is reloading, so it cannot move the page index
        // mid-reset. It is switched back on in onComplete, or in onError when rows are shown.
        refreshLayout.setEnableLoadMore(false);
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("uid", CLApplication.getUserId());
        map.put("page", 0);
        map.put("status", 3);
        // The request runs on an io thread and its callbacks run on the main thread, so the
        // adapter and layout calls below happen on the UI thread.
        RetrofitClient.getInstance()
                .create(ISellerCenterService.class)
                .getSellerOrderList(map)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BuyerCenterOrder>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BuyerCenterOrder goodListResult) {
                        // A reply whose code is not 200 changes neither the rows nor page;
                        // onComplete still re-enables load-more.
                        if (goodListResult.getCode() == 200) {
                            // page is reset only here, after page 0 has arrived, so a failed
                            // refresh keeps the old index.
                            page = 0;
                            adapter.setNewData(goodListResult.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        refreshLayout.setEnableLoadMore(!adapter.getData().isEmpty());
                        // finishRefresh is called only while the header is still in its refreshing
                        // state.
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        adapter.notifyDataSetChanged();
                        refreshLayout.setEnableLoadMore(true);
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The index is raised before the request so that it names the page being fetched. For
        // example, after a refresh and two load-mores page is 2, and this call asks for page 3.
        page++;
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("uid", CLApplication.getUserId());
        map.put("page", page);
        map.put("status", 3);
        RetrofitClient.getInstance()
                .create(ISellerCenterService.class)
                .getSellerOrderList(map)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BuyerCenterOrder>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BuyerCenterOrder goodListResult) {
                        if (goodListResult.getCode() == 200) {
                            adapter.addData(goodListResult.getResult());
                        } else {
                            // A rejected page is undone so the next load-more asks for the same
                            // index again. If page 3 is rejected, page falls back to 2 and the
                            // next try requests 3 again.
                            page--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // The same rollback applies to network or parse failures; without it the
                        // failed page would be skipped.
                        page--;
                        // Works through the srlBuyerCenterOrder field rather than the callback
                        // argument; finishLoadMore runs only while the footer is still loading.
                        if (srlBuyerCenterOrder.isLoading()) {
                            srlBuyerCenterOrder.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {
                        adapter.notifyDataSetChanged();
                        if (srlBuyerCenterOrder.isLoading()) {
                            srlBuyerCenterOrder.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (getActivity() != null) {
            // The tapped row's item is cast to the order result type; a null item does nothing.
            BuyerCenterOrder.ResultBean resultBean = (BuyerCenterOrder.ResultBean) adapter.getData().get(position);
            if (resultBean != null) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), BuyerCenterDetailsActivity.class);
                // The detail screen receives the order id under the extra key order_id.
                intent.putExtra("order_id", resultBean.getOrder_id());
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.lt_main_title_left)
    public void onViewClicked() {
        // The toolbar's left button closes this fragment through the base class's pop.
        pop();
    }
}

/*
 * Shows a paged, pull-to-refresh list of the seller's orders fetched with status 1, and lets the
 * seller open an order or enter an express number for it. onRefresh requests page 0 and replaces
 * the rows. onLoadMore advances the page counter, requests that page and appends the rows, rolling
 * the counter back on failure. A row tap opens the order details activity, and a tap on a child
 * view opens ExpressNumberDialog for that row's order. onShipped starts a fresh refresh. The
 * isShowTitle argument decides whether the toolbar and its back action are shown.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.BuyerCenterOrder;
import com.gardavex.H540914F9.liancheng.domain.service.ISellerCenterService;
import com.gardavex.H540914F9.liancheng.ui.activity.BuyerCenterDetailsActivity;
import com.gardavex.H540914F9.liancheng.ui.adapter.SellerCenterNotYetShippedAdapter;
import com.gardavex.H540914F9.liancheng.ui.fragment.dialog.ExpressNumberDialog;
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
 * @Desc: 卖家待发货订单.
 */

public class SellerCenterNotYetShippedOrderFragment extends BaseFragment2  implements
    OnRefreshListener, OnLoadMoreListener,
    BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener, ExpressNumberDialog.OnShippedListener{

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_IS_SHOW_TITLE = "isShowTitle";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Stays false when no arguments were given, which hides the toolbar in initView.
     */
    private boolean isShowTitle;
    private String mParam2;
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;
    @BindView(R.id.lt_main_title_right)
    TextView ltMainTitleRight;
    @BindView(R.id.rv_buyer_center_order)
    RecyclerView rvBuyerCenterOrder;
    @BindView(R.id.srl_buyer_center_order)
    SmartRefreshLayout srlBuyerCenterOrder;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private SellerCenterNotYetShippedAdapter adapter;

    /**
     * Index of the last page whose rows are shown. Refresh resets it to 0 on success. Load-more
     * raises it before its request and lowers it again if that request fails. For example, after
     * two good load-mores it is 2, and a failed third one leaves it at 2.
     */
    private int page = 0;
    public SellerCenterNotYetShippedOrderFragment() {
        // Required empty public constructor
    }

    /**
     * The flag goes into the Bundle so it survives fragment re-creation.
     */
    public static SellerCenterNotYetShippedOrderFragment newInstance(boolean isShowTitle, String param2) {
        SellerCenterNotYetShippedOrderFragment fragment = new SellerCenterNotYetShippedOrderFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_SHOW_TITLE, isShowTitle);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buyer_center_all_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isShowTitle = getArguments().getBoolean(ARG_IS_SHOW_TITLE);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }
        // Runs after the argument is read, so the base class's immersion-bar setting follows the
        // real isShowTitle value rather than the false default.
        setImmersionBarEnabled(isShowTitle);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initView() {
        super.initView();
        // GONE removes the toolbar from the layout entirely, so the list moves up into its space.
        if (!isShowTitle){
            toolbar.setVisibility(View.GONE);
        } else{
            ltMainTitle.setText("卖家中心");
            ltMainTitleLeft.setOnClickListener(v -> pop());
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        rvBuyerCenterOrder.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that changes to the adapter's contents do not change the list's own
        // size.
        rvBuyerCenterOrder.setHasFixedSize(true);
        // BaseQuickAdapter turns null into an empty list, so getData() is never null in the
        // callbacks below.
        adapter = new SellerCenterNotYetShippedAdapter(null);
        // bindToRecyclerView also sets this adapter on the RecyclerView.
        adapter.bindToRecyclerView(rvBuyerCenterOrder);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // adapter comes from initView, so initView must have run before this method.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        srlBuyerCenterOrder.setOnRefreshListener(this);
        srlBuyerCenterOrder.setOnLoadMoreListener(this);
        // autoRefresh comes last because it triggers onRefresh, which needs the listeners and the
        // adapter already in place.
        srlBuyerCenterOrder.autoRefresh();
    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        // Load-more is off while a refresh runs so both cannot change page together. onComplete,
        // or onError when rows are shown, turns it back on.
        refreshLayout.setEnableLoadMore(false);
        // Request parameters for a refresh; page is always 0 here, whatever the counter holds.
        Map<String,Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("uid", CLApplication.getUserId());
        map.put("page", 0);
        map.put("status", 1);

        // subscribeOn moves the network call onto the IO scheduler, and observeOn delivers the
        // callbacks on the main thread where views may be touched. bindToLifecycle ties the stream
        // to the fragment through the base class.
        RetrofitClient.getInstance().create(ISellerCenterService.class)
            .getSellerOrderList(map)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<BuyerCenterOrder>() {
                @Override
                public void onSubscribe(Disposable disposable) {

                }

                @Override
                public void onNext(BuyerCenterOrder buyerCenterOrder) {
                    // A response whose code is not 200 leaves both the rows and page unchanged;
                    // onComplete still runs afterwards.
                    if(buyerCenterOrder.getCode() == 200) {
                        // page is reset only together with the new rows, so a failed refresh keeps
                        // the counter matched to the old rows.
                        page = 0;
                        adapter.setNewData(buyerCenterOrder.getResult());
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    Timber.e(throwable);
                    // Load-more is turned back on only if some rows are already shown; with an
                    // empty list, pulling up would otherwise request page 1 before page 0 had
                    // loaded.
                    refreshLayout.setEnableLoadMore(!adapter.getData().isEmpty());
                    // finishRefresh is called only while the header still reports refreshing, and
                    // it stops that animation.
                    if(refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh();
                    }
                }

                @Override
                public void onComplete() {
                    // Redraws the list, then enables load-more even when the response code was not
                    // 200.
                    adapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadMore(true);

                    if(refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh();
                    }
                }
            });
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        // page is raised before the request so the request asks for the next page. For example,
        // with page 0 shown, the first load-more sends page 1; a non-200 reply or an error brings
        // page back to 0, so the next pull asks for page 1 again.
        page++;
        Map<String,Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("uid", CLApplication.getUserId());
        map.put("page", page);
        map.put("status", 1);

        RetrofitClient.getInstance().create(ISellerCenterService.class)
            .getSellerOrderList(map)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<BuyerCenterOrder>() {
                @Override
                public void onSubscribe(Disposable disposable) {

                }

                @Override
                public void onNext(BuyerCenterOrder buyerCenterOrder) {
                    if(buyerCenterOrder.getCode() == 200) {
                        // addData appends to the rows already shown instead of replacing them.
                        adapter.addData(buyerCenterOrder.getResult());
                    } else {
                        page--;
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    Timber.e(throwable);
                    page--;
                    // The listener is registered only on srlBuyerCenterOrder, so the field and the
                    // refreshLayout parameter are the same layout.
                    if(srlBuyerCenterOrder.isLoading()) {
                        srlBuyerCenterOrder.finishLoadMore();
                    }
                }

                @Override
                public void onComplete() {
                    adapter.notifyDataSetChanged();

                    if(srlBuyerCenterOrder.isLoading()) {
                        srlBuyerCenterOrder.finishLoadMore();
                    }
                }
            });
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // A click can arrive after the fragment has lost its activity, and without one there is
        // nothing to start an intent from.
        if (getActivity() == null) {
            return;
        }
        // The cast relies on the adapter holding ResultBean rows; i is the adapter position of the
        // tapped row.
        BuyerCenterOrder.ResultBean bean = (BuyerCenterOrder.ResultBean) baseQuickAdapter.getData().get(i);
        if(bean == null) {
            return;
        }

        Intent intent = new Intent();
        intent.setClass(getActivity(), BuyerCenterDetailsActivity.class);
        // The details activity receives the order id under the key "order_id".
        intent.putExtra("order_id", bean.getOrder_id());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The instanceof check guards the cast of the row type below.
        if(baseQuickAdapter instanceof SellerCenterNotYetShippedAdapter) {
            // The dialog is shown in the child fragment manager under the tag "express", built
            // with the tapped row's order id.
            ExpressNumberDialog.getInstance(((BuyerCenterOrder.ResultBean) baseQuickAdapter.getData().get(i)).getOrder_id()).show(getChildFragmentManager(), "express");
        }
    }

    @Override
    public void onShipped(int orderId) {
        // The shipped order leaves this list.
        srlBuyerCenterOrder.autoRefresh();
    }
}

/*
 * Shows a paged list of the buyer's shipped orders and lets the buyer confirm receipt of one.
 * setListener wires the refresh layout to onRefresh and onLoadMore and starts an automatic
 * refresh. onRefresh replaces the adapter's rows from page 0, and onLoadMore appends the following
 * page. The shared page counter tracks the last page the list holds. Tapping an order's confirm
 * button opens a dialog whose positive action calls confirmOrder, which on success drops that
 * order's row. Every request goes through the same service on an IO thread, is delivered on the
 * main thread and is bound to the fragment's lifecycle.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.BuyerCenterOrder;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ConfirmOrder;
import com.gardavex.H540914F9.liancheng.domain.service.IBuyerCenterService;
import com.gardavex.H540914F9.liancheng.ui.adapter.BuyerCenterConfirmOrderAdapter;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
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
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Lists the buyer's orders that have status 2 (shipped) and lets the buyer confirm receipt of one. Pull to
 * refresh reloads page 0, and load more appends the next page.
 */
public class BuyerCenterShippedOrderFragment extends BaseFragment2 implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Bundle key for the flag that decides whether the toolbar and the immersion bar are used.
     */
    private static final String ARG_IS_SHOW_TITLE = "isShowTitle";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Stays false when no arguments were passed, which hides the toolbar in initView.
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

    /**
     * Index of the last page the list holds. onLoadMore raises it before asking and lowers it
     * again on failure, and a successful refresh resets it to 0.
     */
    private int page = 0;
    private BuyerCenterConfirmOrderAdapter adapter;

    public BuyerCenterShippedOrderFragment() {
        // Required empty public constructor
    }

    /**
     * param1 becomes isShowTitle. param2 is stored under ARG_PARAM2 and read back in onCreate.
     */
    public static BuyerCenterShippedOrderFragment newInstance(boolean param1, String param2) {
        BuyerCenterShippedOrderFragment fragment = new BuyerCenterShippedOrderFragment();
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
            isShowTitle = getArguments().getBoolean(ARG_IS_SHOW_TITLE,false);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // The immersion bar is enabled only when the title bar is shown.
        setImmersionBarEnabled(isShowTitle);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        // GONE removes the toolbar from the layout, so it takes no space when the title is hidden.
        if (!isShowTitle) {
            toolbar.setVisibility(View.GONE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvBuyerCenterOrder.setLayoutManager(layoutManager);
        rvBuyerCenterOrder.setHasFixedSize(true);

        // The adapter starts with no rows, and the first automatic refresh fills it.
        adapter = new BuyerCenterConfirmOrderAdapter(null);
        adapter.bindToRecyclerView(rvBuyerCenterOrder);
        rvBuyerCenterOrder.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        super.setListener();
        adapter.setOnItemChildClickListener(this);
        srlBuyerCenterOrder.setOnRefreshListener(this);
        srlBuyerCenterOrder.setOnLoadMoreListener(this);
        // autoRefresh runs after both listeners are set, so the first page load reaches onRefresh.
        srlBuyerCenterOrder.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buyer_center_all_order;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request. For example, after a refresh page is 0, so this
        // asks for page 1. If that fails, page drops back to 0 and the next load more asks for
        // page 1 again.
        page++;
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("uid", CLApplication.getUserId());
        params.put("page", page);
        params.put("status", 2);

        Observer<BuyerCenterOrder> observer = new Observer<BuyerCenterOrder>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BuyerCenterOrder buyerCenterOrder) {
                // Rows are appended only on code 200. Any other code undoes the page increment.
                if (buyerCenterOrder.getCode() == 200) {
                    adapter.addData(buyerCenterOrder.getResult());
                } else {
                    page--;
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e);
                // The increment is undone so the failed page is asked for again. The loading
                // footer is closed here because onComplete does not run after an error.
                page--;
                if (srlBuyerCenterOrder.isLoading()) {
                    srlBuyerCenterOrder.finishLoadMore();
                }
            }

            @Override
            public void onComplete() {
                // This runs after onNext whenever the stream ends normally, including after a
                // non-200 reply, so the footer is closed either way.
                adapter.notifyDataSetChanged();
                if (srlBuyerCenterOrder.isLoading()) {
                    srlBuyerCenterOrder.finishLoadMore();
                }
            }
        };

        IBuyerCenterService buyerCenterService = RetrofitClient.getInstance().create(IBuyerCenterService.class);
        // subscribeOn puts the network call on an IO thread, and observeOn delivers results on the
        // main thread, where the adapter and refresh layout may be touched. bindToLifecycle ends
        // the stream with the fragment's lifecycle.
        buyerCenterService.getBuyerOrderList(params)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load more is off while the first page reloads, so an append cannot mix into the replaced
        // list. onComplete, or onError when rows are shown, turns it back on.
        refreshLayout.setEnableLoadMore(false);
        // This always asks for page 0, whatever the page field holds.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("uid", CLApplication.getUserId());
        params.put("page", 0);
        params.put("status", 2);

        Observer<BuyerCenterOrder> observer = new Observer<BuyerCenterOrder>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BuyerCenterOrder buyerCenterOrder) {
                if (buyerCenterOrder.getCode() == 200) {
                    // The counter is reset only when the server accepts the request, so a non-200
                    // reply keeps both the old rows and the old page.
                    page = 0;
                    adapter.setNewData(buyerCenterOrder.getResult());
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e);
                // After a failed refresh, load more stays off only if the list has no rows to
                // append to.
                refreshLayout.setEnableLoadMore(!adapter.getData().isEmpty());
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
        };

        IBuyerCenterService buyerCenterService = RetrofitClient.getInstance().create(IBuyerCenterService.class);
        // The threading and lifecycle binding are the same as in onLoadMore.
        buyerCenterService.getBuyerOrderList(params)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    @OnClick(R.id.lt_main_title_left)
    public void onViewClicked() {
        // The left title bar button leaves this fragment through pop.
        pop();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<BuyerCenterOrder.ResultBean> datas = adapter.getData();
        // The order id is captured now. After the server confirms, confirmOrder finds the row again
        // by this id.
        int orderId = datas.get(position).getOrder_id();
        // Only the confirm button is handled. Clicks on other child views do nothing.
        switch (view.getId()) {
            case R.id.tv_buyer_center_all_order_fragment_confirm://确定收货
                // No request is sent until the dialog is accepted. The negative button only
                // dismisses the dialog.
                new MaterialDialog.Builder(getActivity())
                        .title("确认收货")
                        .content("确定要收获吗？确认后无法更改。")
                        .positiveText("确认")
                        .negativeText("取消")
                        .onPositive(((dialog, which) -> confirmOrder(orderId, position)))
                        .onNegative(((dialog, which) -> dialog.dismiss()))
                        .show();
                break;
        }
    }

    /**
     * This asks the server to confirm receipt of orderId. On code 200 it removes the row holding
     * orderId. Otherwise it shows the server message.
     */
    private void confirmOrder(int orderId, int position) {
        // The request carries the user id and the order id. No page or status is sent.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("uid", CLApplication.getUserId());
        params.put("order_id", orderId);

        Observer<ConfirmOrder> observer = new Observer<ConfirmOrder>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ConfirmOrder confirmOrder) {
                if (confirmOrder.getCode() == 200) {
                    ToastUtils.getInstanc(getActivity()).showToast("已确认收货");
                    // This removes the row whose order id matches, as the list may have changed.
                    List<BuyerCenterOrder.ResultBean> datas = adapter.getData();
                    // The loop stops at the first match, so at most one row is removed. If no row
                    // has the id, for example after a refresh that dropped it, nothing is removed.
                    for (int i = 0; i < datas.size(); i++) {
                        if (datas.get(i).getOrder_id() == orderId) {
                            adapter.remove(i);
                            break;
                        }
                    }
                } else {
                    // On any other code the server's message is shown and the list is left as it
                    // is.
                    ToastUtils.getInstanc(getActivity()).showToast(confirmOrder.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network failure is only logged. No toast is shown and the row stays.
                Timber.e(e);
            }

            @Override
            public void onComplete() {
            }
        };

        IBuyerCenterService buyerCenterService = RetrofitClient.getInstance().create(IBuyerCenterService.class);
        buyerCenterService.confirmOrder(params)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
}

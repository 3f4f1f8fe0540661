/*
 * Loads the seller's orders from the seller-center service and shows them with the buyer-center
 * adapter, while confirmation goes through the buyer-center confirm endpoint. The page counter is
 * shared by onRefresh, which resets it to 0, and onLoadMore, which advances it and rolls it back
 * on failure. setListener starts the first load with autoRefresh once the listeners are attached,
 * and it uses the adapter that initView creates. Requests run on the io scheduler and deliver
 * results on the main thread, where the adapter and refresh layout are touched.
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
import com.gardavex.H540914F9.liancheng.domain.service.ISellerCenterService;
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
import java.util.Map;

import timber.log.Timber;

/**
 * Seller-center list of orders fetched with status 2 (shipped), paged by pull-to-refresh and load-more, with
 * a confirm action on each row. It reuses the buyer-center layout and adapter.
 */
public class SellerCenterShippedOrderFragment extends BaseFragment2 implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Argument keys for the Bundle built by newInstance and read back in onCreate.
     */
    private static final String ARG_IS_SHOW_TITLE = "isShowTitle";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Stays false when no arguments were supplied, which hides the toolbar in initView.
     */
    private boolean isShowTitle;

    private String mParam2;


    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;
    @BindView(R.id.lt_main_title_right)
    TextView ltMainTitleRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_buyer_center_order)
    RecyclerView rvBuyerCenterOrder;
    @BindView(R.id.srl_buyer_center_order)
    SmartRefreshLayout srlBuyerCenterOrder;

    /**
     * Last page requested. It is 0 after a successful refresh and is incremented before each
     * load-more request.
     */
    private int page = 0;
    private BuyerCenterConfirmOrderAdapter adapter;


    /**
     * The values go into the arguments bundle rather than fields, so they are restored when the
     * system recreates the fragment.
     */
    public static SellerCenterShippedOrderFragment newInstance(boolean isShowTitle, String param2) {
        SellerCenterShippedOrderFragment fragment = new SellerCenterShippedOrderFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_SHOW_TITLE, isShowTitle);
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
        // Called after the flag is read, so it sees the argument value and not the default false.
        setImmersionBarEnabled(isShowTitle);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initView() {
        super.initView();
        if (!isShowTitle) {
            toolbar.setVisibility(View.GONE);
        } else {
            ltMainTitle.setText("卖家中心");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBuyerCenterOrder.setLayoutManager(linearLayoutManager);
        rvBuyerCenterOrder.setHasFixedSize(true);
        // Starts empty. Rows arrive through setNewData on refresh and addData on load-more, and
        // bindToRecyclerView also installs it as the RecyclerView's adapter.
        adapter = new BuyerCenterConfirmOrderAdapter(null);
        adapter.bindToRecyclerView(rvBuyerCenterOrder);
    }

    @Override
    protected void setListener() {
        super.setListener();
        adapter.setOnItemChildClickListener(this);
        srlBuyerCenterOrder.setOnRefreshListener(this);
        srlBuyerCenterOrder.setOnLoadMoreListener(this);
        // autoRefresh comes after both listeners are set, so the refresh it starts reaches
        // onRefresh. It is the only initial load.
        srlBuyerCenterOrder.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buyer_center_all_order;
    }

    @OnClick(R.id.lt_main_title_left)
    public void onViewClicked() {
        pop();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request so that the next page is asked for. For example, after a
        // refresh page is 0, so this sends page 1; if that fails, page drops back to 0 and the
        // next load-more asks for page 1 again.
        page++;
        Map<String, Object> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("uid", CLApplication.getUserId());
        params.put("page", page);
        params.put("status", 2);
        ISellerCenterService service = RetrofitClient.getInstance().create(ISellerCenterService.class);
        // subscribeOn puts the request on the io scheduler whatever its position in the chain, and
        // observeOn makes the observer's callbacks run on the main thread, which the adapter and
        // refresh layout need.
        service.getSellerOrderList(params)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BuyerCenterOrder>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BuyerCenterOrder buyerCenterOrder) {
                        // A non-200 code still ends in onComplete, which stops the indicator, so
                        // only the page counter is rolled back here.
                        if (buyerCenterOrder.getCode() == 200) {
                            adapter.addData(buyerCenterOrder.getResult());
                        } else {
                            page--;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete is not called after onError, so the load-more indicator has
                        // to be finished here as well.
                        Timber.e(e);
                        page--;
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {
                        adapter.notifyDataSetChanged();
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load-more stays off while page 0 loads, so a load-more cannot run against the page
        // reset. onComplete, or onError when rows are shown, turns it back on.
        refreshLayout.setEnableLoadMore(false);
        Map<String, Object> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("uid", CLApplication.getUserId());
        params.put("page", 0);
        params.put("status", 2);
        ISellerCenterService service = RetrofitClient.getInstance().create(ISellerCenterService.class);
        service.getSellerOrderList(params)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BuyerCenterOrder>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BuyerCenterOrder buyerCenterOrder) {
                        if (buyerCenterOrder.getCode() == 200) {
                            // page and the list change only when the server returns 200. On
                            // another code both keep their old values, yet onComplete still
                            // re-enables load-more.
                            page = 0;
                            // setNewData replaces the whole list, unlike addData in onLoadMore.
                            adapter.setNewData(buyerCenterOrder.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // On an empty list load-more stays off, so pulling to refresh is the only
                        // way to load again.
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
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter hides the field, but it is the one setListener registered this
        // listener on. Its rows are cast to ResultBean.
        BuyerCenterOrder.ResultBean bean = (BuyerCenterOrder.ResultBean) adapter.getData().get(position);

        // order_id is read now and captured by the dialog's positive callback, so the request
        // targets the order that was tapped.
        int order_id = bean.getOrder_id();
        switch (view.getId()) {
            case R.id.tv_buyer_center_all_order_fragment_confirm:
                new MaterialDialog.Builder(getActivity())
                        .title("确认收货")
                        .content("确定要收获吗？确认后无法更改。")
                        .positiveText("确认")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> confirmOrder(order_id, position))
                        .onNegative((dialog, which) -> dialog.dismiss())
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the confirm request for order_id. Only code 200 removes the row of that order; other
     * codes show the server's message, and transport errors are only logged.
     */
    private void confirmOrder(int order_id, int position) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("token", "YOUR_API_TOKEN");
        stringObjectMap.put("uid", CLApplication.getUserId());
        stringObjectMap.put("order_id",order_id );
        RetrofitClient.getInstance().create(IBuyerCenterService.class).confirmOrder(stringObjectMap)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ConfirmOrder>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ConfirmOrder confirmOrder) {
                        if (confirmOrder.getCode() == 200) {
                            ToastUtils.getInstanc(getActivity()).showToast("已确认收货");
                            // The row is looked up by order_id when the response arrives, not by
                            // the tapped position, because a refresh or another removal may have
                            // shifted rows while the request was pending. If the order is no
                            // longer listed, nothing is removed.
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                if (adapter.getData().get(i).getOrder_id() == order_id) {
                                    adapter.remove(i);
                                    // Stops at the first match, so only one row is removed even if
                                    // the same id appears twice.
                                    break;
                                }
                            }
                        } else {
                            ToastUtils.getInstanc(getActivity()).showToast(confirmOrder.getMsg());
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
}

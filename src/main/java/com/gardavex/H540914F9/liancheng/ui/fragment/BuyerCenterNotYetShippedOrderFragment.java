/*
 * Shows the buyer's orders for one server status (1) in a pull-to-refresh, paged list and opens an
 * order's detail screen on tap. A refresh asks for page 0 and replaces every row. Each load-more
 * raises the shared page counter, asks for that page with the same status and appends the rows,
 * and lowers the counter again when the request fails. The adapter must exist before listeners are
 * set, because setListener registers it and then starts the first refresh. The toolbar is shown
 * only when the isShowTitle argument is true.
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
import com.gardavex.H540914F9.liancheng.domain.service.IBuyerCenterService;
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
 * 买家中心 等待卖家发货订单
 */

public class BuyerCenterNotYetShippedOrderFragment extends BaseFragment2 implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Assigned by the binding class when the layout is inflated and set back to null on unbind, so
     * these views are usable only between those two points.
     */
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

    /**
     * Created with no rows in initView; a refresh replaces its data and a load-more appends to it.
     */
    private BuyerCenterAllOrderAdapter adapter;
    /**
     * Argument keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_IS_SHOW_TITLE = "isShowTitle";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Stays false when the fragment has no arguments, which hides the toolbar.
     */
    private boolean isShowTitle;
    private String mParam2;

    /**
     * Index of the last page shown. Example: after a refresh page is 0; the first load-more asks
     * for page 1; if that fails, page drops back to 0, so the next pull asks for page 1 again.
     */
    private int page = 0;

    public BuyerCenterNotYetShippedOrderFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @return A new instance of fragment BuyerCenterNotYetShippedOrderFragment.
     */

    public static BuyerCenterNotYetShippedOrderFragment newInstance(boolean param1, String param2) {
        // The values go into the arguments Bundle so they are still there when the system
        // recreates the fragment through the empty constructor.
        BuyerCenterNotYetShippedOrderFragment fragment = new BuyerCenterNotYetShippedOrderFragment();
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

        // The same flag switches the immersion bar, so it is enabled only together with the
        // toolbar.
        setImmersionBarEnabled(isShowTitle);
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
        // GONE rather than INVISIBLE, so the toolbar takes no space.
        if (!isShowTitle) {
            this.toolbar.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        this.rvBuyerCenterOrder.setLayoutManager(linearLayoutManager);
        this.rvBuyerCenterOrder.setHasFixedSize(true);
        // Null data starts the list empty, and bindToRecyclerView attaches the adapter to this
        // RecyclerView.
        adapter = new BuyerCenterAllOrderAdapter(null);
        adapter.bindToRecyclerView(this.rvBuyerCenterOrder);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Needs the adapter from initView; autoRefresh then starts the first page 0 load through
        // onRefresh.
        this.adapter.setOnItemClickListener(this);
        srlBuyerCenterOrder.setOnRefreshListener(this);
        srlBuyerCenterOrder.setOnLoadMoreListener(this);
        srlBuyerCenterOrder.autoRefresh();
        rvBuyerCenterOrder.setAdapter(adapter);
    }

    /**
     * 下拉刷新监听
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load-more stays off while a refresh is in flight so a page 1 request cannot interleave
        // with the reload. onComplete, or onError when rows are shown, turns it back on.
        refreshLayout.setEnableLoadMore(false);
        //请求地址并创建连接
        Map<String, Object> map = new HashMap<>();
        // Each request sends token, user id, page and status; onLoadMore sends the same status 1,
        // so its pages come from the same list.
        map.put("token", "YOUR_API_TOKEN");
        map.put("uid", CLApplication.getUserId());
        map.put("page", 0);
        map.put("status", 1);
        // The request subscribes on the io scheduler and delivers results on the main thread, so
        // the adapter and the refresh layout are touched only there.
        RetrofitClient.getInstance().create(IBuyerCenterService.class)
                .getBuyerOrderList(map)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BuyerCenterOrder>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BuyerCenterOrder buyerOrderHomeBean) {
                        // Only code 200 replaces the rows and resets page; with any other code the
                        // old rows and page stay, and onComplete still runs.
                        if (buyerOrderHomeBean.getCode() == 200) {
                            page = 0;
                            adapter.setNewData(buyerOrderHomeBean.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // Example: with 0 rows shown the flag becomes false; with 20 rows it
                        // becomes true.
                        refreshLayout.setEnableLoadMore(!adapter.getData().isEmpty());
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Reached after any response that is not an error, including one with a
                        // code other than 200, so load-more is turned back on and the spinner
                        // stops even when the rows were not replaced.
                        adapter.notifyDataSetChanged();
                        refreshLayout.setEnableLoadMore(true);
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * 上拉加载监听
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //触发加载更多回调时将page数值加1
        page++;
        //调用异步任务
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("uid", CLApplication.getUserId());
        // page was raised above, so this asks for the page after the last one shown.
        map.put("page", page);
        map.put("status", 1);
        RetrofitClient.getInstance().create(IBuyerCenterService.class)
                .getBuyerOrderList(map)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BuyerCenterOrder>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BuyerCenterOrder buyerOrderHomeBean) {
                        // Code 200 appends the rows after the current ones; any other code undoes
                        // the increment, so the same page is asked for next time.
                        if (buyerOrderHomeBean.getCode() == 200) {
                            adapter.addData(buyerOrderHomeBean.getResult());
                        } else {
                            page--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // Undoes the increment so the failed page is asked for again; onComplete
                        // never follows onError, so the loading indicator is finished here.
                        page--;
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

    // 订单列表适配器 item 点击事件处理
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores the tap when the fragment has no activity, since both the Intent and
        // startActivity need one.
        if (getActivity() != null) {
            // position indexes the adapter's rows; the cast below relies on every row being a
            // BuyerCenterOrder.ResultBean.
            Object o = adapter.getData().get(position);
            if (o != null) {
                BuyerCenterOrder.ResultBean resultBean = (BuyerCenterOrder.ResultBean) o;
                Intent intent = new Intent();
                intent.setClass(getActivity(), BuyerCenterDetailsActivity.class);
                // The detail screen gets only the order id, under the key "order_id".
                intent.putExtra("order_id", resultBean.getOrder_id());
                startActivity(intent);
            }
        }
    }

    @OnClick({R.id.lt_main_title_left})
    public void onViewClicked() {
        // Wired to the left title view by the binding class; pop() comes from the base class.
        pop();
    }

}

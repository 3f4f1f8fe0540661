/*
 * Lists a seller's orders with pull-to-refresh and paging, and opens the detail screen of a tapped
 * order. setListener starts an automatic refresh, which requests page 0 and replaces the list.
 * Each load more raises page and appends the rows that come back. page holds the last page that
 * loaded, because a failed or refused load more steps it back. The isShowTitle argument decides
 * both whether the toolbar is shown and whether the immersion bar is used.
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
 * 卖家中心-订单-全部订单
 */
public class SellerCenterAllOrderFragment extends BaseFragment2 implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * The "isShowTitle" key is stored under the name ARG_IS_SHOW_TITLE.
     */
    private static final String ARG_IS_SHOW_TITLE = "isShowTitle";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read once in onCreate. It decides both the immersion bar setting and whether initView hides
     * the toolbar.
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

    private BuyerCenterAllOrderAdapter adapter;

    /**
     * Index of the last page loaded. A successful refresh resets it to 0, and load more raises it
     * before sending its request.
     */
    private int page = 0;

    //显示全部订单
    private final int ALL_ORDER = 0x0;

    public SellerCenterAllOrderFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment SellerCenterAllOrderFragment.
     */
    public static SellerCenterAllOrderFragment newInstance(boolean isShowTitle, String param2) {
        // Both values go into the argument Bundle and are read back in onCreate. Without
        // arguments, isShowTitle stays false.
        SellerCenterAllOrderFragment fragment = new SellerCenterAllOrderFragment();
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
        // Runs after the arguments are read, so it sees the final isShowTitle value.
        setImmersionBarEnabled(isShowTitle);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buyer_center_all_order;
    }

    @Override
    protected void initView() {
        super.initView();
        // Without a title the whole toolbar is hidden; otherwise only its center text is set.
        if (!isShowTitle)
            toolbar.setVisibility(View.GONE);
        else
            ltMainTitle.setText("卖家中心");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBuyerCenterOrder.setLayoutManager(layoutManager);
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
        // which saves a layout pass.
        rvBuyerCenterOrder.setHasFixedSize(true);
        adapter = new BuyerCenterAllOrderAdapter(null);
        adapter.bindToRecyclerView(rvBuyerCenterOrder);
    }

    @Override
    protected void setListener() {
        super.setListener();
        srlBuyerCenterOrder.setOnRefreshListener(this);
        srlBuyerCenterOrder.setOnLoadMoreListener(this);
        // autoRefresh calls onRefresh through the listener set just above, so the listeners must
        // be set first; the first page then loads without a pull.
        srlBuyerCenterOrder.autoRefresh();

        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load more is off while page 0 is fetched, so it cannot advance the page mid-refresh. It
        // is turned back on in onComplete, or in onError when rows are shown.
        refreshLayout.setEnableLoadMore(false);
        // The request always asks for page 0, whatever the current page value is.
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("uid", CLApplication.getUserId());
        map.put("page", 0);
        RetrofitClient.getInstance().create(ISellerCenterService.class)
                .getSellerOrderList(map)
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
                            // page is reset only when the server accepts the request; with any
                            // other code the old rows and page stay.
                            page = 0;
                            adapter.setNewData(buyerCenterOrder.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // After a failure, load more is allowed only when rows are already shown,
                        // so an empty list cannot start paging after a failed refresh.
                        refreshLayout.setEnableLoadMore(!adapter.getData().isEmpty());
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        adapter.notifyDataSetChanged();
                        // Load more is turned back on here even when the server answered with a
                        // code other than 200.
                        refreshLayout.setEnableLoadMore(true);
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request so that it names the page being requested; for
        // example, after pages 0 and 1 have loaded, page becomes 2.
        page++;
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("uid", CLApplication.getUserId());
        map.put("page", page);
        RetrofitClient.getInstance().create(ISellerCenterService.class)
                .getSellerOrderList(map)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BuyerCenterOrder>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BuyerCenterOrder buyerCenterOrder) {
                        // Rows of an accepted page are appended. A refused page steps page back,
                        // so the next load more asks for the same page again.
                        if (buyerCenterOrder.getCode() == 200)
                            adapter.addData(buyerCenterOrder.getResult());
                        else
                            page--;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // A failed request also steps page back. Example: a request for page 2
                        // fails, page returns to 1, and the next load more asks for 2 again.
                        page--;
                        // Stops the loading indicator if it is still showing, so the user can pull
                        // again.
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

    /**
     * RecyclerView item的点击事件，跳转订单详情页
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Without an activity no Intent can be built, so the tap is ignored.
        if (getActivity() == null)
            return;
        BuyerCenterOrder.ResultBean resultBean = (BuyerCenterOrder.ResultBean) adapter.getData().get(position);
        if (resultBean == null)
            return;
        Intent intent = new Intent();
        intent.setClass(getActivity(), BuyerCenterDetailsActivity.class);
        // The detail screen receives the order only through its order_id extra.
        intent.putExtra("order_id", resultBean.getOrder_id());
        startActivity(intent);
    }

    /**
     * The left title item closes this fragment.
     */
    @OnClick(R.id.lt_main_title_left)
    public void onViewClicked() {
        pop();
    }
}

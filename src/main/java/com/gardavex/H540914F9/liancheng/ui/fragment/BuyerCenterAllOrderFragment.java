/*
 * Shows the signed-in user's buyer orders in a vertical list with pull-to-refresh and paged
 * load-more, and opens an order's detail screen when a row is tapped. setListener attaches the
 * refresh and load-more callbacks and then starts an automatic refresh. onRefresh fetches page 0
 * and replaces the adapter's rows. onLoadMore advances the shared page counter, fetches that page
 * and appends its rows. Both requests send token, uid and page to the same buyer-center service
 * call, run it on the io scheduler and handle results on the main thread. The isShowTitle argument
 * decides whether the toolbar and immersion bar are used.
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
 * A simple {@link Fragment} subclass.
 * Use the {@link BuyerCenterAllOrderFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class BuyerCenterAllOrderFragment extends BaseFragment2 implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_IS_SHOW_TITLE = "isShowTitle";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private boolean isShowTitle;
    private String mParam2;

    /**
     * Index of the last page loaded. A refresh that gets code 200 resets it to 0. Load-more raises
     * it before its request and lowers it again on error or on any other code, so after a failed
     * request for page 2 it is back at 1 and the next load-more asks for page 2 again.
     */
    private int page = 0;
    private final int ALL_ORDER = 0;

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

    public BuyerCenterAllOrderFragment() {
        // Required empty public constructor
    }

    /**
     * Both values go into the arguments Bundle rather than fields, so they are still available to
     * onCreate when the system re-creates the fragment.
     */
    public static BuyerCenterAllOrderFragment newInstance(boolean isShowTitle, String param2) {
        BuyerCenterAllOrderFragment fragment = new BuyerCenterAllOrderFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_SHOW_TITLE, isShowTitle);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, isShowTitle keeps its default of false, so the toolbar is hidden and
        // the immersion bar is disabled.
        if (getArguments() != null) {
            isShowTitle = getArguments().getBoolean(ARG_IS_SHOW_TITLE);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        if (!isShowTitle) {
            setImmersionBarEnabled(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buyer_center_all_order;
    }

    @Override
    protected void initView() {
        super.initView();
        if(!isShowTitle){
            // Hiding the toolbar also hides lt_main_title_left, so onViewClicked cannot be reached
            // from this screen.
            toolbar.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false);
        rvBuyerCenterOrder.setLayoutManager(layoutManager);
        // Row changes never resize the RecyclerView itself, so it can skip re-measuring when the
        // adapter content changes.
        rvBuyerCenterOrder.setHasFixedSize(true);
        // The adapter starts with no rows. The first refresh fills it through setNewData, and
        // setListener depends on this adapter already existing.
        adapter = new BuyerCenterAllOrderAdapter(null);
        adapter.bindToRecyclerView(rvBuyerCenterOrder);
    }

    @Override
    protected void setListener() {
        super.setListener();
        adapter.setOnItemClickListener(this);
        srlBuyerCenterOrder.setOnRefreshListener(this);
        srlBuyerCenterOrder.setOnLoadMoreListener(this);
        // autoRefresh must come after setOnRefreshListener: it fires onRefresh through that
        // listener, and that call makes the first request for page 0.
        srlBuyerCenterOrder.autoRefresh();
    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        // Load-more is off while page 0 loads, so a next-page request cannot mix with a list that
        // is about to be replaced. onComplete, or onError when rows are shown, turns it back on.
        refreshLayout.setEnableLoadMore(false);
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("uid", CLApplication.getUserId());
        map.put("page", 0);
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
                    public void onNext(BuyerCenterOrder buyerCenterOrder) {
                        // Only code 200 replaces the rows and resets page. Any other code leaves
                        // the old rows and page as they were, while onComplete still re-enables
                        // load-more and ends the refresh.
                        if (buyerCenterOrder.getCode() == 200) {
                            page = 0;
                            adapter.setNewData(buyerCenterOrder.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // Load-more returns only if rows are already shown. After a failed first
                        // load the list is empty, load-more stays off, and pulling to refresh is
                        // the only way to retry.
                        refreshLayout.setEnableLoadMore(!adapter.getData().isEmpty());
                        // finishRefresh is called only while the layout still reports a refresh in
                        // progress.
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Redraws the list after onNext has replaced (or kept) the data.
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
        // Incremented before the request, so right after a refresh (page 0) the first load-more
        // asks for page 1.
        page ++;
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("uid", CLApplication.getUserId());
        map.put("page", page);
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
                    public void onNext(BuyerCenterOrder buyerCenterOrder) {
                        if (buyerCenterOrder.getCode() == 200) {
                            // Appends the page's rows after the existing ones, keeping earlier
                            // pages in place.
                            adapter.addData(buyerCenterOrder.getResult());
                        } else {
                            // A non-200 reply counts as not loaded, so the same page is requested
                            // next time.
                            page--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        page--;
                        // Uses the bound layout rather than the parameter. It is the layout this
                        // fragment registered itself on in setListener.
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
        // Without an attached activity there is no context for the Intent, so the tap is ignored.
        if (getActivity() == null) {
            return;
        }
        // The cast requires every row in the adapter to be a ResultBean. position comes from the
        // clicked row.
        BuyerCenterOrder.ResultBean result = (BuyerCenterOrder.ResultBean) adapter.getData().get(position);
        if (result != null) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), BuyerCenterDetailsActivity.class);
            // The details screen receives the order id under the "order_id" key.
            intent.putExtra("order_id", result.getOrder_id());
            startActivity(intent);
        }
    }

    @OnClick(R.id.lt_main_title_left)
    public void onViewClicked() {
        // The left title view removes this fragment from the fragment stack.
        pop();
    }
}

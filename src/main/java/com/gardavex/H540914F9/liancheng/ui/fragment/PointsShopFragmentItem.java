/*
 * Shows points-shop goods for one category as a two-column grid, loaded page by page from a remote
 * list. setListener connects the pull-to-refresh layout to onRefresh and onLoadMore and starts an
 * automatic refresh. Both build their request through addDate, which reads the shared page
 * counter, the category id and the cached keyword. The request runs on an IO thread and results
 * arrive on the main thread. Refresh replaces the adapter data and load-more appends to it. A
 * String posted on the default EventBus triggers a refresh, and tapping an item opens the details
 * screen with its goods id.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PointsShopCommodity;
import com.gardavex.H540914F9.liancheng.domain.service.IPointsShopService;
import com.gardavex.H540914F9.liancheng.ui.activity.PointsShopDetailsActivity;
import com.gardavex.H540914F9.liancheng.ui.adapter.PointsShopCommodityAdapter;
import com.gardavex.H540914F9.liancheng.utils.ACache;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class PointsShopFragmentItem extends BaseFragment2 implements BaseQuickAdapter.OnItemClickListener,
        OnRefreshListener, OnLoadMoreListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_NAME_KEY_WORD = "nameKeyWord";
    @BindView(R.id.rv_activity_points_shop)
    RecyclerView rvActivityPointsShop;
    @BindView(R.id.srl_activity_points_shop)
    SmartRefreshLayout erlActivityPointsShop;
    /**
     * Any negative value, including this default when no arguments are set, makes addDate leave
     * out cate_id; 0 is still sent as cate_id=0.
     */
    private int cateId = -1;
    /**
     * onRefresh sets this to 1, and onLoadMore adds one before requesting and takes it back on
     * failure. So after a failed load of page 3 from page 2, the retry asks for page 3 again.
     */
    private int page = 1;
    private PointsShopCommodityAdapter adapter;
    /**
     * Set from arguments or events, but addDate overwrites it with the cached value before every
     * request.
     */
    private String nameKeyWord;

    /**
     * Keeps both values in the arguments bundle so they are read back in onCreate when the
     * fragment is recreated.
     */
    public static PointsShopFragmentItem newInstance(int cateId, String nameKeyWord) {
        PointsShopFragmentItem fragment = new PointsShopFragmentItem();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, cateId);
        args.putString(ARG_NAME_KEY_WORD, nameKeyWord);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cateId = getArguments().getInt(ARG_PARAM1);
            nameKeyWord = getArguments().getString(ARG_NAME_KEY_WORD);
        }
        setImmersionBarEnabled(false);
    }


    /**
     * EventBus calls this on the posting thread for any String posted to the default bus while
     * registered. It then reloads from page one using the bound refresh layout.
     */
    @Subscribe
    public void changeKeyWord(String nameKeyWord) {
        this.nameKeyWord = nameKeyWord;
        onRefresh(erlActivityPointsShop);
    }

    @Override
    protected void initView() {
        super.initView();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        rvActivityPointsShop.setLayoutManager(gridLayoutManager);
        rvActivityPointsShop.setHasFixedSize(true);
        adapter = new PointsShopCommodityAdapter(null);
        adapter.bindToRecyclerView(rvActivityPointsShop);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void setListener() {
        super.setListener();
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        erlActivityPointsShop.setOnRefreshListener(this);
        erlActivityPointsShop.setOnLoadMoreListener(this);
        // Triggers onRefresh through the listener set just above, so the listener must be set
        // before this call or the first page is never requested.
        erlActivityPointsShop.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_points_shop_fragment_item;
    }

    /**
     * The cast assumes every item in the commodity adapter is a PointsShopCommodity.ResultBean,
     * and position indexes that adapter's data list.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof PointsShopCommodityAdapter) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), PointsShopDetailsActivity.class);
            intent.putExtra("goods_id", ((PointsShopCommodity.ResultBean) adapter.getData().get(position)).getGoods_id());
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load-more stays off while page one is in flight, so a scroll to the bottom cannot
        // request page 2 early; onComplete turns it back on.
        page = 1;
        adapter.setEnableLoadMore(false);
        // bindToLifecycle ties the request to the fragment's lifecycle. The call runs on an IO
        // thread and the callbacks run on the main thread, where the adapter can be changed.
        addDate().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PointsShopCommodity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PointsShopCommodity pointsShopCommodity) {
                        // A null result or fewer than 10 items counts as the last page, so 7 items
                        // means no request for page 2 is offered.
                        if (pointsShopCommodity.getResult() == null || pointsShopCommodity.getResult().size() < 10) {
                            adapter.loadMoreEnd();
                        }
                        adapter.setNewData(pointsShopCommodity.getResult());


                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (refreshLayout.isRefreshing()) {
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh();
                        }
                        adapter.setEnableLoadMore(true);
                    }
                });


    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        addDate().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PointsShopCommodity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PointsShopCommodity pointsShopCommodity) {
                        if (pointsShopCommodity.getResult() == null || pointsShopCommodity.getResult().size() < 10) {
                            adapter.loadMoreEnd();
                        }
                        if (pointsShopCommodity.getResult() != null) {
                            adapter.addData(pointsShopCommodity.getResult());
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // Marks the footer as failed and rolls the page back, so the next attempt
                        // asks for the same page. It then reports the load to the layout as
                        // unsuccessful.
                        adapter.loadMoreFail();
                        page--;
                        refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onComplete() {
                        if (refreshLayout.isLoading()) {
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Returns the service call without subscribing; callers add threading and subscribe. Example:
     * page 2, an empty cached keyword and cateId 3 send token, page=2 and cate_id=3, with no
     * goods_name.
     */
    private Observable<PointsShopCommodity> addDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("page", page);
        // The search keyword is always taken from the cache
        nameKeyWord = ACache.get(CLApplication.getCLApplication()).getAsString("goods_keyword");
        // A null or empty keyword sends no goods_name, so the list is not filtered by name.
        if (!TextUtils.isEmpty(nameKeyWord)) {
            map.put("goods_name", nameKeyWord);
        }
        if (cateId >= 0) {
            map.put("cate_id", cateId);
        }
        return RetrofitClient.getInstance().create(IPointsShopService.class).getCommodityList(map)
                .observeOn(Schedulers.io());


    }

    /**
     * Removes the subscriber registered in initView so later keyword events don't reach a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

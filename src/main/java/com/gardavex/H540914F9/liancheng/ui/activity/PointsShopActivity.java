/*
 * Shows points-shop goods in a two-column grid, with category tabs, a name search box,
 * pull-to-refresh and paged load-more. On create, initData zips the first goods page with the
 * category request; the category response fills titleData and the tab strip as a side effect, and
 * only the goods result reaches the adapter. Every later reload goes through addDate, which reads
 * the shared page, nameKeyWord and cateId fields, so callers set those first: onRefresh resets
 * page to 1 and replaces the list, while onLoadMore advances page and appends. Typing and tab
 * selection each update one filter field and then call onRefresh. Tapping an item opens the detail
 * screen with that item's goods_id.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PointsShopCommodity;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PointsShopTitle;
import com.gardavex.H540914F9.liancheng.domain.service.IPointsShopService;
import com.gardavex.H540914F9.liancheng.ui.adapter.PointsShopCommodityAdapter;
import com.gardavex.H540914F9.liancheng.ui.widget.MyCenterEdittext;
import com.gardavex.H540914F9.liancheng.ui.widget.TabTopAutoLayout;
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
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Acts as its own listener for text edits, refresh, load-more, item taps and tab selection;
 * initView registers this instance with each source.
 */
public class PointsShopActivity extends BaseActivity implements TextWatcher, OnLoadMoreListener, OnRefreshListener, BaseQuickAdapter.OnItemClickListener, TabTopAutoLayout.OnTopTabUnderLineSelectListener {

    @BindView(R.id.rv_activity_points_shop)
    RecyclerView rvActivityPointsShop;
    @BindView(R.id.srl_activity_points_shop)
    SmartRefreshLayout erlActivityPointsShop;
    @BindView(R.id.et_activity_points_shop)
    MyCenterEdittext etActivityPointsShop;
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;
    @BindView(R.id.tl_activity_points_shop_title)
    TabTopAutoLayout tlActivityPointsShopTitle;

    /**
     * Labels handed to the tab strip, appended one cate_name per category in response order.
     */
    private ArrayList<CharSequence> tabTitleList = new ArrayList<>();
    /**
     * Categories from the last 200 title response; onTopTabSelected reads cate_id by tab index, so
     * this list and the tab labels must stay index-aligned.
     */
    private List<PointsShopTitle.ResultBean> titleData = new ArrayList<>();
    /**
     * Saved and restored with the instance state under the key "selectedCheckedIndex".
     */
    private int savdCheckedIndex = 0;
    /**
     * Reset to -1 on every onResume and saved under the key "mCurrentIndex".
     */
    private int mCurrentIndex = -1;

    private PointsShopCommodityAdapter adapter;
    private Unbinder unbinder;
    /**
     * Search text from the box; null before the first edit, and addDate sends it only when
     * non-empty.
     */
    private String nameKeyWord;
    /**
     * Category filter; -1 means no category, and addDate sends cate_id only for values of 0 or
     * more.
     */
    private int cateId = -1;
    /**
     * Page numbers start at 1, as in PointsShopFragmentItem. onRefresh resets to 1 and onLoadMore
     * increments before each request.
     */
    private int page = 1;
    /**
     * Subscription of the latest refresh; onRefresh disposes the previous one when a new one
     * subscribes, so during fast typing only the newest response reaches the adapter.
     */
    private Disposable refreshDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_shop);
        // Binding must come after setContentView and before initView, which dereferences every
        // bound view.
        unbinder = ButterKnife.bind(this);
        //使得状态栏为透明
        ImmersionBar.with(this).init();
        initView();
        initData();
    }

    @Override
    protected void onCreateBinding() {

    }

    /**
     * Wires the adapter and listeners; it runs before initData so the adapter exists when the
     * first response arrives.
     */
    private void initView() {
        tlActivityPointsShopTitle.setOnTopTabSelectedListener(this);

        GridLayoutManager gridLayout = new GridLayoutManager(PointsShopActivity.this, 2, GridLayoutManager.VERTICAL, false);
        rvActivityPointsShop.setLayoutManager(gridLayout);
        rvActivityPointsShop.setHasFixedSize(true);
        // Starts empty; initData or onRefresh supplies the first list.
        adapter = new PointsShopCommodityAdapter(null);

        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        adapter.bindToRecyclerView(rvActivityPointsShop);
        erlActivityPointsShop.setOnRefreshListener(this);
        erlActivityPointsShop.setOnLoadMoreListener(this);
        etActivityPointsShop.addTextChangedListener(this);
        ltMainTitleLeft.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        // Clears the bound view fields before the superclass teardown runs.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCurrentIndex = -1;

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onRestoreInstanceState.
        outState.putInt("selectedCheckedIndex", savdCheckedIndex);
        outState.putInt("mCurrentIndex", mCurrentIndex);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The framework calls this only when saved state exists, so the bundle is non-null here.
        savdCheckedIndex = savedInstanceState.getInt("selectedCheckedIndex");
        mCurrentIndex = savedInstanceState.getInt("mCurrentIndex");
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit reloads from page 1. Empty text drops the goods_name filter.
        nameKeyWord = s.toString();
        this.onRefresh(erlActivityPointsShop);
    }


    /**
     * zip waits until both the first goods page and the category list have emitted, then emits
     * once; the combiner drops the category result because queryTitle's map has already pushed it
     * into titleData and the tabs. subscribeOn(io) starts both requests off the main thread, and
     * onNext runs on the main thread. If either request fails, zip fails, and the goods list stays
     * empty.
     */
    private void initData() {
        Observable
                .zip(addDate(), queryTitle(), new BiFunction<PointsShopCommodity, PointsShopTitle, PointsShopCommodity>() {
                    @Override
                    public PointsShopCommodity apply(PointsShopCommodity pointsShopCommodity, PointsShopTitle pointsShopTitle) throws Exception {
                        return pointsShopCommodity;
                    }
                })
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

                .subscribe(new Observer<PointsShopCommodity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PointsShopCommodity pointsShopCommodity) {
                        // Any other code leaves the list empty until a refresh succeeds.
                        if (pointsShopCommodity.getCode() == 200) {
                            adapter.setNewData(pointsShopCommodity.getResult());
                            adapter.setEnableLoadMore(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * The map sits after observeOn(mainThread), so titleData and the tab strip change on the main
     * thread; the final observeOn(io) hands the unchanged response back to zip on an io thread.
     */
    private Observable<PointsShopTitle> queryTitle() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        IPointsShopService service = RetrofitClient.getInstance().create(IPointsShopService.class);
        return service.getTitle(map)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .map(new Function<PointsShopTitle, PointsShopTitle>() {
                    @Override
                    public PointsShopTitle apply(PointsShopTitle pointsShopTitle) throws Exception {
                        // Only a 200 response touches the categories; otherwise the response
                        // passes through and the tabs stay as they were.
                        if (pointsShopTitle.getCode() == 200) {
                            titleData.clear();
                            titleData.addAll(pointsShopTitle.getResult());
                            for (PointsShopTitle.ResultBean resultBean : pointsShopTitle.getResult()) {
                                tabTitleList.add(resultBean.getCate_name());
                            }
                            tlActivityPointsShopTitle.setTabList(tabTitleList);
                        }
                        return pointsShopTitle;
                    }
                })
                .observeOn(Schedulers.io());
    }

    /**
     * Builds the goods request from the current page, nameKeyWord and cateId. Example: page 2,
     * keyword "tea" and cateId 3 send token, page=2, goods_name=tea and cate_id=3; an empty
     * keyword with cateId -1 sends only token and page. Each call makes a new observable, so a
     * caller must subscribe to start the request.
     */
    private Observable<PointsShopCommodity> addDate() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("page", page);
        if (!TextUtils.isEmpty(nameKeyWord)) {
            params.put("goods_name", nameKeyWord);
        }
        if (cateId >= 0) {
            params.put("cate_id", cateId);
        }
        IPointsShopService service = RetrofitClient.getInstance().create(IPointsShopService.class);
        return service.getCommodityList(params)
                .observeOn(Schedulers.io());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before addDate, so the request asks for the next page, e.g. 1 then 2.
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
                        // Fewer than 10 items is taken as the last page; for example, 7 items on
                        // page 3 stop further loads. A null result also ends paging.
                        if (pointsShopCommodity.getResult() == null
                                || pointsShopCommodity.getResult().size() < 10) {
                            adapter.loadMoreEnd();
                        }
                        if (pointsShopCommodity.getResult() != null) {
                            adapter.addData(pointsShopCommodity.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // Rolls back the increment from onLoadMore so the next attempt asks for
                        // the same page: a failed page 3 leaves page at 2, and the retry requests
                        // 3 again.
                        if (page > 1) {
                            page--;
                        }
                        adapter.loadMoreFail();
                        refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onComplete() {
                        // The load is finished only when the layout is in its loading state.
                        if (refreshLayout.isLoading()) {
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets before addDate so the request is for page 1, and turns load-more off until
        // onComplete so an append cannot interleave with the list replacement.
        page = 1;
        adapter.setEnableLoadMore(false);
        addDate().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PointsShopCommodity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (refreshDisposable != null) {
                            refreshDisposable.dispose();
                        }
                        refreshDisposable = d;
                    }

                    @Override
                    public void onNext(PointsShopCommodity pointsShopCommodity) {
                        // Same last-page rule as onLoadMore: a null result or fewer than 10 items
                        // means no further pages.
                        if (pointsShopCommodity.getResult() == null
                                || pointsShopCommodity.getResult().size() < 10) {
                            adapter.loadMoreEnd();
                        }
                        // Replaces the whole list, because a refresh restarts at page 1.
                        adapter.setNewData(pointsShopCommodity.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // The spinner is finished only when the layout is actually refreshing,
                        // which is not the case when afterTextChanged or onTopTabSelected call
                        // onRefresh directly.
                        if(refreshLayout.isRefreshing()){
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(refreshLayout.isRefreshing()){
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh();
                        }
                        // Runs only when the request succeeds; onError does not turn load-more
                        // back on.
                        adapter.setEnableLoadMore(true);
                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Guards the cast below, which treats each adapter item as a
        // PointsShopCommodity.ResultBean.
        if (adapter instanceof PointsShopCommodityAdapter) {
            PointsShopCommodity.ResultBean resultBean = (PointsShopCommodity.ResultBean) adapter.getData().get(position);
            Intent intent = new Intent();
            intent.setClass(this, PointsShopDetailsActivity.class);
            // The goods id travels under the extra key "goods_id".
            intent.putExtra("goods_id",resultBean.getGoods_id());
            startActivity(intent);
        }
    }

    @Override
    public void onTopTabSelected(int index) {
        // The tab index maps straight into titleData, so the tabs and titleData must come from the
        // same response. The new category then reloads from page 1 and keeps the current keyword.
        cateId = titleData.get(index).getCate_id();
        onRefresh(erlActivityPointsShop);
    }
}

/*
 * Shows the user's saved points-shop addresses in a paged list with pull-to-refresh, and hands the
 * tapped address back to the caller. A refresh resets the shared page counter to 0 and refills the
 * adapter. Refreshes come from a pull, from onCreate and from onRestart. Load-more advances the
 * counter and appends rows, and a page of fewer than 10 rows counts as the last. Requests run on
 * the IO scheduler and their callbacks run on the main thread, so the adapter and the page counter
 * change only there. A delete tap sends a delete request and removes the row by id on success,
 * while a plain row tap sets result code 3 and closes the screen.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.gardavex.H540914F9.liancheng.domain.entity.response.DeleteAddress;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PointsShopAddress;
import com.gardavex.H540914F9.liancheng.domain.service.IPointsShopService;
import com.gardavex.H540914F9.liancheng.ui.adapter.PointsShopAddressChangeAdapter;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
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
 * Acts as its own refresh, load-more, row-click and child-click listener, so every callback below
 * shares the same page field and adapter.
 */
public class PointsShopAddressChangeActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_change_address)
    RecyclerView rvChangeAddress;
    @BindView(R.id.srl_change_address)
    SmartRefreshLayout srlChangeAddress;
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;
    @BindView(R.id.lt_main_title_right)
    TextView ltMainTitleRight;
    private Unbinder unbinder;
    private PointsShopAddressChangeAdapter adapter;
    /**
     * Number of the last page requested, where 0 is the first page; onRefresh resets it, and
     * onLoadMore advances it and steps it back on error.
     */
    private int page;

    public PointsShopAddressChangeActivity() {
        page = 0;
    }

    @Override
    protected void onCreateBinding() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_shop_address_change);
        // Views must be bound before any of them is touched below, and the Unbinder is kept for
        // onDestroy.
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this).init();

        // A missing or empty title extra falls back to the default heading.
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            ltMainTitle.setText("修改地址");
        } else {
            ltMainTitle.setText(title);
        }

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvChangeAddress.setHasFixedSize(true);
        rvChangeAddress.setLayoutManager(manager);
        // Given a null list, BaseQuickAdapter starts with its own empty list, which onRefresh
        // later clears and fills.
        adapter = new PointsShopAddressChangeAdapter(null);
        srlChangeAddress.setOnRefreshListener(this);
        srlChangeAddress.setOnLoadMoreListener(this);
        adapter.bindToRecyclerView(rvChangeAddress);
        adapter.setOnItemClickListener(this);
        // Starts onRefresh through the listener set above to load page 0; the listeners must be
        // registered before this call or the first load would not reach them.
        srlChangeAddress.autoRefresh();
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // unbinder is null only when onCreate never reached ButterKnife.bind, so the check avoids
        // a NullPointerException on destroy.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * Back from the add screen: the list reloads, so a new address shows.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        srlChangeAddress.autoRefresh();
    }

    @OnClick(R.id.lt_main_title_left)
    public void onLtMainTitleLeftClicked() {
        finish();
    }

    @OnClick(R.id.lt_main_title_right)
    public void onLtMainTitleRightClicked() {
        // The add screen is started without asking for a result; when it closes, onRestart reloads
        // the list.
        Intent intent = new Intent();
        intent.setClass(this, PointsShopAddressAddActivity.class);
        startActivity(intent);
    }

    /**
     * Starts again from page 0. Old rows are dropped and the list is redrawn before the request,
     * and again in onComplete. Load-more stays disabled until the request completes, so a paging call
     * cannot interleave with the reset.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        adapter.setEnableLoadMore(false);
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        // Same parameters as onLoadMore, except that page is always 0 here.
        Map<String, Object> param = new HashMap<>();
        param.put("token", "YOUR_API_TOKEN");
        param.put("uid", CLApplication.getUserId());
        param.put("page", page);
        // The request runs on the IO scheduler and every callback on the main thread, so the
        // adapter is only changed on the UI thread; the base class's lifecycle binding ties the
        // subscription to this screen.
        RetrofitClient.getInstance().create(IPointsShopService.class)
                .getAddress(param)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PointsShopAddress>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PointsShopAddress pointsShopAddress) {
                        // A code other than 200, or a null result, adds no rows and shows no
                        // message; the list is then empty when onComplete redraws it.
                        if (pointsShopAddress.getCode() == 200 && pointsShopAddress.getResult()!= null ) {
                            adapter.addData(pointsShopAddress.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // Passing false ends the refresh animation as failed, and load-more is
                        // turned back on so paging does not stay disabled after an error.
                        srlChangeAddress.finishRefresh(false);
                        adapter.setEnableLoadMore(true);
                        ToastUtils.getInstanc(getApplication()).showToast("加载失败");
                    }

                    @Override
                    public void onComplete() {
                        // Redraws once all rows have been added, then ends the refresh animation
                        // if it is still running and re-enables load-more.
                        adapter.notifyDataSetChanged();
                        if (srlChangeAddress.isRefreshing()) {
                            srlChangeAddress.finishRefresh();
                        }
                        adapter.setEnableLoadMore(true);
                    }
                });
    }

    /**
     * The page number is advanced before the request, so each call asks for the next page after
     * the last one loaded; a failed request steps it back.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        Map<String, Object> param = new HashMap<>();
        param.put("token", "YOUR_API_TOKEN");
        param.put("uid", CLApplication.getUserId());
        param.put("page", page);
        RetrofitClient.getInstance().create(IPointsShopService.class)
                .getAddress(param)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PointsShopAddress>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PointsShopAddress pointsShopAddress) {
                        if (pointsShopAddress.getCode() == 200 && pointsShopAddress.getResult()!= null) {
                            // A page of fewer than 10 rows is taken as the last one; with 7 rows,
                            // they are appended and both the adapter and the refresh layout are
                            // told no more data follows, while exactly 10 rows leaves paging open.
                            if (pointsShopAddress.getResult().size() < 10) {
                                adapter.addData(pointsShopAddress.getResult());
                                adapter.loadMoreEnd();
                                srlChangeAddress.finishLoadMoreWithNoMoreData();
                            } else {
                                adapter.addData(pointsShopAddress.getResult());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // Undoes the increment made at the start of onLoadMore, so the next
                        // attempt requests the same page; if page 2 fails, page goes back to 1 and
                        // the retry asks for 2 again.
                        page--;
                        srlChangeAddress.finishLoadMore(false);
                    }

                    @Override
                    public void onComplete() {
                        // Redraws the appended rows, then ends the footer's loading state only if
                        // it is still loading.
                        adapter.notifyDataSetChanged();
                        if (srlChangeAddress.isLoading()) {
                            srlChangeAddress.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 删除地址
     */
    private void deleteAddress(int addressId, int position) {
        // The server identifies the address by its id together with the current user id.
        Map<String, Object> param = new HashMap<>();
        param.put("token", "YOUR_API_TOKEN");
        param.put("uid", CLApplication.getUserId());
        param.put("address_id", addressId);

        RetrofitClient.getInstance().create(IPointsShopService.class)
                .deleteAddress(param)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<DeleteAddress>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeleteAddress deleteAddress) {
                        // Any code other than 200 is reported as a failure and leaves the list
                        // unchanged.
                        if (deleteAddress.getCode() == 200) {
                            // The row is looked up by its id, as earlier deletes may have moved it.
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                if (adapter.getData().get(i).getAddress_id() == addressId) {
                                    // adapter.remove updates the backing list and notifies the
                                    // RecyclerView for that one row, so no full redraw is needed.
                                    adapter.remove(i);
                                    break;
                                }
                            }
                            ToastUtils.getInstanc(getApplication()).showToast("删除成功");
                        } else {
                            ToastUtils.getInstanc(getApplication()).showToast("删除失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        ToastUtils.getInstanc(getApplication()).showToast("删除失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's bean becomes the result, and its name, phone, address detail and id go back as
        // extras under the keys below.
        PointsShopAddress.ResultBean bean = (PointsShopAddress.ResultBean) adapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("username", bean.getUser_name());
        intent.putExtra("phone", bean.getAddress_phone());
        intent.putExtra("address", bean.getAddress_detail());
        intent.putExtra("addressId", bean.getAddress_id());
        // The caller receives result code 3 together with these extras, and this screen then
        // closes.
        setResult(3, intent);
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only a row's delete view is handled; any other child click matches no case and does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_points_shop_address_change_address_delete:
                // The id is read at click time from the adapter's current data, so it belongs to
                // the row shown at that position now.
                PointsShopAddress.ResultBean bean = (PointsShopAddress.ResultBean) adapter.getData().get(position);
                deleteAddress(bean.getAddress_id(), position);
                break;
        }
    }
}

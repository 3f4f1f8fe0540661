/*
 * Shows a paged, pull-to-refresh list of talent entries from the talent pool service, and lets the
 * user edit an entry's fields or dial its phone number. Refresh and load-more both go through
 * querData. It builds each request from the shared page counter and from coordinates that are
 * optional, read from the fragment arguments. Refresh resets the counter to 1 and replaces the
 * list, while load-more advances the counter and appends. Row buttons open dialogs whose results
 * go to save, which posts the changed fields and, on code 200, merges them into that row's bean
 * and redraws the row.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PlayCount;
import com.gardavex.H540914F9.liancheng.domain.entity.response.SmallTalentPool;
import com.gardavex.H540914F9.liancheng.domain.service.ITalentPoolService;
import com.gardavex.H540914F9.liancheng.ui.adapter.SmallTalentPoolAdapter2;
import com.gardavex.H540914F9.liancheng.ui.fragment.dialog.JobIntensionSelectDialog;
import com.gardavex.H540914F9.liancheng.ui.fragment.dialog.JobWishSelectDialog;
import com.gardavex.H540914F9.liancheng.ui.widget.DividerItemDecorationGray3dp;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * 小人才库
 */
public class SmallTalentPoolLineFragment extends BaseFragment2 implements OnLoadMoreListener, OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;

    /**
     * Holds the list rows: refresh replaces them, load-more appends to them, and save edits single
     * rows in place.
     */
    private SmallTalentPoolAdapter2 mAdapter;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Longitude and latitude come from the param1 and param2 arguments in onCreate; querData sends
     * them as lng and lat only when both are non-empty.
     */
    private String longitude;//经
    private String latitude;//纬
    /**
     * One-based page number shared by refresh and load-more; querData reads it when its request is
     * built, so callers must set it before subscribing.
     */
    private int page = 1;

    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;
    @BindView(R.id.rv_small_talent_poll)
    RecyclerView rvSmallTalentPoll;
    @BindView(R.id.srl_small_talent_poll)
    SmartRefreshLayout srlSmallTalentPoll;


    public SmallTalentPoolLineFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment SmallTalentPoolLineFragment.
     */
    public static SmallTalentPoolLineFragment newInstance(String param1, String param2) {
        // param1 carries the longitude and param2 the latitude, matching the order in which
        // onCreate reads them back.
        SmallTalentPoolLineFragment fragment = new SmallTalentPoolLineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 收藏
     */
    private ObservableSource<PlayCount> collect(int status, String entry_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("apply_id", entry_id);
        map.put("uid", CLApplication.getUserId());
        map.put("status", status);
        return Observable.just(map).flatMap(map1 ->
                RetrofitClient
                        .getInstance()
                        .create(ITalentPoolService.class)
                        .collect(map1))
                .compose(bindToLifecycle());
    }

    /**
     * Fills the request map inside map, so page and the coordinates are read when the observable
     * is subscribed, not when this method is called. Each page holds ten entries. The request runs
     * on the io scheduler and results arrive on the main thread.
     */
    private ObservableSource<SmallTalentPool> querData() {
        Map<String, Object> map = new HashMap<>();
        return Observable.just(map)
                .map(map1 -> {
                    map1.put("token", "YOUR_API_TOKEN");
                    map1.put("uid", CLApplication.getUserId());
                    map1.put("page", page);
                    map1.put("num", 10);
                    // Both coordinates must be present; if either is empty, neither is sent.
                    if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                        map1.put("lng", longitude);
                        map1.put("lat", latitude);
                    }
                    return map1;
                }).flatMap(map1 ->
                        RetrofitClient
                                .getInstance()
                                .create(ITalentPoolService.class)
                                .getSmallTalentPoolList(map1))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 浏览量
     */
    private ObservableSource<PlayCount> browse() {
        Map<String, Object> map = new HashMap<>();
        return Observable.just(map).map(map1 -> {
            map1.put("token", "YOUR_API_TOKEN");
            map1.put("uid", CLApplication.getUserId());
            return map1;
        }).flatMap(map1 ->
                RetrofitClient
                        .getInstance()
                        .create(ITalentPoolService.class)
                        .browse(map1))
                .compose(bindToLifecycle());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            longitude = getArguments().getString(ARG_PARAM1);
            latitude = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_small_talent_pool_line;
    }

    @Override
    protected void initView() {
        super.initView();
        ltMainTitle.setText("小人才库");
        mAdapter = new SmallTalentPoolAdapter2(null);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvSmallTalentPoll.setLayoutManager(manager);
        // The list's own size does not change with its content, so item changes need not relayout
        // the list itself.
        rvSmallTalentPoll.setHasFixedSize(true);
        rvSmallTalentPoll.setLayoutManager(manager);
        rvSmallTalentPoll.addItemDecoration(new DividerItemDecorationGray3dp(getActivity()));
        mAdapter.bindToRecyclerView(rvSmallTalentPoll);
        mAdapter.setPreLoadNumber(2);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this::onItemChildClick);
        srlSmallTalentPoll.autoRefresh();
        srlSmallTalentPoll.setOnRefreshListener(this);
        srlSmallTalentPoll.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advance before subscribing because querData reads page at subscription. Both failure
        // paths below roll it back, so a retry asks for the same page. Example: with page 2
        // loaded, a failed load-more moves page to 3 and then back to 2.
        page++;
        querData().subscribe(new Observer<SmallTalentPool>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SmallTalentPool bean) {
                if (200 == bean.getCode()) {
                    // Appends the new page after the rows already shown.
                    mAdapter.addData(bean.getResult());
                } else {
                    // A non-200 code undoes the increment and shows the server message.
                    page--;
                    ToastUtils.getInstanc(getActivity()).showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e);
                page--;
                // Stops the load-more indicator only if it is still running.
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onComplete() {
                // Redraws the list and re-enables both gestures once the response stream ends
                // normally.
                mAdapter.notifyDataSetChanged();
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts from the first page, so the next load-more asks for page 2.
        page = 1;
        querData().subscribe(new Observer<SmallTalentPool>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SmallTalentPool bean) {
                if (200 == bean.getCode()) {
                    // Replaces all rows, dropping any pages loaded earlier.
                    mAdapter.setNewData(bean.getResult());
                } else {
                    ToastUtils.getInstanc(getActivity()).showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e);
                // On failure, load-more is re-enabled only when the refresh indicator was still
                // showing.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(true);
                }
            }

            @Override
            public void onComplete() {
                // Redraws the list, stops the indicator if running, and allows both gestures
                // again.
                mAdapter.notifyDataSetChanged();
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(true);
            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen with the whole row serialized to JSON plus its apply_id as a
        // string.
        SmallTalentPool.ResultBean item = (SmallTalentPool.ResultBean) adapter.getData().get(position);
        start(TalentPoolFragment.newInstance(new Gson().toJson(item), String.valueOf(item.getApply_id())));
    }


    /**
     * 编辑人才：求职意向、意愿、薪资、备注；或拨打电话
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The dialog callbacks below capture position, and save reads that row again when it runs.
        SmallTalentPool.ResultBean item = mAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.btn_item_small_talent_pool_job_intension:
                JobIntensionSelectDialog intensionDialog = JobIntensionSelectDialog.getInstance();
                // The chosen intention is saved under the apply_intention key, the same way the
                // wish choice goes to apply_wish.
                intensionDialog.setDialogClickListener(s -> save(position, "apply_intention", s));
                intensionDialog.show(getChildFragmentManager(), "JobIntensionSelectDialog");
                break;
            case R.id.btn_item_small_talent_pool_job_wish:
                JobWishSelectDialog wishDialog = JobWishSelectDialog.getInstance();
                wishDialog.setDialogClickListener(s -> save(position, "apply_wish", s));
                wishDialog.show(getChildFragmentManager(), "JobWishSelectDialog");
                break;
            case R.id.btn_item_small_talent_pool_job_pay:
                new MaterialDialog.Builder(getActivity())
                        .title("期望薪资")
                        .input("最低-最高，如3000-5000", item.getApply_min_salary() + "-" + item.getApply_max_salary(), (dialog, input) -> {
                            // Appending a dash and splitting with limit -1 keeps trailing empty
                            // parts, so pay always has at least two entries. Example: "3000-5000"
                            // gives ["3000","5000",""], while "3000" gives ["3000",""], an empty
                            // maximum. Parts after the second are ignored.
                            String[] pay = (input.toString() + "-").split("-", -1);
                            save(position, "apply_min_salary", pay[0], "apply_max_salary", pay[1]);
                        })
                        .positiveText("确定")
                        .negativeText("取消")
                        .show();
                break;
            case R.id.btn_item_small_talent_pool_remark:
                new MaterialDialog.Builder(getActivity())
                        .title("备注")
                        .inputRange(0, 100)
                        .input("备注", item.getApply_remark(), true, (dialog, input) -> save(position, "apply_remark", input.toString()))
                        .positiveText("确定")
                        .negativeText("取消")
                        .show();
                break;
            case R.id.ib_item_small_talent_pool_call:
                // ACTION_DIAL opens the dialer with the number filled in; the user still places
                // the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getApply_phone())));
                break;
        }
    }

    /**
     * 保存人才信息（字段名、值成对），成功后该行显示新值
     */
    private void save(int position, String... fields) {
        // fields holds key-value pairs and must have an even length, because a trailing key
        // without a value throws. Each value is trimmed the same way into both the request map and
        // the change set used to update the row.
        JsonObject changes = new JsonObject();
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            changes.addProperty(fields[i], fields[i + 1].trim());
            map.put(fields[i], fields[i + 1].trim());
        }
        map.put("token", "YOUR_API_TOKEN");
        map.put("uid", CLApplication.getUserId());
        // The entry being edited is identified by the apply_id of the row at position.
        map.put("apply_id", mAdapter.getItem(position).getApply_id());
        RetrofitClient.getInstance().create(ITalentPoolService.class).update(map)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getCode() == 200) {
                        Gson gson = new Gson();
                        // Merges the changes by serializing the current row to a JSON tree,
                        // overwriting the sent keys with their new values, and reading the tree
                        // back into a new bean, so only the edited fields change. The request keys
                        // must match the bean's JSON names for the row to show the new values.
                        JsonObject row = gson.toJsonTree(mAdapter.getItem(position)).getAsJsonObject();
                        changes.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
                        // Swaps the new bean into the adapter's list and redraws just that row.
                        mAdapter.getData().set(position, gson.fromJson(row, SmallTalentPool.ResultBean.class));
                        mAdapter.notifyItemChanged(position);
                    }
                    // The server message is shown whether or not the update succeeded; request
                    // errors are only logged.
                    ToastUtils.getInstanc(getActivity()).showToast(result.getMsg());
                }, Timber::e);
    }

    @OnClick(R.id.lt_main_title_left)
    public void onViewClicked() {
        // The back arrow in the title bar closes the hosting activity, not just this fragment.
        getActivity().finish();
    }
}

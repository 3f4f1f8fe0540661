package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.IntegralTask;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PlayCount;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ShareApp;
import com.gardavex.H540914F9.liancheng.domain.service.IPersonalCenterService;
import com.gardavex.H540914F9.liancheng.ui.adapter.IntegralTaskAdapter;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * 积分任务: the tasks that earn score (user/scoreRule) with their actions: sign in, publish a
 * position, share the app. Each finished action reloads the tasks, so a done task shows as done.
 */
public class IntegralTaskFragment extends BaseFragment2 implements BaseQuickAdapter.OnItemChildClickListener,
        UMShareListener {

    private IntegralTaskAdapter adapter;

    public static IntegralTaskFragment newInstance(String param1, String param2) {
        IntegralTaskFragment fragment = new IntegralTaskFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integral_task;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) mRootView.findViewById(R.id.lt_main_title)).setText("积分任务");
        mRootView.findViewById(R.id.lt_main_title_left).setOnClickListener(v -> pop());
        RecyclerView recyclerView = mRootView.findViewById(R.id.rv_fragment_integral_task);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new IntegralTaskAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        queryTasks();
    }

    private Map<String, Object> params() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("uid", CLApplication.getUserId());
        return params;
    }

    private <T> Observable<T> call(Observable<T> request) {
        return request.compose(this.<T>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private IPersonalCenterService service() {
        return RetrofitClient.getInstance().create(IPersonalCenterService.class);
    }

    private void queryTasks() {
        call(service().getIntegralTask(params())).subscribe(task -> {
            if (task.getCode() == 200) {
                adapter.setNewData(task.getResult().getInfo());
            }
        }, Timber::e);
    }

    /** Shows the server's message, then the tasks as they now stand. */
    private void done(PlayCount playCount) {
        ToastUtils.getInstanc(getActivity()).showToast(playCount.getMsg());
        queryTasks();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        IntegralTask.ResultBean.InfoBean task = (IntegralTask.ResultBean.InfoBean) adapter.getItem(position);
        switch (task.getNews_cname()) {
            case "0":
                call(service().sign(params())).subscribe(this::done, Timber::e);
                break;
            case "1":
                // 发布: the position management of the talent-pool area
                start(EmptyFragment.newInstance("岗位管理", ""));
                break;
            default:
                call(service().shareApp(params())).subscribe(this::share, Timber::e);
                break;
        }
    }

    private void share(ShareApp shareApp) {
        if (shareApp.getCode() != 200) {
            ToastUtils.getInstanc(getActivity()).showToast(shareApp.getMsg());
            return;
        }
        new ShareAction(getActivity())
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText(shareApp.getResult().getTitle() + " " + shareApp.getResult().getUrl())
                .setCallback(this)
                .open();
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        call(service().shareAppCallback(params())).subscribe(this::done, Timber::e);
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        ToastUtils.getInstanc(getActivity()).showToast("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtils.getInstanc(getActivity()).showToast("取消分享");
    }
}

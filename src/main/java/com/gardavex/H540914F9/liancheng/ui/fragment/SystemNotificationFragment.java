/*
 * Shows a scrolling list of system notifications for the signed-in user. initView builds a
 * vertical RecyclerView whose adapter starts with no data and has an empty-state layout. initData
 * then sends one query carrying a token and the user id. It posts the result to the adapter on the
 * main thread only when the response code is 200. Tapping the title's left view pops the fragment.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.SystemInfo;
import com.gardavex.H540914F9.liancheng.domain.service.IPersonalCenterService;
import com.gardavex.H540914F9.liancheng.ui.adapter.SystemNotificationAdapter;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class SystemNotificationFragment extends BaseFragment2 {
    /**
     * Bundle keys shared by newInstance and onCreate. Both must use the same key for the values to
     * round-trip.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.rv_system_notify)
    RecyclerView rvSystemNotify;


    private String mParam1;
    private String mParam2;

    private SystemNotificationAdapter adapter;

    /**
     * Arguments go into a bundle rather than a constructor so the framework can recreate the
     * fragment with them. onCreate reads them back.
     */
    public static SystemNotificationFragment newInstance(String param1, String param2) {
        SystemNotificationFragment fragment = new SystemNotificationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Starts with null data. setEmptyView then provides the empty layout until a 200 response
        // supplies items.
        adapter = new SystemNotificationAdapter(null);
        rvSystemNotify.setLayoutManager(layoutManager);
        // Tells the RecyclerView its own size does not depend on item content, so item changes
        // need not trigger a relayout of the list itself.
        rvSystemNotify.setHasFixedSize(true);
        adapter.setEmptyView(R.layout.empty_view,rvSystemNotify);
        adapter.bindToRecyclerView(rvSystemNotify);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_system_notification;
    }

    @Override
    protected void initData() {
        super.initData();
        // Filling the map inside map() rather than up front defers reading the user id until
        // subscription.
        Observable.just(new HashMap<String,Object>())
                .map((HashMap<String,Object> map)->{
                    map.put("token","YOUR_API_TOKEN");
                    map.put("user_id", CLApplication.getUserId());
                    return map;
                })
                .flatMap((Map<String,Object> map)-> {
                    return RetrofitClient.getInstance()
                            .create(IPersonalCenterService.class)
                            .querySystemInfo(map);
                })
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SystemInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SystemInfo systemInfo) {
                        // Any code other than 200 is dropped without feedback, and the list stays
                        // as it was.
                        if(systemInfo.getCode() == 200) {
                            // Uses the adapter created in initView, which must exist by the time a
                            // response arrives.
                            adapter.setNewData(systemInfo.getResult());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures are only logged, and the list is left
                        // unchanged.
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick(R.id.lt_main_title_left)
    public void onViewClicked() {
        pop();
    }
}

/*
 * Shows a paged, pull-to-refresh list of the current user's posted positions and lets the user
 * open one or start posting a new one. initView binds the views, builds the job-type picker,
 * attaches the adapter and starts the first refresh. onRefresh and onLoadMore call queryData with
 * the shared page counter, then replace or append adapter data and close the refresh or load
 * indicator when the request ends. onSupportVisible refreshes again each time the fragment becomes
 * visible after its first appearance, such as on returning from the posting screen. The left title
 * pops the fragment, and the right title opens the picker.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PositionManager;
import com.gardavex.H540914F9.liancheng.domain.service.IPersonalCenterService;
import com.gardavex.H540914F9.liancheng.ui.adapter.PublishPositionAdapter;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * 发布岗位管理
 */
public class PublishPositionListFragment extends BaseFragment2 implements OnRefreshLoadMoreListener {

    /**
     * ButterKnife sets these view fields in initView and unbind clears them in onDestroy, so they
     * can only be used between those two calls.
     */
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;
    @BindView(R.id.lt_main_title_right)
    TextView ltMainTitleRight;
    @BindView(R.id.rv_publish_position_list)
    RecyclerView rvPublishPositionList;
    @BindView(R.id.srl_publish_position_list)
    SmartRefreshLayout srlPublishPositionList;

    /**
     * Created with no data in initView; setListener dereferences it, so setListener must run after
     * initView.
     */
    private PublishPositionAdapter adapter;

    /**
     * One-based page number sent with each query; reset to 1 on refresh, increased before each
     * load-more and rolled back when that load fails.
     */
    private int page = 1;

    private static final String ARG_USER_TYPE = "userType";
    private static final String ARG_USER_ID = "userId";
    private static final String ARG_LONGITUDE = "longitude";
    private static final String ARG_LATITUDE = "latitude";

    private Unbinder unbinder;
    //岗位类型选择器
    private OptionsPickerView pvOptions;
    /**
     * Labels shown in the picker; the index the user selects, not the text, decides the type
     * passed on.
     */
    private ArrayList<String> options1Items = new ArrayList<>();

    private String userType;
    private String userId;
    private String longitude;
    private String latitude;
    /**
     * Stays false until onSupportVisible has run once, so the first visibility triggers no refresh
     * of its own.
     */
    private boolean shown;


    public PublishPositionListFragment() {
        // Required empty public constructor
    }


    /**
     * Packs the four strings into the arguments Bundle so they survive fragment re-creation;
     * onCreate reads them back, and any of them may be null.
     */
    public static PublishPositionListFragment newInstance(String userType, String userId, String longitude, String latitude) {
        PublishPositionListFragment fragment = new PublishPositionListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_USER_TYPE, userType);
        args.putString(ARG_USER_ID, userId);
        args.putString(ARG_LONGITUDE, longitude);
        args.putString(ARG_LATITUDE, latitude);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, such as after use of the empty constructor, the four fields stay
        // null.
        if (getArguments() != null) {
            userType = getArguments().getString(ARG_USER_TYPE);
            userId = getArguments().getString(ARG_USER_ID);
            longitude = getArguments().getString(ARG_LONGITUDE);
            latitude = getArguments().getString(ARG_LATITUDE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_publish_position_list;
    }

    @Override
    protected void initData() {
        super.initData();
        // The guard stops the two entries from being added again if initData runs more than once
        // on the same instance.
        if(options1Items.size()==0) {
            options1Items.add("国内工作");
            options1Items.add("国外工作");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Binding must happen before any view field is used below; the returned Unbinder is
        // released in onDestroy.
        unbinder = ButterKnife.bind(this, mRootView);
        ltMainTitle.setText("岗位管理");
        adapter = new PublishPositionAdapter(null);
        // The picker callback maps the first option (index 0) to type "1" and any other option to
        // "2", then opens the posting screen with empty remaining arguments and request code 1.
        pvOptions = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
            start(PublishPositionFragment.newInstance(options1 == 0 ? "1" : "2", "", "", ""), 1);
        }).setTitleText("请选择工作类型")
                .setSelectOptions(0)
                .isRestoreItem(true)
                .isCenterLabel(false).build();
        pvOptions.setPicker(options1Items);
        rvPublishPositionList.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        adapter.bindToRecyclerView(rvPublishPositionList);
        srlPublishPositionList.setOnRefreshLoadMoreListener(this);
        // autoRefresh calls onRefresh through the listener set on the line above, so that listener
        // must already be in place.
        srlPublishPositionList.autoRefresh();
    }

    @Override
    protected void setListener() {
        super.setListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's item is cast to ResultBean, and its numeric station id is
                // passed as a string to the details screen.
                PositionManager.ResultBean item = (PositionManager.ResultBean) adapter.getData().get(position);
                start(StationDetailsragment.newInstance(String.valueOf(item.getStation_id()), ""), 1);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if initView never ran, for example when the fragment is destroyed before its view
        // is built.
        if (unbinder != null) unbinder.unbind();
    }

    /**
     * 发布岗位后回到列表时刷新
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The first call only sets the flag; every later call reloads page 1, so a newly published
        // position appears on return.
        if (shown) srlPublishPositionList.autoRefresh();
        shown = true;
    }

    @OnClick(R.id.lt_main_title_left)
    public void onLtMainTitleLeftClicked() {
        pop();
    }

    @OnClick(R.id.lt_main_title_right)
    public void onLtMainTitleRightClicked() {
        pvOptions.show();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // onNext replaces the data only for code 200 while page is still 1; if a load-more has
        // advanced page in the meantime, this response is dropped rather than wiping the appended
        // rows.
        queryData().subscribe(new Observer<PositionManager>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PositionManager value) {
                if (value.getCode() == 200 && page == 1) {
                    adapter.setNewData(value.getResult());
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e);
                // Whichever indicator is active is closed on failure as well as on completion, so
                // a failed request still stops the spinner.
                if (srlPublishPositionList.isRefreshing())
                    srlPublishPositionList.finishRefresh();

                if (srlPublishPositionList.isLoading())
                    srlPublishPositionList.finishLoadMore();
            }

            @Override
            public void onComplete() {
                if (srlPublishPositionList.isRefreshing())
                    srlPublishPositionList.finishRefresh();

                if (srlPublishPositionList.isLoading())
                    srlPublishPositionList.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request because queryData reads the field when it builds
        // the parameter map; requestedPage records which page this call asked for.
        page++;
        final int requestedPage = page;
        queryData().subscribe(new Observer<PositionManager>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PositionManager value) {
                if (value.getCode() == 200) {
                    adapter.addData(value.getResult());
                } else if (page == requestedPage) {
                    page--;
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e);
                if (page == requestedPage) page--;
                if (srlPublishPositionList.isRefreshing())
                    srlPublishPositionList.finishRefresh();

                if (srlPublishPositionList.isLoading())
                    srlPublishPositionList.finishLoadMore();
            }

            @Override
            public void onComplete() {
                if (srlPublishPositionList.isRefreshing())
                    srlPublishPositionList.finishRefresh();

                if (srlPublishPositionList.isLoading())
                    srlPublishPositionList.finishLoadMore();
            }
        });
    }

    /**
     * 查询岗位数据
     */
    private Observable<PositionManager> queryData() {
        // The map is filled at call time, so the page sent is the field's value at that moment,
        // not its value when the request runs.
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("uid", CLApplication.getUserId());
        map.put("page", page);
        // The request runs on the io scheduler and results arrive on the main thread, where the
        // observers touch the adapter and the refresh layout.
        return RetrofitClient.getInstance()
                .create(IPersonalCenterService.class)
                .getStations(map).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}

/*
 * Shows the user's score records in a list with pull-to-refresh and load-more paging. initView
 * builds the list and adapter, then setListener wires the refresh layout and starts an automatic
 * refresh. A refresh loads page 1 and replaces the list, and load-more requests the next page and
 * appends it. Both go through queryData, which reads the shared page counter. On a failed or
 * non-200 load-more the counter steps back, so the same page is requested again next time.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.UserScore;
import com.gardavex.H540914F9.liancheng.domain.service.IServiceStarService;
import com.gardavex.H540914F9.liancheng.ui.adapter.IntegralRecordAdapter;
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

import timber.log.Timber;

public class IntegralRecordFragment
    extends BaseFragment2
    implements BaseQuickAdapter.OnItemChildClickListener,
    OnRefreshListener,
    OnLoadMoreListener {
  /**
   * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
   */
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";


  private String mParam1;
  private String mParam2;

  @BindView(R.id.lt_main_title_left)
  TextView ltMainTitleLeft;
  @BindView(R.id.rv_fragment_integral_record)
  RecyclerView rvFragmentIntegralRecord;
  @BindView(R.id.srl_fragment_integral_record)
  SmartRefreshLayout srlFragmentIntegralRecord;

  private IntegralRecordAdapter adapter;

  /**
   * One-based page number that queryData sends. onRefresh resets it to 1, onLoadMore raises it
   * before each request and lowers it again on failure.
   */
  private int page = 1;


  /**
   * The strings go into the arguments bundle, not fields, so onCreate can read them back after the
   * fragment is recreated.
   */
  public static IntegralRecordFragment newInstance(String param1, String param2) {
    IntegralRecordFragment fragment = new IntegralRecordFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getArguments() is null when the fragment was built without newInstance, so the two fields
    // stay null then.
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
      mParam2 = getArguments().getString(ARG_PARAM2);
    }
  }


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_integral_record;
  }

  /**
   * adapter is created in initView, so this must run after initView or setting the listener fails
   * on a null adapter.
   */
  @Override
  protected void setListener() {
    super.setListener();

    adapter.setOnItemChildClickListener(this);

    srlFragmentIntegralRecord.setOnRefreshListener(this);
    srlFragmentIntegralRecord.setOnLoadMoreListener(this);

    // autoRefresh shows the refresh header and calls onRefresh, so the first page loads without
    // any user gesture.
    srlFragmentIntegralRecord.autoRefresh();
  }

  @Override
  protected void initView() {
    super.initView();

    final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    // Normal layout draws item 0 at the top, so appended data appears nearest the bottom
    // load-more edge.
    layoutManager.setReverseLayout(false);
    rvFragmentIntegralRecord.setLayoutManager(layoutManager);
    // The list's own size does not depend on its items, so item changes need no new measure of the
    // RecyclerView.
    rvFragmentIntegralRecord.setHasFixedSize(true);

    // Passing null starts the adapter with no items; rows arrive through setNewData on the first
    // refresh.
    adapter = new IntegralRecordAdapter(null);
    adapter.bindToRecyclerView(rvFragmentIntegralRecord);
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

  }

  @OnClick(R.id.lt_main_title_left)
  public void onViewClicked() {
    pop();
  }

  @Override
  public void onRefresh(final RefreshLayout refreshLayout) {
    // Load-more stays off while page 1 loads, so a later page cannot be requested and appended
    // before the list is replaced.
    page = 1;
    refreshLayout.setEnableLoadMore(false);
    queryData().subscribe(new Observer<UserScore>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(UserScore userScore) {
        // Only a 200 code replaces the list; any other code keeps the rows already shown.
        if (userScore.getCode() == 200) {
          adapter.setNewData(userScore.getResult());
        }
      }

      @Override
      public void onError(Throwable e) {
        Timber.e(e);
        // On error page is already 1, so only the spinner and load-more need resetting.
        if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
        refreshLayout.setEnableLoadMore(true);
      }

      @Override
      public void onComplete() {
        // onComplete runs after onNext, so the list is redrawn and load-more switched back on only
        // once the reply is handled.
        adapter.notifyDataSetChanged();
        refreshLayout.setEnableLoadMore(true);
        if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
      }
    });
  }

  @Override
  public void onLoadMore(final RefreshLayout refreshLayout) {
    // The counter goes up before queryData is called because queryData reads page when it builds
    // the request.
    page++;
    queryData().subscribe(new Observer<UserScore>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(UserScore userScore) {
        if (userScore.getCode() == 200) {
          adapter.addData(userScore.getResult());
        } else {
          // Example: pages 1 to 3 are shown, page becomes 4, the server answers non-200, page
          // drops back to 3 and the next load-more asks for 4 again.
          page--;
        }
      }

      @Override
      public void onError(Throwable e) {
        Timber.e(e);
        // A network error rolls back the same way, so no page number is skipped.
        page--;
        if (refreshLayout.isLoading()) refreshLayout.finishLoadMore();
      }

      @Override
      public void onComplete() {
        adapter.notifyDataSetChanged();
        if (refreshLayout.isLoading()) refreshLayout.finishLoadMore();
      }
    });
  }


  /**
   * Builds the request map from the current page, so a call while page is 2 sends page=2. Nothing
   * is sent until subscribe; the request runs on the IO scheduler and results reach the observers
   * on the main thread, which the adapter calls need.
   */
  private Observable<UserScore> queryData() {
    Map<String, Object> params = new HashMap<>();
    params.put("token", "YOUR_API_TOKEN");
    params.put("uid", CLApplication.getUserId());
    params.put("page", page);

    IServiceStarService service = RetrofitClient.getInstance().create(IServiceStarService.class);
    // bindToLifecycle ends the stream with the fragment's lifecycle, so observers do not touch the
    // list after the view is gone.
    Observable<UserScore> observable = service.getScore(params)
                                              .compose(bindToLifecycle())
                                              .observeOn(AndroidSchedulers.mainThread())
                                              .subscribeOn(Schedulers.io());

    return observable;
  }
}

/*
 * Shows the current user's recommendation records in a pull-to-refresh list and opens a detail or
 * feedback screen for a chosen row. initView builds the adapter and RecyclerView, and setListener
 * wires row and button clicks and requests a refresh. Each refresh subscribes to querData, whose
 * result replaces the adapter's rows on success or is shown as a toast message otherwise. The
 * adapter field is shared by all of these, so initView must run before setListener and before any
 * refresh. The latest refresh subscription is kept so onDestroyView can cancel it.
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
import com.gardavex.H540914F9.liancheng.domain.entity.response.NationalLaborServiceRecommendRecord;
import com.gardavex.H540914F9.liancheng.domain.service.INationalLaborService;
import com.gardavex.H540914F9.liancheng.ui.adapter.RecommendationRecordListAdapter;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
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

/**
 * A simple {@link Fragment} subclass. Use the
 * {@link RecommendationRecordListFragment#newInstance} factory method to create
 * an instance of this fragment.
 *
 */
public class RecommendationRecordListFragment extends BaseFragment2 implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
  @BindView(R.id.lt_main_title_left)
  TextView ltMainTitleLeft;
  @BindView(R.id.rv_recommendation_record_list_fragment)
  RecyclerView rvRecommendationRecordListFragment;
  @BindView(R.id.srl_recommendation_record_list_fragment)
  SmartRefreshLayout srlRecommendationRecordListFragment;
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";



  private String mParam1;
  private String mParam2;
  private RecommendationRecordListAdapter adapter;
  /**
   * Holds only the subscription of the most recent refresh; each new refresh overwrites it.
   */
  private Disposable refreshDisposable;

  public RecommendationRecordListFragment() {
    // Required empty public constructor
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param param1 Parameter 1.
   * @param param2 Parameter 2.
   * @return A new instance of fragment RecommendationRecordListFragment.
   */
  public static RecommendationRecordListFragment newInstance(String param1, String param2) {
    RecommendationRecordListFragment fragment = new RecommendationRecordListFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments are absent when the fragment is built with the empty constructor instead of
    // newInstance, and both params then stay null.
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
      mParam2 = getArguments().getString(ARG_PARAM2);
    }
  }


  @Override
  protected void initData() {
    super.initData();
  }

  @Override
  protected void initView() {
    super.initView();
    // Starts with no data; rows arrive through setNewData after a successful refresh.
    adapter = new RecommendationRecordListAdapter(null);
    LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
    rvRecommendationRecordListFragment.setHasFixedSize(true);
    rvRecommendationRecordListFragment.setLayoutManager(manager);
    // bindToRecyclerView also sets this adapter on the RecyclerView, so no separate setAdapter
    // call is needed.
    adapter.bindToRecyclerView(rvRecommendationRecordListFragment);

  }

  @Override
  protected void setListener() {
    super.setListener();
    adapter.setOnItemClickListener(this);
    // 备注: the row's feedback
    adapter.setOnItemChildClickListener((a, view, position) -> {
      // Only the remark button inside a row is handled; clicks on any other child view are
      // ignored.
      if (view.getId() == R.id.btn_item_small_talent_pool_remark) {
        // The row id is converted to a String because newInstance takes String arguments; the
        // second argument is left empty.
        start(RecommendationFeedbackFragment.newInstance(String.valueOf(this.adapter.getData().get(position).getId()), ""), SINGLETASK);
      }
    });
    // Requests an initial refresh so the list is loaded without a pull gesture.
    srlRecommendationRecordListFragment.autoRefresh();
    srlRecommendationRecordListFragment.setOnRefreshListener(this);
    srlRecommendationRecordListFragment.setOnLoadMoreListener(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_recommendation_record_list;
  }

  @OnClick(R.id.lt_main_title_left)
  public void onViewClicked() {
    pop();
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The raw adapter item is cast to the record's ResultBean to read its id, which is passed as a
    // String to the detail screen.
    start(RecommendationRecordFragment.newInstance(String.valueOf(((NationalLaborServiceRecommendRecord.ResultBean) adapter.getData().get(position)).getId()), ""), SINGLETASK);
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // querData runs the request on io and delivers on the main thread.
    querData()
            .subscribe(new Observer<NationalLaborServiceRecommendRecord>() {
              @Override
              public void onSubscribe(Disposable d) {
                refreshDisposable = d;
              }

              @Override
              public void onNext(NationalLaborServiceRecommendRecord serviceRecommendRecord) {
                // The server status is compared as the string "200"; any other code keeps the
                // current rows and only shows the server's message.
                if (serviceRecommendRecord.getCode().equals("200")) {
                  adapter.setNewData(serviceRecommendRecord.getResult());
                } else {
                  ToastUtils.getInstanc(getActivity()).showToast(serviceRecommendRecord.getMsg());
                }
              }

              @Override
              public void onError(Throwable e) {
                Timber.e(e);
                // The refresh is closed only if it is still running, and load-more is turned off
                // after a failure.
                if (refreshLayout.isRefreshing()) {
                  refreshLayout.finishRefresh();
                  refreshLayout.setEnableLoadMore(false);
                }
              }

              @Override
              public void onComplete() {
                adapter.notifyDataSetChanged();
                // onComplete runs after onNext, so the refresh indicator is closed only once the
                // rows are in place; pull-to-refresh is then re-enabled and load-more stays
                // disabled.
                if (refreshLayout.isRefreshing()) {
                  refreshLayout.finishRefresh();
                }
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(false);
              }
            });
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {

  }

  @Override
  public void onDestroyView() {
    // Disposing before super cancels a pending request, so its callbacks cannot reach the adapter
    // or refresh layout after the view is gone; nulling the field makes a repeat call skip this.
    if (refreshDisposable != null) {
      refreshDisposable.dispose();
      refreshDisposable = null;
    }
    super.onDestroyView();
  }

  private Observable<NationalLaborServiceRecommendRecord> querData() {
    // The request carries the token and the logged-in user id from CLApplication; no paging fields
    // are sent.
    Map<String, Object> map = new HashMap<>();
    map.put("token", "YOUR_API_TOKEN");
    map.put("uid", CLApplication.getUserId());
    INationalLaborService iNationalLaborService = RetrofitClient.getInstance().create(INationalLaborService.class);
    // Retrofit's Observable is cold, so nothing is sent until onRefresh subscribes; a new service
    // proxy is created on every call.
    return iNationalLaborService.recommendRecord(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }
}

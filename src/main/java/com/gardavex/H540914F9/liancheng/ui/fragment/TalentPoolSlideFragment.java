/*
 * Shows a swipeable stack of talent-pool cards fetched from the server for a location passed in as
 * two string arguments. newInstance stores longitude and latitude as arguments, and onCreate reads
 * them back into fields. initData subscribes to querData, which builds the request map and sends
 * the request on an io thread, then delivers the SmallTalentPool response on the main thread. A
 * 200 code wires the adapter, ItemTouchHelper and SlideLayoutManager to the RecyclerView, and any
 * other code shows the server message. The slide listener is attached in onComplete, only when
 * that setup happened.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.SmallTalentPool;
import com.gardavex.H540914F9.liancheng.domain.service.ITalentPoolService;
import com.gardavex.H540914F9.liancheng.ui.adapter.SmallTalentPoolAdapter;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.dingmouren.layoutmanagergroup.slide.ItemTouchHelperCallback;
import com.dingmouren.layoutmanagergroup.slide.OnSlideListener;
import com.dingmouren.layoutmanagergroup.slide.SlideLayoutManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import timber.log.Timber;

public class TalentPoolSlideFragment extends BaseFragment2 {
  // the fragment initialization parameters
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";

  /**
   * longitude is sent as "lng" and latitude as "lat". Both stay null when no arguments were set.
   */
  private String longitude;
  private String latitude;


  @BindView(R.id.rv_small_talent_poll_slide)
  RecyclerView rvSmallTalentPollSlide;
  private SmallTalentPoolAdapter mAdapter;
  private ItemTouchHelperCallback mItemTouchHelperCallback;
  private ItemTouchHelper mItemTouchHelper;
  private SlideLayoutManager mSlideLayoutManager;
  /**
   * Sent as the "page" value; it starts at 1 and is read when querData's map step runs.
   */
  private int page=1;
  public TalentPoolSlideFragment() {
    // Required empty public constructor
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param param1 Parameter 1.
   * @param param2 Parameter 2.
   * @return A new instance of fragment TalentPoolSlideFragment.
   */
  public static TalentPoolSlideFragment newInstance(String param1, String param2) {
    TalentPoolSlideFragment fragment = new TalentPoolSlideFragment();
    Bundle args = new Bundle();
    // onCreate reads param1 as longitude and param2 as latitude, so callers must pass longitude
    // first.
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With no arguments, for example when the bare constructor is used, both fields stay null and
    // go into the request map as null values.
    if (getArguments() != null) {
      longitude = getArguments().getString(ARG_PARAM1);
      latitude = getArguments().getString(ARG_PARAM2);
    }

  }




  @Override
  protected void initData() {
    super.initData();

    querData().subscribe(new Observer<SmallTalentPool>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(SmallTalentPool smallTalentPool) {
        // 200 is the only code treated as success; the same result list is handed to both the
        // adapter and the touch-helper callback.
        if (smallTalentPool.getCode() == 200) {
          mAdapter = new SmallTalentPoolAdapter(smallTalentPool.getResult());
          mItemTouchHelperCallback = new ItemTouchHelperCallback<>(mAdapter, smallTalentPool.getResult());
          mItemTouchHelper = new ItemTouchHelper(mItemTouchHelperCallback);
          // The layout manager takes both the RecyclerView and the helper, so the helper must be
          // built before it.
          mSlideLayoutManager = new SlideLayoutManager(rvSmallTalentPollSlide, mItemTouchHelper);

          mItemTouchHelper.attachToRecyclerView(rvSmallTalentPollSlide);
          rvSmallTalentPollSlide.setLayoutManager(mSlideLayoutManager);
          mAdapter.bindToRecyclerView(rvSmallTalentPollSlide);
          mAdapter.setPreLoadNumber(2);
        } else {
          // On failure the adapter is created empty but never bound, and on a first load
          // mItemTouchHelperCallback stays null, so onComplete skips its setup.
          mAdapter = new SmallTalentPoolAdapter(null);
          ToastUtils.getInstanc(getActivity()).showToast(smallTalentPool.getMsg());

        }
      }

      @Override
      public void onError(Throwable e) {
        // RxJava calls no onComplete after onError, so a failed request leaves no slide listener
        // and no refresh.
        Timber.e(e);

      }

      @Override
      public void onComplete() {
        // This null check limits the listener setup and refresh to a successful response, because
        // the callback is only created in the 200 branch.
        if (mItemTouchHelperCallback != null) {
          mItemTouchHelperCallback.setOnSlideListener(new OnSlideListener() {
            @Override
            public void onSliding(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {

            }

            @Override
            public void onSlided(RecyclerView.ViewHolder viewHolder, Object o, int direction) {
              viewHolder.getAdapterPosition();
            }

            @Override
            public void onClear() {
            }
          });
          mAdapter.notifyDataSetChanged();
        }
      }
    });
  }
  private ObservableSource<SmallTalentPool> querData() {
    // Each querData call makes a new map; page is read when the map step runs at subscription. For
    // example, the first load sends page=1 and num=10.
    return Observable.just(new HashMap<String, Object>())
      .map(stringObjectMap -> {
        stringObjectMap.put("token","YOUR_API_TOKEN");
        stringObjectMap.put("uid",CLApplication.getUserId());
        stringObjectMap.put("page",page);
        stringObjectMap.put("num",10);
        stringObjectMap.put("lng",longitude);
        stringObjectMap.put("lat",latitude);
        return stringObjectMap;
      })
      .flatMap(stringObjectMap -> RetrofitClient.getInstance().create(ITalentPoolService.class).getSmallTalentPoolList(stringObjectMap))
      .compose(this.bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io());



  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_talent_pool_slide;
  }
}

/*
 * Shows a points shop screen whose tabs are categories fetched from a points shop service, and
 * broadcasts the text typed in a search field. initView creates the pager adapter and initData
 * requests the category titles. On a successful response the categories go to the adapter and
 * their names to an array. When the request completes, the adapter is attached to the ViewPager2
 * and a TabLayoutMediator labels each tab from that array. Each edit of the search field stores
 * the keyword under "goods_keyword" in ACache and posts it on the default EventBus, and destroying
 * the view clears the stored keyword.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PointsShopTitle;
import com.gardavex.H540914F9.liancheng.domain.service.IPointsShopService;
import com.gardavex.H540914F9.liancheng.ui.adapter.PointsShopViewPagerAdapter;
import com.gardavex.H540914F9.liancheng.ui.widget.MyCenterEdittext;
import com.gardavex.H540914F9.liancheng.utils.ACache;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PointsShopFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PointsShopFragment extends BaseFragment2
    implements TextWatcher {
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";

  /**
   * Filled from the arguments in onCreate when they are present; nothing else in this class reads
   * them.
   */
  private String mParam1;
  private String mParam2;

  @BindView(R.id.et_activity_points_shop)
  MyCenterEdittext etActivityPointsShop;
  @BindView(R.id.tl_activity_points_shop_title)
  TabLayout tlActivityPointsShopTitle;
  @BindView(R.id.vp_activity_points_shop)
  ViewPager2 vpActivityPointsShop;

  private PointsShopViewPagerAdapter adapter;
  private TabLayoutMediator tabLayoutMediator;
  /**
   * Tab labels in category order; set only when a response with code 200 arrives, and read by the
   * mediator for each tab position.
   */
  private String[] country;

  public PointsShopFragment() {
    // Required empty public constructor
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param param1 Parameter 1.
   * @param param2 Parameter 2.
   * @return A new instance of fragment PointsShopFragment.
   */
  public static PointsShopFragment newInstance(String param1, String param2) {
    PointsShopFragment fragment = new PointsShopFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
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
    return R.layout.fragment_points_shop;
  }

  @Override
  protected void initView() {
    super.initView();
    // Created here so that it exists before the response from queryTitle reaches onNext, and so
    // that afterTextChanged can act on text changes.
    adapter = new PointsShopViewPagerAdapter(this);
  }

  @Override
  protected void initData() {
    super.initData();
    queryTitle();
  }

  @Override
  protected void setListener() {
    super.setListener();
    etActivityPointsShop.addTextChangedListener(this);
  }

  private void queryTitle() {
    Map<String, Object> map = new HashMap<>();
    // The request carries its token as a map entry named token.
    map.put("token", "YOUR_API_TOKEN");
    // subscribeOn runs the request on the io scheduler, and observeOn delivers onNext, onError and
    // onComplete on the main thread, where the pager and tabs may be changed.
    RetrofitClient.getInstance().create(IPointsShopService.class)
        .getTitle(map)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .compose(bindToLifecycle())
        .subscribe(new Observer<PointsShopTitle>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(PointsShopTitle pointsShopTitle) {
            // Only a code of 200 fills the adapter and the labels; other codes leave both
            // untouched, but onComplete still runs.
            if (pointsShopTitle.getCode() == 200) {
              List<String> arrayList = new ArrayList<>();
              for (PointsShopTitle.ResultBean resultBean : pointsShopTitle.getResult()) {
                arrayList.add(resultBean.getCate_name());
              }
              // The adapter receives the same result list, in the same order as the names, so tab
              // position i shows the name of the category on page i.
              adapter.setCitys(pointsShopTitle.getResult());
              country = arrayList.toArray(new String[]{});
            }
          }

          @Override
          public void onError(Throwable e) {
            // After an error RxJava does not call onComplete, so the pager is never given its
            // adapter and no tabs appear.
            Timber.e(e);
          }

          @Override
          public void onComplete() {
            vpActivityPointsShop.setAdapter(adapter);
            // The false argument turns off autoRefresh, so the tabs are built once at attach() and
            // are not rebuilt if the adapter's data changes later.
            tabLayoutMediator = new TabLayoutMediator(
                tlActivityPointsShopTitle,
                vpActivityPointsShop,
                false,
                (tab, position) -> {

                  tab.setText(country[position]);
                }
            );
            tabLayoutMediator.attach();

          }
        });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (etActivityPointsShop != null) {
      etActivityPointsShop.removeTextChangedListener(this);
    }
    // Resets the stored keyword so that a later screen starts without the last search text.
    ACache.get(CLApplication.getCLApplication()).put("goods_keyword", "");
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    // Text changes made before initView has created the adapter are ignored, and they are neither
    // stored nor posted.
    if (adapter != null) {
      ACache.get(CLApplication.getCLApplication()).put("goods_keyword", s.toString());
      // The plain String is posted, so any EventBus subscriber that takes a String receives each
      // keyword, including an empty one when the field is cleared.
      EventBus.getDefault().post(s.toString());
    }
  }
}

/*
 * Loads flagship entries for a city and coordinate pair from IFlagShipService and lets the user
 * narrow them by typing. The view is bound in onCreateView, and onViewCreated then calls initData
 * with no location, which reads cityName and xy from ACache and starts the request. The same
 * method is also an EventBus subscriber that reloads using the fields as they stand. Received
 * entries become the stored list and a new adapter, and searchFlagship filters that list on every
 * text change. Request subscriptions are collected in disposables and cleared along with the view
 * bindings in onDestroyView.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.event.CurrentLocation;
import com.gardavex.H540914F9.liancheng.domain.entity.response.HomePager;
import com.gardavex.H540914F9.liancheng.domain.service.IFlagShipService;
import com.gardavex.H540914F9.liancheng.ui.adapter.SearchFlagShipAdapter;
import com.gardavex.H540914F9.liancheng.ui.widget.DividerItemDecorationGray;
import com.gardavex.H540914F9.liancheng.utils.ACache;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment;
import com.green.hand.mylibrary.CenterEdittext;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * A simple {@link Fragment} subclass. Use the
 * {@link SearchFlagshipFragment#newInstance} factory method to create an
 * instance of this fragment.
 *
 */
public class SearchFlagshipFragment extends BaseFragment {
  private static final String ARG_PARAM1 = "param1";

  @BindView(R.id.et_fg_search_flagship)
  CenterEdittext etFgSearchFlagship;
  @BindView(R.id.rb_fg_search_flagship_location)
  AppCompatRadioButton rbFgSearchFlagshipLocation;
  @BindView(R.id.rb_fg_search_flagship_space)
  AppCompatRadioButton rbFgSearchFlagshipSpace;
  @BindView(R.id.rg_fg_search_flagship)
  RadioGroup rgFgSearchFlagship;
  @BindView(R.id.rv_fg_search_flagship)
  RecyclerView rvFgSearchFlagship;
  private Unbinder unbinder;
  private static final String ARG_PARAM2 = "param2";

  /**
   * Set from the arguments in onCreate and overwritten from ACache whenever initData runs with a
   * null location.
   */
  private String cityName;
  private String xy;
  private SearchFlagShipAdapter adapter;
  /**
   * The unfiltered data that searches run against; searchFlagship changes only the adapter's rows,
   * never this list.
   */
  private List<HomePager.ResultBean.FlagshipBean> flagships = new ArrayList<>();
  private final CompositeDisposable disposables = new CompositeDisposable();

  public SearchFlagshipFragment() {
    // Required empty public constructor
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param param1 Parameter 1.
   * @param param2 Parameter 2.
   * @return A new instance of fragment SearchFlagshipFragment.
   */
  public static SearchFlagshipFragment newInstance(String param1, String param2) {
    SearchFlagshipFragment fragment = new SearchFlagshipFragment();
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
      // The first argument is the city name and the second the coordinate string, matching param1
      // and param2 of newInstance.
      cityName = getArguments().getString(ARG_PARAM1);
      xy = getArguments().getString(ARG_PARAM2);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Passing null makes initData take the location from ACache instead of the arguments.
    initData(null);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_search_flagship, container, false);
    unbinder = ButterKnife.bind(this, view);
    // No adapter is set here; one is created and bound once data arrives in initData.
    rvFgSearchFlagship.setHasFixedSize(true);
    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
    rvFgSearchFlagship.addItemDecoration(new DividerItemDecorationGray(getActivity()));
    rvFgSearchFlagship.setLayoutManager(manager);
    return view;
  }

  @Override
  public void onDestroyView() {
    // Clearing the requests before unbinding keeps a late response from binding an adapter to a
    // RecyclerView field that unbind has nulled; clear, unlike dispose, leaves the container
    // usable for a recreated view.
    disposables.clear();
    unbinder.unbind();
    super.onDestroyView();
  }

  @OnTextChanged(R.id.et_fg_search_flagship)
  public void searchFlagship(CharSequence s) {
    // Until the first entry has arrived there is no adapter and nothing to filter.
    if (adapter == null) {
      return;
    }
    List<HomePager.ResultBean.FlagshipBean> found = new ArrayList<>();
    for (HomePager.ResultBean.FlagshipBean bean : flagships) {
      // String.valueOf turns a null name or address into "null" instead of throwing. Matching is
      // case-sensitive and empty text matches every entry; typing "Park", for example, keeps
      // entries whose name or address contains "Park".
      if (String.valueOf(bean.getFlagship_name()).contains(s) || String.valueOf(bean.getFlagship_address()).contains(s)) {
        found.add(bean);
      }
    }
    adapter.setNewData(found);
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void initData(CurrentLocation location) {
    // A non-null event leaves cityName and xy unchanged; only the null case refreshes them from
    // the cache.
    if (location == null) {
      cityName = ACache.get(getActivity()).getAsString("cityName");
      xy = ACache.get(getActivity()).getAsString("xy");
    }
    Map<String, Object> map = new HashMap<>();
    map.put("token", "YOUR_API_TOKEN");
    map.put("location", cityName);
    map.put("xy", xy);
    IFlagShipService iFlagShipService = RetrofitClient.getInstance().create(IFlagShipService.class);
    // subscribeOn applies to the source wherever it sits in the chain, so the request runs on the
    // io scheduler and results are delivered on the main thread.
    iFlagShipService
            .getFlagShipData(map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<HomePager.ResultBean.FlagshipBean>() {
              @Override
              public void onSubscribe(Disposable d) {
                disposables.add(d);
              }

              @Override
              public void onNext(HomePager.ResultBean.FlagshipBean flagshipBean) {
                Timber.i(flagshipBean.toString());
                // Each emission replaces the stored list with a one-element list and binds a fresh
                // adapter, so the rows shown come from the latest emission.
                List<HomePager.ResultBean.FlagshipBean> list = new ArrayList<>();
                list.add(flagshipBean);
                flagships = list;
                adapter = new SearchFlagShipAdapter(R.layout.item_flagship_search,list);
                adapter.bindToRecyclerView(rvFgSearchFlagship);
              }

              @Override
              public void onError(Throwable e) {
                Timber.e(e);
              }

              @Override
              public void onComplete() {

              }
            });
  }
}

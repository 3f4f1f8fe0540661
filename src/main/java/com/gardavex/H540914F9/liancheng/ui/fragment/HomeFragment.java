/*
 * Drives the home tab around one cached location. initData starts the application's shared
 * location service, and the first fix writes the place and coordinates into ACache before calling
 * loadData. loadData sends three independent requests (page data, banner, recommended work) with
 * one parameter map built from the cached cityName and xy; each result is applied on the main
 * thread and dropped once the view is destroyed. The title city lives in HomeFragmentViewModel's
 * LiveData, which both the location fix and the CityPicker update, and each of them reloads the
 * page. Taps lead to station details, H5Activity pages that carry the cached location and user
 * identity, or other fragments.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.HomePager;
import com.gardavex.H540914F9.liancheng.domain.entity.response.RecommendedWork;
import com.gardavex.H540914F9.liancheng.domain.service.IHomePagerService;
import com.gardavex.H540914F9.liancheng.ui.activity.H5Activity;
import com.gardavex.H540914F9.liancheng.ui.adapter.HomeFragmentAdapter;
import com.gardavex.H540914F9.liancheng.ui.adapter.RecommendedWorkAdapter;
import com.gardavex.H540914F9.liancheng.ui.viewmodel.HomeFragmentViewModel;
import com.gardavex.H540914F9.liancheng.utils.ACache;
import com.gardavex.H540914F9.liancheng.utils.LocationService;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.google.gson.Gson;
import com.hacknife.carouselbanner.CarouselBanner;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 首页: the city (located, or chosen), the banner, the recommended flagship shop, the entries
 * (flagship-shop service, domestic work, working abroad, points mall), the recommended jobs and the
 * stations. The location it receives is kept in the cache, where the other screens read it.
 */
public class HomeFragment extends BaseFragment2 {

    @BindView(R.id.lt_main_title_left)
    AppCompatTextView ltMainTitleLeft;
    @BindView(R.id.banner_main_fg)
    CarouselBanner bannerMainFg;
    @BindView(R.id.btn_main_fg_flagship_shop_service)
    AppCompatButton btnMainFgFlagshipShopService;
    @BindView(R.id.iv_main_fg_domesticwork)
    AppCompatButton ivMainFgDomesticwork;
    @BindView(R.id.iv_main_fg_workingabroad)
    AppCompatButton ivMainFgWorkingabroad;
    @BindView(R.id.iv_main_fg_points_mall)
    AppCompatButton ivMainFgPointsMall;
    @BindView(R.id.tv_main_fg_more_flagship_shop)
    AppCompatTextView tvMainFgMoreFlagshipShop;
    @BindView(R.id.rv_main_fg)
    RecyclerView rvMainFg;
    @BindView(R.id.rv_main_fg_job)
    RecyclerView rvMainFgJob;
    @BindView(R.id.tv_main_fg_recommend_flagship_shop)
    AppCompatTextView tvMainFgRecommendFlagshipShop;

    /**
     * Base address of the web pages opened from here. It is package-visible because
     * PersonalCenterFragment builds its data-monitoring page from it too.
     */
    static final String WEB_HOST = "http://test.recruit.example/";

    private HomeFragmentAdapter adapter;
    private RecommendedWorkAdapter workAdapter;
    private HomeFragmentViewModel viewModel;
    private CityPicker cityPicker;
    /**
     * Banner entries from the last successful banner response. The click handler indexes it by
     * banner position, so it must keep the order of the pictures passed to initBanner. It starts
     * empty.
     */
    private List<HomePager.ResultBean.PlayBean> plays = new ArrayList<>();
    private LocationService locationService;
    /**
     * Handles a single fix: the first callback unregisters the listener and stops the service, so
     * later fixes never reload the page.
     */
    private final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            locationService.unregisterListener(this);
            locationService.stop();
            ACache cache = cache();
            // The place keys change only when the fix has a city. cityName is written only when
            // none is cached, so a city picked earlier in CityPicker outlives any later located
            // city.
            if (location.getCity() != null) {
                cache.put("cityNow", location.getCity());
                cache.put("shengfen", location.getProvince());
                cache.put("youbian", location.getCityCode());
                if (cache.getAsString("cityName") == null) {
                    cache.put("cityName", location.getCity());
                }
            }
            // Coordinates are stored even without a city. xy puts latitude first: latitude 30.5
            // and longitude 114.3 give "30.5,114.3".
            cache.put("latitude", String.valueOf(location.getLatitude()));
            cache.put("longitude", String.valueOf(location.getLongitude()));
            cache.put("xy", location.getLatitude() + "," + location.getLongitude());
            // The title shows the cached cityName, which may be a city picked earlier rather than
            // the located one. The page then loads with the fresh coordinates.
            viewModel.getCityData().setValue(cache.getAsString("cityName"));
            loadData();
        }
    };

    public HomeFragment() {
        // Required empty public constructor
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initView() {
        // The ViewModel is scoped to this fragment, and the title observer uses the view lifecycle
        // owner, so it is removed together with the view.
        viewModel = new ViewModelProvider(this).get(HomeFragmentViewModel.class);
        viewModel.getCityData().observe(getViewLifecycleOwner(), city -> ltMainTitleLeft.setText(city));
        rvMainFg.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Both adapters start with null data and are filled by setNewData in loadData.
        // bindToRecyclerView attaches each one to its list.
        adapter = new HomeFragmentAdapter(R.layout.item_rv_main_fg, null);
        adapter.bindToRecyclerView(rvMainFg);
        // The station list and the recommended-work list both open the same station detail screen,
        // keyed by station id.
        adapter.setOnItemClickListener((a, view, position) -> openStation(adapter.getItem(position).getStation_id()));
        rvMainFgJob.setLayoutManager(new LinearLayoutManager(getActivity()));
        workAdapter = new RecommendedWorkAdapter(null);
        workAdapter.bindToRecyclerView(rvMainFgJob);
        workAdapter.setOnItemClickListener((a, view, position) -> openStation(workAdapter.getItem(position).getStation_id()));
        // Only the position reported by the banner is used. The PlayBean at that index in plays
        // supplies the page address and the title; the url argument is ignored.
        bannerMainFg.setOnCarouselItemClickListener((position, url) -> {
            HomePager.ResultBean.PlayBean play = plays.get(position);
            openWeb(play.getPlay_url(), play.getPlay_name());
        });
        // Built once per view. Picking a city caches it as cityName, shows it in the title and
        // reloads every section with that location.
        cityPicker = CityPicker.from(this)
                .enableAnimation(true)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City city) {
                        cache().put("cityName", city.getName());
                        viewModel.getCityData().setValue(city.getName());
                        loadData();
                    }

                    @Override
                    public void onLocate() {
                        ACache cache = cache();
                        // Answers the picker's locate request from the cityNow, shengfen and
                        // youbian values cached by the location listener, not from a new fix. The
                        // constant 132 is passed along with them.
                        cityPicker.locateComplete(new LocatedCity(cache.getAsString("cityNow"), cache.getAsString("shengfen"), cache.getAsString("youbian")), 132);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    protected void initData() {
        // The location service belongs to the application object. The listener is registered
        // before start so the first fix reaches it.
        locationService = ((CLApplication) requireActivity().getApplication()).locationService;
        locationService.registerListener(locationListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
    }

    @Override
    public void onDestroyView() {
        // Unregistering covers the case where no fix arrived while the view existed; after a fix
        // the listener has already removed itself.
        locationService.unregisterListener(locationListener);
        super.onDestroyView();
    }

    private static ACache cache() {
        // Every cache access goes through the application context, so this fragment and the other
        // screens share one ACache store.
        return ACache.get(CLApplication.getCLApplication());
    }

    /** A cached value, "" when there is none. */
    private static String cached(String key) {
        String value = cache().getAsString(key);
        // Request parameters and intent extras get "" instead of null when a key is not cached
        // yet, for example before the first fix.
        return value == null ? "" : value;
    }

    private void loadData() {
        // One map feeds all three requests. location and xy are read from the cache when loadData
        // is called, which happens after a fix or a pick.
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("uid", CLApplication.getUserId());
        map.put("location", cached("cityName"));
        map.put("xy", cached("xy"));
        IHomePagerService service = RetrofitClient.getInstance().create(IHomePagerService.class);
        // Each request runs on the io scheduler and delivers on the main thread.
        // bindUntilEvent(DESTROY_VIEW) disposes it with the view, so callbacks never touch views
        // that are gone. Errors are only logged.
        service.getData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<HomePager>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(homePager -> {
                    // A non-200 code shows the server message and leaves the flagship text and the
                    // station list as they were.
                    if (homePager.getCode() != 200) {
                        ToastUtils.getInstanc(getActivity()).showToast(homePager.getMsg());
                        return;
                    }
                    HomePager.ResultBean result = homePager.getResult();
                    // When the result has no flagship, the recommended-shop text is cleared.
                    tvMainFgRecommendFlagshipShop.setText(result.getFlagship() == null ? "" : result.getFlagship().getFlagship_name());
                    adapter.setNewData(result.getStation());
                    // The station list is also stored in the cache as JSON under "station".
                    cache().put("station", new Gson().toJson(result.getStation()));
                }, Timber::e);
        service.getBanner(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<HomePager>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(homePager -> {
                    // A failed banner response keeps the previous plays and banner pictures.
                    if (homePager.getCode() == 200) {
                        // plays is replaced before initBanner, so click positions map onto the new
                        // entries.
                        plays = homePager.getResult().getPlay();
                        List<String> pictures = new ArrayList<>();
                        for (HomePager.ResultBean.PlayBean play : plays) {
                            pictures.add(play.getPlay_pic());
                        }
                        bannerMainFg.initBanner(pictures);
                    }
                }, Timber::e);
        service.getRecommendedWork(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RecommendedWork>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(work -> {
                    // A non-200 recommended-work response is ignored without any message.
                    if (work.getCode() == 200) {
                        workAdapter.setNewData(work.getResult());
                    }
                }, Timber::e);
    }

    private void openStation(int stationId) {
        // The station id is passed as a string, with an empty second argument.
        start(StationDetailsragment.newInstance(String.valueOf(stationId), ""));
    }

    private void openWeb(String url, String title) {
        // Every web page opened here gets the same extras: page address, title, cached cityName
        // and xy, and the user id and user type as strings.
        Intent intent = new Intent(getActivity(), H5Activity.class);
        intent.putExtra("targetUrl", url);
        intent.putExtra("title", title);
        intent.putExtra("location", cached("cityName"));
        intent.putExtra("xy", cached("xy"));
        intent.putExtra("uid", String.valueOf(CLApplication.getUserId()));
        intent.putExtra("user_Type", String.valueOf(CLApplication.getUserType()));
        startActivity(intent);
    }

    @OnClick(R.id.lt_main_title_left)
    public void onCitySelectClicked() {
        cityPicker.show();
    }

    /** 旗舰店服务 */
    @OnClick(R.id.btn_main_fg_flagship_shop_service)
    public void onBtnMainFgFlagshipShopServiceClicked() {
        openWeb(WEB_HOST + "wap/dist/html/qijiandian.html", "旗舰店");
    }

    /** 国内工作 */
    @OnClick(R.id.iv_main_fg_domesticwork)
    public void onIvMainFgDomesticworkClicked() {
        openWeb(WEB_HOST + "wap/gn/", "国内工作");
    }

    /** 国外工作 */
    @OnClick(R.id.iv_main_fg_workingabroad)
    public void onIvMainFgWorkingabroadClicked() {
        // Working abroad and the points mall are fragments started on this fragment's stack, not
        // web pages.
        start(WorkingaBroadFragment.newInstance("", ""));
    }

    /** 积分商城 */
    @OnClick(R.id.iv_main_fg_points_mall)
    public void onIvMainFgPointsMallClicked() {
        start(PointsShopFragment.newInstance("", ""));
    }

    /** 更多旗舰店 */
    @OnClick(R.id.tv_main_fg_more_flagship_shop)
    public void onTvMainFgMoreFlagshipShopClicked() {
        // The shop search receives the cached city name and coordinates, or "" for either one not
        // cached yet.
        start(SearchFlagshipFragment.newInstance(cached("cityName"), cached("xy")));
    }
}

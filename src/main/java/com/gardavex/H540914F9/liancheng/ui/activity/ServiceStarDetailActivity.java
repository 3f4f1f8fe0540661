/*
 * Swipes through service-star items passed in as a JSON list, starting at the position given in
 * the intent, and fetches more items from the server as the user nears the end of what is loaded.
 * Each page selection is checked against the page size, the adapter's item count and
 * lastRequestedPage. A match calls queryData, whose result is appended to the adapter on the main
 * thread. A failed or non-200 response clears lastRequestedPage so the same page can be requested
 * again. The page callback is registered in onCreate and removed in onDestroy.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.OSSInit;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarList;
import com.gardavex.H540914F9.liancheng.domain.service.IServiceStarService;
import com.gardavex.H540914F9.liancheng.domain.service.IUploadService;
import com.gardavex.H540914F9.liancheng.ui.adapter.ServiceStarDetailViewPagerAdapter;
import com.gardavex.H540914F9.liancheng.ui.model.ServiceStarListModel;
import com.gardavex.H540914F9.liancheng.utils.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 服务明星详情
 */
public class ServiceStarDetailActivity extends BaseActivity {

    private Unbinder unbinder;

    @BindView(R.id.vp_service_star_detail)
    ViewPager2 vpServiceStarDetail;

    /**
     * Initial items parsed from the data extra and handed to the adapter.
     */
    private List<ServiceStarListModel> data;

    private ServiceStarDetailViewPagerAdapter adapter;

    private String worksId;
    /**
     * Optional city filter from the intent.
     */
    private String cityId;
    /**
     * Items per server page as assumed by onPageSelected; the load check fires only when the item
     * count is an exact multiple of this.
     */
    private int limit = 10;

    /**
     * Highest page number requested so far; set back to 0 when a request fails, so that page can be
     * asked for again.
     */
    private int lastRequestedPage = 0;

    /**
     * Kept in a field so that onDestroy can unregister the same instance.
     */
    private ViewPager2.OnPageChangeCallback onPageChangeCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_service_star_detail);
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        // getExtras() must be non-null, so this activity must be started with extras.
        worksId = getIntent().getExtras().getString("works_id");
        cityId = intent.getStringExtra("city_id");
        // Defaults to 0 when the extra is missing.
        int currentPosition = intent.getIntExtra("currentPosition", 0);
        // If the data extra is missing, Gson returns null and the adapter gets null.
        data = new Gson().fromJson(getIntent().getExtras().getString("data"), new TypeToken<List<ServiceStarListModel>>() {
        }.getType());
        adapter = new ServiceStarDetailViewPagerAdapter(this);
        adapter.setData(data);
        vpServiceStarDetail.setAdapter(adapter);
        // Child 0 of ViewPager2 is its internal RecyclerView; turning off item prefetch stops its
        // layout manager from building the next page ahead of a swipe.
        RecyclerView recyclerView = (RecyclerView) vpServiceStarDetail.getChildAt(0);
        recyclerView.getLayoutManager().setItemPrefetchEnabled(false);
        onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // With limit 10 and 30 items loaded, positions 20 to 22 (mod 0 to 2) and the last
                // three, 27 to 29, request page 4, that is 20 / 10 + 2, once: later pages are asked
                // for only while the last page loaded is this one and is full.
                int mod = position % limit; //页内位置，靠近页首时加载下一页
                int nextPage = (position / limit) + 2;
                if ((mod < 3 || position >= adapter.getItemCount() - 3) && nextPage > lastRequestedPage
                        && adapter.getItemCount() == (position / limit + 1) * limit) {
                    // Set before the request so that repeated selections near the same boundary do
                    // not send duplicate requests while one is pending.
                    lastRequestedPage = nextPage;
                    queryData(nextPage);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        };
        vpServiceStarDetail.registerOnPageChangeCallback(onPageChangeCallback);
        // ViewPager2's default limit leaves offscreen page keeping to the RecyclerView.
        vpServiceStarDetail.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        // Jumps without animation; the callback is registered first, so the selection made by this
        // jump reaches it.
        vpServiceStarDetail.setCurrentItem(currentPosition, false);
    }

    @Override
    protected void onCreateBinding() {

    }

    @Override
    protected void onDestroy() {
        // Unregistered before unbind, which sets vpServiceStarDetail to null.
        if (onPageChangeCallback != null) {
            vpServiceStarDetail.unregisterOnPageChangeCallback(onPageChangeCallback);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        finish();
        super.onBackPressed();

    }

    private ObservableSource<OSSInit> initOss() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        return RetrofitClient.getInstance().create(IUploadService.class)
                .initOSS(params)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io());
    }

    private void queryData(int currentPage) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("uid", CLApplication.getUserId());
        // city_id is sent only when the intent supplied one.
        if (cityId != null) {
            params.put("city_id", cityId);
        }
        params.put("page", currentPage);
        RetrofitClient.getInstance().create(IServiceStarService.class)
                .getList(params)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ServiceStarList>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceStarList serviceStarList) {
                        if (serviceStarList.getCode() == 200) {
                            Timber.i(serviceStarList.getResult().toString());
                            // New items go after the loaded ones, and the whole pager is redrawn.
                            adapter.addData(serviceStarList.getResult());
                            adapter.notifyDataSetChanged();
                        } else {
                            lastRequestedPage = 0;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        lastRequestedPage = 0;
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

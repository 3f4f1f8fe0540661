/*
 * Shows a toolbar, a search entry and a tabbed pager whose tabs are cities fetched from the star
 * service. initView installs the toolbar, enables the options menu and starts queryCountryList.
 * The query's observer fills the country title array and the pager adapter, and onComplete
 * attaches both to the pager and the tab strip. The upload menu item opens an action sheet whose
 * choice comes back to onOtherButtonClick, which launches the upload screen in record mode or
 * local-file mode. A page change callback is registered in setListener and unregistered in
 * onDestroyView.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.baoyz.actionsheet.ActionSheet;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarCity;
import com.gardavex.H540914F9.liancheng.domain.service.IServiceStarService;
import com.gardavex.H540914F9.liancheng.ui.activity.SearchActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.WorkingaBroadUploadActivity;
import com.gardavex.H540914F9.liancheng.ui.adapter.StarCountryViewPagerAdapter;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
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

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class ServiceStarFragment extends BaseFragment2 implements ActionSheet.ActionSheetListener {

    /**
     * Argument keys: newInstance writes both values and onCreate reads them back into mParam1 and
     * mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    @BindView(R.id.fg_service_star_search)
    View ltMainTitleLeft;
    @BindView(R.id.tl_fg_service_star_country)
    TabLayout tlFgServiceStarCountry;
    @BindView(R.id.vp_fg_service_star)
    ViewPager2 rvFgServiceStar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    private TabLayoutMediator tabLayoutMediator;
    private StarCountryViewPagerAdapter adapter;
    /**
     * Tab titles, one per city from the last response with code 200, indexed like the pager pages;
     * null until such a response arrives.
     */
    private String[] country;
    private ViewPager2.OnPageChangeCallback onPageChangeCallback;

    public static ServiceStarFragment newInstance(String param1, String param2) {
        ServiceStarFragment fragment = new ServiceStarFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_star;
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
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops any items already in the menu, so only the items inflated from
        // menu_star remain.
        menu.clear();
        inflater.inflate(R.menu.menu_star, menu);

        // Users whose level is 1 get no upload item, so they cannot open the action sheet.
        if (CLApplication.getUserLevel() == 1) menu.removeItem(R.id.upload_video);
    }

    @Subscribe
    public void initData(Object o) {
    }

    @Override
    protected void setListener() {
        super.setListener();
        // The callback must exist before the null check below or it is never registered; each
        // override only defers to the base class.
        onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        };
        //搜索
        ltMainTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击搜索
                Intent intent = new Intent();
                intent.setClass(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });

        // The same instance is removed in onDestroyView, so each view creation registers once and
        // each destruction unregisters it.
        if (null != rvFgServiceStar && null != onPageChangeCallback)
            rvFgServiceStar.registerOnPageChangeCallback(onPageChangeCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != rvFgServiceStar && null != onPageChangeCallback)
            rvFgServiceStar.unregisterOnPageChangeCallback(onPageChangeCallback);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The sheet reports the chosen button back to this fragment through onOtherButtonClick and
        // onDismiss; the base result is returned whether or not the upload item was chosen.
        if (item.getItemId() == R.id.upload_video) {
            ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("拍照", "使用本地资源上传", "直播(敬请期待)")
                    .setCancelableOnTouchOutside(true)
                    .setListener(this)
                    .show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        super.initView();
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The casts above need the host to be an AppCompatActivity; setHasOptionsMenu makes
        // onCreateOptionsMenu run for this fragment.
        setHasOptionsMenu(true);

        // This adapter is built from the activity; the query's onNext replaces it with one built
        // from this fragment and the response.
        adapter = new StarCountryViewPagerAdapter(getActivity());

        queryCountryList();

    }

    private void queryCountryList() {
        Map<String, Object> data = new HashMap<>();
        // The request body carries only a fixed token string under "token".
        data.put("token", "YOUR_PLATFORM_TOKEN");

        // The request runs on the IO scheduler and its callbacks arrive on the main thread, where
        // the pager and tabs may be touched.
        RetrofitClient.getInstance()
                .create(IServiceStarService.class)
                .getCityList(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(new Observer<ServiceStarCity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceStarCity serviceStarCity) {
                        // Only code 200 fills the titles; for example, results with cities "A" and
                        // "B" give country {"A","B"} and an adapter over the same two results.
                        if (serviceStarCity.getCode() == 200) {
                            List<String> tmp = new ArrayList<>();
                            for (ServiceStarCity.ResultBean result : serviceStarCity.getResult())
                                tmp.add(result.getCity());
                            country = new String[tmp.size()];
                            tmp.toArray(country);

                            adapter = new StarCountryViewPagerAdapter(ServiceStarFragment.this, serviceStarCity.getResult());
                        } else {
                            // Any other code gets an adapter with null data, leaves country as it
                            // was, and appends the server's message to the toast.
                            adapter = new StarCountryViewPagerAdapter(ServiceStarFragment.this, null);
                            ToastUtils.getInstanc(getActivity()).showToast("数据异常请稍候重试" + serviceStarCity.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava does not call onComplete after onError, so after a failure no
                        // adapter is set on the pager and no tabs are attached.
                        Timber.e(e);
                        ToastUtils.getInstanc(getActivity()).showToast("数据异常请稍候重试");
                    }

                    @Override
                    public void onComplete() {
                        if (null == adapter) return;

                        rvFgServiceStar.setAdapter(adapter);
                        // Each tab's text is country[position], so the titles must line up with
                        // the adapter's pages; false means the tabs are not rebuilt when the
                        // adapter's data changes later.
                        tabLayoutMediator = new TabLayoutMediator(tlFgServiceStarCountry, rvFgServiceStar, false, (tab, position) -> tab.setText(country[position]));
                        tabLayoutMediator.attach();

                    }
                });
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        Intent intent = new Intent();
        // Indexes follow the order given to setOtherButtonTitles: 0 opens the upload screen with
        // isRecodeMode true, 1 with false, 2 only shows a toast, and any other index does nothing.
        switch (index) {
            case 0://拍照
                intent.setClass(getActivity(), WorkingaBroadUploadActivity.class);
                intent.putExtra("isRecodeMode", true);
                startActivity(intent);
                break;
            case 1://使用本地资源上传
                intent.setClass(getActivity(), WorkingaBroadUploadActivity.class);
                intent.putExtra("isRecodeMode", false);
                startActivity(intent);
                break;
            case 2://直播
                ToastUtils.getInstanc(getActivity()).showToast("敬请期待");
        }
    }
}

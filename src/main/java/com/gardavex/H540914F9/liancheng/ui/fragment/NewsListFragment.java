/*
 * Lists news articles by category. initData fetches the category list, adds one tab per category,
 * then fetches the articles of the first category and shows them if the first tab is still
 * selected. Selecting a tab cancels the previous tab request and loads that tab's category into
 * the same adapter, and tapping an article opens NewsListDetailsFragment with that article's
 * fields. tabData is written by the first-load chain and read by the tab listener, and both use
 * the adapter and TabLayout that initView creates and binds.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.NewsDetails;
import com.gardavex.H540914F9.liancheng.domain.entity.response.NewsList;
import com.gardavex.H540914F9.liancheng.domain.service.IPersonalCenterService;
import com.gardavex.H540914F9.liancheng.ui.adapter.NewsListAdapter;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.google.android.material.tabs.TabLayout;
import com.zzhoujay.richtext.RichText;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新闻列表fragment
 */
public class NewsListFragment extends BaseFragment2 {

    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.tl_news_list_fragment)
    TabLayout tlNewsListFragment;
    @BindView(R.id.rv_news_list_fragment)
    RecyclerView rvNewsListFragment;

    private Unbinder unbinder;
    /**
     * A single adapter is shared by the first load and every tab load, so whichever accepted
     * response arrives last decides the list shown.
     */
    private NewsListAdapter adapter;
    /**
     * Categories in tab order, so a tab's position indexes its category here; null until the
     * category list returns with code 200.
     */
    private List<NewsList.ResultBean> tabData;
    /**
     * Subscription of the latest tab request, disposed when another tab is selected.
     */
    private Disposable tabDisposable;

    public NewsListFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment; the parameters are not used.
     */
    public static NewsListFragment newInstance(String param1, String param2) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    @OnClick(R.id.lt_main_title_left)
    public void onViewClicked() {
        pop();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The first observeOn moves the category handling onto the main thread because it adds
        // tabs. The later observeOn(Schedulers.io()) puts the article request back on a background
        // thread, and subscribeOn makes the category request start on io.
        getList().observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<NewsList, ObservableSource<Map<String, String>>>() {
                    @Override
                    public ObservableSource<Map<String, String>> apply(NewsList list) throws Exception {
                        if (list.getCode() == 200) {
                            // tabData must be assigned before the first addTab: adding a tab to an
                            // empty TabLayout selects it, which fires onTabSelected, and that
                            // reads tabData at position 0.
                            tabData = list.getResult();
                            for (int i = 0; i < list.getResult().size(); i++) {
                                tlNewsListFragment.addTab(tlNewsListFragment.newTab().setText(list.getResult().get(i).getNewscat_title()));
                            }
                            // With no categories there is nothing to request, so the chain
                            // completes without a second call; a non-200 code takes the same path
                            // below.
                            if (list.getResult().isEmpty()) {
                                return Observable.empty();
                            }
                            // For example, categories with ids "3" and "7" produce two tabs in
                            // that order and a request map of the token plus newscat_id "3".
                            Map<String, String> map = new HashMap<>();
                            map.put("token", "YOUR_API_TOKEN");
                            map.put("newscat_id", list.getResult().get(0).getNewscat_id());
                            return Observable.just(map);
                        }
                        return Observable.empty();
                    }
                }).observeOn(Schedulers.io())
                .flatMap(new Function<Map<String, String>, ObservableSource<NewsDetails>>() {
            @Override
            public ObservableSource<NewsDetails> apply(Map<String, String> stringStringMap) throws Exception {
                return RetrofitClient.getInstance().create(IPersonalCenterService.class).getNewsDetails(stringStringMap);
            }
        })
        .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<NewsDetails>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsDetails newsList) {
                        // Only code 200 replaces the list, and only while the first tab is still
                        // selected. Any other code, or an error (onError does nothing), leaves the
                        // current items shown.
                        if (newsList.getCode() == 200 && tlNewsListFragment.getSelectedTabPosition() == 0){
                            adapter.setNewData(newsList.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initView() {
        super.initView();
        // The binding must exist before the adapter and tab listener are attached below, since
        // both use bound views.
        unbinder = ButterKnife.bind(this, mRootView);
        adapter = new NewsListAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
        rvNewsListFragment.setLayoutManager(linearLayoutManager);
        rvNewsListFragment.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getContext() is null once the fragment is detached, and the click is then
                // ignored.
                if (getContext() != null) {
                    RichText.initCacheDir(getContext());
                    // Items are cast to NewsDetails.ResultBean, the type that both article
                    // responses put into the adapter.
                    NewsDetails.ResultBean bean = (NewsDetails.ResultBean) adapter.getData().get(position);
                    // news_times is appended to "" to fit the string argument, and the details
                    // screen parses it back as seconds, so it must be a whole number.
                    start(NewsListDetailsFragment.newInstance(bean.getNews_title(),bean.getNews_center(),bean.getNews_times()+"",bean.getNews_cname()), SINGLETASK);
                }
            }
        });
        tlNewsListFragment.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Disposing the previous tab request keeps a slower earlier response from
                // replacing the list after another tab is selected; the first-load chain is not
                // tracked here and relies on its own position check instead.
                if (tabDisposable != null) {
                    tabDisposable.dispose();
                }
                Map<String, String> map = new HashMap<>();
                map.put("token", "YOUR_API_TOKEN");
                // The tab position indexes tabData, which holds one entry per tab added in
                // initData.
                map.put("newscat_id", tabData.get(tab.getPosition()).getNewscat_id());
                Observable.just(map).flatMap(new Function<Map<String, String>, ObservableSource<NewsDetails>>() {
                    @Override
                    public ObservableSource<NewsDetails> apply(Map<String, String> map) throws Exception {
                        return RetrofitClient.getInstance().create(IPersonalCenterService.class).getNewsDetails(map);
                    }
                })
                .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<NewsDetails>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Kept so the next selection can cancel this request.
                                tabDisposable = d;
                            }

                            @Override
                            public void onNext(NewsDetails newsList) {
                                // Non-200 responses and errors leave the previous tab's items on
                                // screen.
                                if (newsList.getCode() == 200){
                                    adapter.setNewData(newsList.getResult());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Wraps the category request in Observable.just(map).flatMap so the Retrofit call is created
     * only when the chain is subscribed, on the scheduler the caller chooses.
     */
    private Observable<NewsList> getList() {
        Map<String, String> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        return Observable.just(map).flatMap(new Function<Map<String, String>, ObservableSource<NewsList>>() {
            @Override
            public ObservableSource<NewsList> apply(Map<String, String> stringStringMap) throws Exception {
                return RetrofitClient.getInstance().create(IPersonalCenterService.class).getNewsList(map);
            }
        }) ;
    }
}

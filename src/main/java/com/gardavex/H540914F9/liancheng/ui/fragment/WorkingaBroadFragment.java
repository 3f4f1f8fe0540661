/*
 * Shows a two-column grid of stations read once from the local cache under the key "station",
 * narrowed by a horizontal country strip, a search box and two sort tabs. Country taps, search
 * actions and tab choices each write into the shared params map and then call refreshData.
 * refreshData rebuilds the visible list from the full stations list every time, so the filters
 * combine instead of stacking on earlier results. PopEntity supplies the entries of the two sort
 * tabs.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.HomePager;
import com.gardavex.H540914F9.liancheng.ui.adapter.ForeignCountryAdapter;
import com.gardavex.H540914F9.liancheng.ui.adapter.HomeFragmentAdapter;
import com.gardavex.H540914F9.liancheng.utils.ACache;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.green.hand.mylibrary.CenterEdittext;
import com.samluys.filtertab.FilterInfoBean;
import com.samluys.filtertab.FilterResultBean;
import com.samluys.filtertab.FilterTabView;
import com.samluys.filtertab.base.BaseFilterBean;
import com.samluys.filtertab.listener.OnSelectResultListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class WorkingaBroadFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, OnSelectResultListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    @BindArray(R.array.foreign_country)
    String[] countryList;
    @BindView(R.id.et_fg_working_broad_search)
    CenterEdittext etFgWorkingBroadSearch;
    @BindView(R.id.rv_fg_working_broad_country)
    RecyclerView rvFgWorkingBroadCountry;
    @BindView(R.id.rv_fg_working_broad)
    RecyclerView rvFgWorkingBroad;
    @BindView(R.id.ftb_fg_working_broad_filter)
    FilterTabView ftbFgWorkingBroadFilter;
    private ForeignCountryAdapter countryAdapter;
    private HomeFragmentAdapter adapter;
    /**
     * Full cached list, set once in onCreateView; refreshData filters a fresh copy of it, so
     * clearing a filter brings hidden stations back.
     */
    private List<HomePager.ResultBean.StationBean> stations;
    /**
     * Filter state shared by all inputs: "country" (null means all), "keywords", "sort" (tab
     * index, null for cached order) and "desc"; a missing key and a stored null both read as null.
     */
    private final Map<String, Object> params = new HashMap<>();

    private Unbinder unbinder;

    public WorkingaBroadFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment WorkingaBroadFragment.
     */
    public static WorkingaBroadFragment newInstance(String param1, String param2) {
        WorkingaBroadFragment fragment = new WorkingaBroadFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_workinga_broad, container, false);
        // Fills the view fields and countryList, which everything below uses, so it has to run
        // first.
        unbinder = ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);

        countryAdapter = new ForeignCountryAdapter(Arrays.asList(countryList));
        rvFgWorkingBroadCountry.setLayoutManager(layoutManager);
        rvFgWorkingBroadCountry.setHasFixedSize(true);
        countryAdapter.bindToRecyclerView(rvFgWorkingBroadCountry);
        // The country strip and the station grid share this fragment as click listener;
        // onItemClick tells them apart by adapter type.
        countryAdapter.setOnItemClickListener(this);

        // Starts from an empty tab bar, so the two tabs added below are the only ones.
        ftbFgWorkingBroadFilter.removeViews();

        List<PopEntity> seasonData = new ArrayList<>();
        // onSelectResult reads these ids: -1 marks the first entry of each tab, and 12 and 14 mark
        // the descending choices.
        seasonData.add(new PopEntity(-1, "按时间", 0));
        seasonData.add(new PopEntity(11, "升序", 0));
        seasonData.add(new PopEntity(12, "降序", 0));


        List<PopEntity> ratingPrice = new ArrayList<>();
        ratingPrice.add(new PopEntity(-1, "升序", 0));
        ratingPrice.add(new PopEntity(14, "降序", 0));

        FilterInfoBean infoBean1 = new FilterInfoBean("按时间", 2, seasonData);
        FilterInfoBean infoBean2 = new FilterInfoBean("按人气", 2, ratingPrice);



        // The last argument is the tab position; onSelectResult treats 0 as the time tab and any
        // other index as the popularity tab.
        ftbFgWorkingBroadFilter.addFilterItem(infoBean1.getTabName(), infoBean1.getFilterData(), infoBean1.getPopupType(), 0);
        ftbFgWorkingBroadFilter.addFilterItem(infoBean2.getTabName(), infoBean2.getFilterData(), infoBean2.getPopupType(), 1);
        ftbFgWorkingBroadFilter.setOnSelectResultListener(this);

        Gson gson = new Gson();
        Type listType = new TypeToken<List<HomePager.ResultBean.StationBean>>() {
        }.getType();
        // Gson returns null when nothing is cached under "station", and the stations assignment
        // below turns that into an empty list.
        List<HomePager.ResultBean.StationBean> newHomeModels = gson.fromJson(ACache.get(getActivity()).getAsString("station"), listType);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvFgWorkingBroad.setHasFixedSize(true);
        rvFgWorkingBroad.setLayoutManager(staggeredGridLayoutManager);
        adapter = new HomeFragmentAdapter(R.layout.item_rv_main_fg, newHomeModels);
        adapter.bindToRecyclerView(rvFgWorkingBroad);
        adapter.setOnItemClickListener(this);
        stations = newHomeModels == null ? new ArrayList<>() : newHomeModels;
        etFgWorkingBroadSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Trimmed, so "  abc " searches for "abc"; an empty box stores "", which every name
            // contains, so all stations of the chosen country show.
            params.put("keywords", v.getText().toString().trim());
            refreshData(params);
            // Returning false leaves the editor action unconsumed, so its default handling still
            // runs.
            return false;
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // Nulls the four bound view fields; nothing may touch them after this.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        boolean isCountryAdapter = adapter instanceof ForeignCountryAdapter;
        if (isCountryAdapter) {
            String country = countryAdapter.getItem(i);
            // Tapping the selected country again clears it: with "country" set to "A", tapping "A"
            // stores null (all countries) and tapping "B" stores "B".
            params.put("country", country.equals(params.get("country")) ? null : country);
            // The strip gets the new value, null when nothing is chosen, so its highlight matches
            // the filter.
            countryAdapter.setSelected((String) params.get("country"));
            refreshData(params);
        } else {
            // A station opens its details, as the Home page's station rows do.
            BaseFragment2.start(getParentFragmentManager(), getId(), StationDetailsragment.newInstance(
                    String.valueOf(this.adapter.getItem(i).getStation_id()), ""), BaseFragment2.STANDARD);
        }
    }

    /** The cached stations of the chosen country whose name holds the keywords, in the chosen order. */
    private void refreshData(Map<String, Object> params) {
        List<HomePager.ResultBean.StationBean> list = new ArrayList<>();
        Object country = params.get("country");
        Object keywords = params.get("keywords");
        // A station passes when its country equals the chosen one exactly and its name contains
        // the keywords as a case-sensitive substring; a null name is tested as the text "null".
        for (HomePager.ResultBean.StationBean station : stations) {
            if ((country == null || country.equals(station.getStation_country()))
                    && (keywords == null || String.valueOf(station.getStation_name()).contains((String) keywords))) {
                list.add(station);
            }
        }
        Object sort = params.get("sort");
        if (sort != null) {
            // Any value other than Boolean.TRUE, including a missing key, means ascending.
            boolean desc = Boolean.TRUE.equals(params.get("desc"));
            // Collections.sort is stable, so stations with equal keys keep their cached order.
            // Example: the popularity tab's id 14 gives sort 1 and desc true, so sign-up counts 3,
            // 7, 5 come out as 7, 5, 3.
            Collections.sort(list, (a, b) -> {
                // Sort 0 compares station_times by their text, character by character; any other
                // sort value compares station_already as integers.
                int c = sort.equals(0) ? String.valueOf(a.getStation_times()).compareTo(String.valueOf(b.getStation_times()))
                        : Integer.compare(a.getStation_already(), b.getStation_already());
                return desc ? -c : c;
            });
        }
        // Only the grid's data is replaced; stations itself stays unchanged.
        adapter.setNewData(list);
    }

    @Subscribe
    public void initData(Object event) {
    }

    @Override
    public void onSelectResult(FilterResultBean data) {
        // 按时间: -1 as cached, 11 oldest first, 12 newest first; 按人气 (sign-ups): -1 fewest first, 14 most first.
        params.put("sort", data.getPopupIndex() == 0 && data.getItemId() == -1 ? null : data.getPopupIndex());
        params.put("desc", data.getItemId() == 12 || data.getItemId() == 14);
        refreshData(params);
    }

    @Override
    public void onSelectResultList(List<FilterResultBean> datas) {

    }

    /**
     * Filter entry handed to FilterTabView: id and name come from the constructor, the selection
     * state starts at 0 in every entry built here, and sort key, child list and sort title are
     * always null.
     */
    class PopEntity extends BaseFilterBean {
        public PopEntity(int tid, String name, int selected) {
            this.tid = tid;
            this.name = name;
            this.selected = selected;
        }

        private int tid;
        private String name;
        private int selected;

        public void setTid(int tid) {
            this.tid = tid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        @Override
        public String getItemName() {
            return name;
        }

        @Override
        public int getId() {
            return tid;
        }

        @Override
        public int getSelecteStatus() {
            return this.selected;
        }

        @Override
        public void setSelecteStatus(int selected) {
            this.selected = selected;
        }

        @Override
        public String getSortKey() {
            return null;
        }

        @Override
        public List getChildList() {
            return null;
        }

        @Override
        public String getSortTitle() {
            return null;
        }
    }
}

/*
 * Drives a search screen. Submitted queries either refresh an existing ServiceStarListFragment or
 * load a new one into search_content. A RecyclerView lists past keywords stored through
 * DaoManager's session. A keyword is saved only when a raw query by that keyword finds no row, so
 * each keyword is stored once. The history list shows only while the search field has focus. A
 * footer clears all history, and a row's child click deletes that single entry.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.entity.database.DaoManager;
import com.gardavex.H540914F9.liancheng.domain.entity.database.SearchHistory;
import com.gardavex.H540914F9.liancheng.ui.adapter.AutoComleteAdapter;
import com.gardavex.H540914F9.liancheng.ui.fragment.ServiceStarListFragment;
import com.gardavex.H540914F9.liancheng.ui.widget.searchview.OnSearchListener;
import com.gardavex.H540914F9.liancheng.utils.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

public class SearchActivity extends BaseActivity implements OnSearchListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.cancel_search)
    AppCompatTextView cancelSearch;
    @BindView(R.id.search_content)
    FrameLayout searchContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_video)
    SearchView mSearchView;
    @BindView(R.id.rv_search_history)
    RecyclerView rvSearchHistory;


    private Unbinder unbinder;
    private AutoComleteAdapter adapter;
    /**
     * Assigned only when a new list fragment is created. search() looks up the current one through
     * findFragment instead.
     */
    ServiceStarListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarView(new View(this)).fullScreen(true).init();
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window when the keyboard opens, instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_search);
        unbinder = ButterKnife.bind(this);
        // Turning off iconified mode keeps the field expanded as a text box rather than a search
        // icon.
        mSearchView.setIconified(false);
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchView.clearFocus();
        mSearchView.requestFocusFromTouch();
        mSearchView.setQueryHint("请输入搜索内容");
        mSearchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // INVISIBLE hides the history but keeps its space, so the layout does not shift
                // when focus changes.
                rvSearchHistory.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
            }
        });

        // The adapter starts with every stored SearchHistory row that loadAll returns.
        adapter = new AutoComleteAdapter(DaoManager.getInstance().getDaoSession().loadAll(SearchHistory.class));
        rvSearchHistory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        View searchFoot = getLayoutInflater().inflate(R.layout.layout_search_foot, rvSearchHistory, false);
        // The footer click empties the table and the adapter's list together, so the screen stays
        // in step with storage.
        adapter.addFooterView(searchFoot);
        searchFoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaoManager.getInstance().getDaoSession().getSearchHistoryDao().deleteAll();
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
        });
        adapter.bindToRecyclerView(rvSearchHistory);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (findFragment(ServiceStarListFragment.class) != null) {
                    search(query);
                } else {
                    fragment = ServiceStarListFragment.newInstance("", query);
                    loadRootFragment(R.id.search_content, fragment);
                }
                // Saves each keyword once. For example, submitting "tea" twice inserts one row,
                // because the second query finds one match and skips the insert.
                if (DaoManager.getInstance().getDaoSession().queryRaw(SearchHistory.class, "where keyword = ?",
                        query).size() == 0) {
                    SearchHistory searchHistory = new SearchHistory(query);
                    DaoManager.getInstance().getDaoSession().getSearchHistoryDao().insert(searchHistory);
                    adapter.addData(searchHistory);
                }
                // Dropping focus makes the focus listener hide the history list.
                mSearchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning true marks typing as handled, so no suggestions appear while the text
                // changes.
                return true;
            }
        });
    }

    @Override
    protected void onCreateBinding() {

    }

    @OnClick(R.id.cancel_search)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void search(String keyword) {
        findFragment(ServiceStarListFragment.class).setKeywords(keyword);
        Map<String, Object> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("uid", CLApplication.getUserId());
        params.put("keywords", keyword);
        findFragment(ServiceStarListFragment.class).refreshData(params);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A position equal to the data size plus one clears all history, the same way the footer
        // does.
        if (position == adapter.getData().size() + 1) {
            DaoManager.getInstance().getDaoSession().getSearchHistoryDao().deleteAll();
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            return;
        }
        // The position indexes the adapter's data list directly.
        SearchHistory history = (SearchHistory) adapter.getData().get(position);


        String searchString = history.getKeyword();
        if (findFragment(ServiceStarListFragment.class) != null) {
            search(searchString);
        } else {
            fragment = ServiceStarListFragment.newInstance("", searchString);
            loadRootFragment(R.id.search_content, fragment);
        }
        // Hidden explicitly because tapping a row does not change the search field's focus.
        rvSearchHistory.setVisibility(View.INVISIBLE);
        // The keyword came from stored history, so this check usually finds a row and skips the
        // insert.
        if (DaoManager.getInstance().getDaoSession().queryRaw(SearchHistory.class, "where keyword = ?",
                searchString).size() == 0) {

            SearchHistory searchHistory = new SearchHistory(searchString);
            DaoManager.getInstance().getDaoSession().getSearchHistoryDao().insert(searchHistory);
            adapter.addData(searchHistory);
        }
    }

    /**
     * 列表中删除按钮
     *
     * @param adapter  The adapter where the click happened.
     * @param view     The view that was clicked.
     * @param position The position of the view int the adapter.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Deletes the entity from storage, then removes the same position from the adapter so the
        // list matches.
        SearchHistory history = (SearchHistory) adapter.getData().get(position);
        DaoManager.getInstance().getDaoSession().getSearchHistoryDao().delete(history);
        adapter.remove(position);
    }
}

/*
 * Tests searching for works from the service-star tab; SearchActivity shows its results in a
 * ServiceStarListFragment and keeps past keywords in a greenDAO database file. The test searches
 * two keywords and repeats the first, checks the history order, reruns a search from the history
 * and deletes one entry. It then opens a fresh search screen to see what the database kept and
 * clears the rest. storedHistory() reads the file through a separate session, so what it counts is
 * what was written to disk.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.StarTestCase;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.entity.database.DaoMaster;
import com.gardavex.H540914F9.liancheng.domain.entity.database.SearchHistory;
import com.gardavex.H540914F9.liancheng.ui.fragment.ServiceStarListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** Searching works from the service-star tab, with the history kept on the phone. */
public class SearchActivityTest extends StarTestCase {

    /**
     * Polls until the results fragment exists, has a view and its list holds count items; the
     * one-element array carries the list out of the lambda, since a captured local must be
     * effectively final.
     */
    private static RecyclerView results(SearchActivity search, int count) {
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            Fragment page = search.findFragment(ServiceStarListFragment.class);
            list[0] = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rv_fg_service_star);
            return list[0] != null && list[0].getAdapter().getItemCount() == count;
        });
        return list[0];
    }

    private static String keyword(SearchActivity search, int position) {
        return ((TextView) row(search.rvSearchHistory, position).findViewById(R.id.tv_auto)).getText().toString();
    }

    /** The history as a new start of the app finds it in the database file. */
    private static List<SearchHistory> storedHistory() {
        // Opens a new session on the same database file instead of asking the activity.
        return new DaoMaster(new DaoMaster.DevOpenHelper(CLApplication.getCLApplication(), "liancheng.db").getWritableDb())
                .newSession().loadAll(SearchHistory.class);
    }

    @Test
    public void searchTwiceThenUseTheHistory() {
        openStarTab(1, "张师傅", 2);
        click(main.findViewById(R.id.fg_service_star_search));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started(main)).setup().get();

        // Passing true submits the query, which runs the search.
        search.mSearchView.setQuery("东京", true);
        RecyclerView list = results(search, 3);
        assertEquals("东京宿舍环境实拍", ((TextView) row(list, 0).findViewById(R.id.tv_main_fg_item_title)).getText().toString());
        search.mSearchView.setQuery("新加坡", true);
        results(search, 2);
        search.mSearchView.setQuery("东京", true);
        // The history list has one extra row besides the keywords, the clear-all row, so 3 items
        // mean 2 keywords: the repeated keyword was not added twice.
        assertEquals(2, search.rvSearchHistory.getAdapter().getItemCount() - 1);
        // Searching the first keyword again moved it to the top: the searches run first, second,
        // first, which leaves the list as first, second.
        assertEquals("新加坡", keyword(search, 1));

        // Tapping a history row reruns that keyword, which again gives two results.
        click(row(search.rvSearchHistory, 1));
        results(search, 2);
        click(row(search.rvSearchHistory, 1).findViewById(R.id.iv_delete));
        assertEquals(1, storedHistory().size());
        search.finish();

        // Built without an intent, it loads its history only from the database.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals("东京", keyword(again, 0));
        click(((ViewGroup) row(again.rvSearchHistory, 1)).getChildAt(0)); // 清除搜索记录
        assertEquals(0, storedHistory().size());
        // Only the clear-all row is left.
        assertEquals(1, again.rvSearchHistory.getAdapter().getItemCount());
    }
}

/*
 * Checks the service-star tab: city tabs from the backend, each with a list of works that loads
 * more on demand. The first test reads the first city's full ten-row page and its cover image. It
 * then loads one more row and switches cities. The toolbar menu is checked for the upload item.
 * The second test signs in another user and expects no upload item.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.StarTestCase;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** The service-star tab: a page of works per city, refreshed and loaded page by page. */
public class ServiceStarFragmentTest extends StarTestCase {

    private static String title(RecyclerView list, int position) {
        // Returns the title text of the row at that position, which must already be laid out.
        return ((TextView) row(list, position).findViewById(R.id.tv_main_fg_item_title)).getText().toString();
    }

    @Test
    public void worksByCityPageByPage() {
        ServiceStarFragment star = openStarTab(1, "张师傅", 2);
        TabLayout tabs = star.getView().findViewById(R.id.tl_fg_service_star_country);
        // Three city tabs come from the backend, in its order.
        waitUntil(() -> tabs.getTabCount() == 3);
        assertEquals("东京", tabs.getTabAt(0).getText().toString());
        assertEquals("迪拜", tabs.getTabAt(2).getText().toString());

        RecyclerView tokyo = shownList(star);
        assertEquals(10, tokyo.getAdapter().getItemCount());
        assertEquals("福冈造船厂焊工", title(tokyo, 0));
        ImageView cover = row(tokyo, 0).findViewById(R.id.iv_main_fg_item_thumbnail);
        // Covers load asynchronously, so the drawable is awaited rather than read at once.
        waitUntil(() -> cover.getDrawable() != null);
        // loadMore acts on the SmartRefreshLayout that wraps the list; the next page adds a single
        // row, making 11.
        loadMore((SmartRefreshLayout) tokyo.getParent());
        waitUntil(() -> tokyo.getAdapter().getItemCount() == 11);
        // Scrolling binds row 10 so that its title can be read.
        tokyo.scrollToPosition(10);
        assertEquals("东京建筑工地的一天", title(tokyo, 10));

        tabs.getTabAt(1).select();
        // Selecting another tab shows a different RecyclerView, so the wait compares the identity
        // of the list objects.
        waitUntil(() -> shownList(star) != tokyo);
        RecyclerView singapore = shownList(star);
        assertEquals(2, singapore.getAdapter().getItemCount());
        assertEquals("新加坡餐厅服务员日常", title(singapore, 0));

        Toolbar toolbar = star.getView().findViewById(R.id.toolbar);
        // The toolbar menu fills after the tab loads, so its size is awaited before the upload
        // item is looked up.
        waitUntil(() -> toolbar.getMenu().size() > 0);
        assertNotNull(toolbar.getMenu().findItem(R.id.upload_video));
    }

    @Test
    public void aLevelOneUserCannotUpload() {
        ServiceStarFragment star = openStarTab(5, "用户0009", 1);
        // Calling shownList first lets the tab finish loading before the menu is checked.
        shownList(star);
        Toolbar toolbar = star.getView().findViewById(R.id.toolbar);
        assertNull(toolbar.getMenu().findItem(R.id.upload_video));
    }
}

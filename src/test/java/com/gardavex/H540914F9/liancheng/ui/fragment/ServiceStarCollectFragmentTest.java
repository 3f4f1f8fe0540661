/*
 * Exercises the collected-works list reached from the message tab. It waits for user 1's two
 * collected works and opens the top one over the list. It then uncollects that work from the
 * work's menu and goes back. It checks that each pull-to-refresh shrinks the list as collect rows
 * leave the store. The list count only changes on refresh, so store checks come before each
 * refresh.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.StarTestCase;

import org.junit.Test;

/** My collected works, from the messages tab's collect button; a tapped work opens over the list. */
public class ServiceStarCollectFragmentTest extends StarTestCase {

    @Test
    public void openACollectedWorkAndUncollectIt() {
        openTab(1, "张师傅", 2, R.id.menu_main_message);
        click(shown(MessageFragment.class).getView().findViewById(R.id.btn_fg_message_collect));
        ServiceStarCollectFragment collect = shown(ServiceStarCollectFragment.class);
        // Both the binding and the item count are awaited, because the adapter fills only after
        // the collect request returns.
        waitUntil(() -> collect.rvFragmentServiceStarCollect != null && collect.rvFragmentServiceStarCollect.getAdapter().getItemCount() == 2);
        RecyclerView list = collect.rvFragmentServiceStarCollect;
        assertEquals("李经理", text(row(list, 0), R.id.tv_item_service_star_collect_fragment_title));

        click(row(list, 0));
        // A one-cell array lets the waiting lambda store the fragment it finds, for use after the
        // wait.
        ServiceStarDetailOnlineFragment[] work = new ServiceStarDetailOnlineFragment[1];
        waitUntil(() -> (work[0] = main.findFragment(ServiceStarDetailOnlineFragment.class)) != null && work[0].getView() != null
                && "新加坡地铁站保洁".equals(text(work[0].getView(), R.id.tv_service_star_detail_title)));
        // The opened work is already collected, so the collect menu item toggles it off, leaving
        // one collect row for user 1.
        shadowOf(main).clickMenuItem(R.id.menu_service_star_detail_collect);
        waitUntil(() -> backend.store.filter("collects", r -> r.get("uid").getAsInt() == 1).size() == 1);

        // Home pops the detail fragment back to the list instead of finishing the activity, which
        // the isFinishing check confirms.
        shadowOf(main).clickMenuItem(android.R.id.home);
        waitUntil(() -> !work[0].isAdded() && collect.isVisible());
        assertFalse(main.isFinishing());
        refresh(collect.srlFragmentServiceStarCollect);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Removing the remaining row, for works_id 10, straight from the store covers the
        // empty-list case on the next refresh.
        backend.store.table("collects").remove(backend.store.findBy("collects", "works_id", 10));
        refresh(collect.srlFragmentServiceStarCollect);
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        // The title bar's left button backs out of the collections to the visible message tab.
        click(collect.ltMainTitleLeft);
        waitUntil(() -> !collect.isAdded() && main.findFragment(MessageFragment.class).isVisible());
    }
}

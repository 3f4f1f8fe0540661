/*
 * Tests an author's page, reached from the star tab by opening a work and tapping the author's
 * avatar, and a single work opened from that page. Each screen is built from the intent the
 * previous one started. The test first removes user 1's follow of user 2, so the page starts
 * unfollowed, and counts user 2's remaining fans from the store. It then checks the page's title,
 * fan count, follow button and list of seven works, and follows the author. Finally it opens one
 * of the works, checks that a like raises the count from 4 to 5, and goes back.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.StarTestCase;
import com.gardavex.H540914F9.liancheng.ui.fragment.ServiceStarDetailFragment;
import com.gardavex.H540914F9.liancheng.ui.fragment.ServiceStarDetailOnlineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** An author's page, opened from the avatar on a work, and a single work opened from it. */
public class ServiceStarPersonalActivityTest extends StarTestCase {

    @Test
    public void followTheAuthorAndOpenOneOfTheirWorks() {
        // Removing the row before anything opens makes the page start in the unfollowed state.
        backend.store.table("follows").remove(backend.store.find("follows",
                r -> r.get("user_id").getAsInt() == 1 && r.get("follow_user_id").getAsInt() == 2));
        // The fan count is taken from the store after the removal, so the expected label follows
        // the seed data.
        int fans = backend.store.filter("follows", r -> r.get("follow_user_id").getAsInt() == 2).size();
        RecyclerView list = shownList(openStarTab(1, "张师傅", 2));
        // Row 1 of the star list is a work by user 2.
        click(row(list, 1));
        ServiceStarDetailActivity detail = Robolectric.buildActivity(ServiceStarDetailActivity.class, started(main)).setup().get();
        ServiceStarDetailFragment work = shownWork(detail);
        click(work.getView().findViewById(R.id.civ_service_star_detail_head));
        ServiceStarPersonalActivity author = Robolectric.buildActivity(ServiceStarPersonalActivity.class, started(detail)).setup().get();

        waitUntil(() -> "李经理的主页".equals(author.tvServiceStarPersonalUsername.getText().toString()));
        // The number is followed by two spaces and the label.
        assertEquals(fans + "  粉丝", author.tvServiceStarPersonalFansCount.getText().toString());
        assertEquals("未关注", author.btnServiceStarPersonalFollow.getText().toString());
        assertEquals(7, author.rvServiceStarPersonal.getAdapter().getItemCount());
        click(author.btnServiceStarPersonalFollow);
        // The label changes only after the backend accepts the follow, and a row from user 1 to
        // user 2 exists afterwards.
        waitUntil(() -> "已关注".equals(author.btnServiceStarPersonalFollow.getText().toString()));
        assertNotNull(backend.store.find("follows", r -> r.get("user_id").getAsInt() == 1 && r.get("follow_user_id").getAsInt() == 2));

        // Row 0 of the author's works opens the single-work screen.
        click(row(author.rvServiceStarPersonal, 0));
        ServiceStarDetailSingleActivity single = Robolectric.buildActivity(ServiceStarDetailSingleActivity.class, started(author)).setup().get();
        ServiceStarDetailOnlineFragment one = single.findFragment(ServiceStarDetailOnlineFragment.class);
        waitUntil(() -> one.getView() != null && "迪拜酒店前台".equals(text(one.getView(), R.id.tv_service_star_detail_title)));
        assertEquals("4", text(one.getView(), R.id.tv_service_star_detail_all_like_count));
        click(one.getView().findViewById(R.id.sbtn_service_star_detail_all_like));
        // One like raises the shown count by exactly one.
        waitUntil(() -> "5".equals(text(one.getView(), R.id.tv_service_star_detail_all_like_count)));
        single.onBackPressed();
        assertEquals(true, single.isFinishing());
    }
}

package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.StarTestCase;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.service.IServiceStarService;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/**
 * The author page as a screen of the main activity (the messages tab's chats open it): on one's
 * own page, delete mode removes works.
 */
public class ServiceStarPersonalFragmentTest extends StarTestCase {

    @Test
    public void deleteOneOfMyWorks() {
        ServiceStarFragment star = openStarTab(1, "张师傅", 2);
        ServiceStarPersonalFragment mine = ServiceStarPersonalFragment.newInstance("1", "");
        star.start(mine);
        waitFor(() -> mine.rvServiceStarPersonal != null && mine.rvServiceStarPersonal.getAdapter().getItemCount() == 7);
        assertEquals(View.VISIBLE, mine.ltMainTitleRight.getVisibility());

        click(mine.ltMainTitleRight);
        click(row(mine.rvServiceStarPersonal, 0));
        waitFor(() -> mine.rvServiceStarPersonal.getAdapter().getItemCount() == 6);
        assertNull(backend.store.findBy("works", "works_id", 13));

        click(mine.ltMainTitleLeft);
        waitFor(() -> !mine.isAdded());
    }

    @Test
    public void onlyTheOwnerDeletes() {
        ServiceStarFragment star = openStarTab(1, "张师傅", 2);
        ServiceStarPersonalFragment theirs = ServiceStarPersonalFragment.newInstance("2", "");
        star.start(theirs);
        waitFor(() -> theirs.rvServiceStarPersonal != null && theirs.rvServiceStarPersonal.getAdapter().getItemCount() == 7);
        assertEquals(View.INVISIBLE, theirs.ltMainTitleRight.getVisibility());

        Map<String, Object> map = new HashMap<>();
        map.put("token", "t");
        map.put("uid", 1);
        map.put("work_id", 10);
        assertEquals("只能删除自己的作品", RetrofitClient.getInstance().create(IServiceStarService.class).delete(map).blockingFirst().getMsg());
    }
}

/*
 * Covers the score tasks and records reached from the personal hub, through the status view of
 * each task row: row 0 signs in, row 1 opens position management and row 2 shares the app. Each
 * earning is checked in the toast, the disabled action and the stored balance. Signing in is also
 * checked in the hub header and the newest record, and a repeat sent through the service is
 * refused with code 201. The last test seeds records through the exchange service, then checks
 * paging and a page retried after the backend is stopped and restarted.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.UserScore;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The score: the tasks that earn it (sign in, share the app) and the records of it. */
public class IntegralTaskFragmentTest extends PersonalTestCase {

    /**
     * The action is the status text view of a task row; its text and its enabled state show
     * whether the task is done for today.
     */
    private static View action(IntegralTaskFragment tasks, int position) {
        return row(tasks.getView().findViewById(R.id.rv_fragment_integral_task), position)
                .findViewById(R.id.tv_item_fragment_integral_task_status);
    }

    @Test
    public void signingInEarnsScoreThatTheRecordsShow() {
        PersonalCenterFragment hub = openHub(1, "张师傅");
        IntegralTaskFragment tasks = open(hub.btnFragmentPersonalIntegrationTask, IntegralTaskFragment.class);
        assertEquals("签到", text(action(tasks, 0)));
        click(action(tasks, 0));
        waitForToast("签到成功，积分+10");
        waitUntil(() -> !action(tasks, 0).isEnabled());
        // User 1's balance goes from 200 to 210 after the +10; the share test starts from the same
        // 200 and ends at 220.
        assertEquals(210, balance(1, "score"));
        // A second sign-in on the same day is refused with code 201.
        assertEquals(201, api().sign(params(1)).blockingFirst().getCode());

        back();
        // The hub header is read again after going back, so it must show the new balance of 210.
        waitUntil(() -> "210".equals(text(hub.tvFragmentPersonalHeadIntegral)));
        IntegralRecordFragment records = open(hub.btnFragmentPersonalPointRecord, IntegralRecordFragment.class);
        View newest = row(records.rvFragmentIntegralRecord, 0);
        assertEquals("每日签到", text(newest.findViewById(R.id.tv_item_fragment_integral_record_content)));
        assertEquals("+10积分", text(newest.findViewById(R.id.tv_item_fragment_integral_record_score)));
    }

    @Test
    public void sharingTheAppEarnsScoreOnceADay() {
        PersonalCenterFragment hub = openHub(1, "张师傅");
        IntegralTaskFragment tasks = open(hub.btnFragmentPersonalIntegrationTask, IntegralTaskFragment.class);
        click(action(tasks, 2));
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Choosing item 0 of the share dialog leads to the +20 toast and the done state checked
        // below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitForToast("分享成功，积分+20");
        waitUntil(() -> "已分享".equals(text(action(tasks, 2))));
        assertFalse(action(tasks, 2).isEnabled());
        assertEquals(220, balance(1, "score"));
        // a second share's callback the same day earns nothing
        assertEquals(201, api().shareAppCallback(params(1)).blockingFirst().getCode());
        assertEquals(220, balance(1, "score"));
    }

    @Test
    public void thePostingTaskOpensPositionManagement() {
        IntegralTaskFragment tasks = open(openHub(2, "李经理").btnFragmentPersonalIntegrationTask, IntegralTaskFragment.class);
        click(action(tasks, 1));
        shown(PublishPositionListFragment.class);
    }

    @Test
    public void theRecordsLoadTenAPageNewestFirst() throws Exception {
        for (int i = 0; i < 11; i++) {
            // Eleven exchanges of 10 each add eleven records, one more than a page, so a second
            // page must exist.
            assertEquals(200, api().doExchange(params(1, "type", "score_seed", "num", 10)).blockingFirst().getCode());
        }
        PersonalCenterFragment hub = openHub(1, "张师傅");
        IntegralRecordFragment records = open(hub.btnFragmentPersonalPointRecord, IntegralRecordFragment.class);
        waitUntil(() -> records.rvFragmentIntegralRecord.getAdapter().getItemCount() == 10);
        // the newest on top, so that older ones come in at the load-more end below
        assertTrue(row(records.rvFragmentIntegralRecord, 0).getTop() < row(records.rvFragmentIntegralRecord, 1).getTop());
        UserScore.ResultBean newest = (UserScore.ResultBean) ((BaseQuickAdapter) records.rvFragmentIntegralRecord.getAdapter()).getItem(0);
        // Each exchange is recorded as -10, and the newest one sits in row 0.
        assertEquals(-10, newest.getScore());
        // a page that could not be fetched is asked for again
        int port = backend.port();
        backend.stop();
        waitUntil(records.srlFragmentIntegralRecord::autoLoadMore);
        waitUntil(() -> !records.srlFragmentIntegralRecord.isLoading());
        // Restarting on the same port keeps the address the client already uses.
        backend.start(port);
        waitUntil(records.srlFragmentIntegralRecord::autoLoadMore);
        // The first page held 10 records; after the retried load the count is 14, so the failed
        // page was fetched again rather than skipped.
        waitUntil(() -> records.rvFragmentIntegralRecord.getAdapter().getItemCount() == 14);
    }
}

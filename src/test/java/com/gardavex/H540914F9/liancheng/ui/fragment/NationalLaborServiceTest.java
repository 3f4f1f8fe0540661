/*
 * Tests the labour-service overview opened over the home screen, along with the screens its
 * buttons open: invitation records, their details, feedback and commission. signedUp and the
 * commission loops add rows to backend.store before openOverview starts the fragment, so the first
 * load already includes them. The assertions combine these rows with the store's seeded rows. They
 * cover paging by scrolling to positions, a pull-to-refresh made from raw touch events, a
 * 200-character limit on feedback, and load-more on the commission list.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** The labour-service overview and what its buttons open: invitations, their details, feedback, commission. */
public class NationalLaborServiceTest extends LabourTestCase {

    /** A sign-up that user 1 makes now (its phone is not registered). */
    private static void signedUp(int id, String name) {
        // Each sign-up belongs to user 1, so it counts as one of user 1's first-level friends.
        JsonObject row = new JsonObject();
        row.addProperty("apply_id", id);
        row.addProperty("user_id", 1);
        row.addProperty("user_nickname", name);
        // The phone number is built from the id: id 201 gives "13300001201". Every id therefore
        // gets its own number.
        row.addProperty("user_phone", "1330000" + (1000 + id));
        row.addProperty("apply_intention", "国内");
        row.addProperty("city", "济南市");
        // The id is added to the current time, so a higher id is a newer sign-up. Of ids 201 to
        // 208, 208 (好友8) comes first in the list.
        row.addProperty("apply_times", System.currentTimeMillis() + id);
        backend.store.table("applys").add(row);
    }

    private View openOverview() {
        openMain();
        // The fragment is started only after openMain, because startOverHome stacks it over the
        // home screen of that activity.
        return startOverHome(NationalLaborServiceFragment.newInstance("", "")).getView();
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // The down time and event time are both the current uptime. The touch lands at x=100 and
        // the given y, with no meta state, and is sent directly to the view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100, y, 0));
    }

    @Test
    public void overviewShowsCountsGoldAndPagedFriendsAndRefreshes() {
        for (int i = 1; i <= 8; i++) {
            signedUp(200 + i, "好友" + i);
        }
        View hub = openOverview();
        // the seed: user 1 signed up 8 (李经理, user 2, registered), user 2 signed up 9
        waitUntil(() -> "16人".equals(text(hub, R.id.tv_national_labor_level1_number)));
        assertEquals("9人", text(hub, R.id.tv_national_labor_level2_number));
        assertEquals("20枚", text(hub, R.id.tv_national_labor_level1_money));
        assertEquals("0枚", text(hub, R.id.tv_national_labor_level2_money));
        assertEquals("20", text(hub, R.id.tv_national_labor_level1));
        assertEquals("5", text(hub, R.id.tv_national_labor_level2));

        RecyclerView friends = hub.findViewById(R.id.rv_national_labor);
        assertEquals("好友8", text(row(friends, 0), R.id.tv_item_national_labor_name));
        // row() scrolls to the position first, so reading position 8 also lays out the rows before
        // it.
        assertEquals("二级好友 · 国内 · 济南市", text(row(friends, 8), R.id.tv_item_national_labor_info));
        row(friends, 9);
        // 16 plus 9 friends make 25 rows, indexes 0 to 24. Reaching positions 9, 19 and then 24
        // loads each next page in turn.
        row(friends, 19);
        View last = row(friends, 24);
        assertEquals("李经理", text(last, R.id.tv_item_national_labor_name));
        // The seeded friend 李经理 is registered and shows 完成. The unregistered sign-up at 23 shows
        // 未完成.
        assertEquals("完成", text(last, R.id.tv_item_national_labor_status));
        assertEquals("未完成", text(row(friends, 23), R.id.tv_item_national_labor_status));

        // This sign-up is added after the first load, so it only appears once the list is
        // refreshed.
        signedUp(300, "新好友");
        ViewGroup refresh = hub.findViewById(R.id.erl_national_labor);
        friends.scrollToPosition(0);
        // The refresh layout only starts a pull when the list cannot scroll further up, so the
        // list must be back at the top first.
        waitUntil(() -> !friends.canScrollVertically(-1));
        touch(refresh, MotionEvent.ACTION_DOWN, 100);
        touch(refresh, MotionEvent.ACTION_MOVE, 400);
        // A 300-pixel drag down, from y=100 to y=400, triggers the refresh.
        touch(refresh, MotionEvent.ACTION_UP, 400);
        // After a refresh the data holds one page of 10 again. The layout's first child going back
        // to GONE shows the refresh has finished.
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) friends.getAdapter()).getData().size() == 10
                && refresh.getChildAt(0).getVisibility() == View.GONE);
        assertEquals("新好友", text(row(friends, 0), R.id.tv_item_national_labor_name));

        click(hub.findViewById(R.id.lt_main_title_left));
        // Leaving the overview pops it, which empties the back stack.
        waitUntil(() -> main.getSupportFragmentManager().getBackStackEntryCount() == 0);
    }

    @Test
    public void recommendingAFriendOpensTheForm() {
        View hub = openOverview();
        click(hub.findViewById(R.id.btn_national_labor_recommend_friends));
        // Opened from the overview, the form has an empty title; opened from the floating image it
        // shows 推荐好友.
        assertEquals("", text(shown(RecommendFriendsFragment.class).getView(), R.id.lt_main_title));
    }

    @Test
    public void invitationsListTheirDetails() {
        click(openOverview().findViewById(R.id.btn_national_labor_effective_invitation));
        View list = shown(RecommendationRecordListFragment.class).getView();
        RecyclerView records = list.findViewById(R.id.rv_recommendation_record_list_fragment);
        waitUntil(() -> records.getAdapter().getItemCount() == 8);
        assertEquals("赵强", text(row(records, 0), R.id.tv_item_small_talent_pool_name));
        assertEquals(View.GONE, row(records, 0).findViewById(R.id.iv_item_small_talent_pool_vip).getVisibility());
        // Row 2 is 李经理, the registered friend, and only that row shows the VIP mark among the two
        // checked.
        assertEquals(View.VISIBLE, row(records, 2).findViewById(R.id.iv_item_small_talent_pool_vip).getVisibility());

        click(row(records, 1));
        View details = shown(RecommendationRecordFragment.class).getView();
        waitUntil(() -> "王芳".equals(text(details, R.id.tv_recommendation_record_name)));
        assertEquals("女", text(details, R.id.tv_recommendation_record_sex));
        assertEquals("国内 · 青岛市市南区", text(details, R.id.tv_recommendation_record_target));
        // Row 1 (王芳) is not registered yet, so no gold is shown, only the not-yet-effective note.
        assertEquals("未生效（好友注册后生效）", text(details, R.id.tv_recommendation_record_gold));
        click(details.findViewById(R.id.lt_main_title_left));

        click(row(records, 2));
        View effective = shown(RecommendationRecordFragment.class).getView();
        waitUntil(() -> "李经理".equals(text(effective, R.id.tv_recommendation_record_name)));
        assertEquals("20金币", text(effective, R.id.tv_recommendation_record_gold));
        // The nine people 李经理 recommended match the overview's second-level count of 9.
        assertEquals("TA推荐了9人", text(effective, R.id.tv_recommendation_record_level2));
    }

    @Test
    public void feedbackOnAnInvitationIsCappedAt200Characters() {
        click(openOverview().findViewById(R.id.btn_national_labor_effective_invitation));
        RecyclerView records = shown(RecommendationRecordListFragment.class).getView().findViewById(R.id.rv_recommendation_record_list_fragment);
        waitUntil(() -> records.getAdapter().getItemCount() == 8);
        click(row(records, 0).findViewById(R.id.btn_item_small_talent_pool_remark));
        View feedback = shown(RecommendationFeedbackFragment.class).getView();
        EditText content = feedback.findViewById(R.id.et_fragment_recommendation_feedback_content);
        // 150 characters show as 150/200.
        content.setText("好".repeat(150));
        assertEquals("150/200", text(feedback, R.id.tv_fragment_recommendation_feedback_count));
        // Inserting 60 characters at index 10 would make 210. The last 10 of the insert are
        // dropped, so 50 are kept between the first 10 and the remaining 140.
        content.getText().insert(10, "多".repeat(60));
        assertEquals(200, content.length());
        assertEquals("好".repeat(10) + "多".repeat(50) + "好".repeat(140), content.getText().toString());
        assertEquals("200/200", text(feedback, R.id.tv_fragment_recommendation_feedback_count));
        // the cursor stands after what was kept of the insert
        assertEquals(60, content.getSelectionStart());
        // Back closes the feedback screen and returns to the record list.
        main.onBackPressed();
        shown(RecommendationRecordListFragment.class);
    }

    @Test
    public void commissionShowsTheTotalAndLoadsMore() {
        // Ids 2 to 12 add 11 friends, each with a first-level commission of 20 gold.
        for (int i = 2; i <= 12; i++) {
            signedUp(200 + i, "好友" + i);
            JsonObject commission = new JsonObject();
            commission.addProperty("commission_id", i);
            commission.addProperty("user_id", 1);
            commission.addProperty("apply_id", 200 + i);
            commission.addProperty("level", 1);
            commission.addProperty("num", 20);
            commission.addProperty("time", "2024-04-01 10:00:00");
            backend.store.table("commissions").add(commission);
        }
        click(openOverview().findViewById(R.id.btn_national_labor_my_commission));
        View screen = shown(MyCommissionFragment.class).getView();
        RecyclerView rows = screen.findViewById(R.id.rv_my_commission_fragment);
        waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        // 240 is 12 commissions of 20: the 11 added here plus the seeded one for 李经理.
        assertEquals("240", text(screen, R.id.tv_my_commission_fragment_gold));
        assertEquals("一级好友 好友12", text(row(rows, 0), R.id.tv_my_commission_item_username));
        assertEquals("20", text(row(rows, 0), R.id.tv_my_commission_item_surplus));
        // Reaching row 9, the last of the first page of 10, lets load-more begin.
        row(rows, 9);
        SmartRefreshLayout refresh = screen.findViewById(R.id.srl_my_commission_fragment);
        // autoLoadMore reports whether it started a load, so waitUntil repeats it until it does.
        waitUntil(refresh::autoLoadMore);
        waitUntil(() -> rows.getAdapter().getItemCount() == 12);
        // The second page brings the count to 12, and the seeded 李经理 commission comes last.
        assertEquals("一级好友 李经理", text(row(rows, 11), R.id.tv_my_commission_item_username));
    }
}

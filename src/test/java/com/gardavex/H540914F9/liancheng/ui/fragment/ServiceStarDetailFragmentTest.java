/*
 * Opens works in ServiceStarDetailActivity and drives the work page against the in-memory backend.
 * A row in the star tab's first city list is tapped, and the activity is built from the intent the
 * main activity started. Helpers read gold and rows from the store, lay out the comment list so
 * its rows exist, and pick an amount in the reward child dialog. Another helper drops a seeded
 * follow so that following starts from the unfollowed state. Tests cover liking, collecting,
 * following, commenting, replying, rewarding, chat, share, report, download, one's own work, short
 * gold, duplicate follows, paging and a rejected work.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.StarTestCase;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.ui.activity.MessageChatPrivateLetterActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.ServiceStarDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Watching a work, opened from the list of its city, and what the viewer does with it. */
public class ServiceStarDetailFragmentTest extends StarTestCase {

    /**
     * Set by open() and read by tests for menu clicks and started intents; each open replaces it.
     */
    private ServiceStarDetailActivity detail;

    /** Opens the work at that row of the first city's list and waits for it to load. */
    private ServiceStarDetailFragment open(int userId, String nickname, int row) {
        RecyclerView list = shownList(openStarTab(userId, nickname, 2));
        click(row(list, row));
        // started(main) supplies the intent the row tap launched, and setup() runs the activity
        // through its lifecycle so its work page is created.
        detail = Robolectric.buildActivity(ServiceStarDetailActivity.class, started(main)).setup().get();
        return shownWork(detail);
    }

    private static int gold(int userId) {
        // Reads the current gold straight from the stored user record, so the checks see backend
        // changes without any UI.
        return backend.store.user(userId).get("gold").getAsInt();
    }

    private static boolean hasRow(String table, String a, int x, String b, int y) {
        // True when some row in the table has integer column a equal to x and column b equal to y;
        // find yields null when none does.
        return backend.store.find(table, r -> r.get(a).getAsInt() == x && r.get(b).getAsInt() == y) != null;
    }

    /** The comment row (group) or reply row (child) whose text contains text, or null. */
    static View commentRow(ExpandableListView list, String text) {
        // ExpandableListView creates row views only during layout; an exact 320 width and
        // unbounded height make every row fit and exist before it is searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 320, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView content = child.findViewById(R.id.tv_service_star_detail_comment_item_content);
            // Comment rows carry a content TextView; any other row is read as a TextView itself,
            // which is how reply rows such as "name：text" are matched.
            TextView shown = content != null ? content : (TextView) child;
            // The match uses contains and returns the first row found, so a partial text is
            // enough.
            if (shown.getText().toString().contains(text)) {
                return child;
            }
        }
        return null;
    }

    /** Picks the amount at position in the reward dialog and confirms. */
    static void reward(ServiceStarDetailFragment page, int position) {
        Fragment[] dialog = new Fragment[1];
        // The reward dialog is a child fragment found by its tag; its view must exist before its
        // list can be tapped.
        waitUntil(() -> (dialog[0] = page.getChildFragmentManager().findFragmentByTag("StartServiceDetailRewardDialog")) != null
                && dialog[0].getView() != null);
        click(row(dialog[0].getView().findViewById(R.id.rv_dialog_star_service_detail_reward), position));
        click(dialog[0].getView().findViewById(R.id.btn_reward_dialog_ok));
    }

    /** Takes back any follow of user by follower that the seed data holds. */
    static void unfollow(int follower, int user) {
        backend.store.table("follows").remove(backend.store.find("follows",
                r -> r.get("user_id").getAsInt() == follower && r.get("follow_user_id").getAsInt() == user));
    }

    @Test
    public void likeCollectFollowCommentReplyAndReward() {
        // Removing any seeded follow first lets the follow click below change the state.
        unfollow(1, 2);
        ServiceStarDetailFragment page = open(1, "张师傅", 1);
        assertEquals("日语培训第一课", page.tvServiceStarDetailTitle.getText().toString());
        assertEquals("李经理", page.tvServiceStarDetail.getText().toString());
        // the pager has the first page of the list; the next one is added once
        RecyclerView.Adapter<?> pages = ((androidx.viewpager2.widget.ViewPager2) detail.findViewById(R.id.vp_service_star_detail)).getAdapter();
        // The pager starts with the ten-row first page; 11 items show that exactly one more row
        // was appended.
        waitUntil(() -> pages.getItemCount() == 11);
        // Viewing work 10 records a play in the store; the wait ends when its play_num reaches 58.
        waitUntil(() -> backend.store.findBy("works", "works_id", 10).get("play_num").getAsInt() == 58);

        click(page.sbtnServiceStarDetailAllLike);
        // A like raises the shown count to 4 and writes a likes row for user 1 on work 10.
        waitUntil(() -> "4".equals(page.tvServiceStarDetailAllLikeCount.getText().toString()));
        assertTrue(hasRow("likes", "uid", 1, "works_id", 10));

        shadowOf(detail).clickMenuItem(R.id.menu_service_star_detail_collect);
        // Work 10 starts collected for user 1, so this menu tap removes the collects row.
        waitUntil(() -> !hasRow("collects", "uid", 1, "works_id", 10));

        click(page.btnServiceStarDetailFollow);
        waitUntil(() -> "已关注".equals(page.btnServiceStarDetailFollow.getText().toString()));
        assertTrue(hasRow("follows", "user_id", 1, "follow_user_id", 2));

        page.tvServiceStarDetailPageDoComment.setText("什么时候出发？");
        // Sending with typed text posts a new comment on the work, which appears as a group row
        // once the list reloads.
        click(page.ibtnServiceStarDetailSend);
        waitForToast("评论成功");
        waitUntil(() -> commentRow(page.rvServiceStarDetail, "什么时候出发？") != null);

        // Tapping a comment's reply link makes the next send a reply to it, stored in replies and
        // shown as a child row prefixed by the sender's name.
        click(commentRow(page.rvServiceStarDetail, "什么时候出发？").findViewById(R.id.tv_service_star_detail_comment_item_reply));
        page.tvServiceStarDetailPageDoComment.setText("下个月");
        click(page.ibtnServiceStarDetailSend);
        waitForToast("评论成功");
        assertNotNull(backend.store.findBy("replies", "content", "下个月"));
        waitUntil(() -> commentRow(page.rvServiceStarDetail, "张师傅：下个月") != null);

        click(page.btnServiceStarDetailReward);
        // Amount position 2 is confirmed; gold moves from user 1 to the author, leaving 490 and
        // 810 in the store.
        reward(page, 2);
        waitForToast("打赏成功");
        assertEquals(490, gold(1));
        assertEquals(810, gold(2));
        // The reward does not reload the pager, so it still holds 11 items.
        assertEquals(11, pages.getItemCount());
    }

    @Test
    public void chatShareReportAndDownload() throws Exception {
        // Row 2 opens work 9, whose author is user 1, so chat, share and report act on that work.
        ServiceStarDetailFragment page = open(2, "李经理", 2);

        click(page.btnServiceStarDetailChat);
        // The chat intent carries the author's id and name as string extras.
        Intent chat = started(detail);
        assertEquals(MessageChatPrivateLetterActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1", chat.getStringExtra("userId"));
        assertEquals("张师傅", chat.getStringExtra("username"));

        click(page.ibtnServiceStarDetailShare);
        // Item 0 of the share dialog records a shares row for the viewer.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitUntil(() -> backend.store.findBy("shares", "uid", 2) != null);

        shadowOf(detail).clickMenuItem(R.id.menu_service_star_detail_report);
        MaterialDialog report = (MaterialDialog) ShadowDialog.getLatestDialog();
        report.getInputEditText().setText("标题党");
        // The report dialog's input text is sent as the report content for work 9.
        click(report.getActionButton(DialogAction.POSITIVE));
        waitForToast("举报成功");
        assertEquals("标题党", backend.store.findBy("reports", "works_id", 9).get("content").getAsString());

        // Storage permissions are granted on the application before the download item, so the
        // download goes ahead instead of waiting for a grant.
        shadowOf(CLApplication.getCLApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(detail).clickMenuItem(R.id.menu_service_star_detail_download);
        waitForToast("下载完成");
        File[] saved = new File(android.os.Environment.getExternalStorageDirectory(), "VideoRecorder").listFiles();
        // The saved file under VideoRecorder must match the size of the file the stub backend
        // serves.
        assertEquals(Files.size(new File("stubs/backend/data/files/works.mp4").toPath()), saved[0].length());
    }

    @Test
    public void ownWorkHidesFollowChatAndRewardAndAFailedDownloadSaysSo() {
        // Pointing every work's objectKey at missing.mp4 makes the later download fail.
        backend.store.table("works").forEach(work -> work.getAsJsonObject().addProperty("objectKey", "missing.mp4"));
        ServiceStarDetailFragment page = open(1, "张师傅", 0);
        // On the viewer's own work, follow, chat and reward are all gone.
        assertEquals(View.GONE, page.btnServiceStarDetailFollow.getVisibility());
        assertEquals(View.GONE, page.btnServiceStarDetailChat.getVisibility());
        assertEquals(View.GONE, page.btnServiceStarDetailReward.getVisibility());
        // its comments, newest first, each with its replies
        assertNotNull(commentRow(page.rvServiceStarDetail, "李经理：按小时算，加班另计"));

        shadowOf(CLApplication.getCLApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(detail).clickMenuItem(R.id.menu_service_star_detail_download);
        // With the file absent on the backend, the download ends with the failure toast.
        waitForToast("下载失败");
    }

    @Test
    public void rewardNeedsEnoughGoldAndFollowingTwiceStaysFollowed() {
        // Three gold falls short of the amount at position 1, so the reward is refused and the
        // balance stays 3.
        backend.store.user(1).addProperty("gold", 3);
        ServiceStarDetailFragment page = open(1, "张师傅", 1);
        click(page.btnServiceStarDetailReward);
        reward(page, 1);
        waitForToast("金币不足");
        assertEquals(3, gold(1));

        unfollow(1, 2);
        JsonObject follow = new JsonObject();
        follow.addProperty("user_id", 1);
        follow.addProperty("follow_user_id", 2);
        // A follow row is inserted by hand before the click, so the click follows a user who is
        // already followed.
        backend.store.table("follows").add(follow);
        click(page.btnServiceStarDetailFollow);
        waitUntil(() -> "已关注".equals(page.btnServiceStarDetailFollow.getText().toString()));
        // The backend keeps one follow row for the pair, and the button still reads followed.
        assertEquals(1, backend.store.filter("follows", r -> r.get("user_id").getAsInt() == 1 && r.get("follow_user_id").getAsInt() == 2).size());
    }

    @Test
    public void openedNearTheEndOfAFullPageTheNextPageComes() {
        // Row 7 sits near the end of the ten-row first page, so opening it makes the pager fetch
        // the next page.
        open(1, "张师傅", 7);
        RecyclerView.Adapter<?> pages = ((androidx.viewpager2.widget.ViewPager2) detail.findViewById(R.id.vp_service_star_detail)).getAdapter();
        waitUntil(() -> pages.getItemCount() > 10);
    }

    @Test
    public void aViolatingWorkIsNotShown() {
        signIn(1, "张师傅", 2);
        // The activity is built from hand-made extras naming work 15, which the backend answers as
        // a violating work, so only the "违规视频" toast follows.
        Intent intent = new Intent(CLApplication.getCLApplication(), ServiceStarDetailActivity.class)
                .putExtra("works_id", "15").putExtra("city_id", "3").putExtra("currentPosition", 0)
                .putExtra("data", "[{\"works_id\":15}]");
        Robolectric.buildActivity(ServiceStarDetailActivity.class, intent).setup();
        waitUntil(() -> "违规视频".equals(ShadowToast.getTextOfLatestToast()));
    }
}

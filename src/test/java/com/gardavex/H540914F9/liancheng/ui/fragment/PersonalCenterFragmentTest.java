/*
 * Robolectric tests of the personal tab for seeded user 1: the header's figures, the header
 * picking up a gold change made in the backend store while another screen covers it, and where
 * each button leads. Fragment targets are opened and left with back(), which must show the hub
 * again. Activity targets are checked from the intents Robolectric records.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.activity.BigTalentPoolActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.H5Activity;
import com.gardavex.H540914F9.liancheng.ui.activity.SmallTalentPoolActivity;

import org.junit.Test;

/** The personal tab: its header, read again when it shows, and the screens its buttons open. */
public class PersonalCenterFragmentTest extends PersonalTestCase {

    /**
     * The gold change goes into the store, not through the app, so the header can show it only by
     * reading the user again when the hub returns; hence the final wait rather than an assert.
     */
    @Test
    public void theHeaderShowsTheUserAndFollowsChangesMadeElsewhere() {
        PersonalCenterFragment hub = openHub(1, "张师傅");
        assertEquals("ID：1", text(hub.tvFragmentPersonalUserId));
        assertEquals("500", text(hub.tvFragmentPersonalHeadGold));
        assertEquals("20", text(hub.tvFragmentPersonalHeadFlower));
        assertEquals("10", text(hub.tvFragmentPersonalHeadSeed));
        assertEquals("200", text(hub.tvFragmentPersonalHeadIntegral));
        assertEquals(View.VISIBLE, hub.ivFragmentPersonalHeadVip.getVisibility());

        // another area's payment, while the user is on another screen
        open(hub.btnFragmentPersonalMyProfile, PersonalInformationFragment.class);
        user(1).addProperty("gold", 320);
        back();
        waitUntil(() -> "320".equals(text(hub.tvFragmentPersonalHeadGold)));
    }

    /** The settings, which have no screen, open a page with the button's title, and back returns. */
    @Test
    public void buttonsWithoutTheirScreenOpenATitledPage() {
        PersonalCenterFragment hub = openHub(1, "张师傅");
        // Each button in this array gets the same open, title check and back; the array holds one.
        View[] buttons = {hub.tvFragmentPersonalSetting};
        for (View button : buttons) {
            EmptyFragment page = open(button, EmptyFragment.class);
            assertEquals(text(button), text(page.getView().findViewById(R.id.lt_main_title)));
            back();
            shown(PersonalCenterFragment.class);
        }
    }

    /** The buttons into the other areas' screens. */
    @Test
    @SuppressWarnings("unchecked")
    public void buttonsOpenTheOtherAreasScreens() {
        PersonalCenterFragment hub = openHub(1, "张师傅");
        // Each row pairs a hub button with the fragment it must open; the class cast in the loop
        // is the unchecked one.
        Object[][] screens = {{hub.btnFragmentPersonalSystemNotification, SystemNotificationFragment.class},
                {hub.btnFragmentPersonalRecommend, NationalLaborServiceFragment.class},
                {hub.btnFragmentPersonalMyCollection, MyCollectFragment.class},
                {hub.btnFragmentPersonalPositionManagement, PublishPositionListFragment.class}};
        for (Object[] screen : screens) {
            open((View) screen[0], (Class<? extends Fragment>) screen[1]);
            back();
            shown(PersonalCenterFragment.class);
        }
        // Robolectric records these starts without running the activities, so the hub stays shown
        // and no back() follows.
        Object[][] activities = {{hub.btnFragmentPersonalSmallTalentPool, SmallTalentPoolActivity.class},
                {hub.btnFragmentPersonalLargeTalentPool, BigTalentPoolActivity.class},
                {hub.btnFragmentPersonalDataMonitoring, H5Activity.class}};
        // Declared outside the loop so that it ends holding the H5Activity intent, whose URL is
        // checked last.
        Intent started = null;
        for (Object[] screen : activities) {
            click((View) screen[0]);
            // Each read takes the intent off Robolectric's queue, so every row sees its own
            // click's intent.
            started = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) screen[1]).getName(), started.getComponent().getClassName());
        }
        assertTrue(started.getStringExtra("targetUrl").endsWith("/wap/dist/html/shujvjiankong.html"));
    }
}

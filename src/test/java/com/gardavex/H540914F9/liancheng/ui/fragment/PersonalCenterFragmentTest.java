package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.gardavex.H540914F9.liancheng.R;

import org.junit.Test;

/** The personal tab: its header, read again when it shows, and the screens its buttons open. */
public class PersonalCenterFragmentTest extends PersonalTestCase {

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

    /** Screens of other areas and the settings open a page with the button's title, and back returns. */
    @Test
    public void buttonsWithoutTheirScreenOpenATitledPage() {
        PersonalCenterFragment hub = openHub(1, "张师傅");
        View[] buttons = {hub.btnFragmentPersonalStarCertification, hub.btnFragmentPersonalSellerCenter,
                hub.btnFragmentPersonalBuyerCenter, hub.btnFragmentPersonalMyCollection,
                hub.btnFragmentPersonalSystemNotification, hub.btnFragmentPersonalRecommend,
                hub.btnFragmentPersonalSmallTalentPool, hub.btnFragmentPersonalLargeTalentPool,
                hub.btnFragmentPersonalDataMonitoring, hub.btnFragmentPersonalPositionManagement,
                hub.tvFragmentPersonalSetting};
        for (View button : buttons) {
            EmptyFragment page = open(button, EmptyFragment.class);
            assertEquals(text(button), text(page.getView().findViewById(R.id.lt_main_title)));
            back();
            shown(PersonalCenterFragment.class);
        }
    }
}

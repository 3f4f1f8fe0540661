/*
 * Tests MainActivity as the shell around the app's tabs. It switches tabs through the bottom
 * navigation, hides and re-shows the floating sign-up image, and checks that the new-user gift
 * dialog appears once and leads to the personal centre. shownTitle identifies the current page by
 * the title bar of the first visible fragment, and returns null when none has one.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gardavex.H540914F9.liancheng.AppTestCase;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.utils.SharedPreferencesUtils;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The main shell: four tabs, the floating sign-up image, the new-user gift. */
public class MainActivityTest extends AppTestCase {

    /** The title of the tab (or started screen) the user sees. */
    private static String shownTitle(MainActivity activity) {
        // The first visible fragment in the manager's list that has a title bar wins, so a screen
        // started over a tab is read as long as it comes first.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment.getView() != null) {
                TextView title = fragment.getView().findViewById(R.id.lt_main_title);
                if (title != null) {
                    return title.getText().toString();
                }
            }
        }
        return null;
    }

    @Test
    public void tabsSwitchAndTheSignUpImageHides() {
        signIn(1, "张师傅", 2);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("首页", shownTitle(activity));
        BottomNavigationViewEx bnve = activity.findViewById(R.id.bnve_main);
        bnve.setSelectedItemId(R.id.menu_main_star);
        // The fragment switch runs on the main looper, so the title is awaited rather than read at
        // once.
        waitUntil(() -> "服务之星".equals(shownTitle(activity)));
        bnve.setSelectedItemId(R.id.menu_main_message);
        waitUntil(() -> "消息".equals(shownTitle(activity)));
        // This seeded user has no is_new_user flag, so no gift dialog is added.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("NewUserDialog"));

        // One tap hides both the image and its hide button; isHideOneKeySignUp(false) brings the
        // image back.
        click(activity.findViewById(R.id.btn_one_key_sign_up_hide));
        assertFalse(activity.findViewById(R.id.btn_one_key_sign_up).isShown());
        assertFalse(activity.findViewById(R.id.btn_one_key_sign_up_hide).isShown());
        activity.isHideOneKeySignUp(false);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_one_key_sign_up).getVisibility());
    }

    @Test
    public void newUserGiftShowsOnceAndLeadsToThePersonalCentre() {
        signIn(5, "用户0009", 1);
        // These are the flags a fresh phone login leaves behind.
        SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "is_new_user", "1");
        SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "get_flower", "100");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("NewUserDialog") != null);
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("NewUserDialog");
        assertEquals("打开获得100朵鲜花", ((TextView) dialog.getView().findViewById(R.id.new_ueser_title3)).getText().toString());
        // The flag is reset to "0" as soon as the dialog is shown.
        assertEquals("0", SharedPreferencesUtils.getParam(CLApplication.getCLApplication(), "is_new_user", ""));
        click(dialog.getView().findViewById(R.id.btn_new_user_ok));
        waitUntil(() -> "个人中心".equals(shownTitle(activity)));
        // After OK, the dialog is either being removed or already gone.
        assertTrue(dialog.isRemoving() || !dialog.isAdded());

        // A fresh MainActivity reads the reset flag and shows no dialog.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("NewUserDialog"));
    }
}

/*
 * Shared base for the personal-tab tests: openHub signs a seeded user in, starts MainActivity on
 * the personal tab and keeps it in activity. The field is used by shown, open and back, so openHub
 * must come first. The static helpers read text, read the store's user records and build request
 * maps for calling the app's services directly.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gardavex.H540914F9.liancheng.AppTestCase;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.service.IPersonalCenterService;
import com.gardavex.H540914F9.liancheng.ui.activity.MainActivity;
import com.google.gson.JsonObject;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** The personal tab opened from the app's main screen, and the ways its screens are used. */
abstract class PersonalTestCase extends AppTestCase {

    MainActivity activity;

    /** Signs in as a seeded user and opens the personal tab; returns the hub once its header is in. */
    PersonalCenterFragment openHub(int userId, String nickname) {
        signIn(userId, nickname, 2);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationViewEx) activity.findViewById(R.id.bnve_main)).setSelectedItemId(R.id.menu_main_personal);
        PersonalCenterFragment hub = shown(PersonalCenterFragment.class);
        waitUntil(() -> nickname.equals(text(hub.tvFragmentPersonalHeadUsername)));
        return hub;
    }

    /** The screen of that class that the user sees, once it shows. */
    <T extends Fragment> T shown(Class<T> type) {
        // The lambda's result is not kept, so the fragment is looked up again to return it.
        waitUntil(() -> shown(activity, type) != null);
        return shown(activity, type);
    }

    <T extends Fragment> T open(View button, Class<T> type) {
        click(button);
        return shown(type);
    }

    void back() {
        activity.onBackPressed();
        waitUntil(() -> true);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static JsonObject user(int userId) {
        // Writes to this record change the stored user, which the header test relies on.
        return backend.store.user(userId);
    }

    static int balance(int userId, String field) {
        // Throws NullPointerException if the field is absent, since Gson's get returns null.
        return user(userId).get(field).getAsInt();
    }

    static IPersonalCenterService api() {
        return RetrofitClient.getInstance().create(IPersonalCenterService.class);
    }

    /**
     * Names and values alternate after token and uid: params(2, "page", 0) adds page=0. An odd
     * count throws on the last name, and a repeated name, or one equal to token or uid, overwrites
     * the earlier value.
     */
    static Map<String, Object> params(int userId, Object... fields) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("uid", userId);
        for (int i = 0; i < fields.length; i += 2) {
            params.put((String) fields[i], fields[i + 1]);
        }
        return params;
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}

package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.gardavex.H540914F9.liancheng.AppTestCase;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.service.IPersonalCenterService;
import com.gardavex.H540914F9.liancheng.ui.activity.MainActivity;
import com.google.gson.JsonObject;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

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
        waitUntil(() -> find(type) != null);
        return find(type);
    }

    private <T extends Fragment> T find(Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return type.cast(fragment);
            }
        }
        return null;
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
        return backend.store.user(userId);
    }

    static int balance(int userId, String field) {
        return user(userId).get(field).getAsInt();
    }

    /** Waits while the clock runs, for what starts with an animation (SmartRefreshLayout's autoRefresh). */
    static void waitRunning(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The row at that position, once bound. */
    static View row(RecyclerView list, int position) {
        waitRunning(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static IPersonalCenterService api() {
        return RetrofitClient.getInstance().create(IPersonalCenterService.class);
    }

    static Map<String, Object> params(int userId, Object... fields) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("uid", userId);
        for (int i = 0; i < fields.length; i += 2) {
            params.put((String) fields[i], fields[i + 1]);
        }
        return params;
    }

    /** Turns the wheels of the picker shown last to these items and confirms. */
    static void pick(int... items) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> wheels = new ArrayList<>();
        List<View> buttons = new ArrayList<>();
        collect(root, wheels, buttons);
        for (int i = 0; i < items.length; i++) {
            ((WheelView) wheels.get(i)).setValue(items[i]);
        }
        for (View button : buttons) {
            if ("确定".equals(text(button))) {
                click(button);
            }
        }
    }

    private static void collect(View view, List<View> wheels, List<View> texts) {
        if (view instanceof WheelView) {
            wheels.add(view);
        } else if (view instanceof TextView) {
            texts.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels, texts);
            }
        }
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}

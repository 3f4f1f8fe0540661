package com.gardavex.H540914F9.liancheng;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.contrarywind.view.WheelView;

import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.backend.Backend;
import com.gardavex.H540914F9.liancheng.ui.activity.MainActivity;
import com.gardavex.H540914F9.liancheng.ui.fragment.SelectSkillTagFragment;
import com.gardavex.H540914F9.liancheng.utils.SharedPreferencesUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the app runs under Robolectric against the backend replacement, started
 * once on a free port of this machine and reset to its seed data before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static Backend backend;
    private final List<Activity> activities = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        if (backend == null) {
            backend = new Backend(new File("stubs/backend/data"));
            backend.start(0);
            System.setProperty("liancheng.base_url", "http://127.0.0.1:" + backend.port() + "/");
        }
        backend.store.reset();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Closes the screens a test left open, as the system would, so that answers still on their way
     * are dropped with them (bindToLifecycle) and their windows are laid out no more, instead of reaching
     * the next test.
     */
    @After
    public void closeActivities() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Activity activity : activities) {
            Lifecycle.State state = ((LifecycleOwner) activity).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                instrumentation.callActivityOnPause(activity);
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                instrumentation.callActivityOnStop(activity);
            }
            if (state.isAtLeast(Lifecycle.State.CREATED)) {
                instrumentation.callActivityOnDestroy(activity);
            }
            View decor = activity.getWindow().peekDecorView();
            if (decor != null && decor.isAttachedToWindow()) {
                activity.getWindowManager().removeViewImmediate(decor);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, the clock going on 100 ms a round (SmartRefreshLayout's autoRefresh and
     * the animations need it), until the condition holds; fails after thirty seconds.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        waitUntil("timed out waiting", condition);
    }

    private static void waitUntil(String message, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail(message + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Clicks as a user does: ButterKnife's click listeners ignore a click until the main looper has
     * run since the last one.
     */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(String text) {
        waitUntil("no toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** Signs in as a seeded user, as the login screens leave the preferences. */
    protected static void signIn(int userId, String nickname, int level) {
        CLApplication app = CLApplication.getCLApplication();
        SharedPreferencesUtils.setParam(app, "userId", userId);
        SharedPreferencesUtils.setParam(app, "user_Type", 1);
        SharedPreferencesUtils.setParam(app, "user_nickname", nickname);
        SharedPreferencesUtils.setParam(app, "user_level", level);
        SharedPreferencesUtils.setParam(app, "already_logged", "1");
    }

    /** The fragment of that class that the user sees, or null. */
    protected static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of a view in the row bound at that position. */
    protected static String text(RecyclerView list, int position, int id) {
        return text(list.findViewHolderForAdapterPosition(position).itemView, id);
    }

    /** Row i of a list, scrolled to, once it is bound. */
    protected static View row(RecyclerView list, int i) {
        waitUntil(() -> list.getAdapter().getItemCount() > i);
        list.scrollToPosition(i);
        waitUntil(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Starts the screen from the tab the main screen shows, as the Home page's button will. */
    protected static <T extends BaseFragment2> T startFromTab(T screen) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                ((BaseFragment2) f).start(screen);
                break;
            }
        }
        waitUntil(() -> screen.getView() != null);
        return screen;
    }

    /** The texts of the view textId in the rows that rv shows. */
    protected static List<String> rows(RecyclerView rv, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView text = rv.getChildAt(i).findViewById(textId);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** Opens the skill-tag picker with this button, picks the tags at these (type, tag) places and confirms. */
    protected static void chooseTags(FragmentActivity activity, View button, int... typeAndTag) {
        click(button);
        waitUntil(() -> shown(activity, SelectSkillTagFragment.class) != null);
        View picker = shown(activity, SelectSkillTagFragment.class).getView();
        RecyclerView types = picker.findViewById(R.id.rv_skill_type);
        RecyclerView tags = picker.findViewById(R.id.rv_skill_tag);
        for (int i = 0; i < typeAndTag.length; i += 2) {
            click(row(types, typeAndTag[i]));
            click(row(tags, typeAndTag[i + 1]));
        }
        click(picker.findViewById(R.id.btn_fragment_select_skill_commit));
    }

    /** In the picker dialog shown last: turns its wheels to these items and confirms. */
    protected static void pick(int... items) {
        List<View> views = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        int i = 0;
        for (View view : views) {
            if (view instanceof WheelView && i < items.length) {
                ((WheelView) view).setValue(items[i++]);
            }
        }
        for (View view : views) {
            if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) {
                click(view);
            }
        }
    }

    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

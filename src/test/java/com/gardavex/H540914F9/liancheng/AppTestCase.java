package com.gardavex.H540914F9.liancheng;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.backend.Backend;
import com.gardavex.H540914F9.liancheng.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the app runs under Robolectric against the backend replacement, started
 * once on a free port of this machine and reset to its seed data before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static Backend backend;

    @Before
    public void startBackend() throws Exception {
        if (backend == null) {
            backend = new Backend(new File("stubs/backend/data"));
            backend.start(0);
            System.setProperty("liancheng.base_url", "http://127.0.0.1:" + backend.port() + "/");
        }
        backend.store.reset();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void waitUntil(BooleanSupplier condition) {
        waitUntil("timed out waiting", condition);
    }

    private static void waitUntil(String message, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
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
}

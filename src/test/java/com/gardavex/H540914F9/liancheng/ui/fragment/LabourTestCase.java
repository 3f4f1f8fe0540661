package com.gardavex.H540914F9.liancheng.ui.fragment;

import androidx.fragment.app.Fragment;

import com.gardavex.H540914F9.liancheng.AppTestCase;
import com.gardavex.H540914F9.liancheng.ui.activity.MainActivity;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;

import org.robolectric.Robolectric;

/** The labour-service screens' tests: the main screen of a signed-in user, and finding what it shows. */
public abstract class LabourTestCase extends AppTestCase {

    protected MainActivity main;

    /** Signs in as 张师傅 (user 1) and opens the main screen. */
    protected MainActivity openMain() {
        signIn(1, "张师傅", 2);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main;
    }

    /** Starts a screen over the tab shown. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T startOverHome(T fragment) {
        shown(main, BaseFragment2.class).start(fragment);
        return shown((Class<T>) fragment.getClass());
    }

    /** The screen of this class that the user sees, once it is there. */
    protected <T extends Fragment> T shown(Class<T> type) {
        waitUntil(() -> shown(main, type) != null && shown(main, type).isResumed());
        return shown(main, type);
    }
}

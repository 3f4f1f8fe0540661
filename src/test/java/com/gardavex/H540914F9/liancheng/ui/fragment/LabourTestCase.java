package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.gardavex.H540914F9.liancheng.AppTestCase;
import com.gardavex.H540914F9.liancheng.ui.activity.MainActivity;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The labour-service screens' tests: the main screen of a signed-in user, and finding what it shows. */
public abstract class LabourTestCase extends AppTestCase {

    protected MainActivity main;

    /** Signs in as 张师傅 (user 1) and opens the main screen. */
    protected MainActivity openMain() {
        signIn(1, "张师傅", 2);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main;
    }

    /** Starts a screen over the home tab (the personal centre's buttons are joined later). */
    protected <T extends Fragment> T startOverHome(T fragment) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                ((BaseFragment2) f).start(fragment);
                break;
            }
        }
        return shown(fragment.getClass());
    }

    /** The screen of this class that the user sees, once it is there. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T shown(Class<? extends Fragment> type) {
        Fragment[] found = new Fragment[1];
        waitUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed() && f.isVisible()) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        return (T) found[0];
    }

    /** Runs the main looper with the clock going on (animations), until the condition holds. */
    protected static void waitAnimated(java.util.function.BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Row i of a list, scrolled to, once it is laid out. */
    protected static View row(RecyclerView list, int i) {
        waitUntil(() -> list.getAdapter().getItemCount() > i);
        list.scrollToPosition(i);
        waitUntil(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** In the picker dialog on top: turns its wheels to these places and confirms. */
    protected static void pick(int... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        int i = 0;
        for (View view : views) {
            if (view instanceof WheelView && i < values.length) {
                ((WheelView) view).setValue(values[i++]);
            }
        }
        for (View view : views) {
            if (view instanceof Button && "确定".contentEquals(((Button) view).getText())) {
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

package com.gardavex.H540914F9.liancheng;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gardavex.H540914F9.liancheng.ui.activity.MainActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.ServiceStarDetailActivity;
import com.gardavex.H540914F9.liancheng.ui.fragment.ServiceStarDetailFragment;
import com.gardavex.H540914F9.liancheng.ui.fragment.ServiceStarFragment;
import com.gardavex.H540914F9.liancheng.ui.fragment.ServiceStarListFragment;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Base of the service-star tests: the app from the start to its service-star tab, and a wait that
 * lets time pass (the refresh layouts start their loading after a delay).
 */
public abstract class StarTestCase extends AppTestCase {

    protected MainActivity main;

    /** Runs the main looper, 50 ms of the app's time at a go, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Signs in, starts the app's main screen and opens the service-star tab. */
    protected ServiceStarFragment openStarTab(int userId, String nickname, int level) {
        openTab(userId, nickname, level, R.id.menu_main_star);
        return main.findFragment(ServiceStarFragment.class);
    }

    /** Signs in, starts the app's main screen and opens the tab of that menu item. */
    protected void openTab(int userId, String nickname, int level, int tab) {
        signIn(userId, nickname, level);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationViewEx) main.findViewById(R.id.bnve_main)).setSelectedItemId(tab);
    }

    /** The screen of that class that the main screen shows, once its view is there. */
    protected <T extends Fragment> T shown(Class<T> type) {
        waitFor(() -> main.findFragment(type) != null && main.findFragment(type).isVisible());
        return main.findFragment(type);
    }

    /** The works list of the city page the tab shows, once it holds rows. */
    protected static RecyclerView shownList(ServiceStarFragment star) {
        RecyclerView[] found = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : star.getChildFragmentManager().getFragments()) {
                if (f instanceof ServiceStarListFragment && f.isResumed() && f.isMenuVisible()) {
                    found[0] = f.getView().findViewById(R.id.rv_fg_service_star);
                }
            }
            return found[0] != null && found[0].getAdapter().getItemCount() > 0;
        });
        return found[0];
    }

    /** Pulls the list down as a user does, once the layout has finished what it was doing. */
    protected static void refresh(SmartRefreshLayout layout) {
        waitFor(() -> layout.getState() == RefreshState.None);
        layout.autoRefresh();
    }

    /** Pulls the list up at its end, once the layout has finished what it was doing. */
    protected static void loadMore(SmartRefreshLayout layout) {
        waitFor(() -> layout.getState() == RefreshState.None);
        layout.autoLoadMore();
    }

    /** The row view at position, once it is laid out. */
    protected static View row(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The page of the work a ServiceStarDetailActivity shows, once the work has loaded. */
    protected static ServiceStarDetailFragment shownWork(ServiceStarDetailActivity activity) {
        ServiceStarDetailFragment[] page = new ServiceStarDetailFragment[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof ServiceStarDetailFragment && f.isResumed() && f.isMenuVisible()) {
                    page[0] = (ServiceStarDetailFragment) f;
                }
            }
            return page[0] != null && text(page[0].getView(), R.id.tv_service_star_detail_title).length() > 0;
        });
        return page[0];
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The activity the app started last from this one. */
    protected static Intent started(android.app.Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}

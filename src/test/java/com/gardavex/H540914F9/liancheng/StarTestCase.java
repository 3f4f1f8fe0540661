package com.gardavex.H540914F9.liancheng;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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


/**
 * Base of the service-star tests: the app from the start to its service-star tab.
 */
public abstract class StarTestCase extends AppTestCase {

    protected MainActivity main;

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
        waitUntil(() -> main.findFragment(type) != null && main.findFragment(type).isVisible());
        return main.findFragment(type);
    }

    /** The works list of the city page the tab shows, once it holds rows. */
    protected static RecyclerView shownList(ServiceStarFragment star) {
        RecyclerView[] found = new RecyclerView[1];
        waitUntil(() -> {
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
        waitUntil(() -> layout.getState() == RefreshState.None);
        layout.autoRefresh();
    }

    /** Pulls the list up at its end, once the layout has finished what it was doing. */
    protected static void loadMore(SmartRefreshLayout layout) {
        waitUntil(() -> layout.getState() == RefreshState.None);
        layout.autoLoadMore();
    }

    /** The page of the work a ServiceStarDetailActivity shows, once the work has loaded. */
    protected static ServiceStarDetailFragment shownWork(ServiceStarDetailActivity activity) {
        ServiceStarDetailFragment[] page = new ServiceStarDetailFragment[1];
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof ServiceStarDetailFragment && f.isResumed() && f.isMenuVisible()) {
                    page[0] = (ServiceStarDetailFragment) f;
                }
            }
            return page[0] != null && text(page[0].getView(), R.id.tv_service_star_detail_title).length() > 0;
        });
        return page[0];
    }

    /** The activity the app started last from this one. */
    protected static Intent started(android.app.Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}

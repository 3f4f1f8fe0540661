/*
 * Builds the four tab fragments and lets the bottom navigation switch which one is visible by the
 * selected item's order. It listens on EventBus for unread counts and opens the new-user dialog
 * when the stored flag asks for it. The current index tracks the visible tab, so the sign-up image
 * can start a page from that fragment. The EventBus registration and the ButterKnife binding made
 * in onCreate are both released in onDestroy.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.entity.event.MessageCount;
import com.gardavex.H540914F9.liancheng.ui.fragment.HomeFragment;
import com.gardavex.H540914F9.liancheng.ui.fragment.MessageFragment;
import com.gardavex.H540914F9.liancheng.ui.fragment.PersonalCenterFragment;
import com.gardavex.H540914F9.liancheng.ui.fragment.RecommendFriendsFragment;
import com.gardavex.H540914F9.liancheng.ui.fragment.ServiceStarFragment;
import com.gardavex.H540914F9.liancheng.ui.fragment.dialog.NewUserDialog;
import com.gardavex.H540914F9.liancheng.ui.fragment.dialog.NewUserDialogInterface;
import com.gardavex.H540914F9.liancheng.utils.SharedPreferencesUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseActivity;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.google.android.material.badge.BadgeDrawable;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main shell: four tabs in the bottom navigation (home, service stars, messages, personal
 * centre), the floating one-key sign-up image with its hide image, and the new-user gift dialog,
 * shown once after the first login.
 */
public class MainActivity extends BaseActivity implements NewUserDialogInterface {

    BottomNavigationViewEx bnve;
    AppCompatImageView btnOneKeySignUp;
    AppCompatImageView btnOneKeySignUpHide;
    private Unbinder unbinder;
    /**
     * Indexed by the order value of the bottom-menu items; current picks the visible one from it.
     */
    private final Fragment[] fragments = new Fragment[4];
    /**
     * Starts at 0, the tab shown first, and changes only in the navigation listener.
     */
    private int current;

    @Override
    protected void onCreateBinding() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        Fragment[] tabs = {
                HomeFragment.newInstance(),
                ServiceStarFragment.newInstance("", ""),
                MessageFragment.newInstance("", ""),
                PersonalCenterFragment.newInstance("", "")};
        for (int i = 0; i < tabs.length; i++) {
            // On a fresh start the new instances are kept. After recreation the fragments restored
            // by the fragment manager are looked up by class, and the new instances only name that
            // class.
            fragments[i] = savedInstanceState == null ? tabs[i] : findFragment(tabs[i].getClass());
        }
        if (savedInstanceState == null) {
            // Runs only on a fresh start, so restored fragments are not added a second time; index
            // 0 makes the home tab the one shown.
            loadMultipleRootFragment(R.id.fl_main_container, 0, fragments);
        }
        bnve.setOnNavigationItemSelectedListener(item -> {
            // getOrder, not the item id, becomes the array index, so the menu items' order values
            // must run 0 to 3 in the same sequence as the fragments array.
            current = item.getOrder();
            showHideFragment(fragments[current]);
            return true;
        });
        // The default "0" means the dialog appears only when "1" was stored. The check sits
        // outside the savedInstanceState test, so it also runs on recreation.
        if ("1".equals(SharedPreferencesUtils.getParam(CLApplication.getCLApplication(), "is_new_user", "0"))) {
            NewUserDialog.newInstance().setNewUserDialogInterface(this).show(getSupportFragmentManager(), "NewUserDialog");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so no MessageCount reaches a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /** The unread count that the Messages tab posts, shown on its button (none at 0). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCount(MessageCount count) {
        BadgeDrawable badge = bnve.getOrCreateBadge(R.id.menu_main_message);
        badge.setNumber(count.getCount());
        // A count of 3 shows "3" on the Messages button; 0 hides the badge instead of showing an
        // empty one.
        badge.setVisible(count.getCount() > 0);
    }

    /** The new-user gift: the flowers are seen in the personal centre. */
    @Override
    public void jump2PersonalCenter() {
        // Selecting the item runs the navigation listener, which updates current and shows the
        // personal-centre fragment.
        bnve.setSelectedItemId(R.id.menu_main_personal);
    }

    /**
     * The recommend-friends page is started from whichever tab fragment is current, so each
     * fragment in the array must be a BaseFragment2 for this cast to hold.
     */
    public void onBtnOneKeySignUpClicked() {
        ((BaseFragment2) fragments[current]).start(RecommendFriendsFragment.newInstance("推荐好友", ""));
    }

    public void onBtnOneKeySignUpHideClicked() {
        // After this call both images stay hidden until isHideOneKeySignUp(false) is called.
        isHideOneKeySignUp(true);
    }

    /** Hides or shows the floating one-key sign-up image and its hide image. */
    public void isHideOneKeySignUp(boolean hide) {
        btnOneKeySignUp.setVisibility(hide ? View.GONE : View.VISIBLE);
        btnOneKeySignUpHide.setVisibility(hide ? View.GONE : View.VISIBLE);
    }
}

package com.gardavex.H540914F9.liancheng.utils.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Base of the app's activities: the RxLifecycle provider (bindToLifecycle), and the fragment stack
 * that its fragments navigate in (see BaseFragment2). Subclasses set their own content view and
 * bind their own views.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    private boolean dispatchingBack;

    protected abstract void onCreateBinding();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateBinding();
    }

    /** Puts the first fragment of a stack into containerId. */
    public void loadRootFragment(int containerId, Fragment toFragment) {
        BaseFragment2.markNavigable(toFragment);
        getSupportFragmentManager().beginTransaction()
                .add(containerId, toFragment, toFragment.getClass().getName())
                .commit();
    }

    /** Puts the root fragments of several stacks into containerId, showing the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, Fragment... toFragments) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            BaseFragment2.markNavigable(toFragments[i]);
            transaction.add(containerId, toFragments[i], toFragments[i].getClass().getName());
            if (i != showPosition) {
                transaction.hide(toFragments[i]);
            }
        }
        transaction.commit();
    }

    /** Shows the root fragment showFragment in place of the others of its container, closing what was started over them. */
    public void showHideFragment(Fragment showFragment) {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != showFragment && fragment.getId() == showFragment.getId() && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        transaction.show(showFragment).commit();
    }

    /** The fragment of this class that the activity holds, or null. */
    public <T extends Fragment> T findFragment(Class<T> fragmentClass) {
        getSupportFragmentManager().executePendingTransactions();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == fragmentClass) {
                return fragmentClass.cast(fragment);
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // onBackPressedSupport overrides may call super.onBackPressed(): that one goes straight on.
        if (dispatchingBack) {
            super.onBackPressed();
            return;
        }
        dispatchingBack = true;
        try {
            FragmentManager fm = getSupportFragmentManager();
            BaseFragment2 top = BaseFragment2.topFragment(fm);
            if (top != null && top.dispatchBackPressed()) {
                return;
            }
            onBackPressedSupport();
        } finally {
            dispatchingBack = false;
        }
    }

    /** What a back press does when no fragment takes it: the stack pops, or the activity finishes. */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }
}

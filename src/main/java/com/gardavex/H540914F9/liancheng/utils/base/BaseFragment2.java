package com.gardavex.H540914F9.liancheng.utils.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.List;

/**
 * Base of the app's screens that are fragments. It inflates getLayoutId(), binds the views with
 * ButterKnife, then runs initView, initData and setListener, on every new view.
 * It also gives the fragment-stack navigation the screens call: start (standard, SINGLETASK),
 * startWithPop, pop, the back press, and the visibility callbacks onSupportVisible,
 * onSupportInvisible and onLazyInitView. A started fragment is added over the screen that starts it,
 * in the same container, and the back stack of that container's FragmentManager takes it off again.
 * EventBus is left to each subclass: several register themselves.
 */
public abstract class BaseFragment2 extends RxFragment {

    public static final int STANDARD = 0;
    public static final int SINGLETASK = 2;
    /** Marks, in the arguments, a fragment placed by this navigation (and not, say, by a pager). */
    static final String ARG_NAVIGABLE = "base_fragment_navigable";
    private static int tagCount;

    protected View mRootView;
    private Unbinder unbinder;
    private boolean immersionBarEnabled = true;
    private boolean supportVisible;
    private boolean lazyInitDone;
    private Bundle savedState;

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void setListener() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        initView();
        initData();
        setListener();
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && parentVisible()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden && parentVisible());
        }
    }

    @Override
    public void onDestroyView() {
        supportVisible = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    private boolean parentVisible() {
        Fragment parent = getParentFragment();
        return !(parent instanceof BaseFragment2) || ((BaseFragment2) parent).isSupportVisible();
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView(savedState);
            }
            if (immersionBarEnabled) {
                initImmersionBar();
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof BaseFragment2 && child.isResumed() && !child.isHidden()) {
                    ((BaseFragment2) child).dispatchSupportVisible(visible);
                }
            }
        }
    }

    /** Called the first time the fragment becomes visible. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public final boolean isSupportVisible() {
        return supportVisible;
    }

    public void setImmersionBarEnabled(boolean immersionBarEnabled) {
        this.immersionBarEnabled = immersionBarEnabled;
    }

    /** The status bar over this screen: its title bar, when it has one, is kept clear of it. */
    public void initImmersionBar() {
        View toolbar = mRootView == null ? null : mRootView.findViewById(R.id.toolbar);
        if (toolbar != null) {
            ImmersionBar.with(this).titleBar(toolbar).init();
        } else {
            ImmersionBar.with(this).init();
        }
    }

    /**
     * The back press, given to the visible top fragment first. By default a started fragment takes
     * itself off the stack; a root one leaves the press to its activity.
     */
    public boolean onBackPressedSupport() {
        Fragment host = navigableHost(this);
        if (host.isAdded() && host.getParentFragmentManager().getBackStackEntryCount() > 0) {
            pop();
            return true;
        }
        return false;
    }

    public void hideSoftInput() {
        if (getActivity() == null) {
            return;
        }
        View view = getActivity().getCurrentFocus();
        if (view == null) {
            view = getView();
        }
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void start(Fragment toFragment) {
        start(toFragment, STANDARD);
    }

    public void start(Fragment toFragment, int launchMode) {
        Fragment host = navigableHost(this);
        start(host.getParentFragmentManager(), host.getId(), toFragment, launchMode);
    }

    /** Takes this screen off the stack and starts toFragment in its place. */
    public void startWithPop(Fragment toFragment) {
        Fragment host = navigableHost(this);
        FragmentManager fm = host.getParentFragmentManager();
        int containerId = host.getId();
        fm.popBackStackImmediate();
        start(fm, containerId, toFragment, STANDARD);
    }

    public void pop() {
        Fragment host = navigableHost(this);
        if (host.isAdded()) {
            host.getParentFragmentManager().popBackStack();
        }
    }

    /** The fragment itself, or the nearest parent that this navigation placed (for pager pages). */
    static Fragment navigableHost(Fragment fragment) {
        Fragment host = fragment;
        while (!isNavigable(host) && host.getParentFragment() != null) {
            host = host.getParentFragment();
        }
        return host;
    }

    private static boolean isNavigable(Fragment fragment) {
        return fragment.getArguments() != null && fragment.getArguments().getBoolean(ARG_NAVIGABLE);
    }

    static void markNavigable(Fragment fragment) {
        Bundle args = fragment.getArguments() == null ? new Bundle() : fragment.getArguments();
        args.putBoolean(ARG_NAVIGABLE, true);
        fragment.setArguments(args);
    }

    public static void start(FragmentManager fm, int containerId, Fragment toFragment, int launchMode) {
        String prefix = toFragment.getClass().getName() + "#";
        int count = fm.getBackStackEntryCount();
        if (launchMode == SINGLETASK) {
            for (int i = count - 1; i >= 0; i--) {
                String name = fm.getBackStackEntryAt(i).getName();
                if (name.startsWith(prefix)) {
                    fm.popBackStack(name, 0);
                    return;
                }
            }
        }
        markNavigable(toFragment);
        String tag = prefix + (++tagCount);
        FragmentTransaction transaction = fm.beginTransaction();
        List<Fragment> fragments = fm.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.getId() == containerId && fragment.isAdded() && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        transaction.add(containerId, toFragment, tag).addToBackStack(tag).commit();
    }

    /** The fragment of fm that the user sees on top, or null. */
    static BaseFragment2 topFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof BaseFragment2 && fragment.isResumed() && !fragment.isHidden()) {
                return (BaseFragment2) fragment;
            }
        }
        return null;
    }

    /** Gives the back press to the top child first, then to this fragment. */
    boolean dispatchBackPressed() {
        BaseFragment2 child = isAdded() ? topFragment(getChildFragmentManager()) : null;
        if (child != null && child.dispatchBackPressed()) {
            return true;
        }
        return onBackPressedSupport();
    }
}

package com.gardavex.H540914F9.liancheng.utils.base;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Base of the fragments that inflate and bind their views themselves: only the RxLifecycle
 * provider. They can be started on a BaseFragment2 stack like any fragment, and start others on it
 * with BaseFragment2.start.
 */
public class BaseFragment extends RxFragment {
}

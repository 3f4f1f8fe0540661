/*
 * Binds the fragment's annotated fields and its click handler to views in the inflated layout, and
 * undoes that in unbind, which may run only once.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

public class MessageFriendsFragment_ViewBinding implements Unbinder {
    private MessageFriendsFragment target;
    private View ltMainTitleLeftView;

    @UiThread
    public MessageFriendsFragment_ViewBinding(MessageFriendsFragment target, View source) {
        this.target = target;
        View view;
        // The lookup fails with the given description if the layout lacks this view; the view is
        // kept so that unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onLeftClick'");
        target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
        ltMainTitleLeftView = view;
        // The debouncing listener forwards taps to onLeftClick and drops extra taps that come in
        // quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onLeftClick();
            }
        });
        target.rvItemMessageFriends = Utils.findRequiredViewAsType(source, R.id.rv_item_message_friends, "field 'rvItemMessageFriends'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageFriendsFragment target = this.target;
        // A second call to unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ltMainTitleLeft = null;
        target.rvItemMessageFriends = null;
        ltMainTitleLeftView.setOnClickListener(null);
        ltMainTitleLeftView = null;
    }
}

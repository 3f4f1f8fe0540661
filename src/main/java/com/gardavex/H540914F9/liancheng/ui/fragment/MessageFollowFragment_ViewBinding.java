/*
 * Connects MessageFollowFragment to its inflated layout: the constructor looks up the back button,
 * the list and the title by id, stores them in the fragment's fields and routes back-button clicks
 * to onLeftClick. unbind clears those fields and the listener.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

public class MessageFollowFragment_ViewBinding implements Unbinder {
  private MessageFollowFragment target;

  private View ltMainTitleLeftView;

  public MessageFollowFragment_ViewBinding(final MessageFollowFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this field and method in its message, if the layout lacks
    // the id.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onLeftClick'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    ltMainTitleLeftView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap calls onLeftClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftClick();
      }
    });
    target.rvItemMessageFriends = Utils.findRequiredViewAsType(source, R.id.rv_item_message_friends, "field 'rvItemMessageFriends'", RecyclerView.class);
    target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageFollowFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltMainTitleLeft = null;
    target.rvItemMessageFriends = null;
    target.ltMainTitle = null;

    ltMainTitleLeftView.setOnClickListener(null);
    ltMainTitleLeftView = null;
  }
}

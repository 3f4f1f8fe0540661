/*
 * Binds the friend-chat activity's left and main title views, message input and message list, and
 * forwards clicks on the left title view to onViewClicked. Missing ids or wrong view types throw
 * during construction. The one-argument form searches the activity window's decor view. unbind
 * sets every bound field to null and detaches the click listener. It may be called only once.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public class MessageChatWithFriendActivity_ViewBinding implements Unbinder {
  private MessageChatWithFriendActivity target;

  /**
   * Holds the clickable view so its listener can be removed in unbind after the target's fields
   * are cleared.
   */
  private View ltMainTitleLeftView;

  public MessageChatWithFriendActivity_ViewBinding(
      MessageChatWithFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageChatWithFriendActivity_ViewBinding(
      final MessageChatWithFriendActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    ltMainTitleLeftView = view;
    // Repeat taps that arrive before the first one is handled are dropped, so finish is not
    // triggered twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
    target.inputActivityMessageChat = Utils.findRequiredViewAsType(source, R.id.input_activity_message_chat, "field 'inputActivityMessageChat'", MessageInput.class);
    target.mlActivityMessageChat = Utils.findRequiredViewAsType(source, R.id.ml_activity_message_chat, "field 'mlActivityMessageChat'", MessagesList.class);
  }

  @Override
  public void unbind() {
    MessageChatWithFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind call throw at the check above.
    this.target = null;

    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
    target.inputActivityMessageChat = null;
    target.mlActivityMessageChat = null;

    ltMainTitleLeftView.setOnClickListener(null);
    ltMainTitleLeftView = null;
  }
}

/*
 * Connects the private-letter chat screen's title views, message input and message list to the
 * activity's fields, and sends clicks on the left title view to onViewClicked. The one-argument
 * constructor searches the activity window's decor view. Each lookup throws if the id is missing
 * or the view has another type, so the layout must contain all four ids. unbind reverses the
 * wiring and may run only once.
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

public class MessageChatPrivateLetterActivity_ViewBinding implements Unbinder {
  private MessageChatPrivateLetterActivity target;

  /**
   * Keeps the clicked view so that unbind can still remove its listener after the activity's
   * fields are set to null.
   */
  private View ltMainTitleLeftView;

  public MessageChatPrivateLetterActivity_ViewBinding(
      MessageChatPrivateLetterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageChatPrivateLetterActivity_ViewBinding(
      final MessageChatPrivateLetterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    ltMainTitleLeftView = view;
    // The debouncing listener ignores repeat taps that arrive before the first one is handled, so
    // a quick double tap calls onViewClicked once.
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
    MessageChatPrivateLetterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call fails at the check above
    // instead of touching a released activity.
    this.target = null;

    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
    target.inputActivityMessageChat = null;
    target.mlActivityMessageChat = null;

    ltMainTitleLeftView.setOnClickListener(null);
    ltMainTitleLeftView = null;
  }
}

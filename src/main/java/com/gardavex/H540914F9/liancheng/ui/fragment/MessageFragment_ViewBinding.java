/*
 * Wires MessageFragment to its inflated layout: the constructor finds the four navigation buttons,
 * the message list, the back title view and the refresh layout by id, stores them in the
 * fragment's fields and routes each button's clicks to its handler. The button views are also kept
 * here, so that unbind can detach their listeners after it clears the fragment's fields. unbind
 * may run only once.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Kept so that unbind can remove the click listener after the target's field has been cleared.
   */
  private View btnFgMessageCollectView;

  private View btnFgMessageFriendView;

  private View btnFgMessageFansView;

  private View btnFgMessageAttentionView;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, and castView
    // throws if the view is not an AppCompatButton.
    view = Utils.findRequiredView(source, R.id.btn_fg_message_collect, "field 'btnFgMessageCollect' and method 'onBtnFgMessageCollectClicked'");
    target.btnFgMessageCollect = Utils.castView(view, R.id.btn_fg_message_collect, "field 'btnFgMessageCollect'", AppCompatButton.class);
    btnFgMessageCollectView = view;
    // DebouncingOnClickListener drops repeated quick clicks, so a double tap opens the collect
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnFgMessageCollectClicked();
      }
    });
    // The friends, fans and follow buttons below use the same pattern, each routed to its own
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_fg_message_friend, "field 'btnFgMessageFriend' and method 'onBtnFgMessageFriendClicked'");
    target.btnFgMessageFriend = Utils.castView(view, R.id.btn_fg_message_friend, "field 'btnFgMessageFriend'", AppCompatButton.class);
    btnFgMessageFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnFgMessageFriendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fg_message_fans, "field 'btnFgMessageFans' and method 'onBtnFgMessageFansClicked'");
    target.btnFgMessageFans = Utils.castView(view, R.id.btn_fg_message_fans, "field 'btnFgMessageFans'", AppCompatButton.class);
    btnFgMessageFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnFgMessageFansClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fg_message_attention, "field 'btnFgMessageAttention' and method 'onBtnFgMessageAttentionClicked'");
    target.btnFgMessageAttention = Utils.castView(view, R.id.btn_fg_message_attention, "field 'btnFgMessageAttention'", AppCompatButton.class);
    btnFgMessageAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnFgMessageAttentionClicked();
      }
    });
    target.rvFgMessageList = Utils.findRequiredViewAsType(source, R.id.rv_fg_message_list, "field 'rvFgMessageList'", RecyclerView.class);
    // ltMainTitleLeft is only looked up here; no click listener is attached to it in this class.
    target.ltMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    // findRequiredViewAsType finds the view and casts it in one step, throwing if it is missing or
    // of another type.
    target.srlFgMessageList = Utils.findRequiredViewAsType(source, R.id.srl_fg_message_list, "field 'srlFgMessageList'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFgMessageCollect = null;
    target.btnFgMessageFriend = null;
    target.btnFgMessageFans = null;
    target.btnFgMessageAttention = null;
    target.rvFgMessageList = null;
    target.ltMainTitleLeft = null;
    target.srlFgMessageList = null;

    // With the listeners removed, the buttons stop calling into the fragment after unbind.
    btnFgMessageCollectView.setOnClickListener(null);
    btnFgMessageCollectView = null;
    btnFgMessageFriendView.setOnClickListener(null);
    btnFgMessageFriendView = null;
    btnFgMessageFansView.setOnClickListener(null);
    btnFgMessageFansView = null;
    btnFgMessageAttentionView.setOnClickListener(null);
    btnFgMessageAttentionView = null;
  }
}

/*
 * Connects the withdrawal fragment to its layout. The constructor looks up each view by id, casts
 * it to the field's type and stores it in the fragment. It also routes clicks on the withdraw
 * button and the title's left item through debouncing listeners to the fragment's handler methods.
 * unbind clears those fields and listeners, and calling it again throws.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.widget.CustomRadioButton;

public class WithdrawFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; set to null there to mark the bindings as cleared.
   */
  private WithdrawFragment target;

  /**
   * Kept so unbind can detach the click listener from the withdraw button.
   */
  private View btnFragmentWithdrawView;

  private View ltMainTitleLeftView;

  /**
   * Every lookup is a required one, so a missing id or a wrong view type fails when the binding is
   * built instead of leaving a null field.
   */
  public WithdrawFragment_ViewBinding(final WithdrawFragment target, View source) {
    this.target = target;

    View view;
    target.rbFragmentWithdrawWechat = Utils.findRequiredViewAsType(source, R.id.rb_fragment_withdraw_wechat, "field 'rbFragmentWithdrawWechat'", CustomRadioButton.class);
    target.rbFragmentWithdrawUpay = Utils.findRequiredViewAsType(source, R.id.rb_fragment_withdraw_upay, "field 'rbFragmentWithdrawUpay'", CustomRadioButton.class);
    target.rgFragmentWithdraw = Utils.findRequiredViewAsType(source, R.id.rg_fragment_withdraw, "field 'rgFragmentWithdraw'", RadioGroup.class);
    // One lookup serves both the field and the click handler; the description string names both
    // for the failure message.
    view = Utils.findRequiredView(source, R.id.btn_fragment_withdraw, "field 'btnFragmentWithdraw' and method 'onBtnFragmentWithdrawClicked'");
    target.btnFragmentWithdraw = Utils.castView(view, R.id.btn_fragment_withdraw, "field 'btnFragmentWithdraw'", AppCompatButton.class);
    btnFragmentWithdrawView = view;
    // The debouncing listener ignores rapid repeat taps before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnFragmentWithdrawClicked();
      }
    });
    target.tvFragmentWithdrawRemainder = Utils.findRequiredViewAsType(source, R.id.tv_fragment_withdraw_remainder, "field 'tvFragmentWithdrawRemainder'", AppCompatTextView.class);
    target.tvFragmentWithdrawExchange = Utils.findRequiredViewAsType(source, R.id.tv_fragment_withdraw_exchange, "field 'tvFragmentWithdrawExchange'", AppCompatTextView.class);
    target.rvFragmentWithdraw = Utils.findRequiredViewAsType(source, R.id.rv_fragment_withdraw, "field 'rvFragmentWithdraw'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onLtMainTitleLeftClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    ltMainTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLtMainTitleLeftClicked();
      }
    });
    target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_gold_coin_exchange_fragment_more_coin, "field 'tvCoin'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WithdrawFragment target = this.target;
    // Checked before anything is cleared, so a second unbind fails instead of touching a released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbFragmentWithdrawWechat = null;
    target.rbFragmentWithdrawUpay = null;
    target.rgFragmentWithdraw = null;
    target.btnFragmentWithdraw = null;
    target.tvFragmentWithdrawRemainder = null;
    target.tvFragmentWithdrawExchange = null;
    target.rvFragmentWithdraw = null;
    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
    target.tvCoin = null;

    // Detaches the click listeners so the views no longer call back into the fragment.
    btnFragmentWithdrawView.setOnClickListener(null);
    btnFragmentWithdrawView = null;
    ltMainTitleLeftView.setOnClickListener(null);
    ltMainTitleLeftView = null;
  }
}

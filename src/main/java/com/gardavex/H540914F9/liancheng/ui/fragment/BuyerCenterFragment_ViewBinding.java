/*
 * Binds BuyerCenterFragment's seven annotated text views and connects each to its click method.
 * For each id, the constructor finds the view under source (failing when it is missing), casts it
 * into the target's field, keeps it in a view field of its own, and sets a debouncing listener
 * that calls the matching handler. unbind undoes both halves: it nulls the target's fields, then
 * detaches every listener and clears the held views. It may run only once.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

public class BuyerCenterFragment_ViewBinding implements Unbinder {
  private BuyerCenterFragment target;

  /**
   * Each of these fields keeps one clickable view so unbind can detach its listener after the
   * matching target field has been nulled.
   */
  private View view7f0a0f35;

  private View view7f0a0f31;

  private View view7f0a0f49;

  private View view7f0a0f48;

  private View view7f0a0f47;

  private View view7f0a09a2;

  private View view7f0a0732;

  public BuyerCenterFragment_ViewBinding(final BuyerCenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView then checks the
    // type. The same view object serves as the field and the click source.
    view = Utils.findRequiredView(source, R.id.tv_buyer_center_buy_gold, "field 'tvBuyerCenterBuyGold' and method 'onTvBuyerCenterBuyGoldClicked'");
    target.tvBuyerCenterBuyGold = Utils.castView(view, R.id.tv_buyer_center_buy_gold, "field 'tvBuyerCenterBuyGold'", AppCompatTextView.class);
    view7f0a0f35 = view;
    // The debouncing listener drops rapid repeat taps before they reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvBuyerCenterBuyGoldClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buyer_center_address, "field 'tvBuyerCenterAddress' and method 'onTvBuyerCenterAddressClicked'");
    target.tvBuyerCenterAddress = Utils.castView(view, R.id.tv_buyer_center_address, "field 'tvBuyerCenterAddress'", AppCompatTextView.class);
    view7f0a0f31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvBuyerCenterAddressClicked();
      }
    });
    // The three status buttons follow the same pattern, each calling its own start handler in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.tv_buyer_center_to_be_delivered, "field 'tvBuyerCenterToBeDelivered' and method 'onTvBuyerCenterToBeDeliveredClicked'");
    target.tvBuyerCenterToBeDelivered = Utils.castView(view, R.id.tv_buyer_center_to_be_delivered, "field 'tvBuyerCenterToBeDelivered'", AppCompatTextView.class);
    view7f0a0f49 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvBuyerCenterToBeDeliveredClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buyer_center_shipped, "field 'tvBuyerCenterShipped' and method 'onTvBuyerCenterShippedClicked'");
    target.tvBuyerCenterShipped = Utils.castView(view, R.id.tv_buyer_center_shipped, "field 'tvBuyerCenterShipped'", AppCompatTextView.class);
    view7f0a0f48 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvBuyerCenterShippedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buyer_center_received, "field 'tvBuyerCenterReceived' and method 'onTvBuyerCenterReceivedClicked'");
    target.tvBuyerCenterReceived = Utils.castView(view, R.id.tv_buyer_center_received, "field 'tvBuyerCenterReceived'", AppCompatTextView.class);
    view7f0a0f47 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvBuyerCenterReceivedClicked();
      }
    });
    // The all-orders view is stored in view7f0a0732, separate from the other six.
    view = Utils.findRequiredView(source, R.id.fragment_buyer_center_all_order, "field 'fragmentBuyerCenterAllOrder' and method 'onFragmentBuyerCenterAllOrderClicked'");
    target.fragmentBuyerCenterAllOrder = Utils.castView(view, R.id.fragment_buyer_center_all_order, "field 'fragmentBuyerCenterAllOrder'", AppCompatTextView.class);
    view7f0a0732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFragmentBuyerCenterAllOrderClicked();
      }
    });
    // The left title view is bound last. Its handler pops the fragment.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onLtMainTitleLeftClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    view7f0a09a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLtMainTitleLeftClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BuyerCenterFragment target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so any later unbind call fails at the guard
    // above.
    this.target = null;

    // Clears the fragment's references to views of the layout that is being unbound.
    target.tvBuyerCenterBuyGold = null;
    target.tvBuyerCenterAddress = null;
    target.tvBuyerCenterToBeDelivered = null;
    target.tvBuyerCenterShipped = null;
    target.tvBuyerCenterReceived = null;
    target.fragmentBuyerCenterAllOrder = null;
    target.ltMainTitleLeft = null;

    // Each anonymous listener holds target, so every one of the seven listeners is removed and its
    // view field is nulled, letting the fragment be released.
    view7f0a0f35.setOnClickListener(null);
    view7f0a0f35 = null;
    view7f0a0f31.setOnClickListener(null);
    view7f0a0f31 = null;
    view7f0a0f49.setOnClickListener(null);
    view7f0a0f49 = null;
    view7f0a0f48.setOnClickListener(null);
    view7f0a0f48 = null;
    view7f0a0f47.setOnClickListener(null);
    view7f0a0f47 = null;
    view7f0a0732.setOnClickListener(null);
    view7f0a0732 = null;
    view7f0a09a2.setOnClickListener(null);
    view7f0a09a2 = null;
  }
}

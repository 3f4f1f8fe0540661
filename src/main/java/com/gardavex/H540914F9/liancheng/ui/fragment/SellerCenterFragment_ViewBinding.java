/*
 * Connects SellerCenterFragment's eight view fields and seven click handlers to a given view tree,
 * and undoes that in unbind. The constructor finds each view by id in source and casts it to the
 * field's type. For every clickable view it keeps a reference in a private field and attaches a
 * DebouncingOnClickListener that calls the matching method on the target. ltMainTitle is the only
 * bound view without a listener. unbind may run once: it clears the target's fields, removes every
 * listener and drops the kept references, and a second call throws.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

public class SellerCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private SellerCenterFragment target;

  /**
   * One kept reference per view that received a click listener, so unbind can still detach the
   * listener after the target's own fields are nulled.
   */
  private View view2131364258;

  private View view2131365967;

  private View view2131365966;

  private View view2131365970;

  private View view2131365969;

  private View view2131365968;

  private View view2131363683;

  public SellerCenterFragment_ViewBinding(final SellerCenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string names the
    // field and method so that error points at them.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    // castView throws, again naming the field, if the found view is not a TextView.
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    view2131364258 = view;
    // The debouncing listener ignores a further tap until the main thread re-enables it, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each clickable entry below repeats the same find, cast, keep and listen steps; only the id,
    // the field type and the called method differ.
    view = Utils.findRequiredView(source, R.id.tv_seller_center_certified_commodities, "field 'tvSellerCenterCertifiedCommodities' and method 'onTvSellerCenterCertifiedCommoditiesClicked'");
    target.tvSellerCenterCertifiedCommodities = Utils.castView(view, R.id.tv_seller_center_certified_commodities, "field 'tvSellerCenterCertifiedCommodities'", AppCompatTextView.class);
    view2131365967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSellerCenterCertifiedCommoditiesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seller_center_application_list, "field 'tvSellerCenterApplicationList' and method 'onTvSellerCenterApplicationListClicked'");
    target.tvSellerCenterApplicationList = Utils.castView(view, R.id.tv_seller_center_application_list, "field 'tvSellerCenterApplicationList'", AppCompatTextView.class);
    view2131365966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSellerCenterApplicationListClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seller_center_to_be_delivered, "field 'tvSellerCenterToBeDelivered' and method 'onTvSellerCenterToBeDeliveredClicked'");
    target.tvSellerCenterToBeDelivered = Utils.castView(view, R.id.tv_seller_center_to_be_delivered, "field 'tvSellerCenterToBeDelivered'", AppCompatTextView.class);
    view2131365970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSellerCenterToBeDeliveredClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seller_center_shipped, "field 'tvSellerCenterShipped' and method 'onTvSellerCenterShippedClicked'");
    target.tvSellerCenterShipped = Utils.castView(view, R.id.tv_seller_center_shipped, "field 'tvSellerCenterShipped'", AppCompatTextView.class);
    view2131365969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSellerCenterShippedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seller_center_received, "field 'tvSellerCenterReceived' and method 'onTvSellerCenterReceivedClicked'");
    target.tvSellerCenterReceived = Utils.castView(view, R.id.tv_seller_center_received, "field 'tvSellerCenterReceived'", AppCompatTextView.class);
    view2131365968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSellerCenterReceivedClicked();
      }
    });
    // The title has no click handler, so findRequiredViewAsType finds and casts in one step and no
    // reference is kept for unbind.
    target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_seller_center_all_order, "field 'fragmentSellerCenterAllOrder' and method 'onFragmentSellerCenterAllOrderClicked'");
    target.fragmentSellerCenterAllOrder = Utils.castView(view, R.id.fragment_seller_center_all_order, "field 'fragmentSellerCenterAllOrder'", AppCompatTextView.class);
    view2131363683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFragmentSellerCenterAllOrderClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is nulled so the field clears below still reach the
    // fragment.
    SellerCenterFragment target = this.target;
    // Calling unbind twice ends here with an exception, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without holding on to the old views.
    target.ltMainTitleLeft = null;
    target.tvSellerCenterCertifiedCommodities = null;
    target.tvSellerCenterApplicationList = null;
    target.tvSellerCenterToBeDelivered = null;
    target.tvSellerCenterShipped = null;
    target.tvSellerCenterReceived = null;
    target.ltMainTitle = null;
    target.fragmentSellerCenterAllOrder = null;

    // Listeners are removed so the detached views stop holding the anonymous listeners, which
    // reference the fragment.
    view2131364258.setOnClickListener(null);
    view2131364258 = null;
    view2131365967.setOnClickListener(null);
    view2131365967 = null;
    view2131365966.setOnClickListener(null);
    view2131365966 = null;
    view2131365970.setOnClickListener(null);
    view2131365970 = null;
    view2131365969.setOnClickListener(null);
    view2131365969 = null;
    view2131365968.setOnClickListener(null);
    view2131365968 = null;
    view2131363683.setOnClickListener(null);
    view2131363683 = null;
  }
}

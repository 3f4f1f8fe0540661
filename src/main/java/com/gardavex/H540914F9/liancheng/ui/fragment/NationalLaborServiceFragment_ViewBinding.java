/*
 * Connects a NationalLaborServiceFragment to the views of its inflated layout and routes taps on
 * four of them to the fragment's handler methods. The constructor looks up every view by id,
 * assigns the typed result to the fragment's package-visible fields and attaches debounced click
 * listeners. unbind later clears all of those fields and listeners. The four View fields are the
 * state the two share: they are the only record of which views got listeners, so unbind can detach
 * them.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.gardavex.H540914F9.liancheng.R;

public class NationalLaborServiceFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value means the bindings were already
   * cleared.
   */
  private NationalLaborServiceFragment target;

  /**
   * Holds the view for btn_national_labor_recommend_friends; this and the three fields below each
   * keep one clickable view until unbind detaches its listener.
   */
  private View view7f0900bb;

  private View view7f0900b3;

  private View view7f0900be;

  private View view7f09024b;

  /**
   * source is the root of the fragment's layout. Every lookup is required, so a missing id or a
   * view of another type throws and leaves the earlier fields already assigned, and the
   * descriptive string names the field in the error message.
   */
  public NationalLaborServiceFragment_ViewBinding(final NationalLaborServiceFragment target,
      View source) {
    this.target = target;

    View view;
    target.ivNationalLaborLevel1 = Utils.findRequiredViewAsType(source, R.id.iv_national_labor_level1, "field 'ivNationalLaborLevel1'", AppCompatImageView.class);
    target.tvNationalLaborLevel1Number = Utils.findRequiredViewAsType(source, R.id.tv_national_labor_level1_number, "field 'tvNationalLaborLevel1Number'", AppCompatTextView.class);
    target.tvNationalLaborLevel1Money = Utils.findRequiredViewAsType(source, R.id.tv_national_labor_level1_money, "field 'tvNationalLaborLevel1Money'", AppCompatTextView.class);
    target.ivNationalLaborLevel2 = Utils.findRequiredViewAsType(source, R.id.iv_national_labor_level2, "field 'ivNationalLaborLevel2'", AppCompatImageView.class);
    target.tvNationalLaborLevel2Number = Utils.findRequiredViewAsType(source, R.id.tv_national_labor_level2_number, "field 'tvNationalLaborLevel2Number'", AppCompatTextView.class);
    target.tvNationalLaborLevel2Money = Utils.findRequiredViewAsType(source, R.id.tv_national_labor_level2_money, "field 'tvNationalLaborLevel2Money'", AppCompatTextView.class);
    // Clickable views are fetched untyped first so the same object can be kept for unbind, then
    // cast for the typed field.
    view = Utils.findRequiredView(source, R.id.btn_national_labor_recommend_friends, "field 'btnNationalLaborRecommendFriends' and method 'onBtnNationalLaborRecommendFriendsClicked'");
    target.btnNationalLaborRecommendFriends = Utils.castView(view, R.id.btn_national_labor_recommend_friends, "field 'btnNationalLaborRecommendFriends'", AppCompatButton.class);
    view7f0900bb = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // a runnable it posts to the view has run, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnNationalLaborRecommendFriendsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_national_labor_effective_invitation, "field 'btnNationalLaborEffectiveInvitation' and method 'onBtnNationalLaborEffectiveInvitationClicked'");
    target.btnNationalLaborEffectiveInvitation = Utils.castView(view, R.id.btn_national_labor_effective_invitation, "field 'btnNationalLaborEffectiveInvitation'", AppCompatButton.class);
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnNationalLaborEffectiveInvitationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_national_labor_my_commission, "field 'btnNationalLaborMyCommission' and method 'onBtnNationalLaborMyCommissionClicked'");
    target.btnNationalLaborMyCommission = Utils.castView(view, R.id.btn_national_labor_my_commission, "field 'btnNationalLaborMyCommission'", AppCompatButton.class);
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnNationalLaborMyCommissionClicked();
      }
    });
    target.tvNationalLaborLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_national_labor_level1, "field 'tvNationalLaborLevel1'", AppCompatTextView.class);
    target.tvNationalLaborLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_national_labor_level2, "field 'tvNationalLaborLevel2'", AppCompatTextView.class);
    target.rvNationalLabor = Utils.findRequiredViewAsType(source, R.id.rv_national_labor, "field 'rvNationalLabor'", RecyclerView.class);
    // The title-bar left view routes to the generic handler onViewClicked rather than to one named
    // after its id.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    view7f09024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.erlNationalLabor = Utils.findRequiredViewAsType(source, R.id.erl_national_labor, "field 'erlNationalLabor'", EasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NationalLaborServiceFragment target = this.target;
    // unbind may run only once per binding; a second call throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that runs after unbind must
    // not dereference them.
    target.ivNationalLaborLevel1 = null;
    target.tvNationalLaborLevel1Number = null;
    target.tvNationalLaborLevel1Money = null;
    target.ivNationalLaborLevel2 = null;
    target.tvNationalLaborLevel2Number = null;
    target.tvNationalLaborLevel2Money = null;
    target.btnNationalLaborRecommendFriends = null;
    target.btnNationalLaborEffectiveInvitation = null;
    target.btnNationalLaborMyCommission = null;
    target.tvNationalLaborLevel1 = null;
    target.tvNationalLaborLevel2 = null;
    target.rvNationalLabor = null;
    target.ltMainTitleLeft = null;
    target.erlNationalLabor = null;

    // Removing each listener drops the anonymous class that holds a reference to the fragment, so
    // the views no longer keep it reachable.
    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
    view7f09024b.setOnClickListener(null);
    view7f09024b = null;
  }
}

/*
 * Wires StartServiceDetailRewardDialog's views for ButterKnife. The image and the grid are only
 * looked up and assigned. The cancel and confirm buttons also get debouncing click listeners that
 * call the dialog's two button handlers. unbind, called from the dialog's onDestroyView, nulls all
 * four dialog fields and detaches both listeners.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

public class StartServiceDetailRewardDialog_ViewBinding implements Unbinder {
  private StartServiceDetailRewardDialog target;

  /**
   * Held only so unbind can remove the cancel button's listener. The next field does the same for
   * confirm.
   */
  private View view7f100bb8;

  private View view7f100bb9;

  @UiThread
  public StartServiceDetailRewardDialog_ViewBinding(StartServiceDetailRewardDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type, so the
    // layout must carry both views.
    target.ivDialogStarServiceDetailReward = Utils.findRequiredViewAsType(source, R.id.iv_dialog_star_service_detail_reward, "field 'ivDialogStarServiceDetailReward'", AppCompatImageView.class);
    target.rvDialogStarServiceDetailReward = Utils.findRequiredViewAsType(source, R.id.rv_dialog_star_service_detail_reward, "field 'rvDialogStarServiceDetailReward'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_reward_dialog_cancel, "field 'btnRewardDialogCancel' and method 'onBtnRewardDialogCancelClicked'");
    target.btnRewardDialogCancel = Utils.castView(view, R.id.btn_reward_dialog_cancel, "field 'btnRewardDialogCancel'", AppCompatButton.class);
    view7f100bb8 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on confirm does not reach
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRewardDialogCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reward_dialog_ok, "field 'btnRewardDialogOk' and method 'onBtnRewardDialogOkClicked'");
    target.btnRewardDialogOk = Utils.castView(view, R.id.btn_reward_dialog_ok, "field 'btnRewardDialogOk'", AppCompatButton.class);
    view7f100bb9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRewardDialogOkClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartServiceDetailRewardDialog target = this.target;
    // A second unbind throws here. The dialog's null check guards only the case where no binding
    // was ever made.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDialogStarServiceDetailReward = null;
    target.rvDialogStarServiceDetailReward = null;
    target.btnRewardDialogCancel = null;
    target.btnRewardDialogOk = null;

    view7f100bb8.setOnClickListener(null);
    view7f100bb8 = null;
    view7f100bb9.setOnClickListener(null);
    view7f100bb9 = null;
  }
}

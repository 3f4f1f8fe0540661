/*
 * Wires SelectUploadModeDialog's three text views to their fields and click handlers, and undoes
 * that wiring on unbind. The constructor looks up each view by id under source and casts it to
 * AppCompatTextView. It stores the view both in the dialog and in a private field here, then
 * attaches a debouncing click listener that calls the matching handler. unbind drops the target
 * and nulls every reference it set, so the same binding cannot be used twice.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

public class SelectUploadModeDialog_ViewBinding implements Unbinder {
  private SelectUploadModeDialog target;

  /**
   * Kept only so unbind can detach the camera view's listener. The two fields below do the same
   * for the local and live views.
   */
  private View view7f100101;

  private View view7f100103;

  private View view7f100102;

  @UiThread
  public SelectUploadModeDialog_ViewBinding(SelectUploadModeDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id. The message names both the field and the handler, so the
    // failure points to them.
    view = Utils.findRequiredView(source, R.id.tv_dialog_select_upload_mode_camera, "field 'tvDialogSelectUploadModeCamera' and method 'onTvDialogSelectUploadModeCameraClicked'");
    target.tvDialogSelectUploadModeCamera = Utils.castView(view, R.id.tv_dialog_select_upload_mode_camera, "field 'tvDialogSelectUploadModeCamera'", AppCompatTextView.class);
    view7f100101 = view;
    // ButterKnife's debouncing listener drops a click that follows another too quickly, so a
    // double tap does not start the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvDialogSelectUploadModeCameraClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_select_upload_mode_local, "field 'tvDialogSelectUploadModeLocal' and method 'onTvDialogSelectUploadModeLocalClicked'");
    target.tvDialogSelectUploadModeLocal = Utils.castView(view, R.id.tv_dialog_select_upload_mode_local, "field 'tvDialogSelectUploadModeLocal'", AppCompatTextView.class);
    view7f100103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvDialogSelectUploadModeLocalClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_select_upload_mode_live, "field 'tvDialogSelectUploadModeLive' and method 'onTvDialogSelectUploadModeLiveClicked'");
    target.tvDialogSelectUploadModeLive = Utils.castView(view, R.id.tv_dialog_select_upload_mode_live, "field 'tvDialogSelectUploadModeLive'", AppCompatTextView.class);
    view7f100102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvDialogSelectUploadModeLiveClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectUploadModeDialog target = this.target;
    // Nulling target first makes any later call fail here instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogSelectUploadModeCamera = null;
    target.tvDialogSelectUploadModeLocal = null;
    target.tvDialogSelectUploadModeLive = null;

    view7f100101.setOnClickListener(null);
    view7f100101 = null;
    view7f100103.setOnClickListener(null);
    view7f100103 = null;
    view7f100102.setOnClickListener(null);
    view7f100102 = null;
  }
}

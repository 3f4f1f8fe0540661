/*
 * Binds the upload screen's views to fields of the target activity and routes its input events to
 * activity methods, then undoes all of it on unbind. The constructor looks up each required view
 * in the source hierarchy, casts it to the field's type and assigns it. For the title edit box,
 * thumbnail, upload button and country view it also attaches a listener and keeps the view in this
 * object. unbind is meant to run once after construction: it clears every assigned field and
 * detaches those listeners, and a second call throws.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.gardavex.H540914F9.liancheng.R;

public class WorkingaBroadUploadActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private WorkingaBroadUploadActivity target;

  /**
   * The title edit box and its watcher are kept so unbind can remove exactly the watcher added
   * here.
   */
  private View etVideoTitleView;

  private TextWatcher etVideoTitleTextWatcher;

  /**
   * Clickable views are retained so unbind can clear their click listeners without looking them up
   * again.
   */
  private View thumbnailView;

  private View uploadButtonView;

  private View countryView;

  public WorkingaBroadUploadActivity_ViewBinding(WorkingaBroadUploadActivity target) {
    // Binding against the window's decor view lets each id be found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public WorkingaBroadUploadActivity_ViewBinding(final WorkingaBroadUploadActivity target,
      View source) {
    this.target = target;

    View view;
    target.ltMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
    target.ltMainTitleRight = Utils.findRequiredViewAsType(source, R.id.lt_main_title_right, "field 'ltMainTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each findRequired call throws if the id is absent, and the description string names the
    // field and methods in that error message.
    view = Utils.findRequiredView(source, R.id.et_working_broad_upload_video_title, "field 'etWorkingBroadUploadVideoTitle', method 'editTextDetailAfterChanged', method 'editTextDetailBeforChange', and method 'editTextDetailChanged'");
    target.etWorkingBroadUploadVideoTitle = Utils.castView(view, R.id.et_working_broad_upload_video_title, "field 'etWorkingBroadUploadVideoTitle'", AppCompatEditText.class);
    etVideoTitleView = view;
    // All three TextWatcher callbacks pass their arguments unchanged to the activity, so it sees
    // the before, during and after steps of each edit.
    etVideoTitleTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.editTextDetailChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.editTextDetailBeforChange(p0, p1, p2, p3);
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.editTextDetailAfterChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etVideoTitleTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_working_broad_upload_video_thumbnail, "field 'ivWorkingBroadUploadVideoThumbnail' and method 'changeThumbnail'");
    target.ivWorkingBroadUploadVideoThumbnail = Utils.castView(view, R.id.iv_working_broad_upload_video_thumbnail, "field 'ivWorkingBroadUploadVideoThumbnail'", AppCompatImageView.class);
    thumbnailView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its posted reset runs, so
    // a fast double tap calls changeThumbnail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeThumbnail();
      }
    });
    // The video player and the remaining text views are bound as fields only, with no listeners.
    target.vpWorkingBroadUploadVideoPlayer = Utils.findRequiredViewAsType(source, R.id.vp_working_broad_upload_video_player, "field 'vpWorkingBroadUploadVideoPlayer'", JzvdStd.class);
    view = Utils.findRequiredView(source, R.id.btn_working_broad_upload, "field 'btnWorkingBroadUpload' and method 'onViewClicked'");
    target.btnWorkingBroadUpload = Utils.castView(view, R.id.btn_working_broad_upload, "field 'btnWorkingBroadUpload'", AppCompatButton.class);
    uploadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_working_broad_upload_country, "field 'spWorkingBroadUploadCountry' and method 'selectCountry'");
    target.spWorkingBroadUploadCountry = Utils.castView(view, R.id.sp_working_broad_upload_country, "field 'spWorkingBroadUploadCountry'", AppCompatTextView.class);
    countryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCountry();
      }
    });
    target.redStart = Utils.findRequiredViewAsType(source, R.id.working_broad_upload_star3, "field 'redStart'", AppCompatTextView.class);
    target.videoText = Utils.findRequiredViewAsType(source, R.id.working_broad_upload_video_player, "field 'videoText'", AppCompatTextView.class);
    target.tvWorkingBroadUploadVideoTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_working_broad_upload_video_title_count, "field 'tvWorkingBroadUploadVideoTitleCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WorkingaBroadUploadActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the views already set to null
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the views so they are no longer reachable through the
    // activity after unbind.
    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
    target.ltMainTitleRight = null;
    target.toolbar = null;
    target.etWorkingBroadUploadVideoTitle = null;
    target.ivWorkingBroadUploadVideoThumbnail = null;
    target.vpWorkingBroadUploadVideoPlayer = null;
    target.btnWorkingBroadUpload = null;
    target.spWorkingBroadUploadCountry = null;
    target.redStart = null;
    target.videoText = null;
    target.tvWorkingBroadUploadVideoTitleCount = null;

    ((TextView) etVideoTitleView).removeTextChangedListener(etVideoTitleTextWatcher);
    etVideoTitleTextWatcher = null;
    etVideoTitleView = null;
    // Listeners are detached before the references are dropped, since afterwards this object can
    // no longer reach the views.
    thumbnailView.setOnClickListener(null);
    thumbnailView = null;
    uploadButtonView.setOnClickListener(null);
    uploadButtonView = null;
    countryView.setOnClickListener(null);
    countryView = null;
  }
}

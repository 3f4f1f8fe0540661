/*
 * Wires H5Activity's views and click handlers with ButterKnife. The constructor looks up each
 * required view in source, stores it in the activity's field and attaches the two click handlers.
 * unbind nulls those fields and removes the listeners, so each binding serves one bind and one
 * unbind.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

/**
 * Binds H5Activity's title bar, web view and progress bar; the title's left text goes back and its
 * right text shows the map.
 */
public class H5Activity_ViewBinding implements Unbinder {
  private H5Activity target;

  private View view7f0700e5;

  private View view7f0700e7;

  public H5Activity_ViewBinding(H5Activity target) {
    // Looks the views up in the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public H5Activity_ViewBinding(final H5Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing or has another type, so a layout change fails here at once.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    view7f0700e5 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its reset after
    // the first one, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.wvH5 = Utils.findRequiredViewAsType(source, R.id.wv_h5, "field 'wvH5'", WebView.class);
    target.pbWeb = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pbWeb'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.lt_main_title_right, "field 'ltMainTitleRight' and method 'showMap'");
    target.ltMainTitleRight = Utils.castView(view, R.id.lt_main_title_right, "field 'ltMainTitleRight'", TextView.class);
    view7f0700e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMap();
      }
    });
  }

  @Override
  public void unbind() {
    H5Activity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ltMainTitle = null;
    target.ltMainTitleLeft = null;
    target.wvH5 = null;
    target.pbWeb = null;
    target.ltMainTitleRight = null;

    // Removing the listeners drops their reference to target, so the views no longer keep the
    // activity reachable.
    view7f0700e5.setOnClickListener(null);
    view7f0700e5 = null;
    view7f0700e7.setOnClickListener(null);
    view7f0700e7 = null;
  }
}

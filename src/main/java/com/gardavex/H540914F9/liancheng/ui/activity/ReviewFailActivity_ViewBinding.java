/*
 * Binds ReviewFailActivity to its layout. It finds the title-left text and the back and retry
 * buttons, stores them in the activity's fields, and routes each click through a debouncing
 * listener to the matching handler. Each clickable view is also kept here so unbind can detach its
 * listener. unbind nulls everything and works only once.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

public class ReviewFailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind. A null value marks the bindings as cleared.
   */
  private ReviewFailActivity target;

  /**
   * Each of the three stored views exists only so unbind can clear its click listener.
   */
  private View view7f0a09a2;

  private View view7f0a04b3;

  private View view7f0a04b4;

  @UiThread
  public ReviewFailActivity_ViewBinding(ReviewFailActivity target) {
    // Uses the window's decor view as the root, so it is valid only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewFailActivity_ViewBinding(final ReviewFailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing. The quoted text names both the field and the handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onLtMainTitleLeftClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    view7f0a09a2 = view;
    // Debouncing drops rapid repeat taps, so one burst of clicks calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLtMainTitleLeftClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_review_fail_back, "field 'btnReviewFailBack' and method 'onBtnReviewFailBackClicked'");
    target.btnReviewFailBack = Utils.castView(view, R.id.btn_review_fail_back, "field 'btnReviewFailBack'", AppCompatButton.class);
    view7f0a04b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnReviewFailBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_review_fail_retry, "field 'btnReviewFailRetry' and method 'onBtnReviewFailRetryClicked'");
    target.btnReviewFailRetry = Utils.castView(view, R.id.btn_review_fail_retry, "field 'btnReviewFailRetry'", AppCompatButton.class);
    view7f0a04b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnReviewFailRetryClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewFailActivity target = this.target;
    // Fails on a second call instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltMainTitleLeft = null;
    target.btnReviewFailBack = null;
    target.btnReviewFailRetry = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // back at the activity.
    view7f0a09a2.setOnClickListener(null);
    view7f0a09a2 = null;
    view7f0a04b3.setOnClickListener(null);
    view7f0a04b3 = null;
    view7f0a04b4.setOnClickListener(null);
    view7f0a04b4 = null;
  }
}

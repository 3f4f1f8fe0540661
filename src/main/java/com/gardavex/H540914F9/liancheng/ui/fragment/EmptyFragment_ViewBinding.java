/*
 * Connects EmptyFragment's two title views to the inflated layout and sends clicks on the left one
 * to onViewClicked. unbind clears both fields and that listener.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

public class EmptyFragment_ViewBinding implements Unbinder {
  private EmptyFragment target;

  /**
   * This view is kept so that unbind can remove its click listener.
   */
  private View viewLeft;

  public EmptyFragment_ViewBinding(final EmptyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    viewLeft = view;
    // Clicks reach onViewClicked through a debouncing listener, which ignores rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    EmptyFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;

    viewLeft.setOnClickListener(null);
    viewLeft = null;
  }
}

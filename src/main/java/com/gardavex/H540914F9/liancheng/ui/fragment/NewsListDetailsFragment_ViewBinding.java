/*
 * Connects a NewsListDetailsFragment to its layout views. The constructor finds five views by id,
 * stores them in the fragment's fields with their types, and routes taps on the title-bar left
 * view to onViewClicked through a debounced listener. unbind nulls those fields and removes the
 * one listener, and it may run only once.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

public class NewsListDetailsFragment_ViewBinding implements Unbinder {
  private NewsListDetailsFragment target;

  /**
   * The only clickable view, kept so unbind can remove its listener.
   */
  private View view7f09024b;

  public NewsListDetailsFragment_ViewBinding(final NewsListDetailsFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup, so a missing id throws at bind time with a message naming both the field
    // and the click method.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    view7f09024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
    // The lookup is typed as WebView, so a view of any other type at this id throws here.
    target.tvNewsDetailsContent = Utils.findRequiredViewAsType(source, R.id.tv_news_details_content, "field 'tvNewsDetailsContent'", WebView.class);
    target.tvNewsDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_details_title, "field 'tvNewsDetailsTitle'", AppCompatTextView.class);
    target.tvNewsDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_details_time, "field 'tvNewsDetailsTime'", AppCompatTextView.class);
    target.tvNewsDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_news_details_name, "field 'tvNewsDetailsName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    NewsListDetailsFragment target = this.target;
    // A second unbind throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
    target.tvNewsDetailsContent = null;
    target.tvNewsDetailsTitle = null;
    target.tvNewsDetailsTime = null;
    target.tvNewsDetailsName = null;

    // Detaching the listener drops the view's reference to the fragment through the anonymous
    // listener.
    view7f09024b.setOnClickListener(null);
    view7f09024b = null;
  }
}

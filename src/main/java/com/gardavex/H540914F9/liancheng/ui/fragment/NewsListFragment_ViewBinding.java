/*
 * Connects a NewsListFragment to its layout. The constructor finds the title-bar left view, the
 * tab layout and the RecyclerView by id, and routes debounced taps on the first to onViewClicked.
 * unbind nulls the three fields and detaches the listener, and a second call throws.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.google.android.material.tabs.TabLayout;

public class NewsListFragment_ViewBinding implements Unbinder {
  private NewsListFragment target;

  private View view7f09024b;

  /**
   * Each lookup is required, so a missing id or a wrong view type throws during binding, with the
   * field named in the message.
   */
  public NewsListFragment_ViewBinding(final NewsListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    view7f09024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tlNewsListFragment = Utils.findRequiredViewAsType(source, R.id.tl_news_list_fragment, "field 'tlNewsListFragment'", TabLayout.class);
    target.rvNewsListFragment = Utils.findRequiredViewAsType(source, R.id.rv_news_list_fragment, "field 'rvNewsListFragment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsListFragment target = this.target;
    // The null target is the only guard against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltMainTitleLeft = null;
    target.tlNewsListFragment = null;
    target.rvNewsListFragment = null;

    // Removing the listener drops the view's reference to the fragment through the anonymous
    // listener.
    view7f09024b.setOnClickListener(null);
    view7f09024b = null;
  }
}

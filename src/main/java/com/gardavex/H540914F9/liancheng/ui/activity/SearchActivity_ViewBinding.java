/*
 * Binds SearchActivity to its layout. It finds the cancel text, the result container, the toolbar,
 * the search view and the history list, and stores each in the activity's fields. Only the cancel
 * text gets a click listener, which calls onViewClicked. unbind clears the fields and that
 * listener and may run only once.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * The only clickable view, kept so unbind can remove its listener.
   */
  private View view7f0a04eb;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing. The message names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.cancel_search, "field 'cancelSearch' and method 'onViewClicked'");
    target.cancelSearch = Utils.castView(view, R.id.cancel_search, "field 'cancelSearch'", AppCompatTextView.class);
    view7f0a04eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining views need no listeners, so they are found and typed in one step.
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_video, "field 'mSearchView'", SearchView.class);
    target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rvSearchHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelSearch = null;
    target.searchContent = null;
    target.toolbar = null;
    target.mSearchView = null;
    target.rvSearchHistory = null;

    // Removing the listener drops its reference to the activity.
    view7f0a04eb.setOnClickListener(null);
    view7f0a04eb = null;
  }
}

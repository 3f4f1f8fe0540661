/*
 * Connects a RecommendationRecordListFragment to its layout. The constructor stores the left title
 * view, the RecyclerView and the SmartRefreshLayout in the fragment's fields, and routes clicks on
 * the title view to onViewClicked, which pops the fragment. unbind clears those fields and the
 * click listener, and throws if it is called a second time.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecommendationRecordListFragment_ViewBinding implements Unbinder {
  private RecommendationRecordListFragment target;

  /**
   * Kept apart from the fragment field so the listener can still be detached in unbind after that
   * field is nulled.
   */
  private View ltMainTitleLeftView;

  @UiThread
  public RecommendationRecordListFragment_ViewBinding(final RecommendationRecordListFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time; the quoted text names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    ltMainTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvRecommendationRecordListFragment = Utils.findRequiredViewAsType(source, R.id.rv_recommendation_record_list_fragment, "field 'rvRecommendationRecordListFragment'", RecyclerView.class);
    target.srlRecommendationRecordListFragment = Utils.findRequiredViewAsType(source, R.id.srl_recommendation_record_list_fragment, "field 'srlRecommendationRecordListFragment'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendationRecordListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.ltMainTitleLeft = null;
    target.rvRecommendationRecordListFragment = null;
    target.srlRecommendationRecordListFragment = null;

    ltMainTitleLeftView.setOnClickListener(null);
    ltMainTitleLeftView = null;
  }
}

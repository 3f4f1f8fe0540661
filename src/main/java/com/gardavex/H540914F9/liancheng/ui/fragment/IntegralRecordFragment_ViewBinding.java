/*
 * Binds IntegralRecordFragment's title text, list and refresh layout from the inflated view. The
 * title also gets a click listener that calls onViewClicked. unbind() clears the three fields and
 * that listener, and it may run only once.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IntegralRecordFragment_ViewBinding implements Unbinder {

  /**
   * Stays set until unbind(); null means the bindings were already cleared.
   */
  private IntegralRecordFragment target;

  /**
   * Only the title view is kept, because it is the one view whose listener unbind() must remove.
   */
  private View ltMainTitleLeftView;

  public IntegralRecordFragment_ViewBinding(IntegralRecordFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, naming both the field and the click method in the
    // message.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    ltMainTitleLeftView = view;
    // Repeated quick taps are filtered, and each remaining tap calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvFragmentIntegralRecord = Utils.findRequiredViewAsType(source, R.id.rv_fragment_integral_record, "field 'rvFragmentIntegralRecord'", RecyclerView.class);
    target.srlFragmentIntegralRecord = Utils.findRequiredViewAsType(source, R.id.srl_fragment_integral_record, "field 'srlFragmentIntegralRecord'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IntegralRecordFragment target = this.target;
    // Calling unbind() twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltMainTitleLeft = null;
    target.rvFragmentIntegralRecord = null;
    target.srlFragmentIntegralRecord = null;

    // The listener refers to the fragment, so removing it stops the title view from keeping the
    // fragment alive.
    ltMainTitleLeftView.setOnClickListener(null);
    ltMainTitleLeftView = null;
  }
}

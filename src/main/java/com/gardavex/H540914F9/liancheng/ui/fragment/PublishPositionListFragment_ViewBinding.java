/*
 * Connects PublishPositionListFragment's annotated fields and click handlers to the views under a
 * given root. The constructor looks up each required view by id, casts it to the field's type, and
 * installs debouncing click listeners on the two title views. unbind reverses this by nulling the
 * fragment's fields and removing those listeners. It can succeed only once, because a second call
 * finds target cleared and throws.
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

public class PublishPositionListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private PublishPositionListFragment target;

  /**
   * Kept so unbind can detach the click listeners installed on these two views.
   */
  private View ltMainTitleLeftView;
  private View ltMainTitleRightView;

  public PublishPositionListFragment_ViewBinding(final PublishPositionListFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent from the layout, so a
    // missing view breaks binding immediately rather than at first use.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onLtMainTitleLeftClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    ltMainTitleLeftView = view;
    // DebouncingOnClickListener filters out rapid repeated taps before calling the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLtMainTitleLeftClicked();
      }
    });
    target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lt_main_title_right, "field 'ltMainTitleRight' and method 'onLtMainTitleRightClicked'");
    target.ltMainTitleRight = Utils.castView(view, R.id.lt_main_title_right, "field 'ltMainTitleRight'", TextView.class);
    ltMainTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLtMainTitleRightClicked();
      }
    });
    target.rvPublishPositionList = Utils.findRequiredViewAsType(source, R.id.rv_publish_position_list, "field 'rvPublishPositionList'", RecyclerView.class);
    target.srlPublishPositionList = Utils.findRequiredViewAsType(source, R.id.srl_publish_position_list, "field 'srlPublishPositionList'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so the field can be cleared before the fragment's view
    // fields are released.
    PublishPositionListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
    target.ltMainTitleRight = null;
    target.rvPublishPositionList = null;
    target.srlPublishPositionList = null;

    // Removing the listeners stops later clicks from calling back into a fragment whose view
    // fields have been cleared.
    ltMainTitleLeftView.setOnClickListener(null);
    ltMainTitleLeftView = null;
    ltMainTitleRightView.setOnClickListener(null);
    ltMainTitleRightView = null;
  }
}

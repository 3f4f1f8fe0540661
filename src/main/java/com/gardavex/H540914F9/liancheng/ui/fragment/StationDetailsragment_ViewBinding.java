/*
 * Wires a station-details fragment to its inflated layout. The constructor looks up each required
 * view by id and stores it into the fragment's fields. For five of those views it also attaches a
 * click listener that calls the matching handler on the fragment. unbind reverses this: it clears
 * the fragment's view fields, detaches the listeners and drops its own references, and it may run
 * only once per binding. The five clickable views are also kept in fields here, so unbind can
 * still remove their listeners after the fragment's fields are nulled.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.hacknife.carouselbanner.CarouselBanner;
import com.lzt.flowviews.view.FlowView;

public class StationDetailsragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value here is how a second unbind call is
   * detected.
   */
  private StationDetailsragment target;

  /**
   * Each of these five fields holds one clickable view, so that unbind can remove its listener.
   */
  private View btnStationReturnView;

  private View btnStationShareView;

  private View clFragmentStationLocationView;

  private View btnMessageOnlineView;

  private View btnCallView;

  public StationDetailsragment_ViewBinding(final StationDetailsragment target, View source) {
    this.target = target;

    // Reused for each clickable view. Each view is looked up once, cast into the fragment field,
    // remembered in a field here and then given its listener.
    View view;
    // findRequiredView throws an exception whose message includes this description when the id is
    // absent from source. A layout missing any of these ids therefore fails at bind time rather
    // than later with a null field.
    view = Utils.findRequiredView(source, R.id.btn_station_return, "field 'btnStationReturn' and method 'onBtnStationReturnClicked'");
    target.btnStationReturn = Utils.castView(view, R.id.btn_station_return, "field 'btnStationReturn'", AppCompatImageButton.class);
    btnStationReturnView = view;
    // The listener captures the final target, which is why unbind must detach it. Debouncing keeps
    // a quick double tap from running onBtnStationReturnClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnStationReturnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_station_share, "field 'btnStationShare' and method 'onBtnStationShareClicked'");
    target.btnStationShare = Utils.castView(view, R.id.btn_station_share, "field 'btnStationShare'", AppCompatImageButton.class);
    btnStationShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnStationShareClicked();
      }
    });
    // Views without click handlers are found and type-checked in one call, and no local reference
    // is kept for them.
    target.bannerStation = Utils.findRequiredViewAsType(source, R.id.banner_station, "field 'bannerStation'", CarouselBanner.class);
    target.tvFragmentStationName = Utils.findRequiredViewAsType(source, R.id.tv_fragment_station_name, "field 'tvFragmentStationName'", AppCompatTextView.class);
    target.tvFragmentStationUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_fragment_station_update_time, "field 'tvFragmentStationUpdateTime'", AppCompatTextView.class);
    target.tvFragmentStationSalary = Utils.findRequiredViewAsType(source, R.id.tv_fragment_station_salary, "field 'tvFragmentStationSalary'", AppCompatTextView.class);
    target.tvFragmentStationLocation = Utils.findRequiredViewAsType(source, R.id.tv_fragment_station_location, "field 'tvFragmentStationLocation'", AppCompatTextView.class);
    target.tvFragmentStationAddress = Utils.findRequiredViewAsType(source, R.id.tv_fragment_station_address, "field 'tvFragmentStationAddress'", AppCompatTextView.class);
    // The whole location container is clickable, not just its text.
    view = Utils.findRequiredView(source, R.id.cl_fragment_station_location, "field 'clFragmentStationLocation' and method 'onClFragmentStationLocationClicked'");
    target.clFragmentStationLocation = Utils.castView(view, R.id.cl_fragment_station_location, "field 'clFragmentStationLocation'", ConstraintLayout.class);
    clFragmentStationLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClFragmentStationLocationClicked();
      }
    });
    target.fvFragmentStationContent = Utils.findRequiredViewAsType(source, R.id.fv_fragment_station_content, "field 'fvFragmentStationContent'", FlowView.class);
    target.tvFragmentStationWelfare = Utils.findRequiredViewAsType(source, R.id.tv_fragment_station_welfare, "field 'tvFragmentStationWelfare'", AppCompatTextView.class);
    target.tvFragmentStationDetails = Utils.findRequiredViewAsType(source, R.id.tv_fragment_station_details, "field 'tvFragmentStationDetails'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_message_online, "field 'btnMessageOnline' and method 'onBtnMessageOnlineClicked'");
    target.btnMessageOnline = Utils.castView(view, R.id.btn_message_online, "field 'btnMessageOnline'", AppCompatButton.class);
    btnMessageOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnMessageOnlineClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onBtnCallClicked'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", AppCompatButton.class);
    btnCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCallClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StationDetailsragment target = this.target;
    // Guards against unbinding twice. target is cleared first, so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor filled, so the fragment holds no views from the old
    // layout after unbind.
    target.btnStationReturn = null;
    target.btnStationShare = null;
    target.bannerStation = null;
    target.tvFragmentStationName = null;
    target.tvFragmentStationUpdateTime = null;
    target.tvFragmentStationSalary = null;
    target.tvFragmentStationLocation = null;
    target.tvFragmentStationAddress = null;
    target.clFragmentStationLocation = null;
    target.fvFragmentStationContent = null;
    target.tvFragmentStationWelfare = null;
    target.tvFragmentStationDetails = null;
    target.btnMessageOnline = null;
    target.btnCall = null;

    // Listeners are detached because each one references target, and the stored views are then
    // dropped. These calls rely on the constructor having set all five fields, which it does
    // unless it threw partway.
    btnStationReturnView.setOnClickListener(null);
    btnStationReturnView = null;
    btnStationShareView.setOnClickListener(null);
    btnStationShareView = null;
    clFragmentStationLocationView.setOnClickListener(null);
    clFragmentStationLocationView = null;
    btnMessageOnlineView.setOnClickListener(null);
    btnMessageOnlineView = null;
    btnCallView.setOnClickListener(null);
    btnCallView = null;
  }
}

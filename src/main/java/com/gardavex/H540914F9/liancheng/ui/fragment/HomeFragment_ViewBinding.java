/*
 * Binds HomeFragment's views from an inflated layout and routes their clicks to the fragment. The
 * constructor looks up each required id in the source view, checks its type, and stores it in the
 * matching field on the target. Six of those views also get a click listener that calls one
 * fragment method each, and they are kept in fields here. unbind() clears the fragment's view
 * fields and detaches those listeners, and it may run only once per binding.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.hacknife.carouselbanner.CarouselBanner;

public class HomeFragment_ViewBinding implements Unbinder {

  /**
   * Holds the fragment until unbind(); a null value marks the binding as already cleared.
   */
  private HomeFragment target;

  /**
   * Only views that got a click listener are kept, so unbind() can detach them; views bound
   * without a listener are not stored here.
   */
  private View ltMainTitleLeftView;
  private View btnMainFgFlagshipShopServiceView;
  private View ivMainFgDomesticworkView;
  private View ivMainFgWorkingabroadView;
  private View ivMainFgPointsMallView;
  private View tvMainFgMoreFlagshipShopView;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message: Butter Knife throws if the id is
    // missing from source, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onCitySelectClicked'");
    // castView checks the found view against the expected class and fails with the field name if
    // the layout holds a different type.
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", AppCompatTextView.class);
    ltMainTitleLeftView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, and doClick just forwards to the
    // fragment's handler with no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCitySelectClicked();
      }
    });
    // Views with no click handler are looked up and cast in one call and are not kept here,
    // because unbind() has no listener to remove from them.
    target.bannerMainFg = Utils.findRequiredViewAsType(source, R.id.banner_main_fg, "field 'bannerMainFg'", CarouselBanner.class);
    view = Utils.findRequiredView(source, R.id.btn_main_fg_flagship_shop_service, "field 'btnMainFgFlagshipShopService' and method 'onBtnMainFgFlagshipShopServiceClicked'");
    target.btnMainFgFlagshipShopService = Utils.castView(view, R.id.btn_main_fg_flagship_shop_service, "field 'btnMainFgFlagshipShopService'", AppCompatButton.class);
    btnMainFgFlagshipShopServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnMainFgFlagshipShopServiceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_fg_domesticwork, "field 'ivMainFgDomesticwork' and method 'onIvMainFgDomesticworkClicked'");
    target.ivMainFgDomesticwork = Utils.castView(view, R.id.iv_main_fg_domesticwork, "field 'ivMainFgDomesticwork'", AppCompatButton.class);
    ivMainFgDomesticworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvMainFgDomesticworkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_fg_workingabroad, "field 'ivMainFgWorkingabroad' and method 'onIvMainFgWorkingabroadClicked'");
    target.ivMainFgWorkingabroad = Utils.castView(view, R.id.iv_main_fg_workingabroad, "field 'ivMainFgWorkingabroad'", AppCompatButton.class);
    ivMainFgWorkingabroadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvMainFgWorkingabroadClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_fg_points_mall, "field 'ivMainFgPointsMall' and method 'onIvMainFgPointsMallClicked'");
    target.ivMainFgPointsMall = Utils.castView(view, R.id.iv_main_fg_points_mall, "field 'ivMainFgPointsMall'", AppCompatButton.class);
    ivMainFgPointsMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvMainFgPointsMallClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_fg_more_flagship_shop, "field 'tvMainFgMoreFlagshipShop' and method 'onTvMainFgMoreFlagshipShopClicked'");
    target.tvMainFgMoreFlagshipShop = Utils.castView(view, R.id.tv_main_fg_more_flagship_shop, "field 'tvMainFgMoreFlagshipShop'", AppCompatTextView.class);
    tvMainFgMoreFlagshipShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvMainFgMoreFlagshipShopClicked();
      }
    });
    // The last three bindings only fill fields; a missing id here still throws, so the layout must
    // contain every id bound in this constructor.
    target.rvMainFg = Utils.findRequiredViewAsType(source, R.id.rv_main_fg, "field 'rvMainFg'", RecyclerView.class);
    target.rvMainFgJob = Utils.findRequiredViewAsType(source, R.id.rv_main_fg_job, "field 'rvMainFgJob'", RecyclerView.class);
    target.tvMainFgRecommendFlagshipShop = Utils.findRequiredViewAsType(source, R.id.tv_main_fg_recommend_flagship_shop, "field 'tvMainFgRecommendFlagshipShop'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind() throws instead of silently doing nothing, because target was set to null
    // on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding the destroyed view tree.
    target.ltMainTitleLeft = null;
    target.bannerMainFg = null;
    target.btnMainFgFlagshipShopService = null;
    target.ivMainFgDomesticwork = null;
    target.ivMainFgWorkingabroad = null;
    target.ivMainFgPointsMall = null;
    target.tvMainFgMoreFlagshipShop = null;
    target.rvMainFg = null;
    target.rvMainFgJob = null;
    target.tvMainFgRecommendFlagshipShop = null;

    // Each listener refers to the fragment, so clearing it breaks the link from view to fragment;
    // afterwards the stored view is dropped too.
    ltMainTitleLeftView.setOnClickListener(null);
    ltMainTitleLeftView = null;
    btnMainFgFlagshipShopServiceView.setOnClickListener(null);
    btnMainFgFlagshipShopServiceView = null;
    ivMainFgDomesticworkView.setOnClickListener(null);
    ivMainFgDomesticworkView = null;
    ivMainFgWorkingabroadView.setOnClickListener(null);
    ivMainFgWorkingabroadView = null;
    ivMainFgPointsMallView.setOnClickListener(null);
    ivMainFgPointsMallView = null;
    tvMainFgMoreFlagshipShopView.setOnClickListener(null);
    tvMainFgMoreFlagshipShopView = null;
  }
}

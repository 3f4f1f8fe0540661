/*
 * Shows the buyer's orders in a ViewPager2 with one page per status tab. A TabLayoutMediator links
 * the tab strip to the pager and labels each tab from the title array by position. ButterKnife
 * binds the views in onCreate and unbinds them in onDestroy. The left title view closes the
 * screen.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.adapter.MyOrderViewPagerAdapter;
import com.gardavex.H540914F9.liancheng.utils.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

public class MyOrderActivity extends BaseActivity {
  @BindView(R.id.lt_main_title_left)
  TextView ltMainTitleLeft;
  @BindView(R.id.tl_buyer_center_my_order)
  TabLayout tlBuyerCenterMyOrder;
  @BindView(R.id.vp_buyer_center_my_order)
  ViewPager2 vpBuyerCenterMyOrder;

  private MyOrderViewPagerAdapter viewPagerAdapter;
  private Unbinder unbinder;
  /**
   * Tab labels are indexed by pager position, so the array needs at least as many entries as the
   * adapter has pages; here positions 0 to 3 are covered.
   */
  private String[] title = {"全部", "未发货", "未收货", "已完成"};

  public MyOrderActivity() {
    // Required empty public constructor
  }

  @Override
  protected void onCreateBinding() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_order);
    unbinder = ButterKnife.bind(this);
    ImmersionBar.with(this).titleBar(R.id.toolbar).init();

    viewPagerAdapter = new MyOrderViewPagerAdapter(this);
    vpBuyerCenterMyOrder.setAdapter(viewPagerAdapter);
    // Passing false turns off auto refresh, so the tabs are built only once at attach and do not
    // follow later changes to the adapter's data.
    new TabLayoutMediator(tlBuyerCenterMyOrder, vpBuyerCenterMyOrder, false, (tab, position) -> {
      tab.setText(title[position]);
    }).attach();
  }


  @Override
  protected void onDestroy() {
    // The null check skips unbinding if onCreate never reached the bind call.
    if (unbinder != null) unbinder.unbind();
    super.onDestroy();
  }
  @OnClick(R.id.lt_main_title_left)
  public void onViewClicked() {
    finish();

  }
}

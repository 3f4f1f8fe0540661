/*
 * Order screen with tabs: a ViewPager2 gets its pages from SellerCenterMyOrderViewPagerAdapter,
 * and TabLayoutMediator ties it to the TabLayout, labelling each tab from title by position. The
 * back arrow finishes the activity, and the ButterKnife binding is released in onDestroy.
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
import com.gardavex.H540914F9.liancheng.ui.adapter.SellerCenterMyOrderViewPagerAdapter;
import com.gardavex.H540914F9.liancheng.utils.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

// 卖家中心我的订单
public class SellerCenterMyOrderActivity extends BaseActivity {


    private Unbinder unbinder;

    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.tl_buyer_center_my_order)
    TabLayout tlBuyerCenterMyOrder;
    @BindView(R.id.vp_buyer_center_my_order)
    ViewPager2 vpBuyerCenterMyOrder;

    private SellerCenterMyOrderViewPagerAdapter viewPagerAdapter;

    /**
     * Tab labels indexed by page position; the adapter must supply no more than four pages, or
     * title[position] goes out of bounds.
     */
    private String[] title = {"全部", "未发货", "未收货", "已完成"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .init();

        viewPagerAdapter = new SellerCenterMyOrderViewPagerAdapter(this);
        vpBuyerCenterMyOrder.setAdapter(viewPagerAdapter);
        // autoRefresh is false, so the tabs are not rebuilt when the adapter reports data changes.
        new TabLayoutMediator(tlBuyerCenterMyOrder, vpBuyerCenterMyOrder, false, (tab, position) -> {
            tab.setText(title[position]);
        }).attach();
    }

    @Override
    protected void onCreateBinding() {

    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before binding ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @OnClick(R.id.lt_main_title_left)
    public void onViewClicked() {
        finish();
    }
}

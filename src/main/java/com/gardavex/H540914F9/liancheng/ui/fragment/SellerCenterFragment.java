/*
 * Shows the seller center home screen, a menu of text entries where each tap leads to another
 * screen. The matching _ViewBinding class fills the view fields and routes clicks to the handler
 * methods. The to-be-delivered, shipped and received entries push order-list fragments, passing
 * true as the first argument. The certified-commodities entry pushes a sales-application fragment
 * with SINGLETASK. Two entries open activities by explicit intent, and the title's left item calls
 * pop. Arguments given to newInstance are read back in onCreate.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.activity.SellerCenterApplicationListActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.SellerCenterMyOrderActivity;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;

/**
 * @Desc: 卖家中心首页.
 */

public class SellerCenterFragment extends BaseFragment2{
    /**
     * Bundle keys that newInstance writes and onCreate reads; renaming one side only leaves the
     * fields null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.tv_seller_center_certified_commodities)
    AppCompatTextView tvSellerCenterCertifiedCommodities;
    @BindView(R.id.tv_seller_center_application_list)
    AppCompatTextView tvSellerCenterApplicationList;
    @BindView(R.id.tv_seller_center_to_be_delivered)
    AppCompatTextView tvSellerCenterToBeDelivered;
    @BindView(R.id.tv_seller_center_shipped)
    AppCompatTextView tvSellerCenterShipped;
    @BindView(R.id.tv_seller_center_received)
    AppCompatTextView tvSellerCenterReceived;
    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;
    @BindView(R.id.fragment_seller_center_all_order)
    AppCompatTextView fragmentSellerCenterAllOrder;

    private String mParam1;
    private String mParam2;


    /**
     * The framework re-creates fragments through this no-argument constructor, so any input has to
     * travel in the arguments Bundle instead.
     */
    public SellerCenterFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the arguments Bundle so they survive re-creation; null values are
     * stored as given.
     */
    public static SellerCenterFragment newInstance(String param1, String param2) {
        SellerCenterFragment fragment = new SellerCenterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seller_center;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the bare constructor was used, and the two fields then stay
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @OnClick(R.id.tv_seller_center_certified_commodities)
    public void onTvSellerCenterCertifiedCommoditiesClicked() {
        // Unlike the three order-list entries, this start passes the base class's SINGLETASK mode.
        start(SellerCenterSalesApplicationFragment.newInstance("", ""), SINGLETASK);

    }

    @OnClick(R.id.tv_seller_center_application_list)
    public void onTvSellerCenterApplicationListClicked() {
        // Explicit intent naming the target activity class; getActivity() must be non-null here,
        // which holds while the view and its click listeners are bound.
        Intent intent = new Intent();
        intent.setClass(getActivity(), SellerCenterApplicationListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_seller_center_to_be_delivered)
    public void onTvSellerCenterToBeDeliveredClicked() {
        // true makes the pushed list show its toolbar with a back action (see initView in
        // SellerCenterNotYetShippedOrderFragment).
        start(SellerCenterNotYetShippedOrderFragment.newInstance(true, ""));
    }

    @OnClick(R.id.tv_seller_center_shipped)
    public void onTvSellerCenterShippedClicked() {
        // Same pattern as the to-be-delivered entry, with true as the first argument.
        start(SellerCenterShippedOrderFragment.newInstance(true, ""));
    }

    @OnClick(R.id.tv_seller_center_received)
    public void onTvSellerCenterReceivedClicked() {
        start(SellerCenterReceivedOrderFragment.newInstance(true, ""));
    }

    @OnClick(R.id.fragment_seller_center_all_order)
    public void onFragmentSellerCenterAllOrderClicked() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), SellerCenterMyOrderActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.lt_main_title_left)
    public void onViewClicked() {
        // The title's left item leaves this screen through the base class's pop.
        pop();
    }
}

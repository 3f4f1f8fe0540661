/*
 * Buyer-center menu screen in which each bound text view acts as a button that leads elsewhere.
 * The address button opens PointsShopAddressChangeActivity with a fixed title extra, and the
 * all-orders button opens MyOrderActivity. The three status buttons push order-list fragments onto
 * this fragment's stack using start with SINGLETASK, and the left title view pops this fragment.
 * Click wiring comes from the @OnClick methods through BuyerCenterFragment_ViewBinding.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.activity.MyOrderActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.PointsShopAddressChangeActivity;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link BuyerCenterFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class BuyerCenterFragment extends BaseFragment2 {

    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;

    @BindView(R.id.tv_buyer_center_buy_gold)
    AppCompatTextView tvBuyerCenterBuyGold;
    @BindView(R.id.tv_buyer_center_address)
    AppCompatTextView tvBuyerCenterAddress;
    @BindView(R.id.tv_buyer_center_to_be_delivered)
    AppCompatTextView tvBuyerCenterToBeDelivered;
    @BindView(R.id.tv_buyer_center_shipped)
    AppCompatTextView tvBuyerCenterShipped;
    @BindView(R.id.tv_buyer_center_received)
    AppCompatTextView tvBuyerCenterReceived;
    @BindView(R.id.fragment_buyer_center_all_order)
    AppCompatTextView fragmentBuyerCenterAllOrder;
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    private Unbinder unbinder;

    public BuyerCenterFragment() {
        // Required empty public constructor
    }

    /**
     * Both strings are kept in the arguments Bundle. If the fragment is created without them,
     * onCreate leaves mParam1 and mParam2 null.
     */
    public static BuyerCenterFragment newInstance(String param1, String param2) {
        BuyerCenterFragment fragment = new BuyerCenterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound above, because binding fails on any missing
        // required view.
        return R.layout.fragment_buyer_center;
    }

    @OnClick(R.id.tv_buyer_center_buy_gold)
    public void onTvBuyerCenterBuyGoldClicked() {
    }

    @OnClick(R.id.tv_buyer_center_address)
    public void onTvBuyerCenterAddressClicked() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), PointsShopAddressChangeActivity.class);
        // The address screen receives its title as a string extra under the key "title".
        intent.putExtra("title", "收货地址");
        startActivity(intent);
    }

    // launch mode 2 is passed to start() for the order list fragments
    @OnClick(R.id.tv_buyer_center_to_be_delivered)
    public void onTvBuyerCenterToBeDeliveredClicked() {
        // The three status buttons all pass the same arguments, true and an empty string, and
        // differ only in the fragment class.
        start(BuyerCenterNotYetShippedOrderFragment.newInstance(true, ""), SINGLETASK);
    }

    @OnClick(R.id.tv_buyer_center_shipped)
    public void onTvBuyerCenterShippedClicked() {
        start(BuyerCenterShippedOrderFragment.newInstance(true, ""), SINGLETASK);
    }

    @OnClick(R.id.tv_buyer_center_received)
    public void onTvBuyerCenterReceivedClicked() {
        start(BuyerCenterReceivedOrderFragment.newInstance(true, ""), SINGLETASK);
    }

    @OnClick(R.id.fragment_buyer_center_all_order)
    public void onFragmentBuyerCenterAllOrderClicked() {
        // Unlike the three status lists, all orders open as a separate activity rather than a
        // fragment pushed onto this stack.
        Intent i = new Intent();
        i.setClass(getActivity(), MyOrderActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.lt_main_title_left)
    public void onLtMainTitleLeftClicked() {
        // Returns to the previous fragment on the stack.
        pop();
    }
}

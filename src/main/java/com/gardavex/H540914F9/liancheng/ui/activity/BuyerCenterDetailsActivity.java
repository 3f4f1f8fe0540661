/*
 * Shows one buyer order's details. On create it reads order_id from the launching intent, posts it
 * with the user id to the buyer-center order-detail endpoint, and on a 200 code fills the bound
 * text and image views from the result. The copy buttons put the tracking or order number on the
 * clipboard through copy(). The call button opens the dialer with the seller phone, and the
 * title's left view finishes the activity. These handlers read back the text that the response
 * wrote into the views; they do not keep the result object.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.BuyerCenterOrderDetail;
import com.gardavex.H540914F9.liancheng.domain.service.IBuyerCenterService;
import com.gardavex.H540914F9.liancheng.utils.GlideUtils;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * @describe 买方中心：订单详情
 */
public class BuyerCenterDetailsActivity extends BaseActivity {

    @BindView( R.id.lt_main_title_left )
    TextView ltMainTitleLeft;
    @BindView( R.id.iv_buyer_center_order_details )
    AppCompatImageView ivBuyerCenterOrderDetails;
    @BindView( R.id.tv_buyer_center_order_details_name )
    AppCompatTextView tvBuyerCenterOrderDetailsName;
    @BindView( R.id.tv_buyer_center_order_details_flagship )
    AppCompatTextView tvBuyerCenterOrderDetailsFlagship;
    @BindView( R.id.tv_buyer_center_order_details_gold )
    AppCompatTextView tvBuyerCenterOrderDetailsGold;
    @BindView( R.id.tv_buyer_center_order_details_total_price )
    AppCompatTextView tvBuyerCenterOrderDetailsTotalPrice;
    @BindView( R.id.tv_buyer_center_order_details_freight )
    AppCompatTextView tvBuyerCenterOrderDetailsFreight;
    @BindView( R.id.tv_buyer_center_order_details_pay_amount_gold )
    AppCompatTextView tvBuyerCenterOrderDetailsPayAmountGold;
    @BindView( R.id.tv_buyer_center_order_details_shipping )
    AppCompatTextView tvBuyerCenterOrderDetailsShipping;
    @BindView( R.id.tv_buyer_center_order_details_tracking_number )
    AppCompatTextView tvBuyerCenterOrderDetailsTrackingNumber;
    @BindView( R.id.tv_buyer_center_order_details_phone_number )
    AppCompatTextView tvBuyerCenterOrderDetailsPhoneNumber;
    @BindView( R.id.tv_buyer_center_order_details_order_number )
    AppCompatTextView tvBuyerCenterOrderDetailsOrderNumber;
    @BindView( R.id.tv_buyer_center_order_details_order_time )
    AppCompatTextView tvBuyerCenterOrderDetailsOrderTime;
    @BindView( R.id.tv_buyer_center_order_details_pay_time )
    AppCompatTextView tvBuyerCenterOrderDetailsPayTime;
    @BindView( R.id.tv_buyer_center_order_details_delivery_time )
    AppCompatTextView tvBuyerCenterOrderDetailsDeliveryTime;
    @BindView( R.id.tv_buyer_center_order_details_delivery )
    AppCompatTextView tvBuyerCenterOrderDetailsDelivery;
    @BindView( R.id.tv_buyer_center_order_details_status )
    AppCompatTextView tvBuyerCenterOrderDetailsStatus;
    @BindView( R.id.tv_buyer_center_order_details_copy_number )
    AppCompatTextView tvBuyerCenterOrderDetailsCopyNumber;
    @BindView( R.id.tv_buyer_center_order_details_copy_order_number )
    AppCompatTextView tvBuyerCenterOrderDetailsCopyOrderNumber;
    @BindView( R.id.btn_buyer_center_order_details_call )
    AppCompatTextView btnBuyerCenterOrderDetailsCall;

    /**
     * Set in onCreate and released in onDestroy. The null check there covers a destroy that
     * happens before binding.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreateBinding() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.activity_buyer_center_details );

        // Binding after setContentView lets the @BindView fields and @OnClick handlers resolve
        // against the inflated layout.
        unbinder = ButterKnife.bind( this );

        ImmersionBar.with( this ).keyboardEnable( false ).init();

        // The request starts only after the views are bound, because its callback writes straight
        // into them.
        initData();
    }

    /**
     * 订单详情
     */
    private void initData() {

        // A missing extra gives 0, which is still sent as order_id.
        int orderId = getIntent().getIntExtra( "order_id", 0 );

        Map<String, Object> params = new HashMap<>();
        // The map carries the token, the signed-in user's id from CLApplication and the order id.
        params.put( "token", "YOUR_API_TOKEN" );
        params.put( "uid", CLApplication.getUserId() );
        params.put( "order_id", orderId );

        // The request is subscribed on the io scheduler and its callbacks run on the main thread,
        // which the view updates in onNext need. The base class's bindToLifecycle transformer is
        // applied to the stream first.
        RetrofitClient.getInstance( ).create( IBuyerCenterService.class )
                .getBuyerOrderDetail( params )
                .compose( bindToLifecycle() )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe( new Observer<BuyerCenterOrderDetail>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BuyerCenterOrderDetail detail) {

                        Timber.d( detail.toString() );

                        // Any code other than 200 shows the server's msg as a toast and leaves the
                        // views unchanged. A 200 with a null result also changes nothing.
                        if (detail.getCode() == 200) {

                            BuyerCenterOrderDetail.ResultBean result = detail.getResult();

                            if (result != null) {

                                // Stays empty for any status outside 0 to 3, so the status view is
                                // blanked in that case.
                                String order_status = "";

                                // 0=未支付,1=未发货,2=未收货,3=已完成
                                switch (result.getStatus()) {

                                    case 0:

                                        order_status = "未支付";

                                        break;

                                    case 1:

                                        order_status = "未发货";

                                        break;

                                    case 2:

                                        order_status = "未收货";

                                        break;

                                    case 3:

                                        order_status = "已完成";

                                        break;

                                }

                                tvBuyerCenterOrderDetailsStatus.setText( order_status );

                                // The shipping company, tracking number and seller phone written
                                // here are what the copy and call handlers later read back from
                                // the views.
                                tvBuyerCenterOrderDetailsShipping.setText( result.getMail_name() );
                                tvBuyerCenterOrderDetailsTrackingNumber.setText( result.getMail_number() );
                                tvBuyerCenterOrderDetailsPhoneNumber.setText( result.getSeller_phone() );
                                tvBuyerCenterOrderDetailsFlagship.setText( result.getDesc() );
                                GlideUtils.loadImage( BuyerCenterDetailsActivity.this, result.getGoods_img(), ivBuyerCenterOrderDetails );
                                tvBuyerCenterOrderDetailsName.setText( result.getGoods_name() );
                                // The quantity gets an X prefix, for example number 3 shows as
                                // "X3".
                                String gold_detail = "X" + result.getNumber();
                                tvBuyerCenterOrderDetailsGold.setText( gold_detail );
                                // The goods total leaves out freight. For example, order_price 120
                                // with fare 20 displays 100 followed by 金币, while the freight view
                                // shows 20 and the paid-amount view shows 120.
                                String total_price = (result.getOrder_price() - result.getFare()) + "金币";
                                tvBuyerCenterOrderDetailsTotalPrice.setText( total_price );
                                tvBuyerCenterOrderDetailsFreight.setText( String.valueOf( result.getFare() ) );
                                tvBuyerCenterOrderDetailsPayAmountGold.setText( String.valueOf( result.getOrder_price() ) );
                                tvBuyerCenterOrderDetailsOrderNumber.setText( result.getOrder_sn() );
                                // A time of "0" means unset and is shown as blank. The same rule
                                // applies to the pay, take and delivery times below.
                                tvBuyerCenterOrderDetailsOrderTime.setText( result.getOrder_time().equals( "0" ) ? "" : result.getOrder_time() );
                                tvBuyerCenterOrderDetailsPayTime.setText( result.getPay_time().equals( "0" ) ? "" : result.getPay_time() );
                                tvBuyerCenterOrderDetailsDeliveryTime.setText( result.getTake_time().equals( "0" ) ? "" : result.getTake_time() );
                                tvBuyerCenterOrderDetailsDelivery.setText( result.getDelivery_time().equals( "0" ) ? "" : result.getDelivery_time() );
                            }

                        } else {

                            ToastUtils.getInstanc( getApplication( ) ).showToast( detail.getMsg() );
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Errors are only logged, and the screen keeps whatever it showed before.
                        Timber.e( e );
                    }

                    @Override
                    public void onComplete() {

                    }
                 } );
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroy();
    }

    @OnClick( R.id.tv_buyer_center_order_details_copy_number )
    public void onTvBuyerCenterOrderDetailsCopyNumberClicked() {
        // When the tracking-number view is empty it copies nothing and shows a toast. Otherwise
        // the toast reports copy()'s result.
        if (TextUtils.isEmpty( tvBuyerCenterOrderDetailsTrackingNumber.getText().toString() )) {
            ToastUtils.getInstanc( this ).showToast( "暂无订单信息" );
            return;
        }
        boolean isCopy = copy( tvBuyerCenterOrderDetailsTrackingNumber.getText().toString() );
        ToastUtils.getInstanc( this ).showToast( isCopy ? "复制成功" : "复制失败" );
    }

    @OnClick( R.id.btn_buyer_center_order_details_call )
    public void onBtnBuyerCenterOrderDetailsCallClicked() {
        // 跳转到拨号界面，同时传递电话号码
        Intent dialIntent = new Intent( Intent.ACTION_DIAL, Uri.parse( "tel:" + tvBuyerCenterOrderDetailsPhoneNumber.getText().toString() ) );
        // ACTION_DIAL only opens the dialer with the number filled in and places no call. An empty
        // phone view yields a bare "tel:" uri.
        startActivity( dialIntent );
    }

    @OnClick( R.id.tv_buyer_center_order_details_copy_order_number )
    public void onTvBuyerCenterOrderDetailsCopyOrderNumberClicked() {
        // This is the same empty-text guard as the tracking-number copy, applied to the order
        // number view.
        if (TextUtils.isEmpty( tvBuyerCenterOrderDetailsOrderNumber.getText().toString() )) {
            ToastUtils.getInstanc( this ).showToast( "暂无订单信息" );
            return;
        }
        boolean isOrderNumber = copy( tvBuyerCenterOrderDetailsOrderNumber.getText().toString() );
        ToastUtils.getInstanc( this ).showToast( isOrderNumber ? "复制成功" : "复制失败" );
    }

    @OnClick( R.id.lt_main_title_left )
    public void onViewClicked() {
        finish();
    }

    /**
     * Returns true once the text is set as the primary clip under the label "Label". Any exception
     * while getting the clipboard service or setting the clip is swallowed and returned as false.
     */
    private boolean copy(final String text) {

        try {

            ClipboardManager mClipboardManager = (ClipboardManager) getSystemService( Context.CLIPBOARD_SERVICE );

            mClipboardManager.setPrimaryClip( ClipData.newPlainText( "Label", text ) );

            return true;

        } catch ( Exception e ) {

            return false;

        }
    }
}

/*
 * Shows a points-shop item passed in the launching Intent, lets the user pick a quantity and a
 * delivery address, and pays for it in gold through the points-shop service. onCreate binds the
 * views, initView reads the item's image, name, gold, score and id from the Intent, and then
 * initData requests an order id and the user's first saved address. The gold-pay button sends a
 * request with the goods id, the quantity text and the order id, and on success shows a
 * confirmation dialog with the amounts. The order itself is paid in payOrder when a
 * PointShopPayOrder event arrives on the default EventBus; that request sends the order id, the
 * quantity text and addressId. The address screen, opened for a result, can replace addressId and
 * the shown address fields.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.event.PointShopPayOrder;
import com.gardavex.H540914F9.liancheng.domain.entity.response.DeleteAddress;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PayByGold;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PointsShopAddress;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PointsShopOrderId;
import com.gardavex.H540914F9.liancheng.domain.service.IPointsShopService;
import com.gardavex.H540914F9.liancheng.ui.fragment.dialog.PointsShopConfirmGoldPay;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * 确认订单界面
 */
public class PointsShopConfirmOrderActivity extends BaseActivity implements TextWatcher {


    /**
     * ButterKnife.bind in onCreate fills the view fields below, and unbind in onDestroy sets them
     * back to null, so no callback may touch them after onDestroy.
     */
    @BindView(R.id.btn_points_shop_confirm_order_gold_pay)
    AppCompatButton btnPointsShopConfirmOrderGoldPay;

    @BindView(R.id.iv_points_shop_confirm_order)
    AppCompatImageView ivPointsShopConfirmOrder;

    @BindView(R.id.tv_points_shop_confirm_order_name)
    AppCompatTextView tvPointsShopConfirmOrderName;

    @BindView(R.id.tv_points_shop_confirm_order_gold)
    AppCompatTextView tvPointsShopConfirmOrderGold;

    @BindView(R.id.tv_points_shop_confirm_order_score)
    AppCompatTextView tvPointsShopConfirmOrderScore;

    @BindView(R.id.btn_points_shop_confirm_order_fix)
    AppCompatTextView btnPointsShopConfirmOrderFix;

    @BindView(R.id.tv_points_shop_confirm_order_username)
    AppCompatTextView tvPointsShopConfirmOrderUsername;

    @BindView(R.id.tv_points_shop_confirm_order_address)
    AppCompatTextView tvPointsShopConfirmOrderAddress;

    @BindView(R.id.tv_points_shop_confirm_order_phone)
    AppCompatTextView tvPointsShopConfirmOrderPhone;

    @BindView(R.id.tv_points_shop_confirm_order_num_count)
    AppCompatTextView tvPointsShopConfirmOrderNumCount;

    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;

    @BindView(R.id.btn_points_shop_confirm_order_num_decrease)
    AppCompatButton btnPointsShopConfirmOrderNumDecrease;

    @BindView(R.id.btn_points_shop_confirm_order_num_increase)
    AppCompatButton btnPointsShopConfirmOrderNumIncrease;

    /**
     * The text of this field, not the amount field, is what both the gold-pay request and payOrder
     * send as num.
     */
    @BindView(R.id.et_points_shop_confirm_order_num_count)
    AppCompatEditText etPointsShopConfirmOrderNumCount;

    @BindView(R.id.et_points_shop_confirm_order_remarks)
    AppCompatEditText etPointsShopConfirmOrderRemarks;



    /**
     * 购买数量上限
     */
    private int goods_storage = 10;

    /**
     * 购买数量，默认为1
     */
    private int amount = 1;


    /**
     * 支付所需积分
     */
    private int score;


    /**
     * 支付所需金币
     */
    private int gold;


    /**
     * Address sent by payOrder. It stays 0 until the first saved address loads, and becomes -1 if
     * an address-screen result lacks the addressId extra.
     */
    private int addressId;


    /**
     * Set by queryOrderId only on code 200; until then it is null, and both pay requests send it
     * as it is.
     */
    private String orderId;

    /**
     * Handle returned by ButterKnife.bind and released once in onDestroy.
     */
    private Unbinder unbinder;

    /**
     * Goods id from the Intent, 0 if absent. queryOrderId reads it, so initView must run before
     * initData.
     */
    private int goodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_shop_confirm_order);
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and it must come before initView, which uses them.
        unbinder = ButterKnife.bind(this);
        // initView runs first because it sets goodsId, which queryOrderId inside initData puts in
        // its request.
        initView();
        initData();
    }

    @Override
    public void onStart() {
        // Registered at the first onStart (a return from the address screen starts it again) and
        // unregistered in onDestroy, so payOrder events arrive for that whole span.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    protected void onCreateBinding() {

    }

    @Override
    protected void onDestroy() {
        if (unbinder!=null){
            unbinder.unbind();
        }
        // Pairs with the register in onStart, so the activity stops receiving payOrder events once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Starts two independent requests, one for the order id and one for the address list, and
     * either may finish first.
     */
    private void initData() {
        queryOrderId();
        /**
         * 如果有地址的话，就显示第一个地址
         */

        IPointsShopService service = RetrofitClient.getInstance().create(IPointsShopService.class);

        Map<String, Object> params = new HashMap<>();
        params.put("token","YOUR_API_TOKEN");
        params.put("uid", CLApplication.getUserId());
        // Only the first page of addresses is requested, and only its first entry is used.
        params.put("page",0);

        // The request is subscribed on an io thread and observed on the main thread, where the
        // text views can be set.
        service.getAddress(params)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PointsShopAddress>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PointsShopAddress pointsShopAddress) {
                        // Only code 200 with at least one address fills the fields. Otherwise the
                        // fields keep their layout text and addressId stays 0.
                        if (pointsShopAddress.getCode()==200 && pointsShopAddress.getResult()!=null && pointsShopAddress.getResult().size()>0){
                            PointsShopAddress.ResultBean addressBean = pointsShopAddress.getResult().get(0);
                            tvPointsShopConfirmOrderUsername.setText(addressBean.getAddress_name());
                            tvPointsShopConfirmOrderAddress.setText(addressBean.getAddress_detail());
                            tvPointsShopConfirmOrderPhone.setText(addressBean.getAddress_phone());
                            addressId = addressBean.getAddress_id();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so the user can still pick an address through
                        // the change-address button.
                        Timber.e(e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void initView() {
        ImmersionBar.with(this).init();
        Intent intent = getIntent();
        String url = intent.getStringExtra("image_url");
        // A missing int extra defaults to 0, so gold or score then shows as 0.
        gold = intent.getIntExtra("gold",0);
        score = intent.getIntExtra("score",0);
        goodsId = intent.getIntExtra("goods_id",0);
        GlideUtils.loadImage(PointsShopConfirmOrderActivity.this,url,ivPointsShopConfirmOrder);
        tvPointsShopConfirmOrderName.setText(intent.getStringExtra("name"));
        tvPointsShopConfirmOrderGold.setText(String.valueOf(gold));
        tvPointsShopConfirmOrderScore.setText(String.valueOf(score));
        // Typed quantities pass through afterTextChanged, which stores them in amount and clamps
        // them to goods_storage.
        etPointsShopConfirmOrderNumCount.addTextChangedListener(this);
        // The title back button closes the screen without sending any payment.
        ltMainTitleLeft.setOnClickListener(v -> finish());
    }

    /**
     * 点击金币支付按钮，请求支付信息并弹出确认对话框
     */

    @OnClick(R.id.btn_points_shop_confirm_order_gold_pay)
    public void onBtnPointsShopConfirmOrderGoldPayClicked() {
        IPointsShopService service = RetrofitClient.getInstance().create(IPointsShopService.class);

        Map<String, Object> params = new HashMap<>();

        params.put("token","YOUR_API_TOKEN");
        params.put("goods_id",goodsId);
        params.put("uid", CLApplication.getUserId());
        // num is the field's current text, which can be empty if the user cleared it.
        params.put("num",etPointsShopConfirmOrderNumCount.getText().toString());
        // Null if the order-id request has not yet returned code 200.
        params.put("order_id",orderId);
        service.payByGold(params)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PayByGold>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PayByGold payByGold) {

                        // Code 200 opens the confirmation dialog with the paid and remaining gold
                        // and score, 202 shows the server's message, and any other code shows a
                        // generic communication-error toast.
                        if (payByGold.getCode()==200){
                            PayByGold.ResultBean result = payByGold.getResult();
                            PointsShopConfirmGoldPay
                                    .getInstance(
                                            result.getPayGold(),
                                            result.getPayScore(),
                                            result.getLastGold(),
                                            result.getLastScore())
                                    .show(getSupportFragmentManager(),"dialog");

                        }else if (payByGold.getCode()==202){
                            ToastUtils.getInstanc(PointsShopConfirmOrderActivity.this.getApplication()).showToast(payByGold.getMsg());
                        }else{
                            ToastUtils.getInstanc(PointsShopConfirmOrderActivity.this.getApplication()).showToast("通信错误");
                        }


                    }

                    @Override
                    public void onError(Throwable e) {

                        // Any RuntimeException is reported as a lack of goods stock; other errors
                        // are only logged.
                        if (e instanceof RuntimeException){
                            ToastUtils.getInstanc(PointsShopConfirmOrderActivity.this.getApplication()).showToast("商品数量不足");
                        }else {
                            Timber.e(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 点击改地址，进入地址界面
     */
    @OnClick(R.id.btn_points_shop_confirm_order_fix)
    public void onBtnPointsShopConfirmOrderFixClicked() {

        Intent intent = new Intent();
        intent.setClass(this,PointsShopAddressChangeActivity.class);
        // Request code 1 is the one onActivityResult checks before reading the new address.
        startActivityForResult(intent,1);

    }

    /**
     * 点击数量减少，数量-1，不能小于1
     */
    @OnClick(R.id.btn_points_shop_confirm_order_num_decrease)
    public void onBtnPointsShopConfirmOrderNumDecreaseClicked() {
        // For example, at amount 1 a press only clears focus; at 3 it becomes 2 and the field
        // shows 2.
        if (amount>1){
            this.amount = amount-1;
            // setText runs afterTextChanged again, which stores the same value into amount.
            etPointsShopConfirmOrderNumCount.setText(String.valueOf(amount));
        }
        // Focus is cleared on every press, even when the count does not change.
        etPointsShopConfirmOrderNumCount.clearFocus();
    }

    /**
     * 点击数量增加，数量+1，不能大于上限
     */
    @OnClick(R.id.btn_points_shop_confirm_order_num_increase)
    public void onBtnPointsShopConfirmOrderNumIncreaseClicked() {
        // With goods_storage at 10, a press at 9 gives 10, and a press at 10 changes nothing.
        if (amount<goods_storage){
            amount = amount+1;
            this.amount = amount;
            etPointsShopConfirmOrderNumCount.setText(String.valueOf(amount));
        }
        etPointsShopConfirmOrderNumCount.clearFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field returns early and leaves amount at its last value, while num would still
        // be sent as empty text.
        if (s.toString().isEmpty()){
            return;
        }
        int i = Integer.valueOf(s.toString());
        amount = i;
        // For example, typing 15 sets amount to 15, then setText("10") runs this method again with
        // 10, which sets amount to 10 and stops because 10 is not above the limit.
        if (i>goods_storage){
            etPointsShopConfirmOrderNumCount.setText(String.valueOf(goods_storage));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the address screen, started with request code 1, are handled here.
        if (requestCode != 1) {
            return;
        }
        switch (resultCode){
            // Result code 3 carries a picked address; any other result code, such as a plain back
            // press, keeps the current address.
            case 3:
                if (data!=null){
                    tvPointsShopConfirmOrderAddress.setText(data.getStringExtra("address"));
                    // -1 is used when the extra is absent.
                    addressId = data.getIntExtra("addressId",-1);
                    tvPointsShopConfirmOrderUsername.setText(data.getStringExtra("username"));
                    tvPointsShopConfirmOrderPhone.setText(data.getStringExtra("phone"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取订单id
     */

    private void queryOrderId() {
        Map<String, Object> params = new HashMap<>();

        params.put("token","YOUR_API_TOKEN");
        params.put("uid", CLApplication.getUserId());
        // goodsId must already have been set by initView.
        params.put("goods_id",goodsId);


        RetrofitClient.getInstance().create(IPointsShopService.class).creatOrder(params)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PointsShopOrderId>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PointsShopOrderId pointsShopOrderId) {
                        // Any other code leaves orderId null, so later pay requests carry no order
                        // id.
                        if (pointsShopOrderId.getCode()==200){
                            PointsShopOrderId.ResultBean result = pointsShopOrderId.getResult();
                            orderId = result.getOrder_id();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        ToastUtils.getInstanc(PointsShopConfirmOrderActivity.this.getApplication()).showToast("通信错误");
                        // A transport failure closes the screen, since the later pay requests
                        // would have no order id to send.
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * 收到支付确认事件后提交订单支付
     */

    @Subscribe
    public void payOrder(PointShopPayOrder eventMessage) {
        // Runs for each PointShopPayOrder posted on the default bus while this activity is
        // registered. It uses the quantity text, addressId and orderId as they are at that moment.
        Map<String, Object> params = new HashMap<>();

        params.put("token","YOUR_API_TOKEN");
        params.put("uid", CLApplication.getUserId());
        params.put("num",etPointsShopConfirmOrderNumCount.getText().toString());
        params.put("address_id",addressId);
        params.put("order_id",orderId);


        RetrofitClient.getInstance().create(IPointsShopService.class).payOrder(params)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<DeleteAddress>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeleteAddress deleteAddress) {
                        // The response is read through the DeleteAddress type using only its code
                        // and message: 200 shows a success toast and closes the screen, 202 shows
                        // the server's message, and any other code shows a payment-failed toast.
                        if (deleteAddress.getCode()==200){
                            ToastUtils.getInstanc(PointsShopConfirmOrderActivity.this.getApplication()).showToast("支付成功");
                            finish();
                        }else if (deleteAddress.getCode()==202){
                            ToastUtils.getInstanc(PointsShopConfirmOrderActivity.this.getApplication()).showToast(deleteAddress.getMsg());
                        }else {
                            ToastUtils.getInstanc(PointsShopConfirmOrderActivity.this.getApplication()).showToast("支付失败");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors are only logged, so the user sees no toast.
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}

/*
 * Shows one points-shop item. On creation it reads the item id from the launching intent, fetches
 * the item's details over the network, and fills the image and text views. It also copies the same
 * values as extras onto a prepared intent for the order-confirmation screen. The buy button only
 * launches that intent, so its extras are whatever the last successful response wrote. The button
 * is disabled when the response code is not 200 or the request fails. ButterKnife binds the views
 * in onCreate and releases them in onDestroy.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PointsShopDetails;
import com.gardavex.H540914F9.liancheng.domain.service.IPointsShopService;
import com.gardavex.H540914F9.liancheng.ui.widget.UniformScaleTransformation;
import com.gardavex.H540914F9.liancheng.utils.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class PointsShopDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_points_shop_details)
    AppCompatImageView ivPointsShopDetails;
    @BindView(R.id.tv_points_shop_details_score)
    AppCompatTextView tvPointsShopDetailsScore;
    @BindView(R.id.tv_points_shop_details_gold)
    AppCompatTextView tvPointsShopDetailsGold;
    @BindView(R.id.tv_points_shop_details_provider)
    AppCompatTextView tvPointsShopDetailsProvider;
    @BindView(R.id.tv_points_shop_details_name)
    AppCompatTextView tvPointsShopDetailsName;
    @BindView(R.id.tv_points_shop_details)
    AppCompatTextView tvPointsShopDetails;
    @BindView(R.id.btn_points_shop_details_buy)
    AppCompatButton btnPointsShopDetailsBuy;
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;

    private Unbinder unbinder;
    /**
     * Item id taken from the "goods_id" extra. It is 0 when the extra is absent, and that value is
     * sent in the request as is.
     */
    private int goodsId;
    /**
     * Created once in onCreate and aimed at the confirmation activity. onNext fills its extras and
     * onViewClicked starts it.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_shop_details);
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
        // Binding has to follow setContentView so the lookups find the inflated layout. The
        // returned unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        goodsId = getIntent().getIntExtra("goods_id", 0);
        intent = new Intent();
        intent.setClass(this, PointsShopConfirmOrderActivity.class);
        // Runs last because the request reads goodsId and the response writes into intent, and
        // both are set just above.
        initData();
    }

    @Override
    protected void onDestroy() {
        // Guards the case where bind never ran, so a teardown without bindings does not throw.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreateBinding() {

    }

    /**
     * Sends a map holding a token and the goods id to getDetails. subscribeOn(io) runs the call
     * off the main thread, and observeOn(mainThread) delivers the result on the UI thread, so
     * onNext can touch views directly. The chain is composed with bindToLifecycle before
     * subscribing.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("goods_id", goodsId);
        RetrofitClient.getInstance()
                .create(IPointsShopService.class)
                .getDetails(params)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PointsShopDetails>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PointsShopDetails pointsShopDetails) {
                        // Only code 200 counts as success. Any other code leaves the views and the
                        // intent extras unfilled and disables buy.
                        if (pointsShopDetails.getCode() == 200) {
                            btnPointsShopDetailsBuy.setEnabled(true);
                            // The launcher icon serves as both placeholder and error image.
                            // SIZE_ORIGINAL loads the bitmap at full source size, and AUTOMATIC
                            // lets Glide choose what to keep on disk.
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.mipmap.ic_launcher)
                                    .error(R.mipmap.ic_launcher)
                                    .override(Target.SIZE_ORIGINAL)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                            // Loaded as a Bitmap into a UniformScaleTransformation target that
                            // wraps the image view, and that target decides how the image is
                            // fitted.
                            Glide.with(PointsShopDetailsActivity.this)
                                    .asBitmap()
                                    .load(pointsShopDetails.getResult().getGoods_img())
                                    .apply(options)
                                    .into(new UniformScaleTransformation(ivPointsShopDetails));
                            tvPointsShopDetailsGold.setText(String.valueOf(pointsShopDetails.getResult().getPrice()));
                            tvPointsShopDetailsScore.setText(String.valueOf(pointsShopDetails.getResult().getIntegral()));
                            tvPointsShopDetailsName.setText(pointsShopDetails.getResult().getGoods_name());
                            // The description is HTML, so Html.fromHtml turns its tags into styled
                            // text instead of showing the markup.
                            tvPointsShopDetails.setText(Html.fromHtml(pointsShopDetails.getResult().getGoods_desc()));
                            // Copies the displayed values onto the confirmation intent under
                            // image_url, gold, goods_id, score and name. Here goods_id comes from
                            // the response, not from the extra read in onCreate.
                            intent.putExtra("image_url", pointsShopDetails.getResult().getGoods_img());
                            intent.putExtra("gold", pointsShopDetails.getResult().getPrice());
                            intent.putExtra("goods_id", pointsShopDetails.getResult().getGoods_id());
                            intent.putExtra("score", pointsShopDetails.getResult().getIntegral());
                            intent.putExtra("name", pointsShopDetails.getResult().getGoods_name());
                        } else {
                            btnPointsShopDetailsBuy.setEnabled(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the failure and disables buy, so the confirmation screen cannot
                        // open with an intent that has no extras.
                        Timber.e(e);
                        btnPointsShopDetailsBuy.setEnabled(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @OnClick(R.id.btn_points_shop_details_buy)
    public void onViewClicked() {
        // Launches with whatever extras onNext stored. Only a failed or non-200 load disables the
        // button.
        startActivity(intent);
    }

    @OnClick(R.id.lt_main_title_left)
    public void close() {
        finish();
    }
}

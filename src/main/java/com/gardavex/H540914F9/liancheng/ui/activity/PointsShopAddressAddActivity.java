/*
 * Collects a recipient name, phone, region and detailed address for a points-shop delivery address
 * and submits them in one request. A tap on the right title button checks that all four fields are
 * filled, builds the parameters and posts them. The response code then decides whether the screen
 * closes, a duplicate notice appears or a failure message is shown. The left title button closes
 * the screen. ButterKnife attaches views and click handlers in onCreate, and onDestroy releases
 * them.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.DeleteAddress;
import com.gardavex.H540914F9.liancheng.domain.service.IPointsShopService;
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

public class PointsShopAddressAddActivity extends BaseActivity {

    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.lt_main_title_right)
    TextView ltMainTitleRight;
    private Unbinder unbinder;
    @BindView(R.id.et_points_shop_address_add_name)
    AppCompatEditText etPointsShopAddressAddName;
    @BindView(R.id.et_points_shop_address_add_phone)
    AppCompatEditText etPointsShopAddressAddPhone;
    @BindView(R.id.et_points_shop_address_add_address)
    AppCompatEditText etPointsShopAddressAddAddress;
    @BindView(R.id.et_points_shop_address_add_address_details)
    AppCompatEditText etPointsShopAddressAddAddressDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_shop_address_add);
        // Binding attaches the two title click handlers as well as the input fields.
        unbinder = ButterKnife.bind(this);

        ImmersionBar.with(this).init();
    }

    @Override
    protected void onCreateBinding() {

    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @OnClick(R.id.lt_main_title_left)
    public void onLtMainTitleLeftClicked() {
        finish();
    }

    /**
     * Any empty field stops submission with a toast asking for the missing fields; only emptiness
     * is checked, so whitespace-only text counts as filled.
     */
    @OnClick(R.id.lt_main_title_right)
    public void onLtMainTitleRightClicked() {
        if (TextUtils.isEmpty(etPointsShopAddressAddAddress.getText().toString())
                || TextUtils.isEmpty(etPointsShopAddressAddAddressDetails.getText().toString())
                || TextUtils.isEmpty(etPointsShopAddressAddName.getText().toString())
                || TextUtils.isEmpty(etPointsShopAddressAddPhone.getText().toString())) {
            ToastUtils.getInstanc(PointsShopAddressAddActivity.this).showToast("请补全必要字段");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        // The user id comes from the application-wide value, not from this form.
        params.put("uid", CLApplication.getUserId());
        params.put("phone", etPointsShopAddressAddPhone.getText().toString());
        // The two address fields are joined with no separator, for example "Main St" and "No. 5"
        // become "Main StNo. 5".
        params.put("address", etPointsShopAddressAddAddress.getText().toString() + etPointsShopAddressAddAddressDetails.getText().toString());
        params.put("address_name", etPointsShopAddressAddName.getText().toString());
        IPointsShopService service = RetrofitClient.getInstance().create(IPointsShopService.class);
        // The request runs on an io thread, and its result is handled on the main thread, where
        // toasts and finish() are called.
        service.addAddress(params)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<DeleteAddress>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeleteAddress deleteAddress) {
                        // Code 200 means the address was added and closes the form; 202 means the
                        // address already exists and keeps the form open; any other code shows a
                        // generic failure.
                        if (deleteAddress.getCode() == 200) {
                            // Toasts use the application context, so they can still show after
                            // finish() ends this activity.
                            ToastUtils.getInstanc(PointsShopAddressAddActivity.this.getApplication())
                                    .showToast("添加成功");
                            finish();
                        } else if (deleteAddress.getCode() == 202) {
                            ToastUtils.getInstanc(PointsShopAddressAddActivity.this.getApplication())
                                    .showToast("已存在该收货地址！");
                        } else {
                            ToastUtils.getInstanc(PointsShopAddressAddActivity.this.getApplication())
                                    .showToast("添加失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are logged and reported as a failure. The form
                        // stays open.
                        Timber.e(e);
                        // Shows the same failure text as an unknown response code.
                        ToastUtils.getInstanc(PointsShopAddressAddActivity.this.getApplication())
                                .showToast("添加失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Collects a sales application and sends it in two network steps; the application holds a
 * category, item text, minimum price, place and one picture. initData fills countryDataList and
 * the spinner from getCityList, the picture picker stores a local path in imagePath, and the place
 * is either typed or picked through CityPicker. On submit, updateInfo uploads the picture with
 * uploadImage and turns the reply into a form. That form carries the returned image path and the
 * id of the spinner's selected entry, and updateSellerInfo posts it. A blocking progress dialog
 * covers both steps, and the fragment closes only when the second step returns code 200.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.SaveMailName;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarCity;
import com.gardavex.H540914F9.liancheng.domain.entity.response.UploadPicture;
import com.gardavex.H540914F9.liancheng.domain.service.ISellerCenterService;
import com.gardavex.H540914F9.liancheng.domain.service.IServiceStarService;
import com.gardavex.H540914F9.liancheng.domain.service.IUploadService;
import com.gardavex.H540914F9.liancheng.utils.ACache;
import com.gardavex.H540914F9.liancheng.utils.GlideUtils;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.bugly.beta.tinker.TinkerManager;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

public class SellerCenterSalesApplicationFragment extends BaseFragment2 {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Holds the entries behind the spinner in the same order, so a spinner position indexes
     * straight into this list in updateInfo.
     */
    private List<ServiceStarCity.ResultBean> countryDataList;
    @BindView(R.id.fragment_seller_center_sales_application_country)
    AppCompatTextView fragmentSellerCenterSalesApplicationCountry;
    @BindView(R.id.sp_fragment_seller_center_sales_application_country)
    AppCompatSpinner spFragmentSellerCenterSalesApplicationCountry;
    @BindView(R.id.fragment_seller_center_sales_application_apply_for_sales)
    AppCompatTextView fragmentSellerCenterSalesApplicationApplyForSales;
    @BindView(R.id.et_fragment_seller_center_sales_application_apply_for_sales)
    AppCompatEditText etFragmentSellerCenterSalesApplicationApplyForSales;
    @BindView(R.id.fragment_seller_center_sales_application_min_price)
    AppCompatTextView fragmentSellerCenterSalesApplicationMinPrice;
    @BindView(R.id.et_fragment_seller_center_sales_application_min_price)
    AppCompatEditText etFragmentSellerCenterSalesApplicationMinPrice;
    @BindView(R.id.fragment_seller_center_sales_application_place)
    AppCompatTextView fragmentSellerCenterSalesApplicationPlace;
    @BindView(R.id.et_fragment_seller_center_sales_application_place)
    AppCompatEditText etFragmentSellerCenterSalesApplicationPlace;
    @BindView(R.id.fragment_seller_center_sales_application_picture)
    AppCompatTextView fragmentSellerCenterSalesApplicationPicture;
    @BindView(R.id.iv_fragment_seller_center_sales_application_picture)
    AppCompatImageView ivFragmentSellerCenterSalesApplicationPicture;
    @BindView(R.id.btn_fragment_seller_center_sales_application)
    AppCompatButton btnFragmentSellerCenterSalesApplication;
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.btn_fragment_seller_center_sales_application_place_select)
    AppCompatImageView btnFragmentSellerCenterSalesApplicationPlace;
    /**
     * Built once in initView; selectPlace only shows it.
     */
    private CityPicker cityPicker;
    /**
     * Local path of the picked picture. It is null until onActivityResult stores one, and while it
     * is null submission is blocked.
     */
    private String imagePath;

    public SellerCenterSalesApplicationFragment() {
        // Required empty public constructor
    }

    public static SellerCenterSalesApplicationFragment newInstance(String param1, String param2) {
        SellerCenterSalesApplicationFragment fragment = new SellerCenterSalesApplicationFragment();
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
    protected void initView() {
        // Allocated here so that initData's reply has a list to append to.
        countryDataList = new ArrayList<>();
        super.initView();

        cityPicker = CityPicker.from(this)
                .enableAnimation(true)
                .setOnPickListener(new OnPickListener() {
                    // A picked city overwrites whatever was typed in the place field with the
                    // city's name.
                    @Override
                    public void onPick(int position, City city) {
                        // 这里有地址参数
                        etFragmentSellerCenterSalesApplicationPlace.setText(String.format("%s", city.getName()));
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.getInstanc(getActivity()).showToast("取消选择");
                    }

                    @Override
                    public void onLocate() {
                        // After 1000 ms the located city is built from three values cached under
                        // the keys cityNow, shengfen and youbian.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                String cityNow = ACache.get(getActivity()).getAsString("cityNow");
                                String shengfen = ACache.get(getActivity()).getAsString("shengfen");
                                String youbian = ACache.get(getActivity()).getAsString("youbian");
                                cityPicker.locateComplete(new LocatedCity(cityNow, shengfen, youbian), 132);
                            }
                        }, 1000);
                    }
                });
    }

    @OnClick(R.id.btn_fragment_seller_center_sales_application)
    public void onBtnFragmentSellerCenterSalesApplicationClicked() {
        // All four inputs and a selected category are required: picture, sales text, minimum
        // price and place. If any is missing, only a toast is shown and nothing is sent.
        if (TextUtils.isEmpty(imagePath) || TextUtils.isEmpty(etFragmentSellerCenterSalesApplicationApplyForSales.getText().toString()) || TextUtils.isEmpty(etFragmentSellerCenterSalesApplicationMinPrice.getText().toString()) || TextUtils.isEmpty(etFragmentSellerCenterSalesApplicationPlace.getText().toString()) || spFragmentSellerCenterSalesApplicationCountry.getSelectedItemPosition() < 0) {
            ToastUtils.getInstanc(getActivity()).showToast("请补全必要信息");
        } else {
            // updateInfo relies on this check, because it opens imagePath as a File and indexes
            // countryDataList with the spinner position.
            updateInfo();
        }
    }

    @OnClick(R.id.iv_fragment_seller_center_sales_application_picture)
    public void onIvFragmentSellerCenterSalesApplicationPictureClicked() {
        // Opens the gallery for a single image, with a camera option and compression. The choice
        // comes back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .compress(true)// 是否压缩
                .isGif(false)// 是否显示gif图片
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes fall through, leaving any earlier picture and
        // imagePath unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used; a null or empty selection changes nothing.
                if (selectList != null && selectList.size() > 0) {
                    GlideUtils.loadImage(getActivity(), selectList.get(0).getPath(), ivFragmentSellerCenterSalesApplicationPicture);
                    LocalMedia media = selectList.get(0);
                    imagePath = media.getPath();
                }
            }
        }
    }

    @Override
    protected void initData() {
        // The category list is requested with the token alone.
        final Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        RetrofitClient.getInstance()
                .create(IServiceStarService.class)
                .getCityList(map)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ServiceStarCity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceStarCity result) {
                        // Entries are appended to countryDataList, and a name list is built from
                        // all of it in the same order.
                        if (result.getCode() == 200) {
                            countryDataList.addAll(result.getResult());
                            List<String> list = new ArrayList<>();
                            for (ServiceStarCity.ResultBean bean : countryDataList) {
                                list.add(bean.getCity());
                                // Each pass sets an adapter over the same growing name list, so
                                // the adapter left after the loop shows every name. An empty
                                // result sets no adapter and the spinner stays empty.
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, list); //适配器
                                spFragmentSellerCenterSalesApplicationCountry.setAdapter(adapter); //设置适配器
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure is only logged. The spinner stays empty, and the position check
                        // then keeps blocking submission.
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The user cannot cancel the dialog. Success, error, completion and a rejected upload inside
     * map each dismiss it.
     */
    private void updateInfo() {
        final MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .cancelable(false)
                .title("正在上传")
                .content("请稍等...")
                .progress(true, 0)
                .show();
        // Runs after the picture upload replies and copies the form fields into the map sent to
        // updateSellerInfo. The price is trimmed; the item text and place are sent exactly as
        // typed.
        uploadImage().map(uploadPicture -> {
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("token", "YOUR_API_TOKEN");
            objectMap.put("uid", CLApplication.getUserId());
            // cate_id comes from the list entry at the spinner's position, which depends on both
            // keeping one order.
            ServiceStarCity.ResultBean resultBean = countryDataList.get(spFragmentSellerCenterSalesApplicationCountry.getSelectedItemPosition());
            objectMap.put("cate_id", resultBean.getId());
            objectMap.put("goods_name", etFragmentSellerCenterSalesApplicationApplyForSales.getText().toString());
            objectMap.put("address", etFragmentSellerCenterSalesApplicationPlace.getText().toString());
            objectMap.put("goods_price", etFragmentSellerCenterSalesApplicationMinPrice.getText().toString().trim());
            // Only a code-200 upload supplies goods_pic, the image path returned by the server.
            if (uploadPicture.getCode() == 200) {
                objectMap.put("goods_pic", uploadPicture.getResult().getPath());
            } else {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Throwing here ends the chain in onError, which shows the failure toast, and
                // updateSellerInfo is never called.
                throw new IllegalStateException("image upload returned code " + uploadPicture.getCode());
            }
            return objectMap;
        }).flatMap(objectMap -> RetrofitClient.getInstance()
                .create(ISellerCenterService.class)
                .updateSellerInfo(objectMap))
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SaveMailName>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SaveMailName uploadPicture) {
                        // A non-200 reply shows nothing and keeps the form open. onComplete still
                        // closes the dialog, so the user can submit again.
                        if (uploadPicture.getCode() == 200) {
                            ToastUtils.getInstanc(TinkerManager.getApplication()).showToast("上传成功");
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // pop closes the form only after this success.
                            pop();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached by a network error from either call and by the exception thrown
                        // in map. When the upload call fails, the doOnError toast in uploadImage
                        // is shown as well.
                        Timber.e(e);
                        ToastUtils.getInstanc(TinkerManager.getApplication()).showToast("上传失败");
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Builds a multipart form holding the token and the picture file, then returns the upload call
     * as an Observable for updateInfo to chain on.
     */
    private Observable<UploadPicture> uploadImage() {
        IUploadService uploadService = RetrofitClient.getInstance().create(IUploadService.class);

        // imagePath must be set here, and the submit check ensures that before updateInfo calls
        // this method.
        File file = new File(imagePath);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        builder.addFormDataPart("token", "YOUR_API_TOKEN");

        // The whole file becomes the body of the image part, which is named after the file itself.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("image", file.getName(), requestFile);

        // uploadPicture is given the parts of the built body as a list.
        List<MultipartBody.Part> parts = builder.build().parts();

        // doOnError shows its own toast before the error travels on. observeOn moves the map step
        // that follows in updateInfo onto an io thread.
        return uploadService.uploadPicture(parts)
                .doOnError(throwable -> ToastUtils.getInstanc(TinkerManager.getApplication()).showToast("图片上传失败"))
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io());
    }

    @OnClick(R.id.lt_main_title_left)
    public void onViewClicked() {
        pop();
    }

    @OnClick(R.id.btn_fragment_seller_center_sales_application_place_select)
    public void selectPlace() {
        // The picker callbacks set up in initView fill in the place field.
        cityPicker.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seller_center_sales_application;
    }
}

/*
 * Shows and submits a company attestation form. On start it asks the server for the user's current
 * auth state and for a country list, as two concurrent requests, then builds a three-level
 * province/city/area list from a bundled asset. The auth state decides whether the form can be
 * edited and, for states 1 and 2, fills it from the server; savedCountry carries the saved country
 * between the two replies so the spinner is selected whichever reply lands last. Submitting is a
 * chain: upload the picked image, merge its returned path with the form fields, then post the
 * attestation request, and pop the fragment when the server accepts it.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PlayCount;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarAuthState;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarCity;
import com.gardavex.H540914F9.liancheng.domain.entity.response.UploadPicture;
import com.gardavex.H540914F9.liancheng.domain.service.IServiceStarService;
import com.gardavex.H540914F9.liancheng.domain.service.IUploadService;
import com.gardavex.H540914F9.liancheng.ui.widget.CityPicker.CityBean;
import com.gardavex.H540914F9.liancheng.ui.widget.CityPicker.GetJsonDataUtil;
import com.gardavex.H540914F9.liancheng.utils.GlideUtils;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.bugly.beta.tinker.TinkerManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * 认证界面
 */
public class ServiceStarAttestationFragment extends BaseFragment2 {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Tapping it opens the gallery picker; after a pick it shows the chosen image. changeClickable
     * also toggles it, so a locked form cannot change the image.
     */
    @BindView(R.id.iv_service_star_attestation_fragment_company_picture)
    AppCompatImageButton ivServiceStarAttestationFragmentCompanyPicture;
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;
    @BindView(R.id.et_service_star_attestation_fragment_company)
    AppCompatEditText etServiceStarAttestationFragmentCompany;
    @BindView(R.id.et_service_star_attestation_fragment_company_name)
    AppCompatEditText etServiceStarAttestationFragmentCompanyName;
    @BindView(R.id.et_service_star_attestation_fragment_company_location)
    AppCompatEditText etServiceStarAttestationFragmentCompanyLocation;
    @BindView(R.id.et_service_star_attestation_fragment_company_introduction)
    AppCompatEditText etServiceStarAttestationFragmentCompanyIntroduction;
    /**
     * Spinner items follow countryDataList by index, so uploadInfo uses the selected position
     * directly as an index into countryDataList.
     */
    @BindView(R.id.sp_service_star_attestation_fragment_company_country)
    AppCompatSpinner spServiceStarAttestationFragmentCompanyCountry;
    @BindView(R.id.btn_service_star_attestation_fragment)
    AppCompatButton btnServiceStarAttestationFragment;
    @BindView(R.id.btn_service_star_attestation_fragment_company_location)
    AppCompatTextView btnServiceStarAttestationFragmentCompanyLocation;
    /**
     * Filled from the arguments in onCreate; they stay null when the fragment is made without
     * newInstance.
     */
    private String mParam1;
    private String mParam2;
    /**
     * Filled once by queryCountry. If that request fails, the list stays empty and the spinner has
     * no items, so its selected position is -1 and the submit check rejects the form.
     */
    private List<ServiceStarCity.ResultBean> countryDataList = new ArrayList();
    /**
     * Local path of the picked image, set in onActivityResult. It stays null until a pick
     * succeeds, which blocks submission; uploadImage builds its File from it.
     */
    private String imagePath;
    /**
     * Country name taken from the auth-state reply. It is null until then, and String.equals(null)
     * is false, so selectSavedCountry selects nothing before the reply.
     */
    private String savedCountry;
    /**
     * Rebuilt on every showPickerView call; the custom layout's buttons read this field when
     * tapped, so they act on the latest picker.
     */
    private OptionsPickerView pvOptions;
    /**
     * Three parallel levels built by initCityPicker. options2Items.get(i) holds the city names of
     * province i, and options3Items.get(i).get(j) holds the area names of city j in province i,
     * matching the picker's wheel indexes.
     */
    private ArrayList<CityBean> options1Items;
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ServiceStarAttestationFragment.
     */
    public static ServiceStarAttestationFragment newInstance(String param1, String param2) {
        ServiceStarAttestationFragment fragment = new ServiceStarAttestationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // queryInfo and queryCountry only start requests and return at once. initCityPicker reads
        // and parses the asset on the calling thread before initData returns.
        super.initData();
        queryInfo();
        queryCountry();
        initCityPicker();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_star_attestation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Subscribing to uploadImage sends the image first. The first map turns an upload reply into a
     * field map, the second adds the form fields, and flatMap posts that map as the attestation
     * request. Any throw along the chain ends in onError below.
     */
    private void uploadInfo() {
        uploadImage().map(uploadPicture -> {
            Map map = new HashMap<>();
            // Only code 200 counts as a successful upload. Any other code throws, so the
            // attestation request is never sent without an image path.
            if (uploadPicture.getCode() == 200) {
                map.put("user_authImg", uploadPicture.getResult().getPath());
            } else {
                throw new IOException("图片上传失败");
            }
            return map;
        }).map(map -> {
            map.put("token", "YOUR_API_TOKEN");
            map.put("uid", CLApplication.getUserId());
            map.put("enterprise_name", etServiceStarAttestationFragmentCompanyName.getText().toString().trim());
            // The click handler has already checked that the position is 0 or more, and
            // countryDataList shares the spinner's order, so this reads the shown country's name.
            map.put("country", countryDataList.get(spServiceStarAttestationFragmentCompanyCountry.getSelectedItemPosition()).getCity());
            map.put("enterprise", etServiceStarAttestationFragmentCompany.getText().toString());
            map.put("location_address", etServiceStarAttestationFragmentCompanyLocation.getText().toString());
            map.put("introduce", etServiceStarAttestationFragmentCompanyIntroduction.getText().toString());
            return map;
        }).flatMap(ss -> RetrofitClient.getInstance().create(IServiceStarService.class)
                .starAuth(ss)).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PlayCount>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PlayCount playCount) {
                        // On code 200 the fragment closes. On any other code it stays open with
                        // the server message appended, so the user can retry.
                        if (playCount.getCode() == 200) {
                            ToastUtils.getInstanc(getActivity()).showToast("认证申请成功");
                            pop();
                        } else {
                            ToastUtils.getInstanc(getActivity()).showToast("认证申请失败" + playCount.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        ToastUtils.getInstanc(getActivity()).showToast("认证申请失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Fetches the country names for the spinner, then reapplies any saved country in case the
     * auth-state reply arrived first.
     */
    private void queryCountry() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", "YOUR_API_TOKEN");
        RetrofitClient.getInstance().create(IServiceStarService.class)
                .getCityList(maps).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ServiceStarCity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceStarCity serviceStarCity) {
                        if (serviceStarCity.getCode() == 200) {
                            // addAll appends, and initData calls this only once per initData run,
                            // so the list matches the spinner.
                            countryDataList.addAll(serviceStarCity.getResult());
                            List<String> stringList = new ArrayList<>();
                            for (ServiceStarCity.ResultBean countryData : countryDataList) {
                                stringList.add(countryData.getCity());
                                // A new adapter is set on every pass over the same growing list.
                                // The one set on the last pass holds every name, so the spinner
                                // ends up showing all of countryDataList in order.
                                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, stringList);
                                spServiceStarAttestationFragmentCompanyCountry.setAdapter(arrayAdapter);
                            }
                            // Handles the case where queryInfo's reply came first and already
                            // stored savedCountry.
                            selectSavedCountry();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        ToastUtils.getInstanc(getActivity()).showToast("初始化国家列表数据失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick(R.id.btn_service_star_attestation_fragment)
    public void onBtnServiceStarAttestationFragmentClicked() {
        // Location and company name are trimmed before the check, but the introduction and
        // enterprise fields are not, so text made only of spaces passes for those two.
        if (TextUtils.isEmpty(etServiceStarAttestationFragmentCompanyLocation.getText().toString().trim())
                || TextUtils.isEmpty(etServiceStarAttestationFragmentCompanyName.getText().toString().trim())
                || TextUtils.isEmpty(imagePath)
                || TextUtils.isEmpty(etServiceStarAttestationFragmentCompanyIntroduction.getText().toString())
                || TextUtils.isEmpty(etServiceStarAttestationFragmentCompany.getText().toString())
                || spServiceStarAttestationFragmentCompanyCountry.getSelectedItemPosition() < 0) {
            ToastUtils.getInstanc(getActivity()).showToast("请补全必填字段");
        } else {
            uploadInfo();
        }
    }

    @OnClick(R.id.btn_service_star_attestation_fragment_company_location)
    public void onSelectLocationClicked() {
        showPickerView();
    }

    @OnClick(R.id.lt_main_title_left)
    public void onLtMainTitleLeftClicked() {
        // pop comes from BaseFragment2; the submit path also calls it after a success.
        pop();
    }

    @OnClick(R.id.iv_service_star_attestation_fragment_company_picture)
    public void onViewClicked() {
        // Allows one image, camera capture and preview, compresses the result and excludes GIFs.
        // The choice comes back in onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .isGif(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a result code other than RESULT_OK, so the previous image and
        // imagePath stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        // Only the first entry is used, which matches the single-selection mode
                        // set in onViewClicked.
                        GlideUtils.loadImage(getActivity(), selectList.get(0).getPath(), ivServiceStarAttestationFragmentCompanyPicture);
                        imagePath = selectList.get(0).getPath();
                    }
                    break;
            }
        }
    }

    /**
     * Builds a multipart form with the token and the file as an "image" part named after the file.
     * The returned Observable sends nothing until uploadInfo subscribes. observeOn(io) makes
     * uploadInfo's map steps run on an io thread.
     */
    private Observable<UploadPicture> uploadImage() {
        IUploadService iUploadService = RetrofitClient.getInstance().create(IUploadService.class);
        File file = new File(imagePath);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", "YOUR_API_TOKEN");
        // The part body streams the file at imagePath. The click handler only checks that the path
        // is not empty, not that the file exists.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("image", file.getName(), requestBody);
        return iUploadService.uploadPicture(builder.build().parts())
                .doOnError(throwable -> ToastUtils.getInstanc(TinkerManager.getApplication()).showToast("图片上传失败"))
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io());
    }

    /**
     * Loads the user's auth record and configures the form from user_auth. States 0 and 3 leave
     * the form editable with an apply label. State 1 (pending) and state 2 (approved) lock the
     * form and fill it from the record. Any other value leaves the form unchanged.
     */
    private void queryInfo() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", "YOUR_API_TOKEN");
        maps.put("uid", CLApplication.getUserId());
        RetrofitClient.getInstance().create(IServiceStarService.class)
                .getAuth(maps)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceStarAuthState>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ServiceStarAuthState serviceStarAuthState) {
                        if (serviceStarAuthState.getCode() == 200) {
                            int state = serviceStarAuthState.getResult().getUser_auth();
                            switch (state) {
                                // 0 and 3 share one branch: the form is enabled and nothing is
                                // prefilled.
                                case 0:
                                case 3:
                                    btnServiceStarAttestationFragment.setText("申请认证");
                                    changeClickable(true);
                                    break;
                                case 1:
                                    btnServiceStarAttestationFragment.setText("待审核");
                                    changeClickable(false);
                                    etServiceStarAttestationFragmentCompanyName.setText(serviceStarAuthState.getResult().getEnterprise_name());
                                    etServiceStarAttestationFragmentCompany.setText(serviceStarAuthState.getResult().getEnterprise());
                                    etServiceStarAttestationFragmentCompanyLocation.setText(serviceStarAuthState.getResult().getLocation_address());
                                    etServiceStarAttestationFragmentCompanyIntroduction.setText(serviceStarAuthState.getResult().getIntroduce());
                                    // queryCountry runs at the same time as this request. If this
                                    // reply arrives first, the saved country is selected once the
                                    // country list has loaded. The selection loop has no break,
                                    // so with duplicate names the last match wins.
                                    savedCountry = serviceStarAuthState.getResult().getCountry();
                                    selectSavedCountry();
                                    // The image is only displayed and imagePath is not set, but
                                    // the form is locked, so submit cannot be reached in this
                                    // state.
                                    GlideUtils.loadImage(getActivity(), serviceStarAuthState.getResult().getUser_authImg(), ivServiceStarAttestationFragmentCompanyPicture);
                                    break;
                                case 2:
                                    btnServiceStarAttestationFragment.setText("已认证");
                                    changeClickable(false);
                                    etServiceStarAttestationFragmentCompanyName.setText(serviceStarAuthState.getResult().getEnterprise_name());
                                    etServiceStarAttestationFragmentCompany.setText(serviceStarAuthState.getResult().getEnterprise());
                                    etServiceStarAttestationFragmentCompanyLocation.setText(serviceStarAuthState.getResult().getLocation_address());
                                    etServiceStarAttestationFragmentCompanyIntroduction.setText(serviceStarAuthState.getResult().getIntroduce());
                                    // Same country handoff as in case 1.
                                    savedCountry = serviceStarAuthState.getResult().getCountry();
                                    selectSavedCountry();
                                    GlideUtils.loadImage(getActivity(), serviceStarAuthState.getResult().getUser_authImg(), ivServiceStarAttestationFragmentCompanyPicture);
                                    break;
                            }
                        } else {
                            ToastUtils.getInstanc(getActivity()).showToast(serviceStarAuthState.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        ToastUtils.getInstanc(getActivity()).showToast("数据错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Called from both network replies. It does nothing while countryDataList is empty or
     * savedCountry is null, so whichever reply arrives second does the actual selection.
     */
    private void selectSavedCountry() {
        for (int i = 0; i < countryDataList.size(); i++) {
            if (countryDataList.get(i).getCity().equals(savedCountry)) {
                spServiceStarAttestationFragmentCompanyCountry.setSelection(i);
            }
        }
    }

    /**
     * Enables or disables every input and the submit button together, so a pending or approved
     * record cannot be edited or submitted again.
     */
    private void changeClickable(boolean is) {
        etServiceStarAttestationFragmentCompanyName.setEnabled(is);
        ivServiceStarAttestationFragmentCompanyPicture.setEnabled(is);
        etServiceStarAttestationFragmentCompanyLocation.setEnabled(is);
        etServiceStarAttestationFragmentCompany.setEnabled(is);
        spServiceStarAttestationFragmentCompanyCountry.setEnabled(is);
        etServiceStarAttestationFragmentCompanyIntroduction.setEnabled(is);
        btnServiceStarAttestationFragmentCompanyLocation.setEnabled(is);
        btnServiceStarAttestationFragment.setEnabled(is);
    }

    /**
     * Splits the asset's nested province/city/area JSON into the three parallel lists the picker
     * needs. Example: a province with city A (areas x, y) and city B (no areas) adds [A, B] to
     * options2Items and [[x, y], [""]] to options3Items.
     */
    private void initCityPicker() {
        // The asset is read synchronously on the calling thread, so its size affects how long
        // initData takes.
        String json = new GetJsonDataUtil().getJson(CLApplication.getCLApplication(), "china_city_data.json");//获取assets目录下的json文件数据
        ArrayList<CityBean> cityBeans = new Gson().fromJson(json, new TypeToken<List<CityBean>>() {
        }.getType());
        options1Items = cityBeans;
        for (int i = 0; i < cityBeans.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int c = 0; c < cityBeans.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = cityBeans.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                // A city with a null or empty area list gets one empty string, so the third wheel
                // always has an entry and the selected area turns into "".
                if (cityBeans.get(i).getCityList().get(c).getCityList() == null
                        || cityBeans.get(i).getCityList().get(c).getCityList().size() == 0) {
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < cityBeans.get(i).getCityList().get(c).getCityList().size(); d++) {//该城市对应地区所有数据
                        String AreaName = cityBeans.get(i).getCityList().get(c).getCityList().get(d).getName();

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);

        }
    }

    /**
     * Builds a new three-level picker each time. A selection writes "province+city+area" into the
     * location field. The wheels are preset to the first area whose name equals ltMainTitleLeft's
     * text.
     */
    private void showPickerView() {// 弹出选择器
        pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Each level falls back to "" when its list is empty. The parts are joined with no
                // separator, e.g. "P", "C" and "" give "PC".
                String province = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                String city = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2) : "";

                String area = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0 ?
                        options3Items.get(options1).get(option2).get(options3) : "";

                etServiceStarAttestationFragmentCompanyLocation.setText(String.format("%s%s%s", province, city, area));
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        TextView ivCancel = v.findViewById(R.id.iv_cancel);

                        tvSubmit.setOnClickListener(view -> {
                            // returnData passes the current wheel positions to onOptionsSelect
                            // before the picker closes; cancel only closes it, so the location
                            // field stays unchanged.
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });

                        ivCancel.setOnClickListener(v1 -> pvOptions.dismiss());

                    }
                })
                .build();

        // The index alignment built in initCityPicker lets the picker link its three wheels.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        // Skips the preset when the text equals "定位失败". The labeled break stops at the first match
        // in province, city, area order; with no match the wheels keep their default positions.
        if (!ltMainTitleLeft.getText().equals("定位失败")) {
            findPosition:for (int i = 0; i < options1Items.size(); i++) {
                if (options2Items.size()>0&&options2Items.get(i).size() > 0) {
                    for (int j = 0; j < options2Items.get(i).size(); j++) {
                        if (options3Items.size()>0&&options3Items.get(i).size()>0&&options3Items.get(i).get(j).size() > 0) {
                            for (int k=0; k < options3Items.get(i).get(j).size(); k++) {
                                if (options3Items.get(i).get(j).get(k).equals(ltMainTitleLeft.getText().toString())) {
                                    pvOptions.setSelectOptions(i, j, k);
                                    break findPosition;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The picker is shown only after the preset search, so it opens on the matched area when
        // there is one.
        pvOptions.show();
    }
}

/*
 * A fragment with a form for publishing a job post, which runs in a domestic mode or, when the
 * type argument is "2", an abroad mode that shows a country picker instead of the province picker.
 * Dialogs and pickers write their choices straight into the bound text views, while welfare, age
 * and skill choices arrive through EventBus subscribers and are kept in fields. publish() checks
 * the required fields, uploads each photo in order, and then sends one addStation request that
 * carries the uploaded paths. The fragment registers on the bus in onCreate and unregisters in
 * onDestroy, so the subscribers only run between those two calls.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.event.AgeSelected;
import com.gardavex.H540914F9.liancheng.domain.entity.event.WelfareSelected;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarCity;
import com.gardavex.H540914F9.liancheng.domain.entity.response.SkillTag;
import com.gardavex.H540914F9.liancheng.domain.entity.response.UploadPicture;
import com.gardavex.H540914F9.liancheng.domain.service.IPersonalCenterService;
import com.gardavex.H540914F9.liancheng.domain.service.IServiceStarService;
import com.gardavex.H540914F9.liancheng.domain.service.IUploadService;
import com.gardavex.H540914F9.liancheng.ui.fragment.dialog.AgeSelectedDialog;
import com.gardavex.H540914F9.liancheng.ui.fragment.dialog.WelfareSelectedDialog;
import com.gardavex.H540914F9.liancheng.ui.widget.CityPicker.CityBean;
import com.gardavex.H540914F9.liancheng.ui.widget.CityPicker.GetJsonDataUtil;
import com.gardavex.H540914F9.liancheng.ui.widget.addphoto.AddPhotoView;
import com.gardavex.H540914F9.liancheng.utils.ACache;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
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

/**
 * 发布岗位：type "1" 国内工作，"2" 国外工作
 */
public class PublishPositionFragment extends BaseFragment2 {
    /**
     * Key for the mode argument, read back into type in onCreate. initView and publish both
     * compare against "2", so any other value, including null, gives the domestic form.
     */
    private static final String ARG_TYPE = "type";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    @BindView(R.id.et_position_name)
    AppCompatEditText etPositionName;
    /**
     * Despite its prefix this is a TextView, not an edit field; its text is set only through the
     * input dialog that onViewClicked opens.
     */
    @BindView(R.id.et_position_salary)
    AppCompatTextView etPositionSalary;
    @BindView(R.id.et_position_welfare)
    AppCompatTextView etPositionWelfare;
    @BindView(R.id.et_position_age)
    AppCompatTextView etPositionAge;
    @BindView(R.id.rb_publish_position_sex_boy)
    AppCompatRadioButton rbPublishPositionSexBoy;
    @BindView(R.id.rb_publish_position_sex_girl)
    AppCompatRadioButton rbPublishPositionSexGirl;
    @BindView(R.id.rg_publish_position_sex)
    RadioGroup rgPublishPositionSex;
    @BindView(R.id.et_position_description)
    AppCompatEditText etPositionDescription;
    @BindView(R.id.et_position_treatment)
    AppCompatEditText etPositionTreatment;
    @BindView(R.id.et_position_company_name)
    AppCompatEditText etPositionCompanyName;
    @BindView(R.id.et_position_tips)
    AppCompatEditText etPositionTips;
    @BindView(R.id.et_position_phone)
    AppCompatEditText etPositionPhone;
    /**
     * Visible only in domestic mode, and filled by the province/city/area picker.
     */
    @BindView(R.id.tv_position_location)
    AppCompatTextView tvPositionLocation;
    @BindView(R.id.tv_position_skill)
    AppCompatTextView tvPositionSkill;
    @BindView(R.id.tv_position_address)
    AppCompatTextView tvPositionAddress;
    @BindView(R.id.tv_position_picture)
    AppCompatTextView tvPositionPicture;
    @BindView(R.id.btn_publish_position)
    AppCompatButton btnPublishPosition;
    @BindView(R.id.iv_add)
    AddPhotoView mAddView;
    @BindView(R.id.sc_position_salary)
    SwitchCompat scPositionSalary;
    @BindView(R.id.sc_position_age)
    SwitchCompat scPositionAge;
    @BindView(R.id.sc_position_sex)
    SwitchCompat scPositionSex;
    @BindView(R.id.et_position_workscontent)
    AppCompatEditText etPositionWorkscontent;
    @BindView(R.id.et_position_work_time)
    AppCompatEditText etPositionWorkTime;
    /**
     * Country label and value, visible only in abroad mode; publish reads the place from
     * tvPositionCountry instead of tvPositionLocation.
     */
    @BindView(R.id.position_country)
    AppCompatTextView positionCountry;
    @BindView(R.id.tv_position_country)
    AppCompatTextView tvPositionCountry;

    /**
     * Stays null when the fragment was built without arguments, which counts as domestic.
     */
    private String type;
    //可选福利标签（station/tag）
    private List<String> welfareTags = new ArrayList<>();
    /**
     * Welfare labels last chosen, replaced as a whole by setWelfare and joined with commas into
     * station_welfare; if none are chosen, the field is sent as an empty string.
     */
    private List<String> welfare = new ArrayList<>();
    /**
     * Default age bounds built from 16 and 60, used until an AgeSelected event replaces the
     * object; publish sends zeros instead when the age switch is on.
     */
    private AgeSelected ages = new AgeSelected(16, 60, 16, 60);
    /**
     * Skill tags last received by setSkillTag; only their names are sent, joined with commas.
     */
    private List<SkillTag.ResultBean.SkillTagBean> skills = new ArrayList<>();

    public PublishPositionFragment() {
        // Required empty public constructor
    }

    /**
     * All four strings go into the arguments Bundle so they survive the fragment being recreated;
     * this class reads back only the type.
     */
    public static PublishPositionFragment newInstance(String type, String param2, String param3, String param4) {
        PublishPositionFragment fragment = new PublishPositionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
        }
        // Must pair with the unregister in onDestroy, or the bus keeps a reference to this
        // fragment after it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_publish_position;
    }

    @Override
    protected void initView() {
        super.initView();
        // Chooses the title and which of the country and location rows are shown; publish repeats
        // the same test to choose the place source.
        boolean abroad = "2".equals(type);
        ((TextView) mRootView.findViewById(R.id.lt_main_title)).setText(abroad ? "发布国外岗位" : "发布国内岗位");
        positionCountry.setVisibility(abroad ? View.VISIBLE : View.GONE);
        tvPositionCountry.setVisibility(abroad ? View.VISIBLE : View.GONE);
        tvPositionLocation.setVisibility(abroad ? View.GONE : View.VISIBLE);
        // The gallery limit is the room left in the photo view, so with 3 photos already added
        // only MAX minus 3 more can be picked. The result comes back in onActivityResult under
        // CHOOSE_REQUEST.
        mAddView.setOnAddClickListener(v -> PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(AddPhotoView.MAX - mAddView.getPhotos().size())
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .isGif(false)
                .forResult(PictureConfig.CHOOSE_REQUEST));
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads the selectable welfare tags once per data init. If the code is not 200,
        // welfareTags stays an empty list and the welfare dialog has nothing to offer; errors are
        // only logged.
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        RetrofitClient.getInstance().create(IPersonalCenterService.class).getPositionWelfare(map)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(positionWelfare -> {
                    if (positionWelfare.getCode() == 200) {
                        welfareTags = positionWelfare.getResult();
                    }
                }, Timber::e);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the gallery request is handled; a cancelled pick adds
        // nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<String> paths = new ArrayList<>();
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // Compression is enabled when the gallery opens, so the compressed file is
                // preferred whenever the library produced one.
                paths.add(media.isCompressed() ? media.getCompressPath() : media.getPath());
            }
            mAddView.addPhotos(paths);
        }
    }

    @OnClick({R.id.et_position_salary, R.id.et_position_welfare, R.id.et_position_age, R.id.tv_position_location, R.id.tv_position_skill,
            R.id.tv_position_address, R.id.btn_publish_position, R.id.tv_position_country, R.id.lt_main_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_position_salary:
                input("月薪（元）", etPositionSalary, InputType.TYPE_CLASS_NUMBER);
                break;
            case R.id.et_position_welfare:
                // The dialog gets a copy, so it cannot change the stored tag list; the chosen
                // labels come back through setWelfare.
                new XPopup.Builder(getContext())
                        .asCustom(new WelfareSelectedDialog(getContext(), new ArrayList<>(welfareTags)))
                        .show();
                break;
            case R.id.et_position_age:
                new XPopup.Builder(getContext())
                        .asCustom(new AgeSelectedDialog(getContext()))
                        .show();
                break;
            case R.id.tv_position_location:
                selectLocation();
                break;
            case R.id.tv_position_skill:
                // Skills chosen on the next screen reach this class only through the setSkillTag
                // subscriber.
                start(SelectSkillTagFragment.newInstance("", ""));
                break;
            case R.id.tv_position_address:
                input("详细地址", tvPositionAddress, InputType.TYPE_CLASS_TEXT);
                break;
            case R.id.btn_publish_position:
                publish();
                break;
            case R.id.tv_position_country:
                selectCountry();
                break;
            case R.id.lt_main_title_left:
                pop();
                break;
        }
    }

    /**
     * Opens a one-line dialog prefilled with the target's current text and writes the trimmed
     * input back on confirm. Confirming a blank value leaves the target empty, and publish then
     * treats salary or address as missing.
     */
    private void input(String title, AppCompatTextView target, int inputType) {
        new MaterialDialog.Builder(getActivity())
                .title(title)
                .inputType(inputType)
                .input(title, target.getText(), (dialog, input) -> target.setText(input.toString().trim()))
                .positiveText("确定")
                .negativeText("取消")
                .show();
    }

    /**
     * 省市区选择
     */
    private void selectLocation() {
        // The bundled city JSON is parsed again on every open of the picker, so nothing is cached
        // between calls.
        List<CityBean> provinces = new Gson().fromJson(new GetJsonDataUtil().getJson(CLApplication.getCLApplication(), "china_city_data.json"),
                new TypeToken<List<CityBean>>() {
                }.getType());
        List<List<CityBean>> cities = new ArrayList<>();
        List<List<List<CityBean>>> areas = new ArrayList<>();
        // Builds three index-aligned lists so the picker's option indices map straight back:
        // cities.get(i) holds province i's cities, and areas.get(i).get(j) holds the areas of city
        // j in province i.
        for (CityBean province : provinces) {
            cities.add(province.getCityList());
            List<List<CityBean>> provinceAreas = new ArrayList<>();
            for (CityBean city : province.getCityList()) {
                provinceAreas.add(city.getCityList());
            }
            areas.add(provinceAreas);
        }
        // Writes "province city area" separated by single spaces; publish later puts this text
        // before the detailed address.
        OptionsPickerView picker = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) ->
                tvPositionLocation.setText(provinces.get(options1).getName() + " " + cities.get(options1).get(options2).getName()
                        + " " + areas.get(options1).get(options2).get(options3).getName()))
                .setTitleText("工作地点")
                .build();
        picker.setPicker(provinces, cities, areas);
        picker.show();
    }

    /**
     * 国外工作的国家（epstar/city）
     */
    private void selectCountry() {
        // Fetches the country list on every click. On a non-200 code the picker opens with an
        // empty list.
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        RetrofitClient.getInstance().create(IServiceStarService.class).getCityList(map)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serviceStarCity -> {
                    List<String> countries = new ArrayList<>();
                    if (serviceStarCity.getCode() == 200) {
                        for (ServiceStarCity.ResultBean bean : serviceStarCity.getResult()) {
                            countries.add(bean.getCity());
                        }
                    }
                    // The lambda captures the local list, so the selected index always refers to
                    // the list this picker was built from.
                    OptionsPickerView picker = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) ->
                            tvPositionCountry.setText(countries.get(options1)))
                            .setTitleText("国家")
                            .build();
                    picker.setPicker(countries);
                    picker.show();
                }, Timber::e);
    }

    @Subscribe
    public void setWelfare(WelfareSelected welfareSelected) {
        // The whole list is replaced, not merged, and is shown joined with "、".
        welfare = welfareSelected.getData();
        etPositionWelfare.setText(TextUtils.join("、", welfare));
    }

    @Subscribe
    public void setAge(AgeSelected ageSelected) {
        ages = ageSelected;
        // Replaces the stored bounds and shows them as two ranges; with the defaults this would
        // read 男16-60岁 女16-60岁.
        etPositionAge.setText(String.format("男%d-%d岁 女%d-%d岁", (int) ages.getMinMan(), ages.getMaxMan(), ages.getMinWoman(), ages.getMaxWoman()));
    }

    /**
     * EventBus matches events by their runtime class and generic types are erased, so this
     * subscription is keyed on List itself, not on a list of skill tags.
     */
    @Subscribe
    public void setSkillTag(List<SkillTag.ResultBean.SkillTagBean> skillTagBeanList) {
        skills = skillTagBeanList;
        List<String> names = new ArrayList<>();
        for (SkillTag.ResultBean.SkillTagBean bean : skills) {
            names.add(bean.getName());
        }
        tvPositionSkill.setText(TextUtils.join("、", names));
    }

    /**
     * 上传一张图片
     */
    private Observable<UploadPicture> upload(String path) {
        // Builds a form body with the token and one image part named after the file. The returned
        // Observable does nothing until publish subscribes to it.
        File file = new File(path);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("token", "YOUR_API_TOKEN");
        builder.addFormDataPart("image", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        return RetrofitClient.getInstance().create(IUploadService.class).uploadPicture(builder.build().parts());
    }

    /**
     * 校验必填项，上传图片，然后发布岗位
     */
    private void publish() {
        boolean abroad = "2".equals(type);
        // With the salary switch on, the fixed text "面议" is sent and the salary field is not
        // required.
        String salary = scPositionSalary.isChecked() ? "面议" : etPositionSalary.getText().toString();
        String place = (abroad ? tvPositionCountry : tvPositionLocation).getText().toString();
        // Required fields are the name, salary, place, detailed address, company name, phone and
        // at least one photo; if any is empty, a toast is shown and nothing is sent.
        if (TextUtils.isEmpty(etPositionName.getText().toString().trim()) || TextUtils.isEmpty(salary) || TextUtils.isEmpty(place)
                || TextUtils.isEmpty(tvPositionAddress.getText()) || TextUtils.isEmpty(etPositionCompanyName.getText().toString().trim())
                || TextUtils.isEmpty(etPositionPhone.getText().toString().trim()) || mAddView.getPhotos().isEmpty()) {
            ToastUtils.getInstanc(getActivity()).showToast("请补全必填信息");
            return;
        }
        // The two switches mean "any sex" and "any age" and override the radio buttons and the age
        // bounds.
        boolean anySex = scPositionSex.isChecked();
        boolean anyAge = scPositionAge.isChecked();
        List<String> skillNames = new ArrayList<>();
        for (SkillTag.ResultBean.SkillTagBean bean : skills) {
            skillNames.add(bean.getName());
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("uid", CLApplication.getUserId());
        map.put("station_workstype", type);
        map.put("station_name", etPositionName.getText().toString().trim());
        map.put("station_price", salary);
        map.put("station_welfare", TextUtils.join(",", welfare));
        map.put("station_workstag", TextUtils.join(",", skillNames));
        // Sex flags are 1 or 0: with the switch on both are 1; otherwise only the checked radio
        // button gives 1, so choosing "boy" sends man=1 and woman=0.
        map.put("station_man", anySex || rbPublishPositionSexBoy.isChecked() ? 1 : 0);
        map.put("station_woman", anySex || rbPublishPositionSexGirl.isChecked() ? 1 : 0);
        // With the age switch on, all four bounds are sent as 0.
        map.put("station_manminage", anyAge ? 0 : (int) ages.getMinMan());
        map.put("station_manmaxage", anyAge ? 0 : ages.getMaxMan());
        map.put("station_womanminage", anyAge ? 0 : ages.getMinWoman());
        map.put("station_womanmaxage", anyAge ? 0 : ages.getMaxWoman());
        map.put("station_require", etPositionDescription.getText().toString().trim());
        map.put("station_pay", etPositionTreatment.getText().toString().trim());
        map.put("station_shop_name", etPositionCompanyName.getText().toString().trim());
        // The company name fills both the shop name field and the enterprise name field.
        map.put("station_enterprisename", etPositionCompanyName.getText().toString().trim());
        map.put("tips", etPositionTips.getText().toString().trim());
        map.put("station_phone", etPositionPhone.getText().toString().trim());
        map.put("station_workscontent", etPositionWorkscontent.getText().toString().trim());
        map.put("station_work_time", etPositionWorkTime.getText().toString().trim());
        map.put("station_country", abroad ? place : "");
        // Domestic addresses become the picker text, a space and the detail text, for example
        // "province city area street 5"; abroad posts send only the detail, with the country in
        // its own field.
        map.put("station_address", (abroad ? "" : place + " ") + tvPositionAddress.getText());
        ACache aCache = ACache.get(getActivity());
        // Coordinates come from the ACache entries "latitude" and "longitude"; a missing value is
        // sent as an empty string.
        map.put("station_lat", TextUtils.isEmpty(aCache.getAsString("latitude")) ? "" : aCache.getAsString("latitude"));
        map.put("station_lnt", TextUtils.isEmpty(aCache.getAsString("longitude")) ? "" : aCache.getAsString("longitude"));
        // Disabling the button blocks a second submit while uploads run; both the success and the
        // error callbacks enable it again.
        btnPublishPosition.setEnabled(false);
        // The photo list is copied before uploading, and concatMap uploads one photo at a time in
        // list order. A non-200 upload throws, which skips addStation and goes to the error
        // callback. toList waits for every path, so the first photo becomes station_pic and all
        // paths, joined with commas, become station_carousel; the photo check above keeps
        // paths.get(0) in range.
        Observable.fromIterable(new ArrayList<>(mAddView.getPhotos()))
                .concatMap(this::upload)
                .map(uploadPicture -> {
                    if (uploadPicture.getCode() != 200) {
                        throw new IllegalStateException(uploadPicture.getMsg());
                    }
                    return uploadPicture.getResult().getPath();
                })
                .toList()
                .toObservable()
                .flatMap(paths -> {
                    map.put("station_pic", paths.get(0));
                    map.put("station_carousel", TextUtils.join(",", paths));
                    return RetrofitClient.getInstance().create(IPersonalCenterService.class).addStation(map);
                })
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playCount -> {
                    btnPublishPosition.setEnabled(true);
                    if (playCount.getCode() == 200) {
                        ToastUtils.getInstanc(getActivity()).showToast("发布成功");
                        pop();
                    } else {
                        ToastUtils.getInstanc(getActivity()).showToast(playCount.getMsg());
                    }
                }, e -> {
                    Timber.e(e);
                    btnPublishPosition.setEnabled(true);
                    ToastUtils.getInstanc(getActivity()).showToast("发布失败");
                });
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps the subscribers from running during or after
        // teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

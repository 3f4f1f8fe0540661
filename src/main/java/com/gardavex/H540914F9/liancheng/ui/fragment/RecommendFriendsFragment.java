/*
 * Drives a sign-up form where the user enters a candidate's name, phone, home location, job
 * location, sex, birthday, education, job intention, job state, expected salary, major and skill
 * tags, then submits them in one request. Some text fields are typed. Others are filled from the
 * device contacts or a cached current city. The rest come from wheel pickers whose callbacks store
 * the chosen text both in fields and in the form views. Skill tags arrive as an EventBus event
 * carrying a list, so the fragment registers in onCreate and unregisters in onDestroy. On submit,
 * the values are packed into a map on an IO thread and posted through the home-page service; code
 * 200 tells the hosting MainActivity whether to hide its one-key sign-up entry, then closes the
 * fragment.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.FlagShipList;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PlayCount;
import com.gardavex.H540914F9.liancheng.domain.entity.response.SkillTag;
import com.gardavex.H540914F9.liancheng.domain.service.IHomePagerService;
import com.gardavex.H540914F9.liancheng.ui.activity.MainActivity;
import com.gardavex.H540914F9.liancheng.ui.adapter.SelectedSkillAdapter;
import com.gardavex.H540914F9.liancheng.ui.model.MyContacts;
import com.gardavex.H540914F9.liancheng.ui.widget.CityPicker.CityBean;
import com.gardavex.H540914F9.liancheng.ui.widget.CityPicker.GetJsonDataUtil;
import com.gardavex.H540914F9.liancheng.utils.ACache;
import com.gardavex.H540914F9.liancheng.utils.ContactUtils;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class RecommendFriendsFragment extends BaseFragment2 implements
        CompoundButton.OnCheckedChangeListener,
        View.OnClickListener {
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_PARAM2 = "param2";

    private String title;
    private String mParam2;
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;
    @BindView(R.id.et_one_key_name)
    AppCompatEditText etOneKeyName;
    @BindView(R.id.et_one_key_phone_number)
    AppCompatEditText etOneKeyPhoneNumber;
    @BindView(R.id.et_one_key_phone_location)
    AppCompatEditText etOneKeyPhoneLocation;
    @BindView(R.id.tv_one_key_current_location)
    AppCompatTextView tvOneKeyCurrentLocation;
    @BindView(R.id.et_one_key_job_location)
    AppCompatEditText etOneKeyJobLocation;
    @BindView(R.id.tv_one_key_select_place)
    AppCompatTextView tvOneKeySelectPlace;
    @BindView(R.id.rb_one_key_boy)
    RadioButton rbOneKeyBoy;
    @BindView(R.id.rb_one_key_girl)
    RadioButton rbOneKeyGirl;
    @BindView(R.id.tg_one_key_sex)
    RadioGroup tgOneKeySex;
    @BindView(R.id.tv_one_key_select_age)
    AppCompatTextView tvOneKeySelectAge;
    @BindView(R.id.et_one_key_professional)
    AppCompatEditText etOneKeyProfessional;
    @BindView(R.id.et_one_key_excepted_salary)
    AppCompatTextView etOneKeyExceptedSalary;
    @BindView(R.id.tv_one_key_select_info)
    AppCompatTextView tvOneKeySelectInfo;
    @BindView(R.id.tv_one_key_select_skill)
    AppCompatTextView tvOneKeySelectSkill;
    /**
     * Education, job intention, job state and salary are bound as AppCompatTextView despite their
     * et prefix; they are filled only by the pickers, never typed.
     */
    @BindView(R.id.et_one_key_educational)
    AppCompatTextView etOneKeyEducational;
    @BindView(R.id.et_one_key_job_intention)
    AppCompatTextView etOneKeyJobIntention;
    @BindView(R.id.et_one_key_job_state)
    AppCompatTextView etOneKeyJobState;
    @BindView(R.id.tv_one_key_skill_tag)
    AppCompatTextView tvOneKeySkillTag;
    @BindView(R.id.rv_one_key_skill_tag)
    RecyclerView rvOneKeySkillTag;
    @BindView(R.id.btn_one_key_sign_up)
    AppCompatButton btnOneKeySignUp;

    /**
     * Contacts read by the last intentToContact call. The dialog's selected position indexes this
     * list, so it must keep the same order as the names shown.
     */
    private ArrayList<MyContacts> contactsData;
    /**
     * First picker level, the provinces parsed from the bundled city JSON. options2Items and
     * options3Items hold each province's city names and each city's area names, so all three lists
     * share the province index.
     */
    private ArrayList<CityBean> options1Items;
    private List<FlagShipList.ResultBean> flagShipListData = new ArrayList<>();
    private SelectedSkillAdapter selectedSkillAdapter;

    /**
     * Set only by the picker callbacks and null until the user picks, which onViewClicked treats
     * as missing.
     */
    private String birthday;
    private String education;
    private String jobIntention;
    private String expectedSalary;
    /**
     * Job city and area from the three-level picker. On submit an empty city falls back to the
     * typed job location, and area is sent only when non-null.
     */
    private String city;
    private String area;
    /**
     * Sent as user_sex: 1 for the boy button and 2 for the girl button. It is 1 until any radio
     * change.
     */
    private int sex = 1;
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Title.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RecommendFriendsFragment.
     */
    public static RecommendFriendsFragment newInstance(String param1, String param2) {
        RecommendFriendsFragment fragment = new RecommendFriendsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The title is shown in the header and compared against fixed titles
            // after sign-up and on close, so it must be supplied via newInstance.
            title = getArguments().getString(ARG_TITLE);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Paired with unregister in onDestroy. Without this registration, setSkillTag never
        // receives selected tags.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // The skill list and its prompt both route to onClick, which opens the tag selection
        // screen.
        rbOneKeyBoy.setOnCheckedChangeListener(this);
        rbOneKeyGirl.setOnCheckedChangeListener(this);
        rvOneKeySkillTag.setOnClickListener(this);
        tvOneKeySelectSkill.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // title comes from the onCreate arguments and stays null when the fragment was built
        // without them.
        ltMainTitle.setText(title);

        // The adapter starts with no data, and setSkillTag later replaces its contents. The
        // horizontal layout manager puts the selected tags in a single scrolling row.
        selectedSkillAdapter = new SelectedSkillAdapter(null);
        rvOneKeySkillTag.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        selectedSkillAdapter.bindToRecyclerView(rvOneKeySkillTag);
        // Builds the picker lists during view setup, so they are filled before selectLocation can
        // open the picker.
        initCityPicker();
    }

    /**
     * 城市选择器
     */
    private void initCityPicker() {
        // Reads the bundled asset as a JSON string. Gson maps it to a list of CityBean provinces,
        // each with nested cities that carry their own nested areas.
        String JsonData = new GetJsonDataUtil().getJson(CLApplication.getCLApplication(), "china_city_data.json");
        Gson gson = new Gson();
        ArrayList<CityBean> entity = gson.fromJson(JsonData,
                new TypeToken<List<CityBean>>() {
                }.getType());

        options1Items = entity;
        for (int i = 0; i < entity.size(); i++) {// 遍历省份
            ArrayList<String> CityList = new ArrayList<>();// 该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();// 该省的所有地区列表（第三极）

            // For example, a province with cities A and B, where B has no areas, yields the city
            // list [A, B] and the area lists [[a1, a2], [""]].
            for (int c = 0; c < entity.get(i).getCityList().size(); c++) {// 遍历该省份的所有城市
                String CityName = entity.get(i).getCityList().get(c).getName();
                CityList.add(CityName);// 添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();// 该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数组越界
                if (entity.get(i).getCityList().get(c).getCityList() == null
                        || entity.get(i).getCityList().get(c).getCityList().size() == 0) {
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < entity.get(i).getCityList().get(c).getCityList().size(); d++) {//该城市对应地区所有数据
                        String AreaName = entity.get(i).getCityList().get(c).getCityList().get(d).getName();

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

        /*
         * 添加城市数据
         */
            options2Items.add(CityList);

        /*
         * 添加地区数据
         */
            options3Items.add(Province_AreaList);
        }
    }

    private void showPickerView() {// 弹出选择器

        // The callback receives indices into the three lists. The size guards below turn an empty
        // level into an empty city or area string instead of an index error.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1Items.size() > 0) {
                    options1Items.get(options1).getPickerViewText();
                }
                // These locals shadow the fields and are copied to them only after both values are
                // resolved.
                String city = "";
                String area = "";
                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    city = options2Items.get(options1).get(options2);
                }

                if (options2Items.size() > 0 && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) {
                    area = options3Items.get(options1).get(options2).get(options3);
                }
                RecommendFriendsFragment.this.city = city;
                RecommendFriendsFragment.this.area = area;
                // For example, picking city X with area Y shows X-Y. A city with no areas shows X-
                // because its only area entry is the empty string.
                etOneKeyJobLocation.setText(String.format("%s-%s", city, area));
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // The three lists must stay index-aligned per province and per city, as built in
        // initCityPicker.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    @OnClick(R.id.btn_one_key_sign_up)
    public void onViewClicked() {
        // The birthday, education, job intention and expected salary are filled only by the pickers
        // below, so tapping each picker is required before submitting. The job state picker sets no
        // field and is not checked here.
        if (TextUtils.isEmpty(etOneKeyName.getText()) ||
                TextUtils.isEmpty(etOneKeyPhoneNumber.getText()) ||
                TextUtils.isEmpty(etOneKeyPhoneLocation.getText()) ||
                TextUtils.isEmpty(etOneKeyJobLocation.getText()) ||
                TextUtils.isEmpty(birthday) ||
                TextUtils.isEmpty(education) ||
                TextUtils.isEmpty(jobIntention) ||
                TextUtils.isEmpty(expectedSalary) ||
                selectedSkillAdapter.getData().size() == 0
        ) {
            ToastUtils.getInstanc(getActivity()).showToast("请补全必填字段");
            return;
        }

        // The map is filled inside map(), so reading the views and joining the tags run on the
        // scheduler chosen by subscribeOn below, which is an IO thread.
        Observable.just(new HashMap<String, Object>())
                .map(new Function<Map<String, Object>, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> apply(Map<String, Object> objectMap) throws Exception {
                        // Joins the selected tag keys with commas and then drops the trailing
                        // comma. For keys 3 and 7 the loop builds "3,7," and the deletion leaves
                        // "3,7". The empty-list check above guarantees there is a comma to remove.
                        StringBuilder skillTag = new StringBuilder();
                        for (SkillTag.ResultBean.SkillTagBean tagBean : selectedSkillAdapter.getData()) {
                            skillTag.append(tagBean.getKey());
                            skillTag.append(",");
                        }
                        skillTag.deleteCharAt(skillTag.length() - 1);

                        objectMap.put("token", "YOUR_API_TOKEN");
                        objectMap.put("user_id", CLApplication.getUserId());
                        objectMap.put("user_nickname", etOneKeyName.getText().toString().trim());
                        objectMap.put("user_sex", sex);
                        objectMap.put("user_phone", etOneKeyPhoneNumber.getText().toString().trim());
                        objectMap.put("user_address", etOneKeyPhoneLocation.getText().toString().trim());
                        // birthday is the formatted date text from selectBirthday, not a computed
                        // age.
                        objectMap.put("user_age", birthday);
                        // When the city picker was never used, the whole typed job location text
                        // is sent as the city.
                        objectMap.put("city", TextUtils.isEmpty(city) ?
                                etOneKeyJobLocation.getText().toString().trim() : city);
                        //添加地区
                        if (area != null)
                            objectMap.put("area", area);
                        objectMap.put("apply_salary", expectedSalary);
                        // Intention, education and job state are read back from their views rather
                        // than from the fields, so they send whatever text those views show.
                        objectMap.put("apply_intention", etOneKeyJobIntention.getText().toString().trim());
                        objectMap.put("apply_education", etOneKeyEducational.getText().toString().trim());
                        objectMap.put("major", etOneKeyProfessional.getText().toString().trim());
                        objectMap.put("apply_job_status", etOneKeyJobState.getText().toString().trim());
                        objectMap.put("skill_tag", skillTag);
                        return objectMap;
                    }
                })
                .flatMap(new Function<Map<String, Object>, ObservableSource<PlayCount>>() {
                    @Override
                    public ObservableSource<PlayCount> apply(Map<String, Object> objectMap) throws Exception {
                        // A service proxy is created for each submit. flatMap subscribes to the
                        // observable it returns and forwards that response as the stream's result.
                        IHomePagerService service = RetrofitClient.getInstance()
                                .create(IHomePagerService.class);
                        return service.oneKey(objectMap);
                    }
                })
                .compose(this.<PlayCount>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PlayCount>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PlayCount resultBean) {
                        // Only code 200 counts as success. Any other code shows the server's
                        // message and leaves the form open for another try.
                        if (resultBean.getCode() == 200) {
                            ToastUtils.getInstanc(getActivity()).showToast("报名成功");
                            if (getActivity() instanceof MainActivity) {
                                MainActivity mainActivity = (MainActivity) getActivity();
                                // Passes true only when the title equals this fixed string, which
                                // decides how MainActivity updates its one-key sign-up entry.
                                mainActivity.isHideOneKeySignUp(title.equals("推荐好友"));
                            }
                            pop();
                            return;
                        }
                        ToastUtils.getInstanc(getActivity()).showToast(resultBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so the user sees no message and the form stays
                        // as it was.
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick(R.id.tv_one_key_select_age)
    public void selectBirthday() {

        // Selectable birthdays run from 1 Jan 1950 to 31 Dec 2020. Calendar months are zero-based,
        // so 0 is January and 11 is December.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1950, 0, 1);

        Calendar endDate = Calendar.getInstance();
        endDate.set(2020, 11, 31);

        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // birthday holds the formatted text, and it is sent as user_age. For example, 5 Jan
                // 1990 gives "1990年1月5日".
                birthday = getTime(date);
                tvOneKeySelectAge.setText(birthday);
            }
        }).setRangDate(startDate, endDate)
                .build();
        // The wheel opens on 1 Jan 1990 rather than on the current date.
        Calendar startDate2 = Calendar.getInstance();
        startDate2.set(1990, 0, 1);
        pvTime.setDate(startDate2);
        pvTime.show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // A new formatter is built on each call and uses the device's default locale and time
        // zone. M and d are unpadded.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年M月d日");
        return format.format(date);
    }

    @OnClick(R.id.et_one_key_educational)
    public void selectEducational() {
        // Options come from a string array resource. The picker opens on index 3, so the array
        // needs at least four entries for that start to land on a real item.
        final List<String> stringList = Arrays.asList(getResources().getStringArray(R.array.educational));
        OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            education = stringList.get(options1);
            etOneKeyEducational.setText(education);
        })
                .build();
        pickerView.setPicker(stringList);
        pickerView.setSelectOptions(3);
        pickerView.show();
    }

    @OnClick(R.id.et_one_key_job_intention)
    public void onEtOneKeyJobIntentionClicked() {
        // Options come from a string array resource, and the wheel opens on its first entry.
        final List<String> stringList = Arrays.asList(getResources().getStringArray(R.array.job_intention));
        OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            jobIntention = stringList.get(options1);
            etOneKeyJobIntention.setText(jobIntention);
        })
                .build();
        pickerView.setPicker(stringList);
        pickerView.setSelectOptions(0);
        pickerView.show();
    }

    @OnClick(R.id.et_one_key_job_state)
    public void onEtOneKeyJobStateClicked() {
        // The chosen job state only updates the view. onViewClicked reads it back from that view
        // when submitting.
        final List<String> stringList = Arrays.asList(getResources().getStringArray(R.array.job_state));
        OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String s = stringList.get(options1);
            etOneKeyJobState.setText(s);
        })
                .build();
        pickerView.setPicker(stringList);
        pickerView.show();
    }

    @OnClick(R.id.et_one_key_excepted_salary)
    public void onEtOneKeyExceptedSalaryClicked() {
        // The picker shows these fixed range labels, and the chosen label itself is stored and
        // sent as apply_salary.
        final List<String> stringList = new ArrayList<>();
        stringList.add("1000-2000");
        stringList.add("2001-3000");
        stringList.add("3001-4000");
        stringList.add("4001-5000");
        stringList.add("5001-6000");
        stringList.add("6001-7000");
        stringList.add("7001-8000");
        stringList.add("8001-9000");
        stringList.add("9001-10000");
        stringList.add("10000-15000");
        stringList.add("15000-20000");
        stringList.add("20000以上");

        OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            expectedSalary = stringList.get(options1);
            etOneKeyExceptedSalary.setText(expectedSalary);
        })
                .build();
        pickerView.setPicker(stringList);
        pickerView.show();
    }

    @OnClick(R.id.tv_one_key_select_info)
    public void onTvOneKeySelectInfoClicked() {
        // From Android 6.0, contacts access is a runtime permission, so it is requested first.
        // Older versions grant it at install and go straight to the contacts list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // requestEachCombined emits one combined Permission, whose granted flag is true only
            // when every requested permission is granted.
            new RxPermissions(getActivity()).requestEachCombined(Manifest.permission.READ_CONTACTS)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                intentToContact();
                            } else {
                                ToastUtils.getInstanc(getActivity()).showToast("权限不足无法使用.");
                            }
                        }
                    });
        } else {
            intentToContact();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Request code 257 opens the contacts list when the first result is granted and shows a
        // denial toast otherwise. Every code is also passed on to the superclass.
        switch (requestCode) {
            case 257:
                //判断权限是否被允许
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    intentToContact();
                } else {
                    //授权被禁止
                    Toast.makeText(getActivity(), "授权被禁止", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void intentToContact() {
        // Disables the contacts button while the query runs. onError and onComplete re-enable it,
        // so a second tap cannot start a parallel query.
        tvOneKeySelectInfo.setClickable(false);
        Observable.just(new Object())
                .throttleFirst(1, TimeUnit.SECONDS)
                .map(new Function<Object, List<String>>() {
                    @Override
                    public List<String> apply(Object o) throws Exception {
                        // The previous list is emptied before the field is replaced by a newly
                        // read one.
                        if (contactsData != null) {
                            contactsData.clear();
                        }
                        // Reads all device contacts on the IO thread. Names are collected in the
                        // same order, so a dialog position maps to the same index in contactsData.
                        contactsData = ContactUtils.getAllContacts(getActivity());
                        List<String> stringList = new ArrayList<>();
                        for (MyContacts contacts : contactsData) {
                            stringList.add(contacts.getName());
                        }
                        return stringList;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.<List<String>>bindToLifecycle())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ToastUtils.getInstanc(getActivity()).showToast("正在查询请稍后...");
                    }

                    @Override
                    public void onNext(List<String> stringList) {
                        new MaterialDialog.Builder(getActivity())
                                .title("请选择联系人")
                                .negativeText("取消")
                                .itemsCallback(new MaterialDialog.ListCallback() {
                                    @Override
                                    public void onSelection(MaterialDialog dialog, View itemView,
                                                            int position, CharSequence text) {
                                        etOneKeyName.setText(text);
                                        // position indexes contactsData directly. This holds
                                        // because the dialog's items were built from that list in
                                        // order.
                                        etOneKeyPhoneNumber.setText(contactsData.get(position).getPhone());
                                    }
                                })
                                .items(stringList)
                                .show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        tvOneKeySelectInfo.setClickable(true);
                    }

                    @Override
                    public void onComplete() {
                        tvOneKeySelectInfo.setClickable(true);
                    }
                });
    }

    @OnClick(R.id.tv_one_key_current_location)
    public void onTvOneKeyCurrentLocationClicked() {
        // Copies the value cached under the key cityNow into the home location field.
        ACache aCache = ACache.get(getActivity());
        String city = aCache.getAsString("cityNow");
        etOneKeyPhoneLocation.setText(city);
    }

    @OnClick(R.id.tv_one_key_select_place)
    public void selectLocation() {
        showPickerView();
    }

    @OnClick(R.id.lt_main_title_left)
    public void close() {
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            // Tells MainActivity how to update its sign-up entry, passing true only when the title
            // equals this fixed string, and then closes the fragment.
            mainActivity.isHideOneKeySignUp(title.equals("推荐员工"));
        }
        pop();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the newly checked button changes sex, and the other button's uncheck event is
        // ignored, so sex always follows the checked one.
        if (isChecked) {
            if (buttonView.getId() == R.id.rb_one_key_boy) {
                sex = 1;
            } else {
                sex = 2;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both the tag list and its prompt push the tag selection screen with start, on top of
        // this fragment.
        switch (v.getId()) {
            case R.id.rv_one_key_skill_tag:
            case R.id.tv_one_key_select_skill:
                start(SelectSkillTagFragment.newInstance("", ""));
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_one_key_sign_up;
    }

    /**
     * Generics are erased at runtime, so EventBus delivers any posted List here whatever its
     * element type.
     */
    @Subscribe
    public void setSkillTag(List<SkillTag.ResultBean.SkillTagBean> skillTagBeanList) {
        // Hides the prompt once tags arrive. setNewData replaces the adapter's list rather than
        // appending, so each event sets the whole selection.
        tvOneKeySelectSkill.setVisibility(View.GONE);
        selectedSkillAdapter.setNewData(skillTagBeanList);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown, matching the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

/*
 * Edits the profile in a form and saves it. initData fills every view from getUserInfo and keeps
 * the picture addresses and the province, city and town in fields, because saving reads those from
 * the fields, not from views. Pickers and dialogs write straight into the text views. Each picked
 * picture is uploaded at once (pickPicture, onActivityResult, uploadPicture), and the returned
 * address lands in the field chosen by pictureTarget. Saving checks the required fields, collects
 * views and fields into one map for updateUserInfo, and pops on success. Skill tags arrive over
 * EventBus from SelectSkillTagFragment and replace the adapter's data.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PersonalCenterUserInfo;
import com.gardavex.H540914F9.liancheng.domain.entity.response.SkillTag;
import com.gardavex.H540914F9.liancheng.domain.service.IPersonalCenterService;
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

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.kotlinandroid.customlibrary.view.LineProgressBar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * 编辑个人资料: the profile of PersonalInformationFragment, prefilled from user/user_info, edited
 * with pickers and dialogs, the pictures uploaded as they are picked, and saved with
 * user/saveUserInfo. The skill tags come from the tag picker as an EventBus list.
 */
public class PersonalInformationUpdateFragment extends BaseFragment2 {

    /**
     * Argument keys that newInstance stores its two strings under.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Form views. Saving reads their trimmed text through text(), so whatever a picker or dialog
     * last wrote is what gets sent.
     */
    TextView ltMainTitleLeft;
    TextView ltMainTitle;
    TextView ltMainTitleRight;
    CircleImageView civFragmentPersonalInformationHead;
    LineProgressBar pbFragmentPersonalInformation;
    RadioGroup rgFragmentPersonalInformationSex;
    AppCompatImageView ivFragmentPersonalInformationIdCardPicture1;
    AppCompatImageView ivFragmentPersonalInformationIdCardPicture2;
    AppCompatTextView tvFragmentPersonalInformationJobObjective;
    RecyclerView fvFragmentPersonalInformationSkillTag;
    AppCompatRadioButton rbFragmentPersonalInformationSexBoy;
    AppCompatRadioButton rbFragmentPersonalInformationSexGirl;
    ConstraintLayout clFragmentPersonalInformation;
    AppCompatTextView tvFragmentPersonalInformationChangeHead;
    AppCompatTextView tvFragmentPersonalInformationUsername;
    AppCompatTextView tvFragmentPersonalInformationPhoneNumber;
    AppCompatTextView tvFragmentPersonalInformationBirthday;
    AppCompatTextView tvFragmentPersonalInformationEducational;
    AppCompatEditText tvFragmentPersonalInformationMajor;
    AppCompatTextView tvFragmentPersonalInformationJobStatus;
    AppCompatTextView tvFragmentPersonalInformationSalary;
    AppCompatTextView tvFragmentPersonalInformationLocation;
    AppCompatEditText tvFragmentPersonalInformationMyself;
    AppCompatEditText etFragmentPersonalInformationName;
    AppCompatEditText etFragmentPersonalInformationCardNumber;
    AppCompatEditText tvFragmentPersonalInformationBankName;
    AppCompatEditText etFragmentPersonalInformationBankPlace;
    AppCompatEditText etFragmentPersonalInformationIdCardNumber;
    AppCompatEditText etFragmentPersonalInformationSignature;
    AppCompatImageButton btnHiddenInfo;

    /**
     * Tells the next hiddenInfo call what to do: true hides the private block. initView's call
     * hides it and leaves false, so the next tap shows it.
     */
    private boolean isHiddenInfo = true;
    /** Which picture the picker was opened for: 0 the avatar, 1 and 2 the ID card's sides. */
    private int pictureTarget;
    /** The pictures' addresses as uploaded. */
    String userPic = "";
    String userFront = "";
    String userReverse = "";
    /**
     * The place parts come from initData or selectLocation and are sent separately on save. The
     * location text only displays them joined.
     */
    private String province = "";
    private String city = "";
    private String town = "";
    /**
     * Holds the skill tags. Its data, set by initData and setSkillTag, is the only source of
     * skill_tag on save.
     */
    private BaseQuickAdapter<SkillTag.ResultBean.SkillTagBean, BaseViewHolder> skillTagAdapter;

    public static PersonalInformationUpdateFragment newInstance(String param1, String param2) {
        PersonalInformationUpdateFragment fragment = new PersonalInformationUpdateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole life, so the tags posted while the tag picker is on top arrive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreate, so tag lists stop arriving once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_information_update;
    }

    @Override
    protected void initView() {
        super.initView();
        // The bar runs from 0 to 100 and is filled from the profile's perfection value in
        // initData.
        pbFragmentPersonalInformation.setProgressDesc("资料完整度");
        pbFragmentPersonalInformation.setMaxProgress(100);
        pbFragmentPersonalInformation.setProgressColor(Color.parseColor("#D83337"));
        // The root view of each tag item layout is a TextView showing the tag name.
        skillTagAdapter = new BaseQuickAdapter<SkillTag.ResultBean.SkillTagBean, BaseViewHolder>(R.layout.textview_skill_flow_normal, null) {
            @Override
            protected void convert(BaseViewHolder helper, SkillTag.ResultBean.SkillTagBean item) {
                ((TextView) helper.itemView).setText(item.getName());
            }
        };
        // The tags sit in a single horizontal row.
        fvFragmentPersonalInformationSkillTag.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        skillTagAdapter.bindToRecyclerView(fvFragmentPersonalInformationSkillTag);
        // The first call hides the private block.
        hiddenInfo();
    }

    /** Fills the form with the profile as it is. */
    @Override
    protected void initData() {
        super.initData();
        call(RetrofitClient.getInstance().create(IPersonalCenterService.class).getUserInfo(params())).subscribe(userInfo -> {
            // A non-200 reply leaves the form empty, with no message.
            if (userInfo.getCode() != 200) {
                return;
            }
            PersonalCenterUserInfo.ResultBean user = userInfo.getResult();
            // Keeping these values lets a save without new pictures or a new location send the
            // current ones.
            userPic = user.getUser_pic();
            userFront = user.getUser_front();
            userReverse = user.getUser_reverse();
            province = user.getUser_province();
            city = user.getUser_city();
            town = user.getUser_town();
            GlideUtils.loadImage(getActivity(), userPic, civFragmentPersonalInformationHead);
            // If loading fails, for example on an empty address, the ID card images fall back to
            // their placeholder drawables.
            GlideUtils.loadImageWithErr(getActivity(), userFront, ivFragmentPersonalInformationIdCardPicture1, R.drawable.ic_personal_information_negative);
            GlideUtils.loadImageWithErr(getActivity(), userReverse, ivFragmentPersonalInformationIdCardPicture2, R.drawable.ic_personal_information_positive);
            String perfection = user.getPerfection();
            // The last character of perfection is dropped and the rest is parsed, so "80%" sets
            // the bar to 80.
            pbFragmentPersonalInformation.setCurProgress(Integer.parseInt(perfection.substring(0, perfection.length() - 1)));
            tvFragmentPersonalInformationUsername.setText(user.getUser_nickname());
            tvFragmentPersonalInformationPhoneNumber.setText(user.getUser_phone());
            // Sex 1 checks boy and 2 checks girl. Any other value leaves both unchecked, and
            // saving is refused until one is chosen.
            rbFragmentPersonalInformationSexBoy.setChecked(user.getUser_sex() == 1);
            rbFragmentPersonalInformationSexGirl.setChecked(user.getUser_sex() == 2);
            tvFragmentPersonalInformationBirthday.setText(user.getUser_deta());
            tvFragmentPersonalInformationEducational.setText(user.getEducation());
            tvFragmentPersonalInformationMajor.setText(user.getMajor());
            tvFragmentPersonalInformationJobObjective.setText(user.getIntention());
            tvFragmentPersonalInformationJobStatus.setText(user.getJob_status());
            // The salary shows as "min-max" only when min_price is not empty. Saving splits the
            // same text back on "-".
            tvFragmentPersonalInformationSalary.setText(TextUtils.isEmpty(user.getMin_price()) ? "" : String.format("%s-%s", user.getMin_price(), user.getMax_price()));
            // The three place parts are joined with no separator, for example province, city and
            // district names run together.
            tvFragmentPersonalInformationLocation.setText(String.format("%s%s%s", province, city, town));
            tvFragmentPersonalInformationMyself.setText(user.getIntr());
            etFragmentPersonalInformationSignature.setText(user.getUser_sign());
            etFragmentPersonalInformationName.setText(user.getUser_realname());
            etFragmentPersonalInformationCardNumber.setText(user.getUser_card());
            tvFragmentPersonalInformationBankName.setText(user.getUser_bank());
            etFragmentPersonalInformationBankPlace.setText(user.getUser_baddress());
            etFragmentPersonalInformationIdCardNumber.setText(user.getUser_idcard());
            // The server's tags replace the adapter data.
            skillTagAdapter.setNewData(user.getUser_skill_tag());
        }, Timber::e);
    }

    /**
     * The token and user id that every request here starts from.
     */
    private Map<String, Object> params() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("uid", CLApplication.getUserId());
        return params;
    }

    private <T> Observable<T> call(Observable<T> request) {
        // The request is bound to the lifecycle, runs on io and delivers on the main thread.
        return request.compose(this.<T>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static String text(TextView view) {
        // Trimmed text, so a field of only spaces counts as empty in the required checks.
        return view.getText().toString().trim();
    }

    public void onLtMainTitleLeftClicked() {
        pop();
    }

    /** Saves the profile; the required fields must be filled first. */
    public void onLtMainTitleRightClicked() {
        // Nickname, sex, birthday, education, job intention, job status, salary and location are
        // required. If any is empty, a toast appears and nothing is sent. Major, introduction,
        // signature and the private fields may stay empty.
        if (TextUtils.isEmpty(text(tvFragmentPersonalInformationUsername))
                || rgFragmentPersonalInformationSex.getCheckedRadioButtonId() == View.NO_ID
                || TextUtils.isEmpty(text(tvFragmentPersonalInformationBirthday))
                || TextUtils.isEmpty(text(tvFragmentPersonalInformationEducational))
                || TextUtils.isEmpty(text(tvFragmentPersonalInformationJobObjective))
                || TextUtils.isEmpty(text(tvFragmentPersonalInformationJobStatus))
                || TextUtils.isEmpty(text(tvFragmentPersonalInformationSalary))
                || TextUtils.isEmpty(text(tvFragmentPersonalInformationLocation))) {
            ToastUtils.getInstanc(getActivity()).showToast("请补全必填字段");
            return;
        }
        Map<String, Object> map = params();
        map.put("user_nickname", text(tvFragmentPersonalInformationUsername));
        // 1 when boy is checked, otherwise 2. The required check above ensures one of the buttons
        // is checked.
        map.put("user_sex", rbFragmentPersonalInformationSexBoy.isChecked() ? 1 : 2);
        map.put("user_deta", text(tvFragmentPersonalInformationBirthday));
        map.put("education", text(tvFragmentPersonalInformationEducational));
        map.put("major", text(tvFragmentPersonalInformationMajor));
        map.put("intention", text(tvFragmentPersonalInformationJobObjective));
        map.put("job_status", text(tvFragmentPersonalInformationJobStatus));
        // "5000-8000" is sent as its two bounds
        String[] salary = text(tvFragmentPersonalInformationSalary).split("-");
        // Text without "-" goes whole into min_price, and max_price is sent empty.
        map.put("min_price", salary[0]);
        map.put("max_price", salary.length > 1 ? salary[1] : "");
        // The place parts are sent from the fields, not parsed from the location text.
        map.put("user_province", province);
        map.put("user_city", city);
        map.put("user_town", town);
        map.put("intr", text(tvFragmentPersonalInformationMyself));
        map.put("user_sign", text(etFragmentPersonalInformationSignature));
        map.put("user_realname", text(etFragmentPersonalInformationName));
        map.put("user_card", text(etFragmentPersonalInformationCardNumber));
        map.put("user_bank", text(tvFragmentPersonalInformationBankName));
        map.put("user_baddress", text(etFragmentPersonalInformationBankPlace));
        map.put("user_idcard", text(etFragmentPersonalInformationIdCardNumber));
        // These are the addresses from initData or the latest finished upload. An upload still
        // running at save time is not included.
        map.put("user_pic", userPic);
        map.put("user_front", userFront);
        map.put("user_reverse", userReverse);
        // The tags' keys, comma-joined: "3,7"
        List<String> keys = new ArrayList<>();
        // Keys keep the adapter order. With no tags, skill_tag is sent as "".
        for (SkillTag.ResultBean.SkillTagBean tagBean : skillTagAdapter.getData()) {
            keys.add(tagBean.getKey());
        }
        map.put("skill_tag", TextUtils.join(",", keys));
        // The reply's message is shown either way. Only code 200 leaves the screen; otherwise the
        // form stays for another try.
        call(RetrofitClient.getInstance().create(IPersonalCenterService.class).updateUserInfo(map)).subscribe(playCount -> {
            ToastUtils.getInstanc(getActivity()).showToast(playCount.getMsg());
            if (playCount.getCode() == 200) {
                pop();
            }
        }, Timber::e);
    }

    public void changeHead() {
        pickPicture(0);
    }

    public void onIvFragmentPersonalInformationIdCardPicture1Clicked() {
        pickPicture(1);
    }

    public void onIvFragmentPersonalInformationIdCardPicture2Clicked() {
        pickPicture(2);
    }

    private void pickPicture(int target) {
        // The target is recorded before the picker opens, because the result only comes back later
        // through onActivityResult.
        pictureTarget = target;
        // Picks a single image, from the gallery or the camera, and compresses it.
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
        // Other request codes and cancelled picks are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                // The compressed file is preferred when compression produced one; otherwise the
                // original path is used.
                uploadPicture(media.isCompressed() ? media.getCompressPath() : media.getPath());
            }
        }
    }

    /** Uploads the picked picture; its address goes into the profile when saved. */
    private void uploadPicture(String path) {
        File file = new File(path);
        // The target is copied now, so a later pick that changes pictureTarget cannot redirect
        // this upload's result.
        int target = pictureTarget;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("token", "YOUR_API_TOKEN");
        // The form sends the token and one part named "image" with the file's own name.
        builder.addFormDataPart("image", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        call(RetrofitClient.getInstance().create(IUploadService.class).uploadPicture(builder.build().parts())).subscribe(upload -> {
            if (upload.getCode() != 200) {
                ToastUtils.getInstanc(getActivity()).showToast(upload.getMsg());
                return;
            }
            String url = upload.getResult().getPath();
            // Target 0 sets the avatar, 1 the ID card front, and any other value the reverse side.
            if (target == 0) {
                userPic = url;
                GlideUtils.loadImage(getActivity(), url, civFragmentPersonalInformationHead);
            } else if (target == 1) {
                userFront = url;
                GlideUtils.loadImage(getActivity(), url, ivFragmentPersonalInformationIdCardPicture1);
            } else {
                userReverse = url;
                GlideUtils.loadImage(getActivity(), url, ivFragmentPersonalInformationIdCardPicture2);
            }
        }, e -> {
            // A failed upload keeps the previous address for that picture and only shows a
            // message.
            Timber.e(e);
            ToastUtils.getInstanc(getActivity()).showToast("图片上传失败");
        });
    }

    /** A one-column picker over items that writes the choice into target. */
    private void pick(List<String> items, TextView target) {
        // options1 is the chosen index in items; the other two indices are unused in a one-column
        // picker.
        OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) ->
                target.setText(items.get(options1)))
                .build();
        pickerView.setPicker(items);
        pickerView.show();
    }

    public void onEtOneKeyJobIntentionClicked() {
        // The job-intention choices come from the string array resources.
        pick(Arrays.asList(getResources().getStringArray(R.array.job_intention)), tvFragmentPersonalInformationJobObjective);
    }

    /** The whole job-intention row opens the same choice as its text. */
    public void modifyJobVolunteers() {
        onEtOneKeyJobIntentionClicked();
    }

    public void selectBirthday() {
        Calendar startDate = Calendar.getInstance();
        // The range runs from 1 January 1950 to today. Calendar months start at zero, so 0 is
        // January.
        startDate.set(1950, 0, 1);
        // The chosen date is written as "yyyy年M月d日", so 5 March 1990 becomes "1990年3月5日", and that
        // text is sent as user_deta.
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), (date, v) ->
                tvFragmentPersonalInformationBirthday.setText(new SimpleDateFormat("yyyy年M月d日").format(date)))
                .setRangDate(startDate, Calendar.getInstance())
                .build();
        Calendar date = Calendar.getInstance();
        date.set(1990, 0, 1);
        // The picker always opens at 1 January 1990, whatever birthday is shown.
        pvTime.setDate(date);
        pvTime.show();
    }

    public void selectEducational() {
        pick(Arrays.asList(getResources().getStringArray(R.array.educational)), tvFragmentPersonalInformationEducational);
    }

    public void onEtOneKeyJobStateClicked() {
        pick(Arrays.asList(getResources().getStringArray(R.array.job_state)), tvFragmentPersonalInformationJobStatus);
    }

    public void onEtOneKeyExceptedSalaryClicked() {
        // Every option has the "min-max" form that saving splits on "-", for example "5000-8000".
        pick(Arrays.asList("1000-2000", "2000-3000", "3000-4000", "4000-5000", "5000-8000", "8000-10000",
                "10000-15000", "15000-20000"), tvFragmentPersonalInformationSalary);
    }

    /** The private block (real name, bank, ID card) shows and hides in turn; it starts hidden. */
    public void hiddenInfo() {
        clFragmentPersonalInformation.setVisibility(isHiddenInfo ? View.GONE : View.VISIBLE);
        isHiddenInfo = !isHiddenInfo;
    }

    public void changeNickName() {
        // The dialog is prefilled with the shown nickname. The confirmed input is trimmed into the
        // view only; nothing is sent until save.
        new MaterialDialog.Builder(getActivity())
                .title("修改昵称")
                .input("请输入昵称", tvFragmentPersonalInformationUsername.getText(), (dialog, input) ->
                        tvFragmentPersonalInformationUsername.setText(input.toString().trim()))
                .positiveText("确定")
                .negativeText("取消")
                .show();
    }

    /** The skill tags are picked on the labour-service area's tag screen. */
    public void addSkill() {
        // The chosen tags come back through setSkillTag.
        start(SelectSkillTagFragment.newInstance("", ""));
    }

    /** Province, city and district from assets/china_city_data.json. */
    public void selectLocation() {
        // The city file is parsed again each time the picker opens.
        List<CityBean> provinces = new Gson().fromJson(new GetJsonDataUtil().getJson(getActivity(), "china_city_data.json"),
                new TypeToken<List<CityBean>>() {
                }.getType());
        List<List<CityBean>> cities = new ArrayList<>();
        List<List<List<CityBean>>> towns = new ArrayList<>();
        // Builds the parallel lists a three-level picker needs: cities[i] holds province i's
        // cities, and towns[i][j] holds the districts of city j in province i.
        for (CityBean provinceBean : provinces) {
            cities.add(provinceBean.getCityList());
            List<List<CityBean>> areas = new ArrayList<>();
            for (CityBean cityBean : provinceBean.getCityList()) {
                areas.add(cityBean.getCityList());
            }
            towns.add(areas);
        }
        // The three indices map back into the same lists. The names go into the fields sent on
        // save and into the location text.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            province = provinces.get(options1).getName();
            city = cities.get(options1).get(options2).getName();
            town = towns.get(options1).get(options2).get(options3).getName();
            tvFragmentPersonalInformationLocation.setText(String.format("%s%s%s", province, city, town));
        })
                .setTitleText("城市选择")
                .build();
        pvOptions.setPicker(provinces, cities, towns);
        pvOptions.show();
    }

    /** The tags chosen on the tag picker. */
    @Subscribe
    public void setSkillTag(List<SkillTag.ResultBean.SkillTagBean> skillTagBeanList) {
        // The posted list replaces the shown tags entirely, so it must be the whole selection.
        skillTagAdapter.setNewData(skillTagBeanList);
    }
}

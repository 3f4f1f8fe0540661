/*
 * Launching starts the city query and opens the video picker at once. Picker results return
 * through onActivityResult and fill videoPath or thumbPath, while the three title-watcher methods
 * keep the title within TITLE_MAX. onViewClicked validates the form, disables the button and
 * chains the storage setup, both file uploads and the submission on the io scheduler. The result
 * toast, and finish on success, run on the main thread.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarCity;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarUpload;
import com.gardavex.H540914F9.liancheng.domain.service.IServiceStarService;
import com.gardavex.H540914F9.liancheng.domain.service.IUploadService;
import com.gardavex.H540914F9.liancheng.utils.GlideUtils;
import com.gardavex.H540914F9.liancheng.utils.OssService;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 上传作品: the video (recorded with the camera when isRecodeMode, else picked from the phone), a
 * cover picture, a title and the city. Uploading puts the video and the cover into the object
 * storage (oss/init, OssService) and then posts the work (epstar/post).
 */
public class WorkingaBroadUploadActivity extends BaseActivity {

    /**
     * Request codes that let onActivityResult tell the video result from the cover result.
     */
    private static final int VIDEO_REQUEST = 1001;
    private static final int THUMB_REQUEST = 1002;
    /** The longest title. */
    private static final int TITLE_MAX = 50;

    TextView ltMainTitleLeft;
    TextView ltMainTitle;
    TextView ltMainTitleRight;
    Toolbar toolbar;
    AppCompatEditText etWorkingBroadUploadVideoTitle;
    AppCompatImageView ivWorkingBroadUploadVideoThumbnail;
    JzvdStd vpWorkingBroadUploadVideoPlayer;
    AppCompatButton btnWorkingBroadUpload;
    AppCompatTextView spWorkingBroadUploadCountry;
    AppCompatTextView redStart;
    AppCompatTextView videoText;
    AppCompatTextView tvWorkingBroadUploadVideoTitleCount;

    private Unbinder unbinder;
    /**
     * Read from the intent extra with default false, so a caller that omits it gets the gallery.
     */
    private boolean isRecodeMode;
    private String videoPath;
    private String thumbPath;
    /**
     * Starts empty and is replaced only by a successful city reply, so selectCountry offers no
     * entries until then.
     */
    private List<ServiceStarCity.ResultBean> cityList = new ArrayList<>();
    /**
     * Stays null until a city is picked in selectCountry; onViewClicked refuses to upload without
     * it.
     */
    private ServiceStarCity.ResultBean city;
    /**
     * Title length before the latest edit, set by editTextDetailBeforChange and read when an
     * overflow is cut.
     */
    private int beforeLength;
    /**
     * Position where the latest edit began, set by editTextDetailChanged; it is the base of the
     * cut range.
     */
    private int cursor;

    @Override
    protected void onCreateBinding() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workinga_broad_upload);
        unbinder = ButterKnife.bind(this);
        isRecodeMode = getIntent().getBooleanExtra("isRecodeMode", false);
        ltMainTitle.setText("上传作品");
        ltMainTitleLeft.setOnClickListener(v -> finish());
        videoText.setOnClickListener(v -> pickVideo());
        // The query runs alongside the picker that opens next, so the list can be filled while the
        // user chooses a video.
        queryCity();
        pickVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the preview player whenever the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /** Records a video with the camera, or picks one from the phone. */
    private void pickVideo() {
        if (isRecodeMode) {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofVideo())
                    .forResult(VIDEO_REQUEST);
        } else {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofVideo())
                    .selectionMode(PictureConfig.SINGLE)
                    .isCamera(false)
                    .forResult(VIDEO_REQUEST);
        }
    }

    public void changeThumbnail() {
        // Single mode returns at most one image; isCamera(true) also lets the cover be shot with
        // the camera.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .forResult(THUMB_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns here and leaves any earlier path untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList == null || selectList.isEmpty()) {
            return;
        }
        // Only the first item is used; both pickers give a single item.
        String path = selectList.get(0).getPath();
        if (requestCode == VIDEO_REQUEST) {
            videoPath = path;
            // Replaces the preview source. An earlier cover is kept and will still be uploaded
            // with the new video.
            vpWorkingBroadUploadVideoPlayer.setUp(videoPath, "", Jzvd.SCREEN_NORMAL);
        } else if (requestCode == THUMB_REQUEST) {
            thumbPath = path;
            GlideUtils.loadImage(this, thumbPath, ivWorkingBroadUploadVideoThumbnail);
            // The same cover is shown in the thumbnail view and as the player's own thumbnail
            // image.
            GlideUtils.loadImage(this, thumbPath, vpWorkingBroadUploadVideoPlayer.thumbImageView);
        }
    }

    public void editTextDetailBeforChange(CharSequence s, int start, int count, int after) {
        // Runs before each change and stores the length before the edit.
        beforeLength = s.length();
    }

    public void editTextDetailChanged(CharSequence s, int start, int before, int count) {
        // start is the index where the inserted text begins; the counter then reads, for example,
        // "12/50".
        cursor = start;
        tvWorkingBroadUploadVideoTitleCount.setText(s.length() + "/" + TITLE_MAX);
    }

    /** Cuts what was typed beyond the longest title, keeping the cursor where it was. */
    public void editTextDetailAfterChanged(Editable str) {
        // Example: 48 characters, 5 pasted at position 10. length is 53, countDiff 5,
        // overflowCount 3 and last 2. delete(12, 15) removes the last 3 pasted characters, leaving
        // 50.
        int length = str.length();
        if (length > TITLE_MAX) {
            int countDiff = length - beforeLength;
            int overflowCount = length - TITLE_MAX;
            int last = countDiff - overflowCount;
            Editable editable = str.delete(last + cursor, countDiff + cursor);
            etWorkingBroadUploadVideoTitle.setText(editable.toString());
            // Puts the cursor right after the kept part of the insertion, position 12 in the
            // example above.
            etWorkingBroadUploadVideoTitle.setSelection(last + cursor);
        }
    }

    private void queryCity() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        RetrofitClient.getInstance().create(IServiceStarService.class)
                .getCityList(map)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceStarCity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceStarCity serviceStarCity) {
                        // A code other than 200, or an empty result, leaves the current list as it
                        // is without telling the user.
                        if (serviceStarCity.getCode() == 200 && serviceStarCity.getResult() != null) {
                            cityList = serviceStarCity.getResult();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // On failure the list stays as it was, empty if no reply has filled it.
                        ToastUtils.getInstanc(WorkingaBroadUploadActivity.this).showToast("初始化国家列表数据失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void selectCountry() {
        // Names keep list order, so the dialog's which index maps straight back into cityList.
        String[] names = new String[cityList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cityList.get(i).getCity();
        }
        new AlertDialog.Builder(this)
                .setTitle("选择国家")
                .setItems(names, (dialog, which) -> {
                    city = cityList.get(which);
                    spWorkingBroadUploadCountry.setText(city.getCity());
                })
                .show();
    }

    /** 上传: checks the form, puts the video and its cover into the object storage, then posts the work. */
    public void onViewClicked() {
        // Checks run in order: title, video, then city. The first one missing shows its toast and
        // stops the upload.
        String title = etWorkingBroadUploadVideoTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.getInstanc(this).showToast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(videoPath)) {
            ToastUtils.getInstanc(this).showToast("请选择视频");
            return;
        }
        if (city == null) {
            ToastUtils.getInstanc(this).showToast("请选择国家");
            return;
        }
        // Disabled before the chain starts so a second tap cannot launch a parallel upload;
        // onError and onComplete enable it again.
        btnWorkingBroadUpload.setEnabled(false);
        Map<String, Object> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        int uid = CLApplication.getUserId();
        // uid and time are taken once so the video and cover keys share them; uid 7 and time 123
        // give video_7_123.mp4 and thumb_7_123.jpg.
        long time = System.currentTimeMillis();
        RetrofitClient.getInstance().create(IUploadService.class)
                .initOSS(params)
                .map(ossInit -> {
                    OssService ossService = new OssService(this, "YOUR_OSS_ACCESS_KEY_ID",
                            ossInit.getResult().getBucket_name(),
                            "YOUR_OSS_ACCESS_KEY_SECRET",
                            ossInit.getResult().getEndPoint());
                    // The client must be initialised before any beginUpload call on it.
                    ossService.initOSSClient();
                    String bucket = ossInit.getResult().getBucket_name();
                    String objectKey = "video_" + uid + "_" + time + extension(videoPath, ".mp4");
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", "YOUR_API_TOKEN");
                    map.put("uid", uid);
                    map.put("title", title);
                    map.put("city_id", city.getId());
                    map.put("objectKey", objectKey);
                    map.put("video_url", ossService.beginUpload(bucket, objectKey, videoPath));
                    // The cover is optional; without one an empty string is sent and nothing else
                    // is uploaded.
                    map.put("video_thumb_pic", TextUtils.isEmpty(thumbPath) ? ""
                            : ossService.beginUpload(bucket, "thumb_" + uid + "_" + time + extension(thumbPath, ".jpg"), thumbPath));
                    return map;
                })
                .flatMap(map -> RetrofitClient.getInstance().create(IServiceStarService.class).submission(map))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceStarUpload>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceStarUpload serviceStarUpload) {
                        // A non-200 reply shows the server's message and keeps the form open;
                        // onComplete then enables the button for another try.
                        if (serviceStarUpload.getCode() == 200) {
                            ToastUtils.getInstanc(WorkingaBroadUploadActivity.this).showToast("上传成功");
                            finish();
                        } else {
                            ToastUtils.getInstanc(WorkingaBroadUploadActivity.this).showToast(serviceStarUpload.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // A failure at any stage ends here: the storage setup, either upload or
                        // the submission.
                        btnWorkingBroadUpload.setEnabled(true);
                        ToastUtils.getInstanc(WorkingaBroadUploadActivity.this).showToast("上传失败");
                    }

                    @Override
                    public void onComplete() {
                        // Re-enables the button after a rejected post; after a success the
                        // activity is already finishing.
                        if (btnWorkingBroadUpload != null) {
                            btnWorkingBroadUpload.setEnabled(true);
                        }
                    }
                });
    }

    /**
     * Returns the last extension with its dot, or the default when no dot follows the last slash.
     * "/a/b.mov" gives ".mov". "/a.b/clip" gives the default, since the dot at 2 comes before the
     * slash at 4.
     */
    private static String extension(String path, String defaultExtension) {
        int dot = path.lastIndexOf('.');
        return dot > path.lastIndexOf('/') && dot >= 0 ? path.substring(dot) : defaultExtension;
    }
}

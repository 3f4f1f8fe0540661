/*
 * Drives the upload screen through Robolectric's activity shadows, against the test backend. The
 * first test picks the non-recording choice in the star tab's upload menu. It then feeds the
 * started screen a video and a cover through pick, fills in a title and a city, and submits.
 * Afterwards it checks the stored work, the video bytes served from the backend's port, and the
 * refreshed list. The second test starts the screen in recording mode, checks that a title and a
 * video are both required and that the title is cut to 50 characters, and checks the server's own
 * refusal of an unstored video.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.StarTestCase;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarUpload;
import com.gardavex.H540914F9.liancheng.domain.service.IServiceStarService;
import com.gardavex.H540914F9.liancheng.ui.fragment.ServiceStarFragment;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Uploading a work from the service-star tab's menu. */
public class WorkingaBroadUploadActivityTest extends StarTestCase {

    /** Answers the picker the activity opened last with a new file of that size. */
    static void pick(Activity activity, String suffix, int size) throws Exception {
        // A real temporary file of the requested size is written, so the upload sends exactly that
        // many bytes; the upload test reads the stored video back and expects the same 30000.
        File file = File.createTempFile("picked", suffix);
        Files.write(file.toPath(), new byte[size]);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // Takes the intent the activity last started for a result and answers it with RESULT_OK
        // and a one-item selection in the form the picker library returns.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        Thread.sleep(900); // the picker takes no second call within 800 ms
    }

    @Test
    public void uploadAWorkAndFindItInItsCity() throws Exception {
        ServiceStarFragment star = openStarTab(1, "张师傅", 2);
        RecyclerView tokyo = shownList(star);
        shadowOf(main).clickMenuItem(R.id.upload_video);
        // Item 1 of the menu dialog is the choice that starts the upload screen with isRecodeMode
        // false, as the next assert shows, unlike the recording start in the second test.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent intent = started(main);
        assertFalse(intent.getBooleanExtra("isRecodeMode", true));
        WorkingaBroadUploadActivity upload = Robolectric.buildActivity(WorkingaBroadUploadActivity.class, intent).setup().get();

        // The first pick answers the video picker the screen opens on start. The click below opens
        // the picker again for the cover, so the two picks come back to back and rely on the wait
        // inside pick.
        pick(upload, ".mp4", 30000);
        click(upload.ivWorkingBroadUploadVideoThumbnail);
        pick(upload, ".jpg", 600);
        upload.etWorkingBroadUploadVideoTitle.setText("大阪工厂流水线");
        // The counter shows the typed length over the cap: the title has 7 characters, so it reads
        // 7/50.
        assertEquals("7/50", upload.tvWorkingBroadUploadVideoTitleCount.getText().toString());
        click(upload.spWorkingBroadUploadCountry);
        AlertDialog cities = ShadowAlertDialog.getLatestAlertDialog();
        // The city dialog lists three entries; choosing item 0 is what stores city_id 1, which is
        // checked below.
        assertEquals(3, cities.getListView().getCount());
        shadowOf(cities).clickOnItem(0);
        click(upload.btnWorkingBroadUpload);
        waitForToast("上传成功");
        assertTrue(upload.isFinishing());

        JsonObject work = backend.store.findBy("works", "title", "大阪工厂流水线");
        assertEquals("1", work.get("city_id").getAsString());
        // Fetches the stored file from the local backend by the work's objectKey, showing that the
        // video bytes themselves reached storage and not only the form fields.
        try (InputStream video = new URL("http://127.0.0.1:" + backend.port() + "/files/" + work.get("objectKey").getAsString()).openStream()) {
            assertEquals(30000, video.readAllBytes().length);
        }
        // Refreshing the list captured before the upload must bring the new work into row 0.
        refresh((SmartRefreshLayout) tokyo.getParent());
        waitUntil(() -> "大阪工厂流水线".equals(((TextView) row(tokyo, 0).findViewById(R.id.tv_main_fg_item_title)).getText().toString()));
    }

    @Test
    public void aTitleAndAVideoAreNeededAndTheTitleIsCut() {
        signIn(1, "张师傅", 2);
        WorkingaBroadUploadActivity upload = Robolectric.buildActivity(WorkingaBroadUploadActivity.class,
                new Intent().putExtra("isRecodeMode", true)).setup().get();
        // In recording mode the screen starts a camera screen at once, without waiting for a tap.
        assertTrue(shadowOf(upload).getNextStartedActivityForResult().intent.getComponent().getClassName().contains("Camera"));
        click(upload.btnWorkingBroadUpload);
        waitForToast("请输入标题");
        // Five runs of ten characters plus three more make 53; the field keeps only the first 50.
        upload.etWorkingBroadUploadVideoTitle.setText("一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十多出来");
        assertEquals(50, upload.etWorkingBroadUploadVideoTitle.getText().length());
        // With a title but still no video, the refusal moves on to the video check, so the title
        // is checked first.
        click(upload.btnWorkingBroadUpload);
        waitForToast("请选择视频");

        // the server takes no work whose video is not in the storage
        Map<String, Object> map = new HashMap<>();
        map.put("token", "t");
        map.put("uid", 1);
        map.put("title", "没有视频");
        map.put("city_id", "1");
        map.put("objectKey", "video_none.mp4");
        // blockingFirst waits on the test thread for the server's reply, so the refusal is checked
        // without driving the UI.
        ServiceStarUpload reply = RetrofitClient.getInstance().create(IServiceStarService.class).submission(map).blockingFirst();
        assertEquals("视频未上传", reply.getMsg());
    }
}

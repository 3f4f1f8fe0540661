/*
 * Robolectric tests of job posting for user 2: the posted-jobs list started over the main screen,
 * the domestic-job form filled through its dialogs, pickers and photo slot, and both the list row
 * and the stations row that posting writes. The second test also covers the form's refusal when
 * empty, paging over seeded rows, and the answer codes of addStation for incomplete requests.
 * openPositions empties the stations table first, so counts in both tests start at zero. withText
 * finds dialog buttons by their text.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import static com.gardavex.H540914F9.liancheng.ui.fragment.TalentPoolTest.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardavex.H540914F9.liancheng.AppTestCase;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.service.IPersonalCenterService;
import com.gardavex.H540914F9.liancheng.ui.activity.MainActivity;
import com.gardavex.H540914F9.liancheng.ui.widget.RangeSeekBar;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Position management: the posted jobs, posting one, and what posting refuses. */
public class PublishPositionTest extends AppTestCase {

    /** The main screen with the posted jobs started over the tab, as the hub's button does. */
    private static MainActivity openPositions() {
        signIn(2, "李经理", 3);
        // The Home page's seed jobs are this user's too: start from a user who has posted none.
        JsonArray stations = backend.store.table("stations");
        // Removing from the front until empty clears the shared table in place rather than
        // replacing it.
        while (stations.size() > 0) {
            stations.remove(0);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The list is pushed from the first BaseFragment2 the activity shows, once that exists.
        waitUntil(() -> shown(main, BaseFragment2.class) != null);
        shown(main, BaseFragment2.class).start(PublishPositionListFragment.newInstance("1", "2", "", ""));
        waitUntil(() -> shown(main, PublishPositionListFragment.class) != null);
        return main;
    }

    /** The view of the latest dialog that shows this text. */
    private static View withText(View root, String text) {
        // Depth-first: the view itself, then each child in order. The first match wins, and null
        // means no view carries the text. contentEquals compares the characters only, so styled
        // text still matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Opens the form for a job at home from the list's "+". */
    private static View openForm(MainActivity main) {
        // The list title's right button opens a dialog; confirming it leads to the form.
        click(shown(main, PublishPositionListFragment.class).getView().findViewById(R.id.lt_main_title_right));
        click(withText(dialogView(), "确定"));
        waitUntil(() -> shown(main, PublishPositionFragment.class) != null);
        View form = shown(main, PublishPositionFragment.class).getView();
        assertEquals("发布国内岗位", text(form, R.id.lt_main_title));
        return form;
    }

    @Test
    public void postedJobAppearsInTheListAndAmongTheStations() throws Exception {
        MainActivity main = openPositions();
        RecyclerView list = shown(main, PublishPositionListFragment.class).getView().findViewById(R.id.rv_publish_position_list);
        View form = openForm(main);
        ((EditText) form.findViewById(R.id.et_position_name)).setText("数控车工");
        click(form.findViewById(R.id.et_position_salary));
        answer("6500");

        // The welfare tags may not have loaded when the dialog first opens: an empty dialog is
        // dismissed and the field clicked again until one shows all 8.
        waitUntil(() -> {
            click(form.findViewById(R.id.et_position_welfare));
            ViewGroup tags = dialogView().findViewById(R.id.fv_welfare_selected);
            if (tags.getChildCount() == 0) {
                ShadowDialog.getLatestDialog().dismiss();
            }
            return tags.getChildCount() == 8;
        });
        Dialog welfare = ShadowDialog.getLatestDialog();
        ViewGroup tags = welfare.findViewById(R.id.fv_welfare_selected);
        // These two tags plus the custom one make the three welfare items asserted below and
        // stored.
        click(tags.getChildAt(0));
        click(tags.getChildAt(1));
        ((EditText) welfare.findViewById(R.id.et_welfare_selected)).setText("免费培训");
        click(welfare.findViewById(R.id.btn_welfare_selected_add));
        // The added tag becomes the ninth child, index 8, and is then selected.
        click(tags.getChildAt(8));
        click(welfare.findViewById(R.id.tv_welfare_selected_ok));
        assertEquals("五险一金、包吃包住、免费培训", text(form, R.id.et_position_welfare));

        click(form.findViewById(R.id.et_position_age));
        RangeSeekBar man = ShadowDialog.getLatestDialog().findViewById(R.id.rsb_age_selected_man);
        waitUntil(() -> man.getWidth() > 0);
        // A press at the bar's left edge, released at half its width, moves the lower male age; if
        // the bar spans 16 to 60 like the women's range, that gives 16 + 44 / 2 = 38.
        float x = man.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        man.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 10, 0));
        man.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_age_selected_ok));
        assertEquals("男38-60岁 女16-60岁", text(form, R.id.et_position_age));

        click(form.findViewById(R.id.tv_position_location));
        // Confirming at once keeps the picker's starting choice, so only the three space-separated
        // parts are checked, and the text is reused for the stored address.
        click(withText(dialogView(), "确定"));
        String place = text(form, R.id.tv_position_location);
        assertEquals(3, place.split(" ").length);
        click(form.findViewById(R.id.tv_position_address));
        answer("经十路88号");
        ((EditText) form.findViewById(R.id.et_position_company_name)).setText("济南精工机械有限公司");
        ((EditText) form.findViewById(R.id.et_position_phone)).setText("053188886666");
        chooseTags(main, form.findViewById(R.id.tv_position_skill), 1, 3);
        // chooseTags leaves the form through the tag picker, so the form is waited for before its
        // skill text is read.
        waitUntil(() -> shown(main, PublishPositionFragment.class) != null);
        assertEquals("车工", text(form, R.id.tv_position_skill));

        ViewGroup photos = form.findViewById(R.id.iv_add);
        // The last child of iv_add is the add slot; one picked photo makes two children.
        click(photos.getChildAt(photos.getChildCount() - 1));
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("lathe", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        assertEquals(2, photos.getChildCount());

        click(form.findViewById(R.id.btn_publish_position));
        waitForToast("发布成功");
        // The table was emptied, so exactly one row means the list holds just the new job.
        waitUntil(() -> shown(main, PublishPositionFragment.class) == null && list.getAdapter().getItemCount() == 1);
        View job = row(list, 0);
        assertEquals("数控车工", text(job, R.id.tv_tv_item_recommended_work_job_name));
        assertEquals("6500元", text(job, R.id.tv_item_recommended_salary));
        assertEquals("审核通过", text(job, R.id.tv_item_recommended_work_job_status));

        // The stored row shows what the form sent: user 2 as owner, place plus street as address,
        // three welfare items, the skill tag, age 38 and men only. The picture is a path under
        // files/, not the local temp file.
        JsonObject station = backend.store.findBy("stations", "station_name", "数控车工");
        assertEquals(2, station.get("station_user_id").getAsInt());
        assertEquals(place + " 经十路88号", station.get("station_address").getAsString());
        assertEquals(3, station.getAsJsonArray("station_welfare").size());
        assertEquals("车工", station.getAsJsonArray("station_workstag").get(0).getAsString());
        assertEquals(38, station.get("station_manminage").getAsInt());
        assertEquals(1, station.get("station_man").getAsInt());
        assertEquals(0, station.get("station_woman").getAsInt());
        assertTrue(station.get("station_pic").getAsString().startsWith("files/"));
    }

    @Test
    public void missingFieldsAreRefusedAndPayByAgreementIsShownAsSuch() {
        MainActivity main = openPositions();
        View form = openForm(main);
        // Nothing is filled, so posting is refused and the emptied table stays empty.
        click(form.findViewById(R.id.btn_publish_position));
        waitForToast("请补全必填信息");
        assertEquals(0, backend.store.table("stations").size());

        // Twelve rows with ids 100 to 111: the first belongs to user 1, the other eleven to user
        // 2, all negotiable in price and without skill tags.
        JsonObject[] rows = new JsonObject[12];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new Gson().fromJson("{\"station_id\":" + (100 + i) + ",\"station_user_id\":" + (i == 0 ? 1 : 2)
                    + ",\"station_name\":\"普工" + i + "\",\"station_price\":\"面议\",\"station_workstag\":[],\"status\":1}", JsonObject.class);
            backend.store.table("stations").add(rows[i]);
        }
        // Back to the list, which must be pulled to refresh before it shows these rows.
        click(form.findViewById(R.id.lt_main_title_left));
        RecyclerView list = shown(main, PublishPositionListFragment.class).getView().findViewById(R.id.rv_publish_position_list);
        SmartRefreshLayout refresh = shown(main, PublishPositionListFragment.class).getView().findViewById(R.id.srl_publish_position_list);
        // Pulled down once the refresh that started with the list (before these rows) has ended.
        waitUntil(refresh::autoRefresh);
        // Only user 2's eleven rows count; the first page holds ten in falling id order, so row 0
        // is the one with id 111.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("普工11", text(row(list, 0), R.id.tv_tv_item_recommended_work_job_name));
        assertEquals("面议", text(row(list, 0), R.id.tv_item_recommended_salary));
        waitUntil(refresh::autoLoadMore);
        // Loading more brings the eleventh, leaving user 1's row out.
        waitUntil(() -> list.getAdapter().getItemCount() == 11);

        IPersonalCenterService service = RetrofitClient.getInstance().create(IPersonalCenterService.class);
        Map<String, Object> map = new HashMap<>();
        // Five fields filled with x; station_name is missing and uid is 2.
        for (String field : new String[]{"station_price", "station_shop_name", "station_phone", "station_address", "station_pic"}) {
            map.put(field, "x");
        }
        map.put("uid", 2);
        // Missing the name gives 201; with the name added but uid 0 the code is 202.
        assertEquals(201, service.addStation(map).blockingFirst().getCode());
        map.put("station_name", "普工");
        map.put("uid", 0);
        assertEquals(202, service.addStation(map).blockingFirst().getCode());
        // Neither refused call adds a row, so the twelve seeded rows are all there is.
        assertEquals(12, backend.store.table("stations").size());
    }
}

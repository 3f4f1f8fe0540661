package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardavex.H540914F9.liancheng.AppTestCase;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PlayCount;
import com.gardavex.H540914F9.liancheng.domain.service.IPersonalCenterService;
import com.gardavex.H540914F9.liancheng.ui.activity.MainActivity;
import com.lzt.flowviews.view.FlowView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

/** A job's details, opened from a station of the Home tab: call, location, share. */
public class StationDetailsragmentTest extends AppTestCase {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the Home tab and taps the station at that position; returns the details page once loaded. */
    private static View openStation(MainActivity activity, int position) {
        RecyclerView stations = activity.findViewById(R.id.rv_main_fg);
        waitUntil(() -> stations.findViewHolderForAdapterPosition(position) != null);
        click(stations.findViewHolderForAdapterPosition(position).itemView);
        waitUntil(() -> HomeFragmentTest.shown(activity, StationDetailsragment.class) != null);
        return HomeFragmentTest.shown(activity, StationDetailsragment.class).getView();
    }

    private static int score() {
        return backend.store.user(1).get("score").getAsInt();
    }

    @Test
    public void stationOpensItsDetailsWithCallAndLocation() {
        MainActivity activity = HomeFragmentTest.openHome();
        View page = openStation(activity, 2);
        waitUntil(() -> "普工（电子厂）".equals(text(page, R.id.tv_fragment_station_name)));
        assertEquals("5500元", text(page, R.id.tv_fragment_station_salary));
        assertEquals("更新于2024-05-10 09:30:00", text(page, R.id.tv_fragment_station_update_time));
        assertEquals("距您3.9km", text(page, R.id.tv_fragment_station_location));
        assertEquals("五险一金,包吃住,月休4天", text(page, R.id.tv_fragment_station_welfare));
        assertEquals(2, ((FlowView) page.findViewById(R.id.fv_fragment_station_content)).getChildCount());
        assertTrue(text(page, R.id.tv_fragment_station_details).contains("电子元件组装与检测"));

        click(page.findViewById(R.id.btn_call));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
        click(page.findViewById(R.id.cl_fragment_station_location));
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertTrue(map.getDataString().startsWith("geo:36.6801,117.1452?q="));

        click(page.findViewById(R.id.btn_station_return));
        waitUntil(() -> HomeFragmentTest.shown(activity, StationDetailsragment.class) == null);
    }

    @Test
    public void aShareEarnsScoreOnlyTheFirstTimeAndNeedsAShareAskedFor() {
        MainActivity activity = HomeFragmentTest.openHome();
        View page = openStation(activity, 0);
        waitUntil(() -> "叉车司机".equals(text(page, R.id.tv_fragment_station_name)));
        assertEquals(200, score());
        click(page.findViewById(R.id.btn_station_share));
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitForToast("分享成功，积分+5");
        assertEquals(205, score());
        ShadowAlertDialog.reset();
        click(page.findViewById(R.id.btn_station_share));
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitForToast("分享成功");
        assertEquals(205, score());

        Map<String, Object> map = new HashMap<>();
        map.put("token", "t");
        map.put("user_id", 1);
        map.put("station_id", 2);
        PlayCount reply = RetrofitClient.getInstance().create(IPersonalCenterService.class).shareStationCallback(map).blockingFirst();
        assertEquals(201, reply.getCode());
        assertEquals(205, score());
    }

    @Test
    public void aHiddenStationIsRefused() {
        MainActivity activity = HomeFragmentTest.openHome();
        HomeFragmentTest.shown(activity, HomeFragment.class).start(StationDetailsragment.newInstance("6", ""));
        waitForToast("岗位不存在或已下架");
        View page = HomeFragmentTest.shown(activity, StationDetailsragment.class).getView();
        click(page.findViewById(R.id.btn_call));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

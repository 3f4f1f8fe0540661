/*
 * Tests the buyer's address list, reached from the buyer centre tab, together with the add screen.
 * The fill helper opens a fresh add screen, types its four fields and taps save. The tests read
 * the toast and whether that screen finished, and check the "addresses" table in the backend. The
 * first test adds one address and deletes the seeded one. The second checks that an empty field
 * and a repeat of an existing address are both refused.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardavex.H540914F9.liancheng.AppTestCase;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.fragment.BuyerCenterFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The buyer's addresses: listed, added, deleted. */
public class PointsShopAddressTest extends AppTestCase {

    /**
     * Returns the add screen so the caller can tell success, where the screen finishes, from
     * refusal, where it stays open.
     */
    private static PointsShopAddressAddActivity fill(String name, String phone, String region, String detail) {
        PointsShopAddressAddActivity add = Robolectric.buildActivity(PointsShopAddressAddActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_points_shop_address_add_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_points_shop_address_add_phone)).setText(phone);
        ((EditText) add.findViewById(R.id.et_points_shop_address_add_address)).setText(region);
        ((EditText) add.findViewById(R.id.et_points_shop_address_add_address_details)).setText(detail);
        // The title bar's right control is the save action.
        click(add.findViewById(R.id.lt_main_title_right));
        return add;
    }

    @Test
    public void addAndDeleteAddressesFromTheBuyerCentre() {
        signIn(1, "张师傅", 2);
        BuyerCenterFragment centre = startFromTab(BuyerCenterFragment.newInstance("", ""));
        click(centre.getView().findViewById(R.id.tv_buyer_center_address));
        // The list screen is built from the intent the tap started, so it receives whatever extras
        // the buyer centre passes.
        Intent intent = shadowOf(centre.getActivity()).getNextStartedActivity();
        ActivityController<PointsShopAddressChangeActivity> controller = Robolectric.buildActivity(PointsShopAddressChangeActivity.class, intent).setup();
        PointsShopAddressChangeActivity list = controller.get();
        assertEquals("收货地址", ((TextView) list.findViewById(R.id.lt_main_title)).getText().toString());
        RecyclerView rv = list.findViewById(R.id.rv_change_address);
        // Only the one seeded address is listed at first.
        waitUntil(() -> List.of("张师傅").equals(rows(rv, R.id.tv_points_shop_address_change_name)));

        click(list.findViewById(R.id.lt_main_title_right));
        // The title's right control starts the add screen; that intent only confirms the target,
        // and fill builds its own instance.
        assertEquals(PointsShopAddressAddActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // Stopping the list screen and later restarting it mirrors a return from the add screen,
        // and the reload after the restart is what shows the new row.
        controller.pause().stop();
        PointsShopAddressAddActivity add = fill("王小红", "13900001111", "北京市朝阳区", "建国路88号");
        waitForToast("添加成功");
        assertTrue(add.isFinishing());
        controller.restart().resume();
        waitUntil(() -> List.of("张师傅", "王小红").equals(rows(rv, R.id.tv_points_shop_address_change_name)));
        // The region and the detail field are stored and shown joined with no separator.
        assertEquals("北京市朝阳区建国路88号", rows(rv, R.id.tv_points_shop_address_change_address).get(1));

        // Row 0 is the seeded address, whose address_id is 1.
        click(rv.getChildAt(0).findViewById(R.id.tv_points_shop_address_change_address_delete));
        waitForToast("删除成功");
        waitUntil(() -> List.of("王小红").equals(rows(rv, R.id.tv_points_shop_address_change_name)));
        assertEquals(null, backend.store.findBy("addresses", "address_id", 1));
    }

    @Test
    public void anEmptyFieldAndTheSameAddressTwiceAreRefused() {
        signIn(1, "张师傅", 2);
        PointsShopAddressAddActivity add = fill("张师傅", "", "广东省深圳市", "南山区科技园科发路8号");
        // Read at once with no wait, so the empty-field check happens on the screen before any
        // request.
        assertEquals("请补全必要字段", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        // The same fields as the seeded address: the backend refuses it, the toast arrives later,
        // and the table keeps one row.
        add = fill("张师傅", "13800000001", "广东省深圳市", "南山区科技园科发路8号");
        waitForToast("已存在该收货地址！");
        assertFalse(add.isFinishing());
        assertEquals(1, backend.store.table("addresses").size());
        assertNotNull(backend.store.findBy("addresses", "address_detail", "广东省深圳市南山区科技园科发路8号"));
    }
}

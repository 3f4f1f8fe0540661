/*
 * Tests the goods details screen, opened with only a goods_id extra. For goods 6 it waits for the
 * buy button to be enabled, checks the name, gold, score and description, and checks that buying
 * starts the order confirmation screen with goods_id, gold, score and name extras. For an id with
 * no goods, the screen must keep the buy button disabled and the name empty.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.gardavex.H540914F9.liancheng.AppTestCase;
import com.gardavex.H540914F9.liancheng.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A goods item's details, and buying it. */
public class PointsShopDetailsActivityTest extends AppTestCase {

    static PointsShopDetailsActivity open(int goodsId) {
        Intent intent = new Intent().putExtra("goods_id", goodsId);
        return Robolectric.buildActivity(PointsShopDetailsActivity.class, intent).setup().get();
    }

    private static String text(PointsShopDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void detailsShowAndBuyOpensTheOrder() {
        signIn(1, "张师傅", 2);
        PointsShopDetailsActivity activity = open(6);
        // The buy button is enabled only once the goods have loaded, so it serves as the sign that
        // loading has finished.
        waitUntil(() -> activity.findViewById(R.id.btn_points_shop_details_buy).isEnabled());
        assertEquals("蓝牙耳机", text(activity, R.id.tv_points_shop_details_name));
        assertEquals("180", text(activity, R.id.tv_points_shop_details_gold));
        assertEquals("90", text(activity, R.id.tv_points_shop_details_score));
        // Trimmed, so leading or trailing whitespace around the description text does not matter.
        assertEquals("蓝牙5.0，续航20小时。", text(activity, R.id.tv_points_shop_details).trim());

        click(activity.findViewById(R.id.btn_points_shop_details_buy));
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(PointsShopConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        // These extras carry everything the order screen shows, so it needs no lookup of its own.
        assertEquals(6, order.getIntExtra("goods_id", 0));
        assertEquals(180, order.getIntExtra("gold", 0));
        assertEquals(90, order.getIntExtra("score", 0));
        assertEquals("蓝牙耳机", order.getStringExtra("name"));
    }

    @Test
    public void unknownGoodsCannotBeBought() {
        signIn(1, "张师傅", 2);
        PointsShopDetailsActivity activity = open(99);
        // A fixed 1.5-second wait, because the expected outcome is that nothing loads, so there is
        // no event to poll for.
        long end = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertFalse(activity.findViewById(R.id.btn_points_shop_details_buy).isEnabled());
        assertEquals("", text(activity, R.id.tv_points_shop_details_name));
    }
}

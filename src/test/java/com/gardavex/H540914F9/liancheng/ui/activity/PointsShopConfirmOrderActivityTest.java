/*
 * Tests the order confirmation screen and gold payment against the backend's goods, orders and
 * user rows. open() builds the screen the way the details screen starts it, closing any earlier
 * screen first. It then waits until the backend holds an unpaid order (status 0) for those goods,
 * since opening the screen creates the order. pay() taps gold pay and either waits for a refusal
 * toast or returns the confirmation dialog, whose ok button completes payment. The four tests
 * cover buying two, sending to a freshly picked address, the 1-to-10 limit on the amount, and
 * refusals for gold, stock and a missing address.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.gardavex.H540914F9.liancheng.AppTestCase;
import com.gardavex.H540914F9.liancheng.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


/** Ordering goods and paying with gold. */
public class PointsShopConfirmOrderActivityTest extends AppTestCase {

    /** The screen open: the one a user sees (the EventBus outlives a test), closed after it. */
    private ActivityController<?> opened;

    /**
     * Runs after each test and also before each open(), so at most one confirmation screen is
     * alive at a time.
     */
    @After
    public void closeScreen() {
        // Null when the test never opened a screen.
        if (opened != null) {
            opened.pause().stop().destroy();
        }
    }

    /**
     * The order screen of these goods, as the details screen opens it, once the order is made; the
     * screen before is closed.
     */
    private ActivityController<PointsShopConfirmOrderActivity> open(int goodsId) {
        // The goods id must exist in the store, or the get calls below throw a
        // NullPointerException; name, gold and score come from the goods' goods_name, price and
        // integral.
        JsonObject goods = backend.store.findBy("goods", "goods_id", goodsId);
        Intent intent = new Intent().putExtra("goods_id", goodsId).putExtra("name", goods.get("goods_name").getAsString())
                .putExtra("gold", goods.get("price").getAsInt()).putExtra("score", goods.get("integral").getAsInt());
        closeScreen();
        ActivityController<PointsShopConfirmOrderActivity> controller = Robolectric.buildActivity(PointsShopConfirmOrderActivity.class, intent).setup();
        opened = controller;
        // The order created on open is the one paid later and is looked up as order 4 in the
        // assertions.
        waitUntil(() -> backend.store.find("orders", o -> o.get("goods_id").getAsInt() == goodsId && o.get("status").getAsInt() == 0) != null);
        return controller;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps gold pay: the dialog that shows what is paid, or null after a refusal (its toast). */
    private static DialogFragment pay(PointsShopConfirmOrderActivity activity, String refusal) {
        click(activity.findViewById(R.id.btn_points_shop_confirm_order_gold_pay));
        if (refusal != null) {
            waitForToast(refusal);
            return null;
        }
        // The confirmation dialog is added under the tag "dialog", and it appears only after the
        // pay request returns.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    private static int gold(int userId) {
        return backend.store.user(userId).get("gold").getAsInt();
    }

    @Test
    public void orderTwoAndPayWithGold() {
        signIn(1, "张师傅", 2);
        PointsShopConfirmOrderActivity activity = open(1).get();
        waitUntil(() -> text(activity, R.id.tv_points_shop_confirm_order_username).equals("张师傅"));
        assertEquals("广东省深圳市南山区科技园科发路8号", text(activity, R.id.tv_points_shop_confirm_order_address));
        assertEquals("不锈钢保温杯 500ml", text(activity, R.id.tv_points_shop_confirm_order_name));
        // One tap raises the amount from the default 1 to 2.
        click(activity.findViewById(R.id.btn_points_shop_confirm_order_num_increase));
        assertEquals("2", text(activity, R.id.et_points_shop_confirm_order_num_count));

        DialogFragment dialog = pay(activity, null);
        // Two items at 60 gold each are 120, and 500 minus 120 leaves 380.
        assertEquals("120", ((TextView) dialog.getView().findViewById(R.id.tv_points_shop_confirm_gold_pay)).getText().toString());
        assertEquals("380", ((TextView) dialog.getView().findViewById(R.id.tv_points_shop_confirm_gold_pay2)).getText().toString());
        // No gold is taken until the dialog is confirmed.
        assertEquals(500, gold(1));
        click(dialog.getView().findViewById(R.id.btn_points_shop_confirm_gold_pay_ok));
        waitForToast("支付成功");
        assertTrue(activity.isFinishing());
        assertEquals(380, gold(1));
        // Buying two lowers the stock by 2, from 50 to 48.
        assertEquals(48, backend.store.findBy("goods", "goods_id", 1).get("goods_storage").getAsInt());
        JsonObject order = backend.store.findBy("orders", "order_id", 4);
        // Status 1 marks the order as paid, with the chosen number and total saved on it.
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(2, order.get("number").getAsInt());
        assertEquals(120, order.get("order_price").getAsInt());
    }

    @Test
    public void anAddressPickedOnTheAddressScreenIsTheOneSentTo() {
        signIn(1, "张师傅", 2);
        ActivityController<PointsShopConfirmOrderActivity> controller = open(2);
        PointsShopConfirmOrderActivity activity = controller.get();
        waitUntil(() -> text(activity, R.id.tv_points_shop_confirm_order_username).equals("张师傅"));
        click(activity.findViewById(R.id.btn_points_shop_confirm_order_fix));
        // The fix button starts the address picker for a result, and the test answers that request
        // itself.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PointsShopAddressChangeActivity.class.getName(), picker.getComponent().getClassName());
        // Stores address 7 for user 1 so that the id the picker returns names an existing row.
        JsonObject address = new JsonObject();
        address.addProperty("address_id", 7);
        address.addProperty("user_id", 1);
        address.addProperty("address_name", "王小红");
        address.addProperty("address_phone", "13900001111");
        address.addProperty("address_detail", "北京市朝阳区建国路88号");
        address.addProperty("user_name", "王小红");
        backend.store.table("addresses").add(address);
        // Stopping the screen before the reply and restarting it after mirrors coming back from
        // the picker; the labels must show the returned address afterwards.
        controller.pause().stop();
        shadowOf(activity).receiveResult(picker, 3, new Intent().putExtra("username", "王小红")
                .putExtra("phone", "13900001111").putExtra("address", "北京市朝阳区建国路88号").putExtra("addressId", 7));
        controller.restart().resume();
        assertEquals("王小红", text(activity, R.id.tv_points_shop_confirm_order_username));
        assertEquals("北京市朝阳区建国路88号", text(activity, R.id.tv_points_shop_confirm_order_address));

        click(pay(activity, null).getView().findViewById(R.id.btn_points_shop_confirm_gold_pay_ok));
        waitForToast("支付成功");
        assertEquals("北京市朝阳区建国路88号", backend.store.findBy("orders", "order_id", 4).get("address_detail").getAsString());
        // One item of goods 2 costs 30 gold: 500 minus 30 leaves 470.
        assertEquals(470, gold(1));
    }

    @Test
    public void theAmountStaysBetweenOneAndTen() {
        signIn(1, "张师傅", 2);
        PointsShopConfirmOrderActivity activity = open(1).get();
        // Decreasing at 1 keeps it at 1.
        click(activity.findViewById(R.id.btn_points_shop_confirm_order_num_decrease));
        assertEquals("1", text(activity, R.id.et_points_shop_confirm_order_num_count));
        ((EditText) activity.findViewById(R.id.et_points_shop_confirm_order_num_count)).setText("15");
        assertEquals("10", text(activity, R.id.et_points_shop_confirm_order_num_count));
        click(activity.findViewById(R.id.btn_points_shop_confirm_order_num_increase));
        assertEquals("10", text(activity, R.id.et_points_shop_confirm_order_num_count));
    }

    @Test
    public void theBackendRefusesWithoutGoldStockOrAddress() {
        signIn(1, "张师傅", 2);
        // Goods 9 cost more than user 1's gold, so the refusal comes before any dialog.
        assertNull(pay(open(9).get(), "金币不足"));

        backend.store.findBy("goods", "goods_id", 3).addProperty("goods_storage", 1);
        PointsShopConfirmOrderActivity activity = open(3).get();
        click(activity.findViewById(R.id.btn_points_shop_confirm_order_num_increase));
        // Stock is set to 1 and the amount raised to 2, so the refusal names the one item left.
        assertNull(pay(activity, "库存不足，仅剩1件"));

        // User 2 gets a dialog, but the confirmation is refused for lack of an address, and the
        // 800 gold stays untouched.
        signIn(2, "李经理", 3);
        PointsShopConfirmOrderActivity noAddress = open(8).get();
        click(pay(noAddress, null).getView().findViewById(R.id.btn_points_shop_confirm_gold_pay_ok));
        waitForToast("请选择收货地址");
        assertEquals(800, gold(2));
    }
}

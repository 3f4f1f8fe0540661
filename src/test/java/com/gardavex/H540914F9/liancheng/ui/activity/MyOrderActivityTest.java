/*
 * Tests the buyer's order list, split into four tabs, and the order details screen, both fed by
 * the backend's "orders" table. The first test reads the tab titles and waits for the all-orders
 * tab to list three orders. It then taps the second row and builds the details screen from the
 * intent that tap started. It checks the detail fields, the two copy-to-clipboard buttons and the
 * dial intent. The second test hands an order to another user and expects the details screen to
 * refuse it with a toast.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gardavex.H540914F9.liancheng.AppTestCase;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.BuyerCenterOrder;
import com.gardavex.H540914F9.liancheng.ui.adapter.BuyerCenterAllOrderAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** All orders in four tabs, and an order's details. */
public class MyOrderActivityTest extends AppTestCase {

    /** The goods names of the orders that the tab's list holds. */
    private static List<String> titles(MyOrderActivity activity, int tab) {
        // A tab's page is found by the tag "f" followed by the tab index.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + tab);
        List<String> titles = new ArrayList<>();
        // Before the page or its view exists, the result stays empty, so a waitUntil on it keeps
        // polling.
        if (page != null && page.getView() != null) {
            RecyclerView rv = page.getView().findViewById(R.id.rv_buyer_center_order);
            // Reads the adapter's data rather than the laid-out rows, so orders scrolled out of
            // view are counted too.
            for (BuyerCenterOrder.ResultBean order : ((BuyerCenterAllOrderAdapter) rv.getAdapter()).getData()) {
                titles.add(order.getGoods_name());
            }
        }
        return titles;
    }

    private static String text(BuyerCenterDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void allOrdersInFourTabsAndAnOrdersDetails() {
        signIn(1, "张师傅", 2);
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tl_buyer_center_my_order);
        assertEquals(List.of("全部", "未发货", "未收货", "已完成"), List.of(tabs.getTabAt(0).getText().toString(),
                tabs.getTabAt(1).getText().toString(), tabs.getTabAt(2).getText().toString(), tabs.getTabAt(3).getText().toString()));
        waitUntil(() -> List.of("东北大米 5kg", "折叠雨伞", "纯棉毛巾三条装").equals(titles(activity, 0)));

        RecyclerView all = activity.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.rv_buyer_center_order);
        // getChildAt counts laid-out views, which matches adapter position 1 here only because the
        // list has not been scrolled; that row is order 2.
        click(all.getChildAt(1));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, intent.getIntExtra("order_id", 0));
        BuyerCenterDetailsActivity details = Robolectric.buildActivity(BuyerCenterDetailsActivity.class, intent).setup().get();
        // Details load asynchronously, so the status text serves as the sign that loading has
        // finished.
        waitUntil(() -> text(details, R.id.tv_buyer_center_order_details_status).equals("未收货"));
        assertEquals("中通快递", text(details, R.id.tv_buyer_center_order_details_shipping));
        assertEquals("折叠雨伞", text(details, R.id.tv_buyer_center_order_details_name));
        assertEquals("45金币", text(details, R.id.tv_buyer_center_order_details_total_price));
        assertEquals("2024-05-20 14:33:00", text(details, R.id.tv_buyer_center_order_details_pay_time));
        // An order with no delivery time shows an empty string, not a placeholder.
        assertEquals("", text(details, R.id.tv_buyer_center_order_details_delivery_time));

        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each copy button replaces the primary clip, so each read below sees only the latest
        // copy.
        click(details.findViewById(R.id.tv_buyer_center_order_details_copy_number));
        assertEquals("ZT7531902468135", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(details.findViewById(R.id.tv_buyer_center_order_details_copy_order_number));
        assertEquals("202405201432100002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
        click(details.findViewById(R.id.btn_buyer_center_order_details_call));
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13800000002"), dial.getData()); // the seller's phone, not the quantity
    }

    @Test
    public void anotherBuyersOrderIsNotShown() {
        signIn(1, "张师傅", 2);
        // Order 2 now belongs to user 5, so the signed-in user 1 must not get it.
        backend.store.findBy("orders", "order_id", 2).addProperty("user_id", 5);
        BuyerCenterDetailsActivity details = Robolectric.buildActivity(BuyerCenterDetailsActivity.class,
                new Intent().putExtra("order_id", 2)).setup().get();
        waitForToast("订单不存在");
        // After the refusal, the fields keep their empty initial text.
        assertEquals("", text(details, R.id.tv_buyer_center_order_details_name));
    }
}

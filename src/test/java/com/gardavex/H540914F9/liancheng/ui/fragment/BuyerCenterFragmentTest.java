/*
 * Walks the buyer centre against the test backend. Each entry opens a list fragment, found through
 * the parent fragment manager, whose rows are checked by title and state. Confirming the shipped
 * order through its dialog empties the shipped list, sets the stored status to 3 and moves the
 * order into the received list. Going back between lists lets the next entry be tapped on the
 * centre. The second test calls the confirm service directly to check which orders it refuses, and
 * that a refused call leaves status 2 in place.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gardavex.H540914F9.liancheng.AppTestCase;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.service.IBuyerCenterService;
import com.gardavex.H540914F9.liancheng.ui.activity.BuyerCenterDetailsActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.MyOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The buyer centre: the not-shipped, shipped and received lists, confirming receipt. */
public class BuyerCenterFragmentTest extends PersonalTestCase {

    /** Taps the buyer centre's entry and returns the list screen it starts. */
    private static RecyclerView open(BuyerCenterFragment centre, int entry, Class<? extends Fragment> screen) {
        click(centre.getView().findViewById(entry));
        // A one-slot array holds the match because the lambda below cannot assign a local
        // variable.
        Fragment[] started = new Fragment[1];
        waitUntil(() -> {
            // Scans every fragment on each poll and keeps the last visible one of the wanted
            // class, so a hidden instance of the same screen is never returned.
            for (Fragment f : centre.getParentFragmentManager().getFragments()) {
                if (screen.isInstance(f) && f.isVisible()) {
                    started[0] = f;
                }
            }
            return started[0] != null;
        });
        return started[0].getView().findViewById(R.id.rv_buyer_center_order);
    }

    private static List<String> titles(RecyclerView rv) {
        return rows(rv, R.id.tv_item_buyer_center_all_order_fragment_title);
    }

    @Test
    public void theListsByStateAndConfirmingReceipt() {
        BuyerCenterFragment centre = open(openHub(1, "张师傅").btnFragmentPersonalBuyerCenter, BuyerCenterFragment.class);
        RecyclerView notShipped = open(centre, R.id.tv_buyer_center_to_be_delivered, BuyerCenterNotYetShippedOrderFragment.class);
        waitUntil(() -> List.of("东北大米 5kg").equals(titles(notShipped)));
        assertEquals(List.of("未发货"), rows(notShipped, R.id.tv_buyer_center_all_order_fragment_state));
        click(notShipped.getChildAt(0));
        Intent details = shadowOf(centre.getActivity()).getNextStartedActivity();
        assertEquals(BuyerCenterDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The not-shipped row opens the details screen with its order id, 3, the same order the
        // service later refuses as not yet shipped.
        assertEquals(3, details.getIntExtra("order_id", 0));
        centre.getActivity().onBackPressed();

        RecyclerView shipped = open(centre, R.id.tv_buyer_center_shipped, BuyerCenterShippedOrderFragment.class);
        waitUntil(() -> List.of("折叠雨伞").equals(titles(shipped)));
        assertEquals(List.of("快递单号：ZT7531902468135"), rows(shipped, R.id.tv_buyer_center_all_order_fragment_tracking_number));
        click(shipped.getChildAt(0).findViewById(R.id.tv_buyer_center_all_order_fragment_confirm));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        click(dialog.getActionButton(DialogAction.POSITIVE));
        waitForToast("已确认收货");
        waitUntil(() -> titles(shipped).isEmpty());
        // Order 2 goes from status 2 to 3 on confirmation; the second test shows that a refused
        // call leaves it at 2.
        assertEquals(3, backend.store.findBy("orders", "order_id", 2).get("status").getAsInt());
        centre.getActivity().onBackPressed();

        RecyclerView received = open(centre, R.id.tv_buyer_center_received, BuyerCenterReceivedOrderFragment.class);
        // The received list now holds the just-confirmed order along with one that was already
        // received.
        waitUntil(() -> List.of("折叠雨伞", "纯棉毛巾三条装").equals(titles(received)));
        centre.getActivity().onBackPressed();

        click(centre.getView().findViewById(R.id.fragment_buyer_center_all_order));
        assertEquals(MyOrderActivity.class.getName(), shadowOf(centre.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyAShippedOrderOfTheBuyerCanBeReceived() {
        signIn(1, "张师傅", 2);
        IBuyerCenterService service = RetrofitClient.getInstance().create(IBuyerCenterService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("uid", 1);
        map.put("order_id", 3);
        // Order 3 is still unshipped and order 1 is already completed, so each is refused with its
        // own message.
        assertEquals("订单未发货", service.confirmOrder(map).blockingFirst().getMsg());
        map.put("order_id", 1);
        assertEquals("订单已完成", service.confirmOrder(map).blockingFirst().getMsg());
        // The same shipped order, asked for by user 2 instead of its buyer, returns code 201 and
        // keeps status 2.
        map.put("uid", 2);
        map.put("order_id", 2);
        assertEquals(201, service.confirmOrder(map).blockingFirst().getCode());
        assertEquals(2, backend.store.findBy("orders", "order_id", 2).get("status").getAsInt());
    }
}

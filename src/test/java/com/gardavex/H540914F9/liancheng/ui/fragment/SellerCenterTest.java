/*
 * Robolectric tests of the seller centre opened from the personal tab: applying to sell with a
 * picture, the application list and the page each row's state opens, and the review outcome of
 * applications sent straight to the service. They also cover shipping an order through the courier
 * dialog, the all-orders tabs, and the service's rules for listing and shipping. Activities the
 * centre starts are recorded, not run, by Robolectric, so startedBy builds each one from its
 * recorded intent. Service checks call ISellerCenterService directly with params maps and compare
 * codes, messages and the backend store.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.service.ISellerCenterService;
import com.gardavex.H540914F9.liancheng.ui.activity.BuyerCenterDetailsActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.InReviewActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.ReviewFailActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.SellerCenterApplicationListActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.SellerCenterMyOrderActivity;
import com.gardavex.H540914F9.liancheng.ui.fragment.dialog.ExpressNumberDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lzt.flowviews.view.FlowView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The seller centre, from the personal centre's button: applying to sell, the applications' states, shipping. */
public class SellerCenterTest extends PersonalTestCase {

    private SellerCenterFragment openCentre(int userId, String nickname) {
        return open(openHub(userId, nickname).btnFragmentPersonalSellerCenter, SellerCenterFragment.class);
    }

    /** The activity that the click starts, set up. */
    private <T extends Activity> T startedBy(Activity from, android.view.View button, Class<T> type) {
        // Fails unless the click started that class, then builds the activity from the very same
        // intent, so its extras reach it.
        click(button);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static RecyclerView list(Fragment screen) {
        // The to-ship page and the all-orders tab both use this list id.
        return screen.getView().findViewById(R.id.rv_buyer_center_order);
    }

    private static ISellerCenterService seller() {
        return RetrofitClient.getInstance().create(ISellerCenterService.class);
    }

    @Test
    public void aNewSellerAppliesAndSeesTheApplicationInReview() throws Exception {
        SellerCenterFragment centre = openCentre(1, "张师傅");
        SellerCenterSalesApplicationFragment form = open(centre.tvSellerCenterCertifiedCommodities, SellerCenterSalesApplicationFragment.class);
        // The country spinner's three entries load after the form shows, so choices wait for them.
        waitUntil(() -> form.spFragmentSellerCenterSalesApplicationCountry.getCount() == 3);
        form.etFragmentSellerCenterSalesApplicationApplyForSales.setText("东北大米");
        click(form.btnFragmentSellerCenterSalesApplication);
        // Only the name is filled, so the form is refused.
        waitForToast("请补全必要信息");

        // Entry 1 is stored as cate_id 2, as asserted below.
        form.spFragmentSellerCenterSalesApplicationCountry.setSelection(1);
        // The spaces are dropped before saving: the stored price is 49.5.
        form.etFragmentSellerCenterSalesApplicationMinPrice.setText(" 49.5 ");
        click(form.btnFragmentSellerCenterSalesApplicationPlace);
        android.app.AlertDialog cities = ShadowAlertDialog.getLatestAlertDialog();
        // The city list starts with a placeholder row while locating; item 4 is clicked only once
        // that row is replaced.
        waitUntil(() -> !"定位中…".equals(cities.getListView().getAdapter().getItem(0)));
        shadowOf(cities).clickOnItem(4);
        assertEquals("深圳市", form.etFragmentSellerCenterSalesApplicationPlace.getText().toString());
        File photo = File.createTempFile("rice", ".jpg");
        // 700 zero bytes, so the upload can be checked by its length when fetched back.
        Files.write(photo.toPath(), new byte[700]);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        click(form.ivFragmentSellerCenterSalesApplicationPicture);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        click(form.btnFragmentSellerCenterSalesApplication);
        waitForToast("上传成功");
        shown(SellerCenterFragment.class);

        JsonObject application = backend.store.findBy("seller_applys", "user_id", 1);
        assertEquals("2", application.get("cate_id").getAsString());
        assertEquals("东北大米", application.get("goods_name").getAsString());
        assertEquals("49.5", application.get("goods_price").getAsString());
        assertEquals("深圳市", application.get("address").getAsString());
        // goods_img holds a URL; reading it back must give the 700 bytes uploaded.
        assertEquals(700, new URL(application.get("goods_img").getAsString()).openStream().readAllBytes().length);

        SellerCenterApplicationListActivity applications = startedBy(activity, centre.tvSellerCenterApplicationList, SellerCenterApplicationListActivity.class);
        RecyclerView rows = applications.findViewById(R.id.rv_activity_seller_center_application_list);
        // The new application is the only row, in review, and clicking it starts InReviewActivity.
        waitUntil(() -> List.of("审核中").equals(rows(rows, R.id.tv_item_fragment_application_list_sataus)));
        assertEquals(List.of("东北大米"), rows(rows, R.id.tv_item_fragment_application_list_name));
        startedBy(applications, row(rows, 0), InReviewActivity.class);
    }

    @Test
    public void theRowsStateDecidesThePageItOpens() {
        SellerCenterFragment centre = openCentre(2, "李经理");
        SellerCenterApplicationListActivity applications = startedBy(activity, centre.tvSellerCenterApplicationList, SellerCenterApplicationListActivity.class);
        RecyclerView rows = applications.findViewById(R.id.rv_activity_seller_center_application_list);
        // User 2's seeded applications: one refused, then one approved.
        waitUntil(() -> List.of("审核失败", "审核通过").equals(rows(rows, R.id.tv_item_fragment_application_list_sataus)));
        click(row(rows, 1));
        // The approved row starts nothing.
        assertNull(shadowOf(applications).getNextStartedActivity());
        ReviewFailActivity fail = startedBy(applications, row(rows, 0), ReviewFailActivity.class);
        click(fail.findViewById(R.id.btn_review_fail_back));
        // The fail page's back button finishes it.
        assertTrue(fail.isFinishing());
    }

    /** Approved sellers pass, goods that name a refused word fail, the rest wait; missing or wrong fields are refused. */
    @Test
    public void applicationsAreDecidedByTheReviewRules() {
        // Only signs in; each request carries its own uid in params.
        signIn(1, "张师傅", 2);
        // Each case gives uid, goods name, cate_id, price, expected code, and the expected
        // is_check of the user's first status row, or -1 to skip that check. cate_id 9 or an empty
        // name gives 201, and price 0 gives 202. Among the saved ones, user 1's item gets 0, user
        // 2's cate_id 1 item gets 1 and its cate_id 2 item gets 2.
        Object[][] cases = {{1, "东北大米", "1", "30", 200, 0}, {2, "手工月饼", "1", "30", 200, 1}, {2, "进口白酒", "2", "99", 200, 2},
                {1, "东北大米", "9", "30", 201, -1}, {1, "", "1", "30", 201, -1}, {1, "东北大米", "1", "0", 202, -1}};
        for (Object[] c : cases) {
            assertEquals(c[4], seller().updateSellerInfo(params((int) c[0], "goods_name", c[1], "cate_id", c[2], "goods_price", c[3],
                    "address", "深圳市", "goods_pic", "http://127.0.0.1/files/a.jpg")).blockingFirst().getCode());
            if ((int) c[5] >= 0) {
                assertEquals(c[5], seller().getSellerStatus(params((int) c[0], "page", 0)).blockingFirst().getResult().get(0).getIs_check());
            }
        }
        // A map without token or uid is refused with 201.
        assertEquals(201, seller().updateSellerInfo(new java.util.HashMap<>()).blockingFirst().getCode());
        assertEquals(5, backend.store.table("seller_applys").size());
    }

    @Test
    public void theSellerShipsABuyersOrderAndBothSeeItShipped() {
        SellerCenterFragment centre = openCentre(2, "李经理");
        SellerCenterNotYetShippedOrderFragment toShip = open(centre.tvSellerCenterToBeDelivered, SellerCenterNotYetShippedOrderFragment.class);
        RecyclerView orders = list(toShip);
        // User 2's only order waiting to ship.
        waitUntil(() -> List.of("东北大米 5kg").equals(rows(orders, R.id.tv_item_seller_center_not_yet_shipped_order_fragment_title)));
        click(row(orders, 0).findViewById(R.id.tv_buyer_center_all_order_fragment_confirm));
        // The courier dialog is a child fragment tagged express, found once it has been added.
        waitUntil(() -> toShip.getChildFragmentManager().findFragmentByTag("express") != null);
        ExpressNumberDialog dialog = (ExpressNumberDialog) toShip.getChildFragmentManager().findFragmentByTag("express");
        FlowView couriers = dialog.getView().findViewById(R.id.selector_item_small_talent_pool_job_intension);
        // Five couriers load into the flow view; confirming before picking one is refused.
        waitUntil(() -> couriers.getChildCount() == 5);
        click(dialog.getView().findViewById(R.id.btn_selector_item_small_talent_pool_job_intension_ok));
        waitForToast("请选择快递公司并填写快递单号");
        // The second courier is the one the buyer later sees on the order details.
        click(couriers.getChildAt(1));
        ((EditText) dialog.getView().findViewById(R.id.et_dialog_express_number)).setText("ZT7531900001111");
        click(dialog.getView().findViewById(R.id.btn_selector_item_small_talent_pool_job_intension_ok));
        waitForToast("发货成功");
        // The shipped order leaves the to-ship list.
        waitUntil(() -> orders.getAdapter().getItemCount() == 0);
        click(toShip.ltMainTitleLeft);

        RecyclerView shipped = list(open(centre.tvSellerCenterShipped, SellerCenterShippedOrderFragment.class));
        // The just-shipped order now heads the shipped list, above a seeded one, with its number
        // shown.
        waitUntil(() -> List.of("东北大米 5kg", "折叠雨伞").equals(rows(shipped, R.id.tv_item_buyer_center_all_order_fragment_title)));
        assertEquals("快递单号：ZT7531900001111", text(shipped, 0, R.id.tv_buyer_center_all_order_fragment_tracking_number));

        // As user 1, the buyer, the details of order 3 are opened directly by their id extra.
        signIn(1, "张师傅", 2);
        BuyerCenterDetailsActivity details = Robolectric.buildActivity(BuyerCenterDetailsActivity.class,
                new Intent().putExtra("order_id", 3)).setup().get();
        waitUntil(() -> "中通快递".equals(text(details.findViewById(R.id.tv_buyer_center_order_details_shipping))));
        assertEquals("ZT7531900001111", text(details.findViewById(R.id.tv_buyer_center_order_details_tracking_number)));
        // Shipped but not yet received.
        assertEquals("未收货", text(details.findViewById(R.id.tv_buyer_center_order_details_status)));
    }

    @Test
    public void allTheSellersOrdersInFourTabs() {
        SellerCenterFragment centre = openCentre(2, "李经理");
        SellerCenterMyOrderActivity all = startedBy(activity, centre.fragmentSellerCenterAllOrder, SellerCenterMyOrderActivity.class);
        TabLayout tabs = all.findViewById(R.id.tl_buyer_center_my_order);
        // The fourth tab is completed orders; f0 is the first page's fragment tag, and that page
        // lists all three of user 2's orders.
        assertEquals("已完成", tabs.getTabAt(3).getText().toString());
        waitUntil(() -> all.getSupportFragmentManager().findFragmentByTag("f0") != null);
        RecyclerView orders = list(all.getSupportFragmentManager().findFragmentByTag("f0"));
        waitUntil(() -> List.of("东北大米 5kg", "折叠雨伞", "纯棉毛巾三条装").equals(rows(orders, R.id.tv_item_buyer_center_all_order_fragment_title)));
    }

    /** Only the seller's own paid orders are listed and shipped, once, with a known courier and a number. */
    @Test
    public void onlyTheSellersPaidOrdersAreListedAndShipped() {
        signIn(2, "李经理", 2);
        // Order 2 now belongs to seller 7, so user 2 may no longer list or ship it.
        backend.store.findBy("orders", "order_id", 2).addProperty("seller_id", 7);
        // deepCopy lets order 4 differ from order 3 without changing it; order 4 is an unpaid copy
        // with status 0.
        JsonObject unpaid = backend.store.findBy("orders", "order_id", 3).deepCopy();
        unpaid.addProperty("order_id", 4);
        unpaid.addProperty("status", 0);
        backend.store.table("orders").add(unpaid);
        // After these changes user 2 lists two orders and user 1 none.
        assertEquals(2, seller().getSellerOrderList(params(2, "page", 0)).blockingFirst().getResult().size());
        assertEquals(0, seller().getSellerOrderList(params(1, "page", 0)).blockingFirst().getResult().size());

        // Each case gives uid, order_id, courier, number and expected message, and the cases run
        // in order. Order 3 for user 1 and order 2 for user 2 both answer that the order does not
        // exist. An unknown courier, a number of one space and the unpaid order are refused. After
        // the one success, order 3 cannot be shipped again.
        Object[][] cases = {{1, 3, "中通快递", "ZT1", "订单不存在"}, {2, 2, "中通快递", "ZT1", "订单不存在"},
                {2, 3, "某某快递", "ZT1", "请选择快递公司"}, {2, 3, "中通快递", " ", "请填写快递单号"},
                {2, 4, "中通快递", "ZT1", "订单未支付"}, {2, 3, "中通快递", "ZT1", "发货成功"}, {2, 3, "顺丰速运", "SF2", "订单已发货"}};
        for (Object[] c : cases) {
            assertEquals(c[4], seller().saveMailNumber(params((int) c[0], "order_id", c[1], "mail_name", c[2], "mail_number", c[3]))
                    .blockingFirst().getMsg());
        }
        // The refused second shipment leaves the first number in place, and the unpaid order stays
        // at status 0.
        assertEquals("ZT1", backend.store.findBy("orders", "order_id", 3).get("mail_number").getAsString());
        assertEquals(0, backend.store.findBy("orders", "order_id", 4).get("status").getAsInt());
    }
}

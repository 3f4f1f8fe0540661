/*
 * Covers the social insurance page opened from the personal hub: a city's rates and service fee,
 * the payments worked out from the entered bases, and paying. confirmPayment taps pay and accepts
 * the MaterialDialog. pickCity chooses a row in the city list. The first test starts from a cached
 * city, works out the totals, changes the service type and stores the payment. The second shows
 * that nothing is worked out or paid without loaded rates, or before the details are computed.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.utils.ACache;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** 社保服务: the rates of a city, the payments worked out from the bases, and paying. */
public class SocialInsuranceFragmentTest extends PersonalTestCase {

    private static void confirmPayment(SocialInsuranceFragment insurance) {
        click(insurance.btnSocialInsuranceFragmentPay);
        // The pay button opens a MaterialDialog, and its positive action sends the payment.
        click(((MaterialDialog) latestDialog()).getActionButton(DialogAction.POSITIVE));
    }

    private static void pickCity(SocialInsuranceFragment insurance, int row) {
        click(insurance.btnSocialInsuranceFragmentCity);
        // The city list is an AlertDialog; clickOnItem picks the row by index.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(row);
    }

    @Test
    public void theDetailsAreWorkedOutAndPaid() {
        // A cached city name preselects the city, shown as "深圳市" once its rates load with a 300
        // fee.
        ACache.get(CLApplication.getCLApplication()).put("cityName", "深圳");
        PersonalCenterFragment hub = openHub(1, "张师傅");
        SocialInsuranceFragment insurance = open(hub.btnFragmentPersonalService, SocialInsuranceFragment.class);
        waitUntil(() -> "深圳市".equals(text(insurance.tvSocialInsuranceFragmentCity)));
        assertEquals("￥300元", text(insurance.tvSocialInsuranceFragmentServiceFee));
        click(insurance.cbSocialInsuranceFragmentYanglao);
        click(insurance.cbSocialInsuranceFragmentYiliao);
        click(insurance.cbSocialInsuranceFragmentGongjijin);
        insurance.etSocialInsuranceFragmentBase.setText("5000");
        // the fund base left empty counts as the floor, 2130
        click(insurance.btnSocialInsuranceFragmentComputationalDetails);
        // 500.0 is 10% of the 5000 base across pension and medical together.
        assertEquals("500.0元", text(insurance.tvSocialInsuranceFragmentSocialSecurityPayment));
        // 106.5 is 5% of the 2130 floor used for the empty fund base.
        assertEquals("106.5元", text(insurance.tvSocialInsuranceFragmentProvidentFundPayment));
        // 606.5 = 500 + 106.5.
        assertEquals("606.5", text(insurance.tvSocialInsuranceFragmentCount));
        // Child 2 of the service-type flow sets the fee to 1000, so the grand total is 606.5 +
        // 1000 = 1606.5.
        click(insurance.fvSocialInsuranceFragmentServiceType.getChildAt(2));
        assertEquals("￥1000元", text(insurance.tvSocialInsuranceFragmentServiceFee));
        assertEquals("1606.5元", text(insurance.tvSocialInsuranceFragmentCountAll));

        confirmPayment(insurance);
        waitForToast("缴费申请已提交");
        // After a successful payment the page closes back to the hub.
        shown(PersonalCenterFragment.class);
        JsonObject payment = backend.store.table("insurance_payments").get(0).getAsJsonObject();
        assertEquals("全年", payment.get("service_type").getAsString());
        // The stored payment keeps the service type name "全年" and the grand total.
        assertEquals(1606.5, payment.get("money").getAsDouble(), 0);
    }

    @Test
    public void withoutTheRatesOfACityNothingIsWorkedOutOrPaid() {
        PersonalCenterFragment hub = openHub(1, "张师傅");
        SocialInsuranceFragment insurance = open(hub.btnFragmentPersonalService, SocialInsuranceFragment.class);
        click(insurance.cbSocialInsuranceFragmentYanglao);
        // Ticking an item before any city has rates only raises the choose-city toast.
        waitForToast("请先选择城市");
        pickCity(insurance, 5);
        // City row 5 has no rates, so the label stays empty and the next tick is refused again.
        assertEquals("", text(insurance.tvSocialInsuranceFragmentCity));
        click(insurance.cbSocialInsuranceFragmentYiliao);
        waitForToast("请先选择城市");

        pickCity(insurance, 1);
        // Row 1 loads its rates, shown by a service fee of 360.
        waitUntil(() -> "￥360元".equals(text(insurance.tvSocialInsuranceFragmentServiceFee)));
        // a city without rates leaves the loaded city, which the payment sends
        pickCity(insurance, 5);
        click(insurance.btnSocialInsuranceFragmentMin1);
        // The min button fills the base with the 2130 floor.
        assertEquals("2130.0", text(insurance.etSocialInsuranceFragmentBase));
        confirmPayment(insurance);
        waitForToast("请先计算缴费明细");
        // Paying without first computing the details is refused, and no payment row is stored.
        assertEquals(0, backend.store.table("insurance_payments").size());
    }
}

/*
 * Drives the service-star certification form, reached from the personal centre, against the
 * in-memory backend. open() shows the personal tab for a user, taps the certification button, and
 * treats the form as loaded once its country spinner holds three entries. The first test submits
 * an empty form, then fills it: a picture through a faked picker result, a region from the wheel
 * dialog, the text fields and a country. It then checks the stored record and the uploaded image,
 * and that reopening shows the pending, disabled state. The second test shows a certified user's
 * form locked and prefilled.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.contrarywind.view.WheelView;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.StarTestCase;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.service.IServiceStarService;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Applying for service-star certification, from the personal centre's button. */
public class ServiceStarAttestationFragmentTest extends StarTestCase {

    private ServiceStarAttestationFragment open(int userId, String nickname) {
        openTab(userId, nickname, 2, R.id.menu_main_personal);
        click(shown(PersonalCenterFragment.class).getView().findViewById(R.id.btn_fragment_personal_star_certification));
        ServiceStarAttestationFragment form = shown(ServiceStarAttestationFragment.class);
        // The field is null until the view is bound, so the null check comes first; three
        // countries in the spinner mark the form's remote data as arrived.
        waitUntil(() -> form.spServiceStarAttestationFragmentCompanyCountry != null
                && form.spServiceStarAttestationFragmentCompanyCountry.getCount() == 3);
        return form;
    }

    @Test
    public void applyThenTheFormWaitsForReview() throws Exception {
        ServiceStarAttestationFragment form = open(1, "张师傅");
        // The button text reflects the user's certification state, so waiting on it keeps the
        // first click from landing before that state is known.
        waitUntil(() -> "申请认证".equals(form.btnServiceStarAttestationFragment.getText().toString()));
        click(form.btnServiceStarAttestationFragment);
        // Submitting with nothing filled must only raise the required-fields toast and keep the
        // form open.
        waitForToast("请补全必填字段");

        // An 800-byte temp file gives the upload a known size, which is compared with the served
        // bytes at the end.
        File licence = File.createTempFile("licence", ".jpg");
        Files.write(licence.toPath(), new byte[800]);
        LocalMedia media = new LocalMedia();
        media.setPath(licence.getPath());
        click(form.ivServiceStarAttestationFragmentCompanyPicture);
        // Tapping the picture starts a picker for a result; the test takes that intent and answers
        // it with RESULT_OK and a one-item media list built by PictureSelector.putIntentResult.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));

        click(form.btnServiceStarAttestationFragmentCompanyLocation);
        // The region picker is the latest dialog; wheel indices 2, 1 and 2 select province, city
        // and district, and the form joins the three names with no separator.
        Dialog picker3 = ShadowDialog.getLatestDialog();
        ((WheelView) picker3.findViewById(R.id.options1)).setValue(2);
        ((WheelView) picker3.findViewById(R.id.options2)).setValue(1);
        ((WheelView) picker3.findViewById(R.id.options3)).setValue(2);
        click(picker3.findViewById(R.id.tv_finish));
        assertEquals("广东省深圳市南山区", form.etServiceStarAttestationFragmentCompanyLocation.getText().toString());

        form.etServiceStarAttestationFragmentCompany.setText("深圳远航劳务有限公司");
        form.etServiceStarAttestationFragmentCompanyName.setText("张伟");
        form.etServiceStarAttestationFragmentCompanyIntroduction.setText("输送焊工、电工赴新加坡");
        // Index 1 of the three countries is the one the stored record must show as "新加坡".
        form.spServiceStarAttestationFragmentCompanyCountry.setSelection(1);
        click(form.btnServiceStarAttestationFragment);
        waitForToast("认证申请成功");
        // After a successful submit the form removes itself, so the personal centre is shown
        // again.
        waitUntil(() -> !form.isAdded());
        JsonObject auth = backend.store.findBy("star_auths", "uid", 1);
        assertEquals(1, auth.get("user_auth").getAsInt());
        assertEquals("新加坡", auth.get("country").getAsString());
        // The image URL saved in the record is opened and read in full, and its byte count must
        // equal the temp file's 800 bytes.
        assertEquals(licence.length(), new java.net.URL(auth.get("user_authImg").getAsString()).openStream().readAllBytes().length);

        click(shown(PersonalCenterFragment.class).getView().findViewById(R.id.btn_fragment_personal_star_certification));
        ServiceStarAttestationFragment again = shown(ServiceStarAttestationFragment.class);
        // The reopened form reloads the saved application, so its button reads "待审核", stays
        // disabled, and the name field holds the submitted name.
        waitUntil(() -> again.btnServiceStarAttestationFragment != null && "待审核".equals(again.btnServiceStarAttestationFragment.getText().toString()));
        assertFalse(again.btnServiceStarAttestationFragment.isEnabled());
        assertEquals("张伟", again.etServiceStarAttestationFragmentCompanyName.getText().toString());
        Map<String, Object> map = new HashMap<>();
        map.put("token", "t");
        map.put("uid", 1);
        // Calling starAuth directly through the Retrofit client with a token and uid 1 confirms
        // that the backend itself reports the application as under review.
        assertEquals("认证审核中", RetrofitClient.getInstance().create(IServiceStarService.class).starAuth(map).blockingFirst().getMsg());
    }

    @Test
    public void aCertifiedUserSeesTheFormLocked() {
        ServiceStarAttestationFragment form = open(2, "李经理");
        // User 2 is already certified in the seed data, so the button reads "已认证" and the company
        // field is disabled but still shows the saved name.
        waitUntil(() -> "已认证".equals(form.btnServiceStarAttestationFragment.getText().toString()));
        assertFalse(form.etServiceStarAttestationFragmentCompany.isEnabled());
        assertEquals("联程劳务派遣有限公司", form.etServiceStarAttestationFragmentCompany.getText().toString());
    }
}

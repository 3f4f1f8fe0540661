package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.utils.ACache;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The one-key sign-up from the floating image, and the skill tags it takes. */
public class OneKeySignUpTest extends LabourTestCase {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the form from the floating image. */
    private View openForm() {
        openMain();
        click(main.findViewById(R.id.btn_one_key_sign_up));
        View form = shown(RecommendFriendsFragment.class).getView();
        assertEquals("推荐好友", text(form, R.id.lt_main_title));
        return form;
    }

    /** Picks the tags at these (type, tag) places in the tag picker opened from the form. */
    private void chooseTags(View form, int... typeAndTag) {
        click(form.findViewById(R.id.tv_one_key_select_skill));
        View picker = shown(SelectSkillTagFragment.class).getView();
        RecyclerView types = picker.findViewById(R.id.rv_skill_type);
        RecyclerView tags = picker.findViewById(R.id.rv_skill_tag);
        for (int i = 0; i < typeAndTag.length; i += 2) {
            click(row(types, typeAndTag[i]));
            click(row(tags, typeAndTag[i + 1]));
        }
        click(picker.findViewById(R.id.btn_fragment_select_skill_commit));
    }

    @Test
    public void signUpFromTheFloatingImageWithTwoSkillTags() {
        View form = openForm();
        ((EditText) form.findViewById(R.id.et_one_key_name)).setText("孙丽");
        ((EditText) form.findViewById(R.id.et_one_key_phone_number)).setText("13698765432");
        ACache.get(main).put("cityNow", "济南市");
        click(form.findViewById(R.id.tv_one_key_current_location));
        assertEquals("济南市", text(form, R.id.et_one_key_phone_location));
        click(form.findViewById(R.id.tv_one_key_select_place));
        pick(4, 0, 1);
        assertEquals("济南市-市中区", text(form, R.id.et_one_key_job_location));
        click(form.findViewById(R.id.rb_one_key_girl));
        click(form.findViewById(R.id.tv_one_key_select_age));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(1992, 4, 6);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("1992年5月6日", text(form, R.id.tv_one_key_select_age));
        click(form.findViewById(R.id.et_one_key_educational));
        pick();
        click(form.findViewById(R.id.et_one_key_job_intention));
        pick(1);
        click(form.findViewById(R.id.et_one_key_job_state));
        pick(1);
        click(form.findViewById(R.id.et_one_key_excepted_salary));
        pick(2);
        chooseTags(form, 0, 2, 1, 0);
        shown(RecommendFriendsFragment.class);
        RecyclerView chosen = form.findViewById(R.id.rv_one_key_skill_tag);
        assertEquals("质检", text(row(chosen, 0), R.id.tv_skill_selected));
        assertEquals("电工", text(row(chosen, 1), R.id.tv_skill_selected));

        click(form.findViewById(R.id.btn_one_key_sign_up));
        waitForToast("报名成功");
        waitUntil(() -> main.getSupportFragmentManager().getBackStackEntryCount() == 0);
        assertEquals(View.GONE, main.findViewById(R.id.btn_one_key_sign_up).getVisibility());
        JsonObject row = backend.store.findBy("applys", "user_phone", "13698765432");
        assertEquals(1, row.get("user_id").getAsInt());
        assertEquals(2, row.get("user_sex").getAsInt());
        assertEquals("孙丽|济南市|1992年5月6日|济南市|市中区|大专|技工|离职|3001-4000|3,5",
                String.join("|", row.get("user_nickname").getAsString(), row.get("user_address").getAsString(),
                        row.get("user_age").getAsString(), row.get("city").getAsString(), row.get("area").getAsString(),
                        row.get("apply_education").getAsString(), row.get("apply_intention").getAsString(),
                        row.get("apply_job_status").getAsString(), row.get("apply_salary").getAsString(),
                        row.get("skill_tag").getAsString()));
    }
}

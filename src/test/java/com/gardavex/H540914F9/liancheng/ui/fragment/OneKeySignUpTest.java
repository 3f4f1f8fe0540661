/*
 * Tests the one-key sign-up form that opens from the floating image on the main screen: filling
 * every field through pickers and dialogs, refusal when fields are missing, the five-tag limit of
 * the skill-tag picker, and filling name and phone from contacts. openForm opens main, taps the
 * image and returns the form, and each test works from that view. A successful sign-up is checked
 * through the row it adds to backend.store's applys table. Contacts answers the contacts query
 * with one fixed row once it is registered under the contacts authority and the permission is
 * granted.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.Button;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.utils.ACache;
import com.google.gson.JsonObject;
import com.lzt.flowviews.view.FlowView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

/** The one-key sign-up from the floating image, and the skill tags it takes. */
public class OneKeySignUpTest extends LabourTestCase {

    /** Opens the form from the floating image. */
    private View openForm() {
        openMain();
        click(main.findViewById(R.id.btn_one_key_sign_up));
        View form = shown(RecommendFriendsFragment.class).getView();
        // The 推荐好友 title tells this entry apart from the overview's button, which leaves the title
        // empty.
        assertEquals("推荐好友", text(form, R.id.lt_main_title));
        return form;
    }

    @Test
    public void signUpFromTheFloatingImageWithTwoSkillTags() {
        View form = openForm();
        ((EditText) form.findViewById(R.id.et_one_key_name)).setText("孙丽");
        ((EditText) form.findViewById(R.id.et_one_key_phone_number)).setText("13698765432");
        // Current location copies the cached cityNow value into the field, so the cache is set
        // before the tap.
        ACache.get(main).put("cityNow", "济南市");
        click(form.findViewById(R.id.tv_one_key_current_location));
        assertEquals("济南市", text(form, R.id.et_one_key_phone_location));
        click(form.findViewById(R.id.tv_one_key_select_place));
        pick(4, 0, 1);
        // The chosen place is shown as 济南市-市中区 and saved split into city 济南市 and area 市中区.
        assertEquals("济南市-市中区", text(form, R.id.et_one_key_job_location));
        click(form.findViewById(R.id.rb_one_key_girl));
        click(form.findViewById(R.id.tv_one_key_select_age));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 4 is May, and the date is shown as 1992年5月6日.
        date.updateDate(1992, 4, 6);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("1992年5月6日", text(form, R.id.tv_one_key_select_age));
        click(form.findViewById(R.id.et_one_key_educational));
        // The saved row below shows what each picker choice gives: 大专, 国外, 在职-月内到岗 and 3001-4000.
        pick();
        click(form.findViewById(R.id.et_one_key_job_intention));
        pick(1);
        click(form.findViewById(R.id.et_one_key_job_state));
        pick(1);
        click(form.findViewById(R.id.et_one_key_excepted_salary));
        pick(2);
        chooseTags(main, form.findViewById(R.id.tv_one_key_select_skill), 0, 2, 1, 0);
        shown(RecommendFriendsFragment.class);
        RecyclerView chosen = form.findViewById(R.id.rv_one_key_skill_tag);
        assertEquals("质检", text(row(chosen, 0), R.id.tv_skill_selected));
        // The two chosen tags 质检 and 电工 are saved as skill_tag "3,5".
        assertEquals("电工", text(row(chosen, 1), R.id.tv_skill_selected));

        click(form.findViewById(R.id.btn_one_key_sign_up));
        waitForToast("报名成功");
        waitUntil(() -> main.getSupportFragmentManager().getBackStackEntryCount() == 0);
        // A successful sign-up closes the form and hides the floating image.
        assertEquals(View.GONE, main.findViewById(R.id.btn_one_key_sign_up).getVisibility());
        JsonObject row = backend.store.findBy("applys", "user_phone", "13698765432");
        assertEquals(1, row.get("user_id").getAsInt());
        // Choosing the girl button saves user_sex as 2.
        assertEquals(2, row.get("user_sex").getAsInt());
        assertEquals("孙丽|济南市|1992年5月6日|济南市|市中区|大专|国外|在职-月内到岗|3001-4000|3,5",
                String.join("|", row.get("user_nickname").getAsString(), row.get("user_address").getAsString(),
                        row.get("user_age").getAsString(), row.get("city").getAsString(), row.get("area").getAsString(),
                        row.get("apply_education").getAsString(), row.get("apply_intention").getAsString(),
                        row.get("apply_job_status").getAsString(), row.get("apply_salary").getAsString(),
                        row.get("skill_tag").getAsString()));
    }

    @Test
    public void aMissingFieldIsRefusedAndClosingShowsTheImageAgain() {
        View form = openForm();
        // The count is kept so the test can show that a refused sign-up adds no row.
        int before = backend.store.table("applys").size();
        ((EditText) form.findViewById(R.id.et_one_key_name)).setText("孙丽");
        click(form.findViewById(R.id.btn_one_key_sign_up));
        // Only the name is filled, so the form refuses with 请补全必填字段.
        waitForToast("请补全必填字段");
        assertEquals(before, backend.store.table("applys").size());
        click(form.findViewById(R.id.lt_main_title_left));
        waitUntil(() -> main.getSupportFragmentManager().getBackStackEntryCount() == 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_one_key_sign_up).getVisibility());
        // Closing the form without signing up brings back both the floating image and its hide
        // button.
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_one_key_sign_up_hide).getVisibility());
    }

    @Test
    public void atMostFiveSkillTagsAndChipsRemoveThem() {
        View form = openForm();
        click(form.findViewById(R.id.tv_one_key_select_skill));
        View picker = shown(SelectSkillTagFragment.class).getView();
        RecyclerView types = picker.findViewById(R.id.rv_skill_type);
        RecyclerView tags = picker.findViewById(R.id.rv_skill_tag);
        FlowView chips = picker.findViewById(R.id.fv_fragment_select_skill_selected);
        Button commit = picker.findViewById(R.id.btn_fragment_select_skill_commit);
        click(commit);
        // Committing with nothing chosen is refused.
        waitForToast("请选择标签");
        for (int i = 0; i < 4; i++) {
            click(row(tags, i));
        }
        // Tapping a chosen tag again deselects it: four picks minus this one leave three, and two
        // tags from the second type make five.
        click(row(tags, 0));
        click(row(types, 1));
        click(row(tags, 0));
        click(row(tags, 1));
        assertEquals(5, chips.getChildCount());
        // The commit label shows the chosen count against the limit of five.
        assertEquals("确认(5/5)", commit.getText().toString());

        // Tapping a chip removes that tag from the selection.
        click(chips.getChildAt(0));
        assertEquals(4, chips.getChildCount());
        assertEquals("确认(4/5)", commit.getText().toString());
        click(row(tags, 1));
        click(row(types, 0));
        // The first type's tag that was deselected earlier is still unmarked after switching back.
        assertEquals(View.INVISIBLE, row(tags, 0).findViewById(R.id.skill_type_is_selected).getVisibility());
        click(commit);
        shown(RecommendFriendsFragment.class);
        RecyclerView chosen = form.findViewById(R.id.rv_one_key_skill_tag);
        // After the chip removal, one more tag tap and the commit leave five tags on the form,
        // from 包装 to 焊工.
        assertEquals(5, chosen.getAdapter().getItemCount());
        assertEquals("包装", text(row(chosen, 0), R.id.tv_skill_selected));
        assertEquals("焊工", text(row(chosen, 4), R.id.tv_skill_selected));
    }

    /** The phone's contacts, as the contacts app would give them. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true tells the platform the provider started.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // The cursor uses the caller's own projection. addRow needs exactly two columns, so
            // the query must ask for two: the name and then the number.
            MatrixCursor cursor = new MatrixCursor(columns);
            // The number has a space and a hyphen; the form keeps only the digits, 13911112222.
            cursor.addRow(new Object[]{"周敏", "139 1111-2222"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is given.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Inserts, deletes and updates change nothing and report no row affected.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPhoneContactFillsNameAndPhoneOnceAllowed() {
        View form = openForm();
        click(form.findViewById(R.id.tv_one_key_select_info));
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // A result of -1 is PERMISSION_DENIED, and the form answers with a toast instead of
        // reading contacts.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        waitForToast("权限不足无法使用.");

        // The provider answers queries under ContactsContract.AUTHORITY. Once permission is
        // granted, a second tap lists its row in a MaterialDialog.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        click(form.findViewById(R.id.tv_one_key_select_info));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        // Picking the only row fills both name and phone.
        click(row(((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView(), 0));
        assertEquals("周敏", text(form, R.id.et_one_key_name));
        assertEquals("13911112222", text(form, R.id.et_one_key_phone_number));
    }
}

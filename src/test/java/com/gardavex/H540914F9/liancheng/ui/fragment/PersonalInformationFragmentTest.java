/*
 * Robolectric tests of the profile screen reached from the personal tab and of its editor: the
 * seeded profile shown, fields edited through dialogs and pickers, an avatar uploaded, the save,
 * and the refusals of empty required fields and of a malformed ID number. Each test checks both
 * what the screens show and the user record in the backend store, read through user(). openEditor
 * walks hub, profile and editor, waiting on each for the nickname.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** 我的资料 and its editing, from the personal tab. */
public class PersonalInformationFragmentTest extends PersonalTestCase {

    /**
     * The nickname on each screen is the sign used that its data has loaded, so callers get an
     * editor that is ready to save.
     */
    private PersonalInformationUpdateFragment openEditor(int userId, String nickname) {
        PersonalCenterFragment hub = openHub(userId, nickname);
        PersonalInformationFragment profile = open(hub.btnFragmentPersonalMyProfile, PersonalInformationFragment.class);
        waitUntil(() -> nickname.equals(text(profile.tvFragmentPersonalInformationUsername)));
        PersonalInformationUpdateFragment editor = open(profile.ltMainTitleRight, PersonalInformationUpdateFragment.class);
        waitUntil(() -> nickname.equals(text(editor.tvFragmentPersonalInformationUsername)));
        return editor;
    }

    @Test
    public void theProfileIsEditedSavedAndShown() throws Exception {
        PersonalCenterFragment hub = openHub(1, "张师傅");
        PersonalInformationFragment profile = open(hub.btnFragmentPersonalMyProfile, PersonalInformationFragment.class);
        // The salary is waited for as the sign that the profile has loaded; the other fields are
        // then asserted directly.
        waitUntil(() -> "5000-8000元".equals(text(profile.tvFragmentPersonalInformationSalary)));
        assertEquals("男", text(profile.tvFragmentPersonalInformationSex));
        assertEquals("广东省深圳市南山区", text(profile.tvFragmentPersonalInformationLocation));
        assertEquals(2, profile.fvFragmentPersonalInformationSkillTag.getChildCount());
        assertEquals(89, profile.pbFragmentPersonalInformation.getProgress());
        assertEquals(View.GONE, profile.clFragmentPersonalInformation.getVisibility());
        click(profile.btnHiddenInfo);
        assertEquals(View.VISIBLE, profile.clFragmentPersonalInformation.getVisibility());

        PersonalInformationUpdateFragment editor = open(profile.ltMainTitleRight, PersonalInformationUpdateFragment.class);
        waitUntil(() -> "张建国".equals(text(editor.etFragmentPersonalInformationName)));
        assertTrue(editor.rbFragmentPersonalInformationSexBoy.isChecked());
        // Clicking the user-id view opens an input dialog; the text typed there is the new
        // nickname, later shown as the username.
        click(editor.getView().findViewById(com.gardavex.H540914F9.liancheng.R.id.tv_fragment_personal_information_user_id));
        MaterialDialog dialog = (MaterialDialog) latestDialog();
        dialog.getInputEditText().setText("张大师傅");
        click(dialog.getActionButton(DialogAction.POSITIVE));
        click(editor.tvFragmentPersonalInformationEducational);
        pick(4);
        assertEquals("本科", text(editor.tvFragmentPersonalInformationEducational));
        click(editor.getView().findViewById(com.gardavex.H540914F9.liancheng.R.id.tv_one_key_select_place));
        // Province, city and district are picked in turn by index; the city alone is later stored
        // as user_city.
        pick(3, 1, 2);
        assertEquals("浙江省宁波市鄞州区", text(editor.tvFragmentPersonalInformationLocation));

        // a new avatar, uploaded as soon as it is picked
        File picture = File.createTempFile("head", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // The editor's picture before the pick; the upload has finished once userPic differs from
        // it.
        String seeded = editor.userPic;
        click(editor.tvFragmentPersonalInformationChangeHead);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picker activity never runs: its result is handed to the activity in
        // PictureSelector's own result format.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        waitUntil(() -> !editor.userPic.equals(seeded));

        click(editor.ltMainTitleRight);
        waitForToast("保存成功");
        PersonalInformationFragment shownAgain = shown(PersonalInformationFragment.class);
        waitUntil(() -> "张大师傅".equals(text(shownAgain.tvFragmentPersonalInformationUsername)));
        assertEquals("本科", text(shownAgain.tvFragmentPersonalInformationEducational));
        assertEquals("浙江省宁波市鄞州区", text(shownAgain.tvFragmentPersonalInformationLocation));
        // The stored picture must be the one the upload put into the editor.
        assertEquals(editor.userPic, user(1).get("user_pic").getAsString());
        assertEquals("宁波市", user(1).get("user_city").getAsString());
        // The two seeded skill tags remain, as this test leaves them alone.
        assertEquals(2, user(1).getAsJsonArray("user_skill_tag").size());
    }

    @Test
    public void requiredFieldsLeftEmptyAreRefused() {
        PersonalInformationUpdateFragment editor = openEditor(2, "李经理");
        click(editor.ltMainTitleRight);
        waitForToast("请补全必填字段");
        // An absent education counts as empty, so this fails only if some education value was
        // saved.
        assertEquals("", user(2).has("education") ? user(2).get("education").getAsString() : "");
    }

    @Test
    public void theServerRefusesAWrongIdNumberAndTheEditorStays() {
        PersonalInformationUpdateFragment editor = openEditor(1, "张师傅");
        editor.etFragmentPersonalInformationIdCardNumber.setText("12345");
        click(editor.ltMainTitleRight);
        waitForToast("身份证号格式不正确");
        // The editor stays open after the refusal, and the stored ID number is still the seeded
        // one.
        assertTrue(editor.isVisible());
        assertEquals("440305198805061234", user(1).get("user_idcard").getAsString());
    }

    /** The labour service's tag picker gives the tags; they are shown and saved with their names. */
    @Test
    public void tagsFromTheTagPickerAreSaved() {
        PersonalInformationUpdateFragment editor = openEditor(1, "张师傅");
        // The indices end in one tag, which replaces the two seeded ones in the saved record, as
        // the size check shows.
        chooseTags(activity, editor.getView().findViewById(com.gardavex.H540914F9.liancheng.R.id.tv_fragment_personal_information_skill), 1, 2);
        // Waits for the editor to come back after the picker closes, before its tag row is read.
        shown(PersonalInformationUpdateFragment.class);
        assertEquals("钳工", text(row(editor.fvFragmentPersonalInformationSkillTag, 0)));
        click(editor.ltMainTitleRight);
        waitForToast("保存成功");
        // Tags are saved as objects with a name field.
        assertEquals("钳工", user(1).getAsJsonArray("user_skill_tag").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(1, user(1).getAsJsonArray("user_skill_tag").size());
    }
}

/*
 * Tests the ways into the app against the backend replacement: phone and SMS code, WeChat followed
 * by phone binding, the account button, and a returning signed-in user. enterCode drives
 * LoginPhoneActivity end to end and is shared by the login and binding tests. The SMS code is
 * never guessed: it is read back from the backend store's sms rows for that number and purpose.
 * Each test then checks which activity was started, whether the screen finished, and the
 * preferences and user rows that were written.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.gardavex.H540914F9.liancheng.AppTestCase;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.utils.SharedPreferencesUtils;
import com.gardavex.H540914F9.liancheng.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The start and the ways in: phone and SMS code, WeChat with phone binding, account. */
public class LoginTest extends AppTestCase {

    /**
     * Reads the app's shared preferences; callers cast the result to the type they stored, for
     * example userId back to int, while the flags are compared as strings.
     */
    private static Object pref(String key, Object defaultValue) {
        return SharedPreferencesUtils.getParam(CLApplication.getCLApplication(), key, defaultValue);
    }

    /** Types the number, asks for the code, reads it from the SMS outbox, types it and logs in. */
    private LoginPhoneActivity enterCode(Intent intent, String mobile, String type) {
        // The intent decides the screen's mode; a plain login passes the intent LoginActivity
        // started, and binding passes one with loginMode false.
        LoginPhoneActivity activity = Robolectric.buildActivity(LoginPhoneActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_login_phone_number)).setText(mobile);
        click(activity.findViewById(R.id.btn_login_get_code));
        waitForToast("发送成功");
        // After a successful send, the get-code button stays disabled.
        assertFalse(activity.findViewById(R.id.btn_login_get_code).isEnabled());
        // The type filter keeps a login code and a bind code sent to the same number apart.
        JsonObject sms = backend.store.find("sms", row -> row.get("mobile").getAsString().equals(mobile)
                && row.get("type").getAsString().equals(type));
        ((EditText) activity.findViewById(R.id.et_login_code)).setText(sms.get("code").getAsString());
        click(activity.findViewById(R.id.btn_login_binding_or_reg));
        return activity;
    }

    @Test
    public void phoneLoginFromTheStartOpensTheMainScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("手机号登录", ((Button) login.findViewById(R.id.btn_login_phone)).getText().toString());
        click(login.findViewById(R.id.btn_login_phone));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The start screen finishes itself when it moves on to the phone screen.
        assertTrue(login.isFinishing());

        LoginPhoneActivity phone = enterCode(next, "13900000009", "login");
        waitUntil(phone::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(phone).getNextStartedActivity().getComponent().getClassName());
        // The stored userId must be the id of the users row the backend holds for this number; the
        // gift flags that follow show the number was taken as a new account.
        int userId = (int) pref("userId", 0);
        assertEquals(backend.store.findBy("users", "user_phone", "13900000009").get("user_id").getAsInt(), userId);
        assertEquals(userId, CLApplication.getUserId());
        assertEquals("1", pref("already_logged", ""));
        assertEquals("1", pref("is_new_user", ""));
        assertEquals("100", pref("get_flower", ""));
    }

    @Test
    public void signedInUserGoesStraightToTheMainScreen() {
        // Preferences already mark the user as logged in, so LoginActivity finishes at creation
        // and goes straight to the main screen.
        signIn(1, "张师傅", 2);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndAnEmptyNumberIsRefused() {
        LoginPhoneActivity activity = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        // With no number typed, the submit button is refused locally with a toast.
        click(activity.findViewById(R.id.btn_login_binding_or_reg));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_login_phone_number)).setText("13800000001");
        click(activity.findViewById(R.id.btn_login_get_code));
        waitForToast("发送成功");
        ((EditText) activity.findViewById(R.id.et_login_code)).setText("000000x");
        click(activity.findViewById(R.id.btn_login_binding_or_reg));
        waitForToast("验证码错误");
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** WeChat (not rebuilt) hands its answer to WXEntryActivity; a new account binds a phone first and gets the gift. */
    @Test
    public void weChatLoginBindsAPhoneThenOpensTheMainScreen() {
        // The WeChat answer is handed to WXEntryActivity directly; the auth code set here is the
        // key the new user row is later found by.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-auth-1";
        resp.state = "login_wx";
        entry.onResp(resp);
        waitUntil(entry::isFinishing);
        Intent bind = shadowOf(entry).getNextStartedActivity();
        assertEquals(LoginPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // loginMode is read with true as its default, so this assertion fails unless the extra was
        // explicitly set to false for binding.
        assertFalse(bind.getBooleanExtra("loginMode", true));

        LoginPhoneActivity phone = enterCode(bind, "13900000008", "bind");
        waitUntil(phone::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(phone).getNextStartedActivity().getComponent().getClassName());
        JsonObject user = backend.store.findBy("users", "wx_code", "wx-auth-1");
        assertEquals("13900000008", user.get("user_phone").getAsString());
        assertEquals(user.get("user_id").getAsInt(), CLApplication.getUserId());
        assertEquals("1", pref("is_bindMobile", ""));
        assertEquals("1", pref("is_new_user", ""));
        assertEquals("100", pref("get_flower", ""));
    }

    @Test
    public void bindingAPhoneOfAnotherAccountIsRefused() {
        // The binding intent is built by hand for seeded user 2, with a number that already
        // belongs to another seeded account.
        Intent bind = new Intent().putExtra("loginMode", false).putExtra("user_id", "2");
        LoginPhoneActivity phone = enterCode(bind, "13800000001", "bind");
        waitForToast("手机号已注册使用！");
        assertFalse(phone.isFinishing());
        // After the refusal, user 2 keeps its own phone number.
        assertEquals("13800000002", backend.store.user(2).get("user_phone").getAsString());
    }

    @Test
    public void accountLoginIsNotOpenYet() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The account button shows this toast and still starts LoginAccountActivity; the test
        // checks both.
        click(login.findViewById(R.id.btn_login_account));
        waitForToast("暂未开放");
        assertEquals(LoginAccountActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}

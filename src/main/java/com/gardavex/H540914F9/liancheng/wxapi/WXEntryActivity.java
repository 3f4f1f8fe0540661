/*
 * Receives the WeChat SDK's callbacks and turns a successful authorization into either a login or
 * an account binding. onCreate and onNewIntent hand each intent to the IWXAPI, which calls onReq
 * or onResp. onResp routes by the state string of the SendAuth answer. Both paths post the code
 * with Retrofit on the io scheduler, observe on the main thread and are bound to the activity's
 * lifecycle, and each outcome ends with finish().
 */
package com.gardavex.H540914F9.liancheng.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.event.UserInfoEntity;
import com.gardavex.H540914F9.liancheng.domain.entity.response.WeChatLogin;
import com.gardavex.H540914F9.liancheng.domain.service.ILoginService;
import com.gardavex.H540914F9.liancheng.domain.service.IPersonalCenterService;
import com.gardavex.H540914F9.liancheng.ui.activity.LoginPhoneActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.MainActivity;
import com.gardavex.H540914F9.liancheng.utils.ACache;
import com.gardavex.H540914F9.liancheng.utils.SharedPreferencesUtils;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * WeChat hands its answers to this activity. The answer to the login request ("login_wx") carries a
 * code that wx_login turns into the user: the user is stored like a phone login, then goes to the
 * main screen, or first binds a phone when the account has none. The answer to the withdrawal
 * screen's bind request ("liancheng_wx_bind") binds the WeChat account to the signed-in user.
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent for later intents.
     */
    private IWXAPI api;

    /**
     * Required by BaseActivity, which calls it from onCreate; this screen binds no views.
     */
    @Override
    protected void onCreateBinding() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id identifies this app to the WeChat SDK; false turns off its signature check.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest answer when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only an ERR_OK SendAuth answer with a known state goes on. A cancelled or denied
        // authorization, another response type or an unknown state reaches the final finish().
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK && baseResp instanceof SendAuth.Resp
                && "login_wx".equals(((SendAuth.Resp) baseResp).state)) {
            wxLogin(((SendAuth.Resp) baseResp).code);
        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_OK && baseResp instanceof SendAuth.Resp
                && "liancheng_wx_bind".equals(((SendAuth.Resp) baseResp).state)) {
            bindWx(((SendAuth.Resp) baseResp).code);
        } else {
            finish();
        }
    }

    /** The answer to the withdrawal screen's request: the WeChat account is bound to the user. */
    private void bindWx(String code) {
        // The current user's uid goes with the code, so the server binds the WeChat account to
        // that user.
        Map<String, Object> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("uid", CLApplication.getUserId());
        params.put("code", code);
        // bindToLifecycle drops the reply if the activity is destroyed first, so the callbacks
        // never run on a dead activity.
        RetrofitClient.getInstance().create(IPersonalCenterService.class).bindWx(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(playCount -> {
                    // The reply's msg is shown as it is; its code is not checked here.
                    ToastUtils.getInstanc(this).showToast(playCount.getMsg());
                    finish();
                }, e -> {
                    Timber.e(e);
                    // Network and parse errors are logged, and a fixed failure toast is shown.
                    ToastUtils.getInstanc(this).showToast("绑定失败");
                    finish();
                });
    }

    private void wxLogin(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("code", code);
        RetrofitClient.getInstance().create(ILoginService.class).getWechatLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new Observer<WeChatLogin>() {
                    // Disposal is left to bindToLifecycle, so the Disposable is not kept.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WeChatLogin value) {
                        // A non-200 code shows the server's message and stores nothing.
                        if (value.getCode() != 200) {
                            ToastUtils.getInstanc(WXEntryActivity.this).showToast(value.getMsg());
                            finish();
                            return;
                        }
                        UserInfoEntity user = value.getResult();
                        Intent intent = new Intent();
                        // The new-user gift is told by this answer, also when a phone is bound first.
                        SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "is_new_user", user.getIs_new_user() + "");
                        // Both flags are concatenated with "", so setParam stores them as strings,
                        // for example an int 1 becomes "1".
                        SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "get_flower", user.getGet_flower() + "");
                        // Only the exact string "1" counts as bound; "0" or null sends the user to
                        // phone binding.
                        if ("1".equals(user.getIs_bindMobile())) {
                            // The whole user object is cached under "user_info", and its single
                            // fields are also stored below under their own keys.
                            ACache.get(getApplication()).put("user_info", user);
                            // setParam keeps each field's runtime type, so readers must pass a
                            // default of that same type.
                            SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "userId", user.getUser_id());
                            SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "user_Type", user.getUser_type());
                            SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "user_nickname", user.getUser_nickname());
                            SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "user_phone", user.getUser_phone());
                            SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "is_bindMobile", user.getIs_bindMobile());
                            SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "user_level", user.getUser_level());
                            // already_logged is written after all the user's fields.
                            SharedPreferencesUtils.setParam(CLApplication.getCLApplication(), "already_logged", "1");
                            intent.setClass(WXEntryActivity.this, MainActivity.class);
                        } else {
                            // No phone yet: LoginPhoneActivity binds one to this account, then signs in.
                            intent.setClass(WXEntryActivity.this, LoginPhoneActivity.class);
                            // String.valueOf passes the id as text whatever its type, for example
                            // 42 becomes "42".
                            intent.putExtra("loginMode", false);
                            intent.putExtra("user_id", String.valueOf(user.getUser_id()));
                        }
                        // finish() follows startActivity, so back from the next screen does not
                        // return here.
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Nothing is stored on error; the user sees a fixed failure toast and the
                        // activity closes.
                        Timber.e(e);
                        ToastUtils.getInstanc(WXEntryActivity.this).showToast("登录失败");
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Backs the three login buttons of the login activity. One sends a WeChat authorization request,
 * and the other two switch to the phone or the account login screen. The constructor registers
 * with the WeChat SDK, which must happen before onWeChatClick can send anything. Both navigation
 * methods pass loginMode=true and finish the current activity, so pressing back does not return to
 * it.
 */
package com.gardavex.H540914F9.liancheng.ui.viewmodel;

import android.content.Intent;

import androidx.databinding.BaseObservable;

import com.gardavex.H540914F9.liancheng.ui.activity.LoginAccountActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.LoginActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.LoginPhoneActivity;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class LoginViewModel extends BaseObservable {
    private final IWXAPI api;
    private LoginActivity context;

    public LoginViewModel(LoginActivity context) {
        this.context = context;
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        // Registration lets later sendReq calls reach the WeChat client.
        api.registerApp("YOUR_WECHAT_APP_ID");
    }


    public void onWeChatClick() {
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope asks for the user's profile. The state value comes back with
        // the response, so the callback can match it to this request.
        req.scope = "snsapi_userinfo";
        req.state = "login_wx";
        api.sendReq(req);
    }
    public void onPhoneLoginClick(){
        Intent intent = new Intent();
        intent.setClass(context,LoginPhoneActivity.class);
        intent.putExtra("loginMode",true);
        context.startActivity(intent);
        context.finish();
    }

    /**
     * Shows a toast first and then opens the account login screen in login mode, closing this
     * screen.
     */
    public void onLogin(){
        ToastUtils.getInstanc(context).showToast("暂未开放");
        Intent intent = new Intent();
        intent.setClass(context,LoginAccountActivity.class);
        intent.putExtra("loginMode",true);
        context.startActivity(intent);
        context.finish();
    }
}

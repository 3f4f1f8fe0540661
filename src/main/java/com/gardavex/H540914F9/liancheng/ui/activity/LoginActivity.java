/*
 * Checks the stored "already_logged" flag before any layout is inflated. A signed-in user is
 * forwarded to MainActivity. Otherwise the login screen is built and its three buttons are wired
 * to a single LoginViewModel, which receives this activity as its LoginWechatView.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.ui.view.LoginWechatView;
import com.gardavex.H540914F9.liancheng.ui.viewmodel.LoginViewModel;
import com.gardavex.H540914F9.liancheng.utils.SharedPreferencesUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseActivity;

/**
 * The launcher: the choice of WeChat, phone or account login, handled by LoginViewModel. A user who
 * is already signed in goes straight on to MainActivity.
 */
public class LoginActivity extends BaseActivity implements LoginWechatView {

    private LoginViewModel loginViewModel;

    @Override
    protected void onCreateBinding() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the exact string "1" counts as signed in; a missing key yields the default "" and
        // keeps the user on this screen.
        if ("1".equals(SharedPreferencesUtils.getParam(CLApplication.getCLApplication(), "already_logged", ""))) {
            startActivity(new Intent(this, MainActivity.class));
            // finish then return drops the launcher from the back stack and skips setContentView,
            // so loginViewModel stays null on this path.
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
        loginViewModel = new LoginViewModel(this);
        findViewById(R.id.btn_login_wechat).setOnClickListener(v -> loginViewModel.onWeChatClick());
        findViewById(R.id.btn_login_phone).setOnClickListener(v -> loginViewModel.onPhoneLoginClick());
        findViewById(R.id.btn_login_account).setOnClickListener(v -> loginViewModel.onLogin());
    }
}

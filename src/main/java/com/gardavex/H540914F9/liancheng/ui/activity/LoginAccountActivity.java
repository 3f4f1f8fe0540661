package com.gardavex.H540914F9.liancheng.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.utils.base.BaseActivity;

/**
 * Account and password login. The server has no such call yet, so the screen says it is not open.
 */
public class LoginAccountActivity extends BaseActivity {

    @Override
    protected void onCreateBinding() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_account);
        ((TextView) findViewById(R.id.lt_main_title)).setText("账号登录");
        findViewById(R.id.lt_main_title_left).setOnClickListener(v -> onBackPressed());
    }
}

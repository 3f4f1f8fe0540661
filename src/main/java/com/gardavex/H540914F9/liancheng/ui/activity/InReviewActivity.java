package com.gardavex.H540914F9.liancheng.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.utils.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Screen shown for an application still in review (审核中), ReviewFailActivity's sibling. The
 * title-left arrow closes it.
 */
public class InReviewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_review);
        findViewById(R.id.lt_main_title_left).setOnClickListener(v -> finish());
        ImmersionBar.with(this).statusBarView(new View(this)).init();
    }

    @Override
    protected void onCreateBinding() {

    }
}

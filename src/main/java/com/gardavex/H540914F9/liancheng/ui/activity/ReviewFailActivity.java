/*
 * Shows the review-fail layout with a title-left item and back and retry buttons, bound through
 * ButterKnife in onCreate. The title-left item and the back button each finish the activity.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.utils.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

public class ReviewFailActivity extends BaseActivity {

    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.btn_review_fail_back)
    AppCompatButton btnReviewFailBack;
    @BindView(R.id.btn_review_fail_retry)
    AppCompatButton btnReviewFailRetry;
    /**
     * Holds the bindings that ButterKnife.bind returns for the three views.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_fail);
        unbinder = ButterKnife.bind(this);
        // The immersive status bar is set up after the layout is inflated and bound.
        ImmersionBar.with(this).statusBarView(new View(this)).init();
    }

    /**
     * The title-left item and the back button behave the same: both close this screen.
     */
    @OnClick(R.id.lt_main_title_left)
    public void onLtMainTitleLeftClicked() {
        finish();
    }

    @OnClick(R.id.btn_review_fail_back)
    public void onBtnReviewFailBackClicked() {
        finish();
    }

    @OnClick(R.id.btn_review_fail_retry)
    public void onBtnReviewFailRetryClicked() {
    }

    @Override
    protected void onCreateBinding() {

    }
}

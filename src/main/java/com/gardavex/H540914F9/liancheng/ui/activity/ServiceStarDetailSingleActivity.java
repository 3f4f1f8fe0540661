/*
 * Portrait screen that shows a single service-star item. It reads the works_id extra and hands a
 * ServiceStarDetailOnlineFragment built from it to loadRootFragment with the content_root
 * container. Back finishes the activity.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.fragment.ServiceStarDetailOnlineFragment;
import com.gardavex.H540914F9.liancheng.utils.base.BaseActivity;

public class ServiceStarDetailSingleActivity extends BaseActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_service_star_detail_single);
        unbinder = ButterKnife.bind(this);
        // A missing extra gives 0, which is still passed on as "0".
        int worksId = getIntent().getIntExtra("works_id", 0);

        // The int id is passed to newInstance as a string.
        loadRootFragment(R.id.content_root, ServiceStarDetailOnlineFragment.newInstance(worksId + "", null, ""));

    }

    @Override
    protected void onCreateBinding() {

    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        finish();
        super.onBackPressed();
    }
}

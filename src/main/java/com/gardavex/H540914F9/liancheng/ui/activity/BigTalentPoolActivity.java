/*
 * Shows the smart talent pool screen. It inflates its layout, binds the three title views and sets
 * up the immersive status bar with a fresh View as the status bar view. It then passes the base
 * class's loadRootFragment the big_talent_pool_content container id and a
 * BigTalentPoolLineFragment built from two empty strings.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.fragment.BigTalentPoolLineFragment;
import com.gardavex.H540914F9.liancheng.utils.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 智能人才库
 */
public class BigTalentPoolActivity extends BaseActivity {

    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;
    @BindView(R.id.lt_main_title_right)
    TextView ltMainTitleRight;

    private Unbinder unbinder;

    @Override
    protected void onCreateBinding() {

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_big_talent_pool);

        // The Unbinder is kept so onDestroy can clear the bound title views. Binding must come
        // after setContentView so that the ids are in the view tree.
        unbinder = ButterKnife.bind( this );

        ImmersionBar.with( this ).statusBarView( new View( this ) ).init();

        loadRootFragment( R.id.big_talent_pool_content, BigTalentPoolLineFragment.newInstance( "", "" ) );
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before binding ran.
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroy();
    }
}

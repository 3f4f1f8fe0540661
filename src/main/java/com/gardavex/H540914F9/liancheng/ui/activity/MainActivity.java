package com.gardavex.H540914F9.liancheng.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.ui.fragment.EmptyFragment;
import com.gardavex.H540914F9.liancheng.ui.fragment.HomeFragment;
import com.gardavex.H540914F9.liancheng.ui.fragment.dialog.NewUserDialog;
import com.gardavex.H540914F9.liancheng.ui.fragment.dialog.NewUserDialogInterface;
import com.gardavex.H540914F9.liancheng.utils.SharedPreferencesUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseActivity;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

/**
 * The main shell: four tabs in the bottom navigation (home, service stars, messages, personal
 * centre), the floating one-key sign-up image with its hide image, and the new-user gift dialog,
 * shown once after the first login.
 */
public class MainActivity extends BaseActivity implements NewUserDialogInterface {

    BottomNavigationViewEx bnve;
    AppCompatImageView btnOneKeySignUp;
    AppCompatImageView btnOneKeySignUpHide;
    private Unbinder unbinder;
    private final Fragment[] fragments = new Fragment[4];
    private int current;

    @Override
    protected void onCreateBinding() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        unbinder = ButterKnife.bind(this);
        Fragment[] tabs = {
                HomeFragment.newInstance(),
                EmptyFragment.newInstance("服务之星", ""),
                EmptyFragment.newInstance("消息", ""),
                EmptyFragment.newInstance("个人中心", "")};
        for (int i = 0; i < tabs.length; i++) {
            fragments[i] = savedInstanceState == null ? tabs[i] : findFragment(tabs[i].getClass());
        }
        if (savedInstanceState == null) {
            loadMultipleRootFragment(R.id.fl_main_container, 0, fragments);
        }
        bnve.setOnNavigationItemSelectedListener(item -> {
            current = item.getOrder();
            showHideFragment(fragments[current]);
            return true;
        });
        if ("1".equals(SharedPreferencesUtils.getParam(CLApplication.getCLApplication(), "is_new_user", "0"))) {
            NewUserDialog.newInstance().setNewUserDialogInterface(this).show(getSupportFragmentManager(), "NewUserDialog");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /** The new-user gift: the flowers are seen in the personal centre. */
    @Override
    public void jump2() {
        bnve.setSelectedItemId(R.id.menu_main_personal);
    }

    public void onBtnOneKeySignUpClicked() {
        ((BaseFragment2) fragments[current]).start(EmptyFragment.newInstance("一键报名", ""));
    }

    public void onBtnOneKeySignUpHideClicked() {
        isHideOneKeySignUp(true);
    }

    /** Hides or shows the floating one-key sign-up image and its hide image. */
    public void isHideOneKeySignUp(boolean hide) {
        btnOneKeySignUp.setVisibility(hide ? View.GONE : View.VISIBLE);
        btnOneKeySignUpHide.setVisibility(hide ? View.GONE : View.VISIBLE);
    }
}

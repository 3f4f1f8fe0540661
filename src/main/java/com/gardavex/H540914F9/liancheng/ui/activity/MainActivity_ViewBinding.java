/*
 * Connects MainActivity's bottom navigation field and its two sign-up image views to the layout,
 * and undoes this on unbind. The constructor finds each required view by id, casts it to the
 * field's type and stores it on the target. The two image views also keep their View and get a
 * debounced listener that calls the matching handler. unbind clears the fields and removes both
 * listeners.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view7f0701f6;

  private View view7f070232;

  public MainActivity_ViewBinding(MainActivity target) {
    // Looks views up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Binding fails with an exception if any of these ids is missing from the layout.
    target.bnve = Utils.findRequiredViewAsType(source, R.id.bnve_main, "field 'bnve'", BottomNavigationViewEx.class);
    view = Utils.findRequiredView(source, R.id.btn_one_key_sign_up, "field 'btnOneKeySignUp' and method 'onBtnOneKeySignUpClicked'");
    target.btnOneKeySignUp = Utils.castView(view, R.id.btn_one_key_sign_up, "field 'btnOneKeySignUp'", AppCompatImageView.class);
    view7f0701f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnOneKeySignUpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_one_key_sign_up_hide, "field 'btnOneKeySignUpHide' and method 'onBtnOneKeySignUpHideClicked'");
    target.btnOneKeySignUpHide = Utils.castView(view, R.id.btn_one_key_sign_up_hide, "field 'btnOneKeySignUpHide'", AppCompatImageView.class);
    view7f070232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnOneKeySignUpHideClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bnve = null;
    target.btnOneKeySignUp = null;
    target.btnOneKeySignUpHide = null;

    // Listeners are removed so the views stop referencing the activity.
    view7f0701f6.setOnClickListener(null);
    view7f0701f6 = null;
    view7f070232.setOnClickListener(null);
    view7f070232 = null;
  }
}

/*
 * Connects LoginPhoneActivity's annotated fields and click handlers to the views in its layout,
 * and undoes this on unbind. The constructor finds each required view by id under the source view,
 * casts it to the field's type and stores it on the target. For the three clickable views it also
 * keeps the View and installs a debounced listener that calls the matching handler. unbind clears
 * the target's fields and removes those listeners, so the views no longer reference the activity.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.widget.VerifyCodeButton;

public class LoginPhoneActivity_ViewBinding implements Unbinder {
  private LoginPhoneActivity target;

  /**
   * Kept so that unbind can remove the listener installed on this view. The same holds for the
   * next two fields.
   */
  private View view7f0700df;

  private View view7f0700e1;

  private View view7f0700e2;

  public LoginPhoneActivity_ViewBinding(LoginPhoneActivity target) {
    // The one-argument form looks views up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPhoneActivity_ViewBinding(final LoginPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message names the field and method
    // given here.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onLtMainTitleLeftClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    view7f0700df = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLtMainTitleLeftClicked();
      }
    });
    target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
    target.ltMainTitleRight = Utils.findRequiredViewAsType(source, R.id.lt_main_title_right, "field 'ltMainTitleRight'", TextView.class);
    target.tvLoginWechatTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_wechat_title, "field 'tvLoginWechatTitle'", AppCompatTextView.class);
    target.etLoginPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_login_phone_number, "field 'etLoginPhoneNumber'", AppCompatEditText.class);
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login_get_code, "field 'btnLoginGetCode' and method 'onBtnLoginGetCodeClicked'");
    target.btnLoginGetCode = Utils.castView(view, R.id.btn_login_get_code, "field 'btnLoginGetCode'", VerifyCodeButton.class);
    view7f0700e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLoginGetCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_binding_or_reg, "field 'btnLoginBindingOrReg' and method 'onBtnLoginBindingOrRegClicked'");
    target.btnLoginBindingOrReg = Utils.castView(view, R.id.btn_login_binding_or_reg, "field 'btnLoginBindingOrReg'", AppCompatButton.class);
    view7f0700e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLoginBindingOrRegClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginPhoneActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
    target.ltMainTitleRight = null;
    target.tvLoginWechatTitle = null;
    target.etLoginPhoneNumber = null;
    target.etLoginCode = null;
    target.btnLoginGetCode = null;
    target.btnLoginBindingOrReg = null;

    // Removing the listeners drops the anonymous objects that hold target.
    view7f0700df.setOnClickListener(null);
    view7f0700df = null;
    view7f0700e1.setOnClickListener(null);
    view7f0700e1 = null;
    view7f0700e2.setOnClickListener(null);
    view7f0700e2 = null;
  }
}

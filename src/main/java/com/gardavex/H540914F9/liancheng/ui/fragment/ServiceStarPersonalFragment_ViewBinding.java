/*
 * Connects ServiceStarPersonalFragment's view fields to its inflated layout. The constructor finds
 * each required view in source by id, casts it to its field's type and stores it in the fragment.
 * It also attaches click listeners that call close, doFollow and deleteMode, and keeps those three
 * views so unbind can detach their listeners. unbind clears every bound field and listener and
 * drops the fragment reference, so it can run only once per binding.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.widget.CustomToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ServiceStarPersonalFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value means the bindings are already
   * cleared.
   */
  private ServiceStarPersonalFragment target;

  /**
   * Each of these three views is kept only so that unbind can remove its click listener.
   */
  private View ltMainTitleLeftView;

  private View btnFollowView;

  private View ltMainTitleRightView;

  public ServiceStarPersonalFragment_ViewBinding(final ServiceStarPersonalFragment target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception that includes this description when the id is missing from the
    // layout, naming the field and the method that need the view.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'close'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    ltMainTitleLeftView = view;
    // The debouncing listener keeps quick repeated taps from calling close several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.ivServiceStarPersonalHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_service_star_personal_head_bg, "field 'ivServiceStarPersonalHeadBg'", AppCompatImageView.class);
    target.ivServiceStarPersonalVip = Utils.findRequiredViewAsType(source, R.id.iv_service_star_personal_vip, "field 'ivServiceStarPersonalVip'", AppCompatImageView.class);
    target.civServiceStarPersonalHead = Utils.findRequiredViewAsType(source, R.id.civ_service_star_personal_head, "field 'civServiceStarPersonalHead'", CircleImageView.class);
    target.tvServiceStarPersonalFansCount = Utils.findRequiredViewAsType(source, R.id.tv_service_star_personal_fans_count, "field 'tvServiceStarPersonalFansCount'", AppCompatTextView.class);
    target.tvServiceStarPersonalFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_service_star_personal_follow_count, "field 'tvServiceStarPersonalFollowCount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_service_star_personal_follow, "field 'btnServiceStarPersonalFollow' and method 'doFollow'");
    target.btnServiceStarPersonalFollow = Utils.castView(view, R.id.btn_service_star_personal_follow, "field 'btnServiceStarPersonalFollow'", AppCompatButton.class);
    btnFollowView = view;
    // The fragment later calls setClickable(false) on this button once the user is followed, which
    // stops these clicks from reaching doFollow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doFollow();
      }
    });
    target.tvServiceStarPersonalUsername = Utils.findRequiredViewAsType(source, R.id.tv_service_star_personal_username, "field 'tvServiceStarPersonalUsername'", AppCompatTextView.class);
    target.tvServiceStarPersonalUserId = Utils.findRequiredViewAsType(source, R.id.tv_service_star_personal_user_id, "field 'tvServiceStarPersonalUserId'", AppCompatTextView.class);
    target.tvServiceStarPersonalSign = Utils.findRequiredViewAsType(source, R.id.tv_service_star_personal_sign, "field 'tvServiceStarPersonalSign'", AppCompatTextView.class);
    target.rvServiceStarPersonal = Utils.findRequiredViewAsType(source, R.id.rv_service_star_personal, "field 'rvServiceStarPersonal'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lt_main_title_right, "field 'ltMainTitleRight' and method 'deleteMode'");
    target.ltMainTitleRight = Utils.castView(view, R.id.lt_main_title_right, "field 'ltMainTitleRight'", TextView.class);
    ltMainTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteMode();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceStarPersonalFragment target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views after its layout is gone.
    target.ltMainTitleLeft = null;
    target.toolbar = null;
    target.ivServiceStarPersonalHeadBg = null;
    target.ivServiceStarPersonalVip = null;
    target.civServiceStarPersonalHead = null;
    target.tvServiceStarPersonalFansCount = null;
    target.tvServiceStarPersonalFollowCount = null;
    target.btnServiceStarPersonalFollow = null;
    target.tvServiceStarPersonalUsername = null;
    target.tvServiceStarPersonalUserId = null;
    target.tvServiceStarPersonalSign = null;
    target.rvServiceStarPersonal = null;
    target.ltMainTitleRight = null;

    // Removing the listeners drops each view's reference to the fragment through the anonymous
    // listener classes.
    ltMainTitleLeftView.setOnClickListener(null);
    ltMainTitleLeftView = null;
    btnFollowView.setOnClickListener(null);
    btnFollowView = null;
    ltMainTitleRightView.setOnClickListener(null);
    ltMainTitleRightView = null;
  }
}

/*
 * Connects ServiceStarPersonalActivity's annotated fields to the views in its layout and wires the
 * follow button to doFollow. The constructor finds each view by id, checks its type, assigns it to
 * the activity and keeps the button so its listener can be removed later. unbind reverses all of
 * this and may succeed only once.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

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

public class ServiceStarPersonalActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private ServiceStarPersonalActivity target;

  /**
   * Held separately because unbind clears the activity's button field before it removes the
   * listener.
   */
  private View btnServiceStarPersonalFollowView;

  public ServiceStarPersonalActivity_ViewBinding(ServiceStarPersonalActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceStarPersonalActivity_ViewBinding(final ServiceStarPersonalActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so no bound field is left null.
    target.ltMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.ivServiceStarPersonalHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_service_star_personal_head_bg, "field 'ivServiceStarPersonalHeadBg'", AppCompatImageView.class);
    target.ivServiceStarPersonalVip = Utils.findRequiredViewAsType(source, R.id.iv_service_star_personal_vip, "field 'ivServiceStarPersonalVip'", AppCompatImageView.class);
    target.civServiceStarPersonalHead = Utils.findRequiredViewAsType(source, R.id.civ_service_star_personal_head, "field 'civServiceStarPersonalHead'", CircleImageView.class);
    target.tvServiceStarPersonalFansCount = Utils.findRequiredViewAsType(source, R.id.tv_service_star_personal_fans_count, "field 'tvServiceStarPersonalFansCount'", AppCompatTextView.class);
    target.tvServiceStarPersonalFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_service_star_personal_follow_count, "field 'tvServiceStarPersonalFollowCount'", AppCompatTextView.class);
    // Finding and casting are separate steps so the same view can both fill the field and receive
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btn_service_star_personal_follow, "field 'btnServiceStarPersonalFollow' and method 'doFollow'");
    target.btnServiceStarPersonalFollow = Utils.castView(view, R.id.btn_service_star_personal_follow, "field 'btnServiceStarPersonalFollow'", AppCompatButton.class);
    btnServiceStarPersonalFollowView = view;
    // The debouncing listener passes on one click from a burst of rapid clicks and then calls
    // doFollow on the activity.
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
  }

  @Override
  public void unbind() {
    ServiceStarPersonalActivity target = this.target;
    // A second call throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltMainTitleLeft = null;
    target.ltMainTitle = null;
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

    // Removing the listener breaks the view's reference back to the activity through it.
    btnServiceStarPersonalFollowView.setOnClickListener(null);
    btnServiceStarPersonalFollowView = null;
  }
}

/*
 * Connects a ServiceStarDetailOnlineFragment to its layout. The constructor resolves each view by
 * id under source and assigns it to a fragment field. It wires seven of those views to fragment
 * methods through click listeners and remembers the seven in its own fields. unbind reverses this:
 * it nulls the fragment's view fields, then removes and forgets each listener. Binding happens
 * once in the constructor, and unbind must be called at most once afterwards.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.widget.CommentExpandableListView;
import com.gardavex.H540914F9.liancheng.ui.widget.JZVideoPlayerStandardLoopVideo;
import com.google.android.material.appbar.MaterialToolbar;
import com.sackcentury.shinebuttonlib.ShineButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class ServiceStarDetailOnlineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which tests it to detect that the bindings were already cleared.
   */
  private ServiceStarDetailOnlineFragment target;

  /**
   * These seven fields keep the views that have click listeners, since unbind needs them after the
   * fragment's own references are gone.
   */
  private View headClickView;
  private View shareClickView;
  private View likeClickView;
  private View rewardClickView;
  private View sendClickView;
  private View followClickView;
  private View chatClickView;

  /**
   * Every id below must exist under source with a compatible class; otherwise the lookup throws,
   * so a layout mismatch surfaces when the binder is created.
   */
  public ServiceStarDetailOnlineFragment_ViewBinding(final ServiceStarDetailOnlineFragment target,
      View source) {
    this.target = target;

    // The string passed with each lookup appears only in the exception message that names the
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.vpServiceStarDetailVideoPlayer = Utils.findRequiredViewAsType(source, R.id.vp_service_star_detail_video_player, "field 'vpServiceStarDetailVideoPlayer'", JZVideoPlayerStandardLoopVideo.class);
    View view;
    // The untyped lookup is kept in view so the same object can be cast into the field and then
    // given a listener; the message lists the method too because the listener needs this view.
    view = Utils.findRequiredView(source, R.id.civ_service_star_detail_head, "field 'civServiceStarDetailHead' and method 'jump2Personal'");
    target.civServiceStarDetailHead = Utils.castView(view, R.id.civ_service_star_detail_head, "field 'civServiceStarDetailHead'", CircleImageView.class);
    headClickView = view;
    // The debouncing listener ignores clicks until its posted re-enable task has run on the main
    // thread, so repeated taps in quick succession call jump2Personal once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jump2Personal();
      }
    });
    target.tvServiceStarDetail = Utils.findRequiredViewAsType(source, R.id.tv_service_star_detail, "field 'tvServiceStarDetail'", AppCompatTextView.class);
    target.tvServiceStarDetailPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_service_star_detail_play_count, "field 'tvServiceStarDetailPlayCount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_service_star_detail_share, "field 'ibtnServiceStarDetailShare' and method 'onShareClicked'");
    target.ibtnServiceStarDetailShare = Utils.castView(view, R.id.ibtn_service_star_detail_share, "field 'ibtnServiceStarDetailShare'", AppCompatImageButton.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    target.tvServiceStarDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_star_detail_title, "field 'tvServiceStarDetailTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.sbtn_service_star_detail_all_like, "field 'sbtnServiceStarDetailAllLike' and method 'clickLikeThis'");
    target.sbtnServiceStarDetailAllLike = Utils.castView(view, R.id.sbtn_service_star_detail_all_like, "field 'sbtnServiceStarDetailAllLike'", ShineButton.class);
    likeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLikeThis();
      }
    });
    target.tvServiceStarDetailAllLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_service_star_detail_all_like_count, "field 'tvServiceStarDetailAllLikeCount'", AppCompatTextView.class);
    target.ivServiceStarDetailDiscussCount = Utils.findRequiredViewAsType(source, R.id.iv_service_star_detail_discuss_count, "field 'ivServiceStarDetailDiscussCount'", AppCompatImageView.class);
    target.tvServiceStarDetailDiscussCount = Utils.findRequiredViewAsType(source, R.id.tv_service_star_detail_discuss_count, "field 'tvServiceStarDetailDiscussCount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_service_star_detail_reward, "field 'btnServiceStarDetailReward' and method 'onRewardClicked'");
    target.btnServiceStarDetailReward = Utils.castView(view, R.id.btn_service_star_detail_reward, "field 'btnServiceStarDetailReward'", AppCompatTextView.class);
    rewardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRewardClicked();
      }
    });
    // No class is checked for this field, so any View under this id is accepted.
    target.vServiceStarDetailLine1 = Utils.findRequiredView(source, R.id.v_service_star_detail_line1, "field 'vServiceStarDetailLine1'");
    // The layout must place an AppCompatEditText under this id, or the cast throws while binding.
    target.tvServiceStarDetailPageDoComment = Utils.findRequiredViewAsType(source, R.id.tv_service_star_detail_page_do_comment, "field 'tvServiceStarDetailPageDoComment'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.ibtn_service_star_detail_send, "field 'ibtnServiceStarDetailSend' and method 'onIbtnServiceStarDetailSendClicked'");
    target.ibtnServiceStarDetailSend = Utils.castView(view, R.id.ibtn_service_star_detail_send, "field 'ibtnServiceStarDetailSend'", AppCompatImageButton.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIbtnServiceStarDetailSendClicked();
      }
    });
    // The view under this id must be a CommentExpandableListView for the cast to succeed.
    target.rvServiceStarDetail = Utils.findRequiredViewAsType(source, R.id.rv_service_star_detail, "field 'rvServiceStarDetail'", CommentExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.btn_service_star_detail_follow, "field 'btnServiceStarDetailFollow' and method 'onFollowClicked'");
    target.btnServiceStarDetailFollow = Utils.castView(view, R.id.btn_service_star_detail_follow, "field 'btnServiceStarDetailFollow'", AppCompatTextView.class);
    followClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowClicked();
      }
    });
    // Clicks on the chat button are sent to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_service_star_detail_chat, "field 'btnServiceStarDetailChat' and method 'onViewClicked'");
    target.btnServiceStarDetailChat = Utils.castView(view, R.id.btn_service_star_detail_chat, "field 'btnServiceStarDetailChat'", AppCompatTextView.class);
    chatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // No listener is set here, so nothing is saved for unbind beyond the fragment field.
    target.civServiceStarDetailSex = Utils.findRequiredViewAsType(source, R.id.civ_service_star_detail_sex, "field 'civServiceStarDetailSex'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    // target is read into a local and the field cleared first, so a second unbind finds null and
    // throws IllegalStateException rather than repeating the cleanup.
    ServiceStarDetailOnlineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds no reference to its old views, and any of its
    // code that uses them after unbind sees null.
    target.toolbar = null;
    target.vpServiceStarDetailVideoPlayer = null;
    target.civServiceStarDetailHead = null;
    target.tvServiceStarDetail = null;
    target.tvServiceStarDetailPlayCount = null;
    target.ibtnServiceStarDetailShare = null;
    target.tvServiceStarDetailTitle = null;
    target.sbtnServiceStarDetailAllLike = null;
    target.tvServiceStarDetailAllLikeCount = null;
    target.ivServiceStarDetailDiscussCount = null;
    target.tvServiceStarDetailDiscussCount = null;
    target.btnServiceStarDetailReward = null;
    target.vServiceStarDetailLine1 = null;
    target.tvServiceStarDetailPageDoComment = null;
    target.ibtnServiceStarDetailSend = null;
    target.rvServiceStarDetail = null;
    target.btnServiceStarDetailFollow = null;
    target.btnServiceStarDetailChat = null;
    target.civServiceStarDetailSex = null;

    // The anonymous listeners capture target, so each one is taken off its view and the saved view
    // reference dropped, letting the views release the fragment.
    headClickView.setOnClickListener(null);
    headClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    likeClickView.setOnClickListener(null);
    likeClickView = null;
    rewardClickView.setOnClickListener(null);
    rewardClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    followClickView.setOnClickListener(null);
    followClickView = null;
    chatClickView.setOnClickListener(null);
    chatClickView = null;
  }
}

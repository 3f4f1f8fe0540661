/*
 * Attaches a ServiceStarDetailFragment to the views of its inflated layout. The constructor finds
 * each view by resource id under source and stores it in one of the fragment's fields. Seven of
 * those views also get a click listener that calls a method on the fragment, and this binder keeps
 * those seven in its own fields. unbind later uses them to detach the listeners, after it clears
 * the fragment's view fields. The fragment's fields are valid only between the constructor and
 * unbind, and unbind may run only once per instance.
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

public class ServiceStarDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null, and it checks for null to reject a second
   * call.
   */
  private ServiceStarDetailFragment target;

  /**
   * Each of these seven fields keeps a view that received a click listener, so unbind can still
   * reach it after the fragment's own fields are nulled.
   */
  private View headClickView;
  private View shareClickView;
  private View likeClickView;
  private View rewardClickView;
  private View sendClickView;
  private View followClickView;
  private View chatClickView;

  /**
   * source must contain every id used below; a missing id or a view of the wrong class makes the
   * lookup throw, so a layout change that drops or retypes one of these views fails here at bind
   * time rather than later as a null field.
   */
  public ServiceStarDetailFragment_ViewBinding(final ServiceStarDetailFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one call; the quoted text only names the field in
    // the exception message if the lookup fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.vpServiceStarDetailVideoPlayer = Utils.findRequiredViewAsType(source, R.id.vp_service_star_detail_video_player, "field 'vpServiceStarDetailVideoPlayer'", JZVideoPlayerStandardLoopVideo.class);
    View view;
    // For clickable views the find and the cast are split so the untyped view can also take the
    // listener; the message names both the field and the click method, since both depend on this
    // view.
    view = Utils.findRequiredView(source, R.id.civ_service_star_detail_head, "field 'civServiceStarDetailHead' and method 'jump2Personal'");
    target.civServiceStarDetailHead = Utils.castView(view, R.id.civ_service_star_detail_head, "field 'civServiceStarDetailHead'", CircleImageView.class);
    headClickView = view;
    // DebouncingOnClickListener drops further clicks until a re-enable task it posts to the main
    // thread has run, so a quick double tap reaches jump2Personal once.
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
    // Looked up without a target class, so any View in the layout satisfies this field.
    target.vServiceStarDetailLine1 = Utils.findRequiredView(source, R.id.v_service_star_detail_line1, "field 'vServiceStarDetailLine1'");
    // The cast expects an AppCompatEditText here; a plain text view under this id would make
    // binding throw.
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
    // The cast requires CommentExpandableListView, so the layout must use that widget for this id.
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
    // A click on the chat button is routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_service_star_detail_chat, "field 'btnServiceStarDetailChat' and method 'onViewClicked'");
    target.btnServiceStarDetailChat = Utils.castView(view, R.id.btn_service_star_detail_chat, "field 'btnServiceStarDetailChat'", AppCompatTextView.class);
    chatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // This lookup has no listener, so it adds nothing to the saved click views.
    target.civServiceStarDetailSex = Utils.findRequiredViewAsType(source, R.id.civ_service_star_detail_sex, "field 'civServiceStarDetailSex'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any other work, so a repeated unbind hits
    // the null check and throws IllegalStateException instead of running the cleanup again.
    ServiceStarDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field stops the fragment from holding these views after its layout is
    // gone; fragment code that reads them after unbind sees null.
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

    // Each anonymous listener captures target, so removing it from its view and dropping the view
    // keeps the views from holding on to the fragment.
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

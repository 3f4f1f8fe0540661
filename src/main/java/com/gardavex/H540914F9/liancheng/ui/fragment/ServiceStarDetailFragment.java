/*
 * Shows one posted video work: it fetches the work's details together with the OSS settings, plays
 * the video, fills in the author, the counters and the comment tree, and offers like, collect,
 * follow, reward, report, share, chat, comment and download actions. Every server call is an
 * RxJava chain built on a Retrofit service with a parameter map, run on the io scheduler, and most
 * deliver on the main thread and are bound to the fragment lifecycle. loadDetail fills the shared
 * fields (videoUrl, objectKey, mOssInit, workUserId, likeCount, isCollected) that the later
 * actions read, so those actions depend on it having succeeded. Comment sending switches between a
 * new comment and a reply through isReplyMode and replyTalkId, which the adapter's reply listener
 * sets and focus loss or a successful reply clears.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.BaseResponse;
import com.gardavex.H540914F9.liancheng.domain.entity.response.OSSInit;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PlayCount;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ReportVideo;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarDetail;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarDetailComment;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarUpload;
import com.gardavex.H540914F9.liancheng.domain.service.IServiceStarService;
import com.gardavex.H540914F9.liancheng.domain.service.IUploadService;
import com.gardavex.H540914F9.liancheng.ui.activity.MessageChatPrivateLetterActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.ServiceStarDetailActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.ServiceStarPersonalActivity;
import com.gardavex.H540914F9.liancheng.ui.adapter.CommentExpandAdapter;
import com.gardavex.H540914F9.liancheng.ui.fragment.dialog.StartServiceDetailRewardDialog;
import com.gardavex.H540914F9.liancheng.ui.widget.CommentExpandableListView;
import com.gardavex.H540914F9.liancheng.ui.widget.JZVideoPlayerStandardLoopVideo;
import com.gardavex.H540914F9.liancheng.ui.widget.UniformScaleTransformation;
import com.gardavex.H540914F9.liancheng.utils.DateUtils;
import com.gardavex.H540914F9.liancheng.utils.GlideUtils;
import com.gardavex.H540914F9.liancheng.utils.OssService;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.google.android.material.appbar.MaterialToolbar;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Implements the share listener so ShareAction reports its outcome back here, and the focus
 * listener so that leaving the comment field also leaves reply mode.
 */
public class ServiceStarDetailFragment extends BaseFragment2 implements UMShareListener, View.OnFocusChangeListener {

    /**
     * Argument key under which newInstance stores the work id and onCreate reads it back.
     */
    private static final String ARG_WORKS_ID = "works_id";
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.vp_service_star_detail_video_player)
    JZVideoPlayerStandardLoopVideo vpServiceStarDetailVideoPlayer;
    @BindView(R.id.iv_service_star_detail_discuss_count)
    AppCompatImageView ivServiceStarDetailDiscussCount;
    @BindView(R.id.tv_service_star_detail_discuss_count)
    AppCompatTextView tvServiceStarDetailDiscussCount;
    @BindView(R.id.tv_service_star_detail_play_count)
    AppCompatTextView tvServiceStarDetailPlayCount;
    @BindView(R.id.civ_service_star_detail_head)
    CircleImageView civServiceStarDetailHead;
    @BindView(R.id.tv_service_star_detail_title)
    AppCompatTextView tvServiceStarDetailTitle;
    @BindView(R.id.tv_service_star_detail)
    AppCompatTextView tvServiceStarDetail;
    @BindView(R.id.civ_service_star_detail_sex)
    CircleImageView civServiceStarDetailSex;
    @BindView(R.id.btn_service_star_detail_follow)
    AppCompatTextView btnServiceStarDetailFollow;
    @BindView(R.id.btn_service_star_detail_chat)
    AppCompatTextView btnServiceStarDetailChat;
    @BindView(R.id.btn_service_star_detail_reward)
    AppCompatTextView btnServiceStarDetailReward;
    @BindView(R.id.v_service_star_detail_line1)
    View vServiceStarDetailLine1;
    /**
     * Holds the comments from loadDetail and refreshCommentData; every group is expanded after
     * each load.
     */
    @BindView(R.id.rv_service_star_detail)
    CommentExpandableListView rvServiceStarDetail;
    @BindView(R.id.sbtn_service_star_detail_all_like)
    ShineButton sbtnServiceStarDetailAllLike;
    @BindView(R.id.tv_service_star_detail_all_like_count)
    AppCompatTextView tvServiceStarDetailAllLikeCount;
    @BindView(R.id.ibtn_service_star_detail_share)
    AppCompatImageButton ibtnServiceStarDetailShare;
    /**
     * Id of the shown work, read from the arguments. It is sent as works_id in most calls and
     * parsed as an int when liking, so it must hold a decimal integer there.
     */
    private String works_id;
    /**
     * Collect menu item; onOptionsItemSelected and loadDetail change its icon.
     */
    private MenuItem collectItem;
    /**
     * Set from is_collect == 1 in loadDetail and flipped after each successful collect call; it
     * picks both the status sent next and the icon shown.
     */
    private boolean isCollected = false;
    private CommentExpandAdapter adapter;
    private String videoTitle;
    /**
     * Null or empty when the work has no video; playback starts only when it is non-empty.
     */
    private String videoUrl;
    private String videoThumb;
    /**
     * OSS bucket and endpoint settings, stored inside the zip in loadDetail; downLoad reads the
     * bucket name and endpoint from it.
     */
    private OSSInit mOssInit;
    /**
     * Local target file, set on the download thread and read again by the progress callback to
     * notify the media scanner.
     */
    private String downloadPath;
    private StartServiceDetailRewardDialog rewardDialog;
    /**
     * Key of the video object in the bucket, passed to beginDownload.
     */
    private String objectKey;
    /**
     * Like counter shown beside the like button; it starts at like_num and moves by one after each
     * successful like or unlike.
     */
    private int likeCount;
    /**
     * Author uid as a string, used for follow, chat and the personal page, and compared with the
     * current user to hide follow, chat and reward on the user's own work.
     */
    private String workUserId;
    private ServiceStarDetail data;
    /**
     * Sorted comment list from loadDetail, used by its onComplete to expand each group; null until
     * the first successful response.
     */
    private List<ServiceStarDetail.ResultBean.TalkBean> commentsList;
    @BindView(R.id.tv_service_star_detail_page_do_comment)
    AppCompatEditText tvServiceStarDetailPageDoComment;
    @BindView(R.id.ibtn_service_star_detail_send)
    AppCompatImageButton ibtnServiceStarDetailSend;
    /**
     * True while the next send is a reply to replyTalkId instead of a new comment on the work.
     */
    private boolean isReplyMode = false;
    /**
     * Comment id the reply goes to; -1 when no reply is pending.
     */
    private int replyTalkId = -1;
    private String replyContent;
    private String videoDescription;

    /**
     * Puts the work id into the fragment arguments, which the framework keeps across recreation,
     * so onCreate can read it back.
     */
    public static ServiceStarDetailFragment newInstance(String worksId) {
        ServiceStarDetailFragment fragment = new ServiceStarDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_WORKS_ID, worksId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // works_id stays null when no arguments were set.
            works_id = getArguments().getString(ARG_WORKS_ID);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Glide can throw here when the host is gone; the exception is only logged so the player
        // handling below still runs.
        try {
            Glide.with(this).resumeRequests();
        } catch (IllegalArgumentException e) {
            Timber.e(e);
        }
        // Only the normal and paused player states are restarted, and only when a video URL was
        // loaded. The prepared state is the one paused in onSupportInvisible.
        if (vpServiceStarDetailVideoPlayer != null && (vpServiceStarDetailVideoPlayer.state == Jzvd.STATE_NORMAL || vpServiceStarDetailVideoPlayer.state == Jzvd.STATE_PAUSE)) {
            if (!TextUtils.isEmpty(videoUrl)) {
                vpServiceStarDetailVideoPlayer.startVideo();
            }
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        try {
            Glide.with(this).pauseRequests();
        } catch (IllegalArgumentException e) {
            Timber.e(e);
        }
        // goOnPlayOnPause is static and acts on Jzvd's current player, not on this field.
        if (vpServiceStarDetailVideoPlayer != null && vpServiceStarDetailVideoPlayer.state == Jzvd.STATE_PREPARED) {
            JzvdStd.goOnPlayOnPause();
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The details are fetched from the lazy init; the callbacks use adapter and the bound
        // views, so initView must already have run by then.
        loadDetail();
    }


    /**
     * Sets up the comment list: no group arrows, an empty view, groups that a tap cannot collapse,
     * and a reply listener that puts the input into reply mode.
     */
    private void initExpandableListView() {
        rvServiceStarDetail.setGroupIndicator(null);
        adapter = new CommentExpandAdapter(getActivity(), null);
        rvServiceStarDetail.setAdapter(adapter);
        // A reply tap focuses the comment field, asks for the soft keyboard and records the target
        // comment, so the next send goes to the reply endpoint with that talkId.
        adapter.setReplyListener(talkId -> {
            tvServiceStarDetailPageDoComment.setFocusable(true);
            tvServiceStarDetailPageDoComment.setFocusableInTouchMode(true);
            tvServiceStarDetailPageDoComment.requestFocus();
            InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.showSoftInput(tvServiceStarDetailPageDoComment, InputMethodManager.SHOW_IMPLICIT);
            isReplyMode = true;
            replyTalkId = talkId;
        });

        // Shown by the list whenever the adapter has no groups, including before loadDetail
        // returns.
        rvServiceStarDetail.setEmptyView(android.view.View.inflate(getActivity(), R.layout.layout_empty_report, null));
        // Returning true consumes the click, so tapping a group never collapses it. onComplete in
        // loadDetail expands all groups.
        rvServiceStarDetail.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                parent.isGroupExpanded(groupPosition);
                return true;
            }
        });
        rvServiceStarDetail.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning false leaves child clicks to the default handling.
                return false;
            }
        });
        rvServiceStarDetail.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });
    }

    /**
     * The casts need the host to be an AppCompatActivity; the fragment's toolbar becomes the
     * action bar, and setHasOptionsMenu makes the framework call onCreateOptionsMenu and
     * onOptionsItemSelected here. The Jzvd display type and SAVE_PROGRESS set next are static, so
     * they apply to every player in the process.
     */
    @Override
    protected void initView() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        setHasOptionsMenu(true);
        //封面显示方式
        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);

        //隐藏标题
        vpServiceStarDetailVideoPlayer.titleTextView.setVisibility(View.INVISIBLE);
        //不保存进度
        JzvdStd.SAVE_PROGRESS = false;

        // Losing focus on the comment field then reaches onFocusChange, which leaves reply mode.
        initExpandableListView();
        tvServiceStarDetailPageDoComment.setOnFocusChangeListener(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops items the host or an earlier call added, so the menu holds only
        // this fragment's items.
        menu.clear();
        inflater.inflate(R.menu.menu_service_star_detail, menu);
        // collectItem stays null until the menu is created, which is why loadDetail checks it
        // before setting the icon.
        collectItem = menu.findItem(R.id.menu_service_star_detail_collect);
    }

    /**
     * Requests the work details and the OSS settings together and fills the page from them; the
     * map carries the token, the current user id and works_id.
     */
    protected void loadDetail() {

        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("uid", CLApplication.getUserId());
        map.put("works_id", works_id);

        IServiceStarService iServiceStarService = RetrofitClient.getInstance().create(IServiceStarService.class);

        // zipWith waits for one item from each source and passes both to the lambda, which stores
        // the OSS settings as a side effect and forwards only the details. If either request
        // fails, onError runs and nothing is filled. subscribeOn still moves the requests to io
        // even though it follows observeOn.
        iServiceStarService.getDetail(map).zipWith(initOss(), (serviceStarDetail, ossInit) -> {
            mOssInit = ossInit;
            return serviceStarDetail;
        }).
        observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                //用于生命周期绑定
        compose(this.bindToLifecycle()).
                subscribe(new Observer<ServiceStarDetail>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ServiceStarDetail serviceStarDetail) {
                // Only code 200 fills the page; 202 and every other code just show a toast and
                // leave the shared fields unset.
                if (serviceStarDetail.getCode() == 200) {
                    ServiceStarDetail.ResultBean.WorksBean works = serviceStarDetail.getResult().getWorks();
                    videoTitle = works.getTitle();
                    videoUrl = works.getVideo_url();
                    videoThumb = works.getVideo_thumb_pic();
                    // A null URL skips setUp. An empty URL is set up, but its start button is
                    // hidden below and playVideo will not start it.
                    if (works.getVideo_url() != null) {
                        vpServiceStarDetailVideoPlayer.setUp(works.getVideo_url(), works.getTitle(), Jzvd.SCREEN_NORMAL);
                    }
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.ic_launcher)
                            .error(R.mipmap.ic_launcher)
                            .override(Target.SIZE_ORIGINAL)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                    // The thumbnail is loaded at original size into a custom target that scales it
                    // onto the player's thumbnail view.
                    Glide.with(getActivity()).asBitmap().load(videoThumb).apply(options).into(new UniformScaleTransformation(vpServiceStarDetailVideoPlayer.thumbImageView));
                    if (TextUtils.isEmpty(works.getVideo_url())) {
                        vpServiceStarDetailVideoPlayer.startButton.setVisibility(View.INVISIBLE);
                    }

                    ServiceStarDetail.ResultBean.UserBean user = serviceStarDetail.getResult().getUser();
                    workUserId = String.valueOf(works.getUid());
                    GlideUtils.loadImage(getActivity(), user.getUser_pic(), civServiceStarDetailHead);
                    tvServiceStarDetailTitle.setText(works.getTitle());
                    // The nickname goes into tvServiceStarDetail, which onViewClicked later reads
                    // back for the chat screen.
                    tvServiceStarDetail.setText(user.getUser_nickname());

                    RequestOptions options2 = new RequestOptions()
                            .centerInside()
                            .placeholder(R.drawable.ic_personal_boy)
                            .error(R.drawable.ic_personal_boy)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);

                    // Sex 1 picks the boy drawable; any other value picks the girl one.
                    int resId = user.getUser_sex() == 1 ? R.drawable.ic_personal_boy :
                            R.drawable.ic_personal_girl;
                    Glide.with(getActivity())
                            .load(resId)
                            .apply(options2)
                            .into(civServiceStarDetailSex);
                    // Like state from is_like == 1; clickLikeThis later reads the button's checked
                    // state to decide what to send.
                    sbtnServiceStarDetailAllLike.setChecked(serviceStarDetail.getResult().getIs_like() == 1);

                    isCollected = serviceStarDetail.getResult().getIs_collect() == 1;
                    // If the menu is not built yet, the icon keeps its inflated default while
                    // isCollected already holds the server state.
                    if (collectItem != null) {
                        collectItem.setIcon(isCollected ? R.drawable.ic_message_collection : R.drawable.ic_service_star_detail_collection);
                    }

                    // is_follow 0 shows the unfollowed label. Any other value shows the followed
                    // label and disables clicks, and onFollowClicked also tests that label by its
                    // text.
                    if (serviceStarDetail.getResult().getIs_follow() == 0) {
                        btnServiceStarDetailFollow.setText("未关注");
                    } else {
                        btnServiceStarDetailFollow.setText("已关注");
                        btnServiceStarDetailFollow.setClickable(false);
                    }
                    int uid = CLApplication.getUserId();
                    // Integer.valueOf unboxes for the comparison with the int uid; on the user's
                    // own work, follow, chat and reward are hidden.
                    if (!TextUtils.isEmpty(workUserId) && Integer.valueOf(workUserId) == uid) {
                        //需要隐藏
                        btnServiceStarDetailFollow.setVisibility(View.GONE);
                        btnServiceStarDetailChat.setVisibility(View.GONE);
                        btnServiceStarDetailReward.setVisibility(View.GONE);
                    }
                    // The counters are shown as sent; only the like count is also kept in
                    // likeCount so it can be changed locally.
                    tvServiceStarDetailPlayCount.setText(String.valueOf(works.getPlay_num()));
                    tvServiceStarDetailAllLikeCount.setText(String.valueOf(works.getLike_num()));//已获赞
                    likeCount = works.getLike_num();
                    tvServiceStarDetailDiscussCount.setText(String.valueOf(works.getTalk_count()));
                    // Sorted in place by TalkBean's natural order; commentsList and the adapter
                    // then share this same list.
                    List<ServiceStarDetail.ResultBean.TalkBean> talk = serviceStarDetail.getResult().getTalk();
                    Collections.sort(talk);
                    commentsList = talk;
                    adapter.setData(commentsList);
                    // Kept for downLoad, which fetches this object from the bucket.
                    objectKey = serviceStarDetail.getResult().getWorks().getObjectKey();
                } else if (serviceStarDetail.getCode() == 202) {
                    ToastUtils.getInstanc(getActivity()).showToast("违规视频");
                } else {
                    ToastUtils.getInstanc(getActivity()).showToast("数据错误：" +
                            serviceStarDetail.getCode() + serviceStarDetail.getMsg());
                }
            }

            // A failed request is only logged. onComplete does not follow an error, so no group is
            // expanded and the video is not started.
            @Override
            public void onError(Throwable e) {
                Timber.e(e);
            }

            @Override
            public void onComplete() {
                // Runs after the single response. When the code was not 200, commentsList is null
                // and no group is expanded, but playVideo is still called and checks the URL
                // itself.
                adapter.notifyDataSetChanged();
                if (commentsList != null) {
                    for (int i = 0; i < commentsList.size(); i++) {
                        rvServiceStarDetail.expandGroup(i);
                    }
                }
                playVideo();
            }
        });
    }

    /**
     * 播放视频
     */
    public void playVideo() {
        // Starts playback only when the player exists, the fragment is visible and the player is
        // in the normal or paused state. Each start also reports a view through playCount.
        if (vpServiceStarDetailVideoPlayer != null && isSupportVisible() && (vpServiceStarDetailVideoPlayer.state == Jzvd.STATE_NORMAL || vpServiceStarDetailVideoPlayer.state == Jzvd.STATE_PAUSE)) {
            if (!TextUtils.isEmpty(videoUrl)) {
                vpServiceStarDetailVideoPlayer.startVideo();
                // Both callbacks only log, so this chain is not observed on the main thread.
                playCount().subscribeOn(Schedulers.io()).subscribe(playCount -> Timber.i(playCount.toString()), Timber::e);
            }
        }
    }

    /**
     * Reloads the details with the same parameters as loadDetail but uses only the comments, so a
     * comment or reply that was just posted appears.
     */
    private void refreshCommentData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("uid", CLApplication.getUserId());
        map.put("works_id", works_id);

        IServiceStarService iServiceStarService = RetrofitClient.getInstance().create(IServiceStarService.class);

        iServiceStarService.getDetail(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .subscribe(new Observer<ServiceStarDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceStarDetail serviceStarDetail) {
                        if (serviceStarDetail.getCode() == 200) {
                            List<ServiceStarDetail.ResultBean.TalkBean> talk = serviceStarDetail.getResult().getTalk();
                            // The list goes to the adapter in server order, and every group is
                            // expanded again after the new data.
                            adapter.setData(talk);
                            adapter.notifyDataSetChanged();
                            for (int i = 0; i < talk.size(); i++) {
                                rvServiceStarDetail.expandGroup(i);
                            }
                        } else {
                            ToastUtils.getInstanc(getActivity()).showToast("数据错误：" +
                                    serviceStarDetail.getCode() + serviceStarDetail.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch goes on to the superclass call, which decides the return value.
        switch (item.getItemId()) {
            case android.R.id.home:
                Timber.i("exit");
                // Pauses Jzvd's current player, then resets this fragment's player and clears the
                // field; the null checks in the visibility, playback and back-press code handle
                // the cleared field.
                JzvdStd.goOnPlayOnPause();
                if (vpServiceStarDetailVideoPlayer != null) {
                    vpServiceStarDetailVideoPlayer.reset();
                    vpServiceStarDetailVideoPlayer = null;
                }
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
                break;
            case R.id.menu_service_star_detail_report:
                reportVideo();
                break;
            case R.id.menu_service_star_detail_collect:
                //收藏
                Map<String, Object> map = new HashMap<>();
                map.put("token", "YOUR_API_TOKEN");
                map.put("uid", CLApplication.getUserId());
                map.put("works_id", works_id);
                // status 1 collects and 0 uncollects, chosen from the current state. Example: with
                // isCollected false, 1 is sent; on success the icon becomes the collected one and
                // isCollected turns true.
                map.put("status", isCollected ? 0 : 1);
                RetrofitClient.getInstance().create(IServiceStarService.class).getCollect(map)
                .compose(this.bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<ServiceStarUpload>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ServiceStarUpload serviceStarUpload) {
                                Timber.i(serviceStarUpload.toString());
                                // The icon and state flip only on code 200; other codes and errors
                                // leave both unchanged.
                                if (serviceStarUpload.getCode() == 200) {
                                    collectItem.setIcon(isCollected ? R.drawable.ic_service_star_detail_collection : R.drawable.ic_message_collection);
                                    isCollected = !isCollected;
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Timber.e(e);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            case R.id.menu_service_star_detail_download:
                // downLoad needs the OSS settings and objectKey from loadDetail.
                downLoad();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onBackPressedSupport() {
        // The player gets the first claim on the back press. When it consumes the press, true is
        // returned and the page stays.
        boolean hasHandleBackPress = Jzvd.backPress();
        if (!hasHandleBackPress) {
            // When the player does not consume the press, it is reset before the page goes away.
            if (vpServiceStarDetailVideoPlayer != null) {
                vpServiceStarDetailVideoPlayer.reset();
            }
            // Inside ServiceStarDetailActivity the host is finished; in any other host the
            // fragment is popped from its stack.
            if (getActivity() instanceof ServiceStarDetailActivity && !getActivity().isFinishing()) {
                getActivity().finish();
            } else {
                pop();
            }
            return true;
        }
        return true;
    }

    @OnClick(R.id.ibtn_service_star_detail_share)
    public void onShareClicked() {
        // The share uses the video fields from loadDetail, which are still null before a
        // successful load.
        UMVideo umVideo = new UMVideo(videoUrl);
        umVideo.setTitle(videoTitle);
        umVideo.setThumb(new UMImage(getActivity(), videoThumb));
        new ShareAction(getActivity())
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .withText("联程人才网")
                .withMedia(umVideo)
                .setCallback(this)
                .open();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Called after a completed share; the share is reported through shareSuccess, and only
        // errors from that report are logged.
        shareSuccess().
        observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
        subscribe(new Observer<PlayCount>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PlayCount playCount) {

            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // The failure is logged with the platform name; the user sees no message.
        Timber.e(throwable, "SHARE_MEDIA is : %s", share_media.getName());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtils.getInstanc(getActivity()).showToast("您取消了分享");
    }




    @OnClick(R.id.ibtn_service_star_detail_send)
    public void onIbtnServiceStarDetailSendClicked() {
        // Emptiness is tested on the raw text, while the content sent is trimmed.
        if (TextUtils.isEmpty(tvServiceStarDetailPageDoComment.getText().toString())) {
            ToastUtils.getInstanc(getActivity()).showToast("请输入评论内容");
        } else {
            // Reply mode posts to the reply endpoint with talk_id and no works_id; otherwise a new
            // comment is posted on the work.
            if (isReplyMode) {
                //回复
                Map<String, Object> map = new HashMap<>();
                map.put("token", "YOUR_API_TOKEN");
                map.put("uid", CLApplication.getUserId());
                map.put("content", tvServiceStarDetailPageDoComment.getText().toString().trim());
                map.put("talk_id", replyTalkId);
                // Wrapping the map in just and flatMap lets the Retrofit call be created inside
                // the chain that subscribeOn moves to io.
                Observable.just(map)
                        .flatMap(stringObjectMap -> RetrofitClient.getInstance()
                                .create(IServiceStarService.class)
                                .reply(stringObjectMap))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<PlayCount>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(PlayCount bbsSecondDiscuss) {
                                // Only success clears reply mode and the field; on a failure code
                                // the text and the reply target stay for another try.
                                if (bbsSecondDiscuss.getCode() == 200) {
                                    //评论成功
                                    ToastUtils.getInstanc(getActivity()).showToast("评论成功");
                                    replyTalkId = -1;
                                    isReplyMode = false;
                                    tvServiceStarDetailPageDoComment.setText("");
                                } else {
                                    ToastUtils.getInstanc(getActivity()).showToast(bbsSecondDiscuss.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.getInstanc(getActivity()).showToast("评论失败");
                                Timber.e(e);
                            }

                            @Override
                            public void onComplete() {
                                // onComplete follows onNext for both success and failure codes, so
                                // the comments are reloaded and the keyboard hidden either way;
                                // after onError it does not run.
                                refreshCommentData();
                                hideSoftInput();
                            }
                        });
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("token", "YOUR_API_TOKEN");
                map.put("uid", CLApplication.getUserId());
                map.put("works_id", works_id);
                map.put("content", tvServiceStarDetailPageDoComment.getText().toString().trim());

                RetrofitClient.getInstance().create(IServiceStarService.class).postTalk(map)
                .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<ServiceStarDetailComment>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ServiceStarDetailComment comment) {
                                // On a failed code the typed text stays in the field.
                                if (comment.getCode() == 200) {
                                    ToastUtils.getInstanc(getActivity()).showToast("评论成功");
                                    tvServiceStarDetailPageDoComment.setText("");
                                } else {
                                    ToastUtils.getInstanc(getActivity()).showToast("评论失败");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Timber.e(e);
                            }

                            @Override
                            public void onComplete() {
                                refreshCommentData();
                                hideSoftInput();
                            }
                        });
            }
        }
    }

    @OnClick(R.id.btn_service_star_detail_follow)
    public void onFollowClicked() {
        // This compares against the same literal that loadDetail and doFollow set. Changing one of
        // them without the others breaks the check.
        if (btnServiceStarDetailFollow.getText().equals("已关注")) {
            // Nothing is sent for an author who is already followed; the click only disables the
            // button.
            btnServiceStarDetailFollow.setClickable(false);
        } else {
            doFollow();
        }

    }

    @OnClick(R.id.civ_service_star_detail_head)
    public void jump2Personal() {
        // Opens the author's personal page with workUserId, which stays null until loadDetail
        // succeeds.
        Intent intent = new Intent();
        intent.setClass(getActivity(), ServiceStarPersonalActivity.class);
        intent.putExtra("works_uid", workUserId);
        startActivity(intent);
    }

    @OnClick(R.id.btn_service_star_detail_reward)
    public void onRewardClicked() {
        // The listener is set each time before the dialog is shown; the amount num it reports goes
        // to the reward call together with the work and the current user.
        rewardDialog = StartServiceDetailRewardDialog.getInstance();
        rewardDialog.setDialogClickListener(num -> {
            Map<String, Object> map = new HashMap<>();
            map.put("token", "YOUR_API_TOKEN");
            map.put("num", num);
            map.put("uid", CLApplication.getUserId());
            map.put("works_id", works_id);

            IServiceStarService iServiceStarService = RetrofitClient.getInstance().create(IServiceStarService.class);
            iServiceStarService.reward(map).
            observeOn(AndroidSchedulers.mainThread()).
            compose(bindToLifecycle()).
            subscribeOn(Schedulers.io()).
            subscribe(new Observer<PlayCount>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(PlayCount playCount) {
                    // Code 200 shows a fixed toast; other codes show the server message.
                    if (playCount.getCode()==200){
                        ToastUtils.getInstanc(getActivity()).showToast("打赏成功");
                    }else {
                        ToastUtils.getInstanc(getActivity()).showToast(playCount.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Timber.e(e);
                    ToastUtils.getInstanc(getActivity()).showToast("数据错误");
                }

                @Override
                public void onComplete() {

                }
            });
        });
        rewardDialog.show(getChildFragmentManager(), "StartServiceDetailRewardDialog");

    }


    /**
     * Follows the work's author: works_uid is the author and uid the current user.
     */
    private void doFollow() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("works_uid", workUserId);
        map.put("uid", CLApplication.getUserId());
        RetrofitClient.getInstance().create(IServiceStarService.class).getFollow(map)
        .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ServiceStarDetailComment>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceStarDetailComment comment) {
                        // Codes 200 and 202 both end in the followed state, so the button is
                        // locked in either case.
                        if (comment.getCode() == 200) {
                            btnServiceStarDetailFollow.setClickable(false);
                            btnServiceStarDetailFollow.setText("已关注");
                        } else if (comment.getCode() == 202) {
                            btnServiceStarDetailFollow.setClickable(false);
                            btnServiceStarDetailFollow.setText("已关注");
                        } else {
                            ToastUtils.getInstanc(getActivity()).showToast("关注失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks for a report text of 1 to 200 characters and sends it when confirmed; this call sends
     * the work id under the key work_id instead of works_id.
     */
    private void reportVideo() {
        new MaterialDialog.Builder(getActivity())
                .title("举报说明")
                .inputRange(1, 200)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("举报说明", null, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("uid", CLApplication.getUserId());
                        map.put("token", "YOUR_API_TOKEN");
                        map.put("work_id", works_id);
                        map.put("content", input);

                        RetrofitClient.getInstance().create(IServiceStarService.class).reportVideo(map)
                        .compose(bindToLifecycle())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Observer<ReportVideo>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(ReportVideo reportVideo) {
                                        // This response's code is compared as a string, unlike the
                                        // int codes of the other responses.
                                        if (reportVideo.getCode().equals("200")) {
                                            ToastUtils.getInstanc(getActivity()).showToast("举报成功");
                                        } else {
                                            ToastUtils.getInstanc(getActivity()).showToast(reportVideo.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Timber.e(e);
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }
                })
                .positiveText("确定")
                .show();
    }


    /**
     * 观看视频次数
     */
    private Observable<PlayCount> playCount() {
        // Builds the view-count report for the work; the caller picks the subscribe scheduler, and
        // results are delivered on io.
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("works_id", works_id);

        IServiceStarService iServiceStarService = RetrofitClient.getInstance().create(IServiceStarService.class);

        return iServiceStarService.watchWork(map).
                //用于生命周期绑定
                        compose(this.bindToLifecycle()).
                        observeOn(Schedulers.io());
    }

    /**
     * Fetches the OSS settings with only the token and sets its own io scheduler, so loadDetail
     * can zip it without further setup.
     */
    private ObservableSource<OSSInit> initOss() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");

        IUploadService iUploadService = RetrofitClient.getInstance().create(IUploadService.class);

        return iUploadService.initOSS(map).
                //用于生命周期绑定
                        compose(this.bindToLifecycle()).
                        subscribeOn(Schedulers.io());

    }

    /**
     * Downloading needs mOssInit and objectKey. Both are filled only by a successful loadDetail,
     * and until then mOssInit is null.
     */
    private void downLoad() {
        // Without OSS settings the toast ends the action before any permission prompt.
        if (mOssInit == null) {
            ToastUtils.getInstanc(getActivity()).showToast("数据错误");
            return;
        }
        // requestEachCombined emits one combined result, which is granted only when both storage
        // permissions are granted.
        new RxPermissions(getActivity())
                .requestEachCombined(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(this.bindToLifecycle())
                .subscribe(permission -> {
                    if (permission.granted) {
                        //先建立对话框
                        MaterialDialog downloadDialogBuilder = new MaterialDialog.Builder(getActivity())
                                .title("视频下载")
                                .content("正在下载...")
                                .contentGravity(GravityEnum.CENTER)
                                .progress(false, 100, true)
                                .showListener(d -> {
                                    MaterialDialog dialog = (MaterialDialog) d;
                                    dialog.setMaxProgress(100);
                                })
                                .build();
                        // The progress dialog, with a maximum of 100, is shown on the main thread
                        // before the background work starts, and OssService is handed the same
                        // dialog.
                        downloadDialogBuilder.show();
                        // The folder setup and the download start run on a plain thread outside
                        // the lifecycle binding.
                        new Thread(() -> {
                            String path = Environment.getExternalStorageDirectory().getPath() + File.separator + "VideoRecorder";
                            //如果路径不为空
                            if (path != null) {
                                File dir = new File(path);
                                if (!dir.exists()) {
                                    // mkdir creates only the last folder level, under the external
                                    // storage root.
                                    dir.mkdir();
                                }
                                //获取路径
                                path = dir.getAbsolutePath();
                                // Each download writes a new file named from DateUtils.getDate()
                                // plus .mp4 in that folder.
                                downloadPath = dir.getAbsolutePath() + "/" + DateUtils.getDate() + ".mp4";

                                OssService ossService = new OssService(getActivity(), "YOUR_OSS_ACCESS_KEY_ID",
                                        mOssInit.getResult().getBucket_name(),
                                        "YOUR_OSS_ACCESS_KEY_SECRET",
                                        mOssInit.getResult().getEndPoint());
                                ossService.initOSSClient();
                                //初始化任务dialog
                                ossService.setDownloadDialogBuilder(downloadDialogBuilder);
                                //设置进度监听
                                ossService.setProgressCallback(pro -> {

                                    // The cast truncates: 99.6 gives 99 and 100.0 gives 100, so
                                    // completion is detected only at a full 100.
                                    int currentProgress = (int) pro;
                                    downloadDialogBuilder.setProgress(currentProgress);
                                    if (currentProgress == 100) {
                                        /* 通知系统媒体库扫描下载的视频 */
                                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        // The broadcast asks the media scanner to index the saved
                                        // file. The toast and the dismissal are posted to the UI
                                        // thread with runOnUiThread.
                                        intent.setData(Uri.fromFile(new File(downloadPath)));
                                        getActivity().sendBroadcast(intent);
                                        getActivity().runOnUiThread(() -> {
                                            ToastUtils.getInstanc(getActivity()).showToast("下载完成");
                                            downloadDialogBuilder.dismiss();
                                        });
                                    }
                                });
                                //传入bucket、对象key和本地路径
                                ossService.beginDownload(mOssInit.getResult().getBucket_name(),objectKey,downloadPath);
                            }
                        }).start();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // A denial with or without the rationale flag gives the same toast.
                        ToastUtils.getInstanc(getActivity()).showToast("权限不足");
                    } else {
                        ToastUtils.getInstanc(getActivity()).showToast("权限不足");
                    }
                });
    }

    @OnClick(R.id.btn_service_star_detail_chat)
    public void onViewClicked() {
        // Opens a private chat with the author id and the nickname text that loadDetail put into
        // tvServiceStarDetail.
        Intent intent = new Intent();
        intent.setClass(getActivity(), MessageChatPrivateLetterActivity.class);
        intent.putExtra("userId", workUserId);
        intent.putExtra("username", tvServiceStarDetail.getText().toString());
        startActivity(intent);


    }

    /**
     * 分享成功之后上报
     */
    private Observable<PlayCount> shareSuccess() {
        // The share report carries only the token and uid, with no work id.
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("uid", CLApplication.getUserId());

        IServiceStarService iServiceStarService = RetrofitClient.getInstance().create(IServiceStarService.class);

        return iServiceStarService.shareSuccess(map).
                //用于生命周期绑定
                        compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io());
    }

    @OnClick(R.id.sbtn_service_star_detail_all_like)
    public void clickLikeThis() {
        // The button's checked state at click time picks the status: checked sends 1, unchecked
        // sends 0.
        int isLike = sbtnServiceStarDetailAllLike.isChecked() ? 1 : 0;
        // works_id must be a decimal integer here, or parseInt throws NumberFormatException.
        likeThis(isLike, Integer.parseInt(works_id));
    }

    private void likeThis(int isLike, int workId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");

        map.put("works_id", workId);
        map.put("uid", CLApplication.getUserId());
        map.put("status", isLike);


        IServiceStarService iServiceStarService = RetrofitClient.getInstance().create(IServiceStarService.class);

        iServiceStarService.like(map).
                //防抖
                        debounce(1, TimeUnit.SECONDS).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribeOn(Schedulers.io()).
                //用于生命周期绑定
                        compose(this.bindToLifecycle()).
                        subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // On 200 the counter moves by one: with likeCount 5 a like shows 6 and an
                        // unlike shows 4. Other codes leave it unchanged and toast the message.
                        if (baseResponse.getCode() == 200) {
                            if (isLike == 1) {
                                likeCount++;
                            } else {
                                likeCount--;
                            }
                            tvServiceStarDetailAllLikeCount.setText(String.valueOf(likeCount));
                        } else {
                            ToastUtils.getInstanc(getActivity()).showToast("操作失败" + baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_star_detail;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus on the comment field leaves reply mode and clears the field, so the reply
        // target is dropped along with the focus.
        if (!hasFocus) {
            switch (v.getId()) {
                case R.id.tv_service_star_detail_page_do_comment:
                    isReplyMode = false;
                    tvServiceStarDetailPageDoComment.setText("");
                    replyTalkId = -1;
                    break;
            }
        }
    }
}

/*
 * Shows one user's profile page: a blurred header from the user's picture, a level badge,
 * nickname, id, signature, fan and follow counts, a follow button and a three-column grid of that
 * user's works. initData asks the server for the profile using the viewed user's id (works_uid)
 * and the signed-in user's id. It fills the header views and hands the works list to the adapter,
 * which initView must already have created. A tap on a work opens its detail screen, or deletes it
 * when delete mode is on. The profile, follow and delete requests each run on an io thread and
 * deliver their results on the main thread.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PlayCount;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarDetailComment;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarPersonal;
import com.gardavex.H540914F9.liancheng.domain.service.IServiceStarService;
import com.gardavex.H540914F9.liancheng.ui.activity.ServiceStarDetailSingleActivity;
import com.gardavex.H540914F9.liancheng.ui.adapter.ServiceStarPersonalAdapter;
import com.gardavex.H540914F9.liancheng.ui.widget.CustomToolbar;
import com.gardavex.H540914F9.liancheng.ui.widget.GlideBlurTransformation;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Handles taps on the works grid itself; it is registered as the adapter's item listener in
 * setListener.
 */
public class ServiceStarPersonalFragment extends BaseFragment2 implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Bundle keys written by newInstance and read back in onCreate, so both sides must use the
     * same strings.
     */
    private static final String ARG_WORKS_UID = "works_uid";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.iv_service_star_personal_head_bg)
    AppCompatImageView ivServiceStarPersonalHeadBg;
    @BindView(R.id.iv_service_star_personal_vip)
    AppCompatImageView ivServiceStarPersonalVip;
    @BindView(R.id.civ_service_star_personal_head)
    CircleImageView civServiceStarPersonalHead;
    @BindView(R.id.tv_service_star_personal_fans_count)
    AppCompatTextView tvServiceStarPersonalFansCount;
    @BindView(R.id.tv_service_star_personal_follow_count)
    AppCompatTextView tvServiceStarPersonalFollowCount;
    @BindView(R.id.btn_service_star_personal_follow)
    AppCompatButton btnServiceStarPersonalFollow;
    @BindView(R.id.tv_service_star_personal_username)
    AppCompatTextView tvServiceStarPersonalUsername;
    @BindView(R.id.tv_service_star_personal_user_id)
    AppCompatTextView tvServiceStarPersonalUserId;
    @BindView(R.id.tv_service_star_personal_sign)
    AppCompatTextView tvServiceStarPersonalSign;
    @BindView(R.id.rv_service_star_personal)
    RecyclerView rvServiceStarPersonal;
    @BindView(R.id.lt_main_title_right)
    TextView ltMainTitleRight;
    /**
     * Id of the user whose page is shown; it is sent in the profile and follow requests and
     * compared with the signed-in user's id in initView.
     */
    private String works_uid;
    private String mParam2;
    /**
     * Created empty in initView, filled when the profile arrives, shrunk by successful deletes and
     * switched in and out of delete mode by deleteMode.
     */
    private ServiceStarPersonalAdapter adapter;

    public ServiceStarPersonalFragment() {

    }

    /**
     * Values go through the arguments Bundle rather than fields, so they survive the fragment
     * being re-created; param1 becomes works_uid.
     */
    public static ServiceStarPersonalFragment newInstance(String param1, String param2) {
        ServiceStarPersonalFragment fragment = new ServiceStarPersonalFragment();
        Bundle args = new Bundle();
        args.putString(ARG_WORKS_UID, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments both fields stay null.
        if (getArguments() != null) {
            works_uid = getArguments().getString(ARG_WORKS_UID);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    protected void initData() {
        super.initData();
        Map<String, Object> param = new HashMap<>();
        param.put("token", "YOUR_API_TOKEN");
        param.put("uid", CLApplication.getUserId());
        param.put("works_uid", works_uid);
        // subscribeOn puts the network call on an io thread wherever it sits in the chain, while
        // observeOn delivers onNext and onError on the main thread, which the view updates below
        // need.
        RetrofitClient.getInstance().create(IServiceStarService.class).getPersonalInfo(param)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ServiceStarPersonal>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceStarPersonal serviceStarPersonal) {
                        Timber.i(serviceStarPersonal.toString());
                        // Only code 200 changes the screen; any other code is logged by the line
                        // above and otherwise ignored, so the header and grid keep their earlier
                        // state.
                        if (serviceStarPersonal.getCode() == 200) {
                            ServiceStarPersonal.ResultBean.UserBean user = serviceStarPersonal.getResult().getUser();
                            // These options apply only to the round avatar; the header background
                            // loads the same picture through the blur transform instead.
                            RequestOptions options = new RequestOptions()
                                    .centerInside()
                                    .placeholder(R.mipmap.ic_launcher)
                                    .error(R.mipmap.ic_launcher)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL);
                            Glide.with(getActivity())
                                    .load(user.getUser_pic())
                                    .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(getActivity())))
                                    .into(ivServiceStarPersonalHeadBg);
                            tvServiceStarPersonalUsername.setText(user.getUser_nickname() + "的主页");
                            // Levels 1 to 4 are handled: 1 hides the badge and 2, 3 and 4 each
                            // load a different drawable, while any other level leaves the badge as
                            // the layout defines it.
                            switch (user.getUser_level()) {
                                case 1:
                                    ivServiceStarPersonalVip.setVisibility(View.GONE);
                                    break;
                                case 2:
                                    Glide.with(getActivity())
                                            .load(R.drawable.ic_vr)
                                            .centerCrop()
                                            .into(ivServiceStarPersonalVip);
                                    break;
                                case 3:
                                    Glide.with(getActivity())
                                            .load(R.drawable.ic_vb)
                                            .centerCrop()
                                            .into(ivServiceStarPersonalVip);
                                    break;
                                case 4:
                                    Glide.with(getActivity())
                                            .load(R.drawable.ic_service_star_detail_vip)
                                            .centerCrop()
                                            .into(ivServiceStarPersonalVip);
                                    break;
                            }
                            // The int id is turned into text because setText(int) would treat the
                            // number as a string resource id.
                            tvServiceStarPersonalUserId.setText(String.valueOf(user.getUser_id()));
                            tvServiceStarPersonalSign.setText(user.getUser_sign());
                            Glide.with(getActivity())
                                    .load(user.getUser_pic())
                                    .apply(options)
                                    .into(civServiceStarPersonalHead);
                            // The count is joined to its label, so fans_num 12 shows as "12  粉丝".
                            tvServiceStarPersonalFansCount.setText(user.getFans_num() + "  粉丝");
                            tvServiceStarPersonalFollowCount.setText(user.getFollow_num() + " 关注");
                            // is_follow 0 shows "未关注" and leaves the button clickable; any other
                            // value shows "已关注" and disables clicks, so doFollow cannot be
                            // triggered from this button again.
                            if (user.getIs_follow() == 0) {
                                btnServiceStarPersonalFollow.setText("未关注");
                            } else {
                                btnServiceStarPersonalFollow.setText("已关注");
                                btnServiceStarPersonalFollow.setClickable(false);
                            }
                            // Replaces the whole grid with the returned works; an empty list shows
                            // the empty view set in initView.
                            adapter.setNewData(serviceStarPersonal.getResult().getWorks());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures are only logged, with no message to the
                        // user.
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    protected void initView() {
        super.initView();
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        rvServiceStarPersonal.setLayoutManager(manager);
        rvServiceStarPersonal.setHasFixedSize(true);
        // The adapter starts without data, so the empty layout shows until the profile response
        // fills it.
        adapter = new ServiceStarPersonalAdapter(null);
        adapter.setEmptyView(R.layout.layout_empty_normal, rvServiceStarPersonal);
        // setEmptyView is given the RecyclerView as the parent for inflating the empty layout, and
        // the adapter is then attached to that same view.
        adapter.bindToRecyclerView(rvServiceStarPersonal);
        // Only the owner of these works may switch into delete mode
        if (works_uid.equals(String.valueOf(CLApplication.getUserId()))) {
            // INVISIBLE rather than GONE keeps the title bar's right slot taking up space for
            // other users.
            ltMainTitleRight.setVisibility(View.VISIBLE);
        } else {
            ltMainTitleRight.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Relies on initView having already created the adapter; otherwise this line fails on a
        // null field.
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_star_personal;
    }

    @OnClick(R.id.lt_main_title_left)
    public void close() {
        pop();
    }

    @OnClick(R.id.lt_main_title_right)
    public void deleteMode() {
        // Flips the mode and rebinds every row so the new mode is applied to rows already on
        // screen.
        adapter.setDeleteMode(!adapter.isDeleteMode());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter that reported the click, while the mode check uses
        // this fragment's own adapter field.
        ServiceStarPersonal.ResultBean.WorksBean works = (ServiceStarPersonal.ResultBean.WorksBean) adapter.getData().get(position);
        if (this.adapter.isDeleteMode()) {
            // In delete mode a single tap sends the delete request at once, with no confirmation
            // step.
            delete(works.getWorks_id(), position);
        } else {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ServiceStarDetailSingleActivity.class);
            // The detail screen receives the tapped work's id under the "works_id" extra.
            intent.putExtra("works_id", works.getWorks_id());
            startActivity(intent);
        }
    }

    @OnClick(R.id.btn_service_star_personal_follow)
    public void doFollow() {
        Map<String, Object> param = new HashMap<>();
        param.put("token", "YOUR_API_TOKEN");
        param.put("works_uid", works_uid);
        param.put("uid", CLApplication.getUserId());
        RetrofitClient.getInstance().create(IServiceStarService.class).getFollow(param)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ServiceStarDetailComment>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceStarDetailComment serviceStarDetailComment) {
                        // Codes 200 and 202 both leave the button showing "已关注" with clicks
                        // disabled; any other code shows the "关注失败" toast and leaves the button
                        // clickable so the user can tap again.
                        if (serviceStarDetailComment.getCode() == 200) {
                            btnServiceStarPersonalFollow.setClickable(false);
                            btnServiceStarPersonalFollow.setText("已关注");
                        } else if (serviceStarDetailComment.getCode() == 202) {
                            btnServiceStarPersonalFollow.setClickable(false);
                            btnServiceStarPersonalFollow.setText("已关注");
                        } else {
                            ToastUtils.getInstanc(getActivity()).showToast("关注失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged; the button keeps its text and stays
                        // clickable.
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The row is looked up by its work id when the answer arrives. It is removed only when the server
     * answers 200, and nothing changes on any other code or error.
     */
    private void delete(int id, int position) {
        Map<String, Object> param = new HashMap<>();
        param.put("token", "YOUR_API_TOKEN");
        // The work is sent under the key "work_id" together with the signed-in user's id.
        param.put("work_id", id);
        param.put("uid", CLApplication.getUserId());
        RetrofitClient.getInstance().create(IServiceStarService.class).delete(param)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PlayCount>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PlayCount playCount) {
                        if (playCount.getCode() == 200) {
                            // Searching by id instead of trusting the tapped position keeps the
                            // right row even if the list changed while the request ran: with ids
                            // [7, 9, 11] and id 9 deleted, the loop removes the row at index 1.
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                if (adapter.getData().get(i).getWorks_id() == id) {
                                    // Stops at the first match, so only one row is removed even if
                                    // two rows share an id.
                                    adapter.remove(i);
                                    break;
                                }
                            }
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
}

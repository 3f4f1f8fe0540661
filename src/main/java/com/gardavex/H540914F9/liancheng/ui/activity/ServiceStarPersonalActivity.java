/*
 * Shows one user's profile page. onCreate reads the owner's id from the launching intent, sets up
 * a three-column grid for that user's works and requests the profile from the server. On a reply
 * with code 200, the header images, name, id, signature, counts and follow state are filled in,
 * and the grid receives the works list. Tapping a work opens its detail screen with the work's id.
 * The follow button sends a second request with the same ids and, on success, locks itself in the
 * followed state. Both requests run on the io scheduler and deliver on the main thread, so all
 * view updates happen there.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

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
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarDetailComment;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarPersonal;
import com.gardavex.H540914F9.liancheng.domain.service.IServiceStarService;
import com.gardavex.H540914F9.liancheng.ui.adapter.ServiceStarPersonalAdapter;
import com.gardavex.H540914F9.liancheng.ui.widget.CustomToolbar;
import com.gardavex.H540914F9.liancheng.ui.widget.GlideBlurTransformation;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Implementing the adapter's item-click callback lets the grid pass taps straight to onItemClick
 * below.
 */
public class ServiceStarPersonalActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;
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
    @BindView(R.id.toolbar)
    CustomToolbar toolbar;

    private Unbinder unbinder;
    /**
     * Id of the profile owner, read once in onCreate from the "works_uid" extra; it is null if the
     * intent lacks that extra, and it is sent unchanged in both requests.
     */
    private String works_uid;

    /**
     * Created empty and filled only by a successful profile response, so until then the grid shows
     * the empty layout.
     */
    private ServiceStarPersonalAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_star_personal);
        // Binding must follow setContentView and come before any bound field such as
        // rvServiceStarPersonal is used below; the returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        works_uid = getIntent().getStringExtra("works_uid");
        // Three equal columns, scrolling vertically, in normal (not reversed) order.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvServiceStarPersonal.setLayoutManager(gridLayoutManager);
        // Tells RecyclerView that adapter changes do not change the list container's own size, so
        // it can skip re-measuring it.
        rvServiceStarPersonal.setHasFixedSize(true);
        // Null starts the adapter with no data; setNewData later replaces its list.
        adapter = new ServiceStarPersonalAdapter(null);
        // The empty layout is shown whenever the list is empty: before the first response and also
        // when the server returns no works.
        adapter.setEmptyView(R.layout.layout_empty_normal, rvServiceStarPersonal);
        adapter.setOnItemClickListener(this);
        // Attaches the adapter to the RecyclerView, which is also needed for the empty view set
        // above.
        adapter.bindToRecyclerView(rvServiceStarPersonal);
        // Called last so the adapter and all bound views exist before the response callback
        // touches them.
        initData();
    }

    @Override
    protected void onCreateBinding() {

    }

    @Override
    protected void onDestroy() {
        // The null check covers an onCreate that stopped before the bind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * Sends the shared token, the current user's id and the profile owner's id, then fills the
     * screen from the reply; only code 200 changes anything on screen.
     */
    private void initData() {
        Map<String, Object> param = new HashMap<>();
        param.put("token", "YOUR_API_TOKEN");
        param.put("uid", CLApplication.getUserId());
        param.put("works_uid", works_uid);
        // The chain goes through the base activity's lifecycle transformer; subscribeOn places the
        // network call on io, and observeOn delivers onNext on the main thread whatever their
        // order in the chain.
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
                        // Logs every reply before the code check, so failed replies are recorded
                        // too.
                        Timber.i(serviceStarPersonal.toString());
                        // Any other code leaves every view and the grid unchanged.
                        if (serviceStarPersonal.getCode() == 200) {
                            ServiceStarPersonal.ResultBean.UserBean userBean = serviceStarPersonal.getResult().getUser();
                            // These options apply only to the round avatar: the image is centered
                            // inside, the launcher icon is used as placeholder and on error, and
                            // both source and transformed images are cached on disk.
                            RequestOptions options = new RequestOptions().centerInside()
                                    .placeholder(R.mipmap.ic_launcher)
                                    .error(R.mipmap.ic_launcher)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL);
                            // Blurred avatar as header background
                            Glide.with(ServiceStarPersonalActivity.this)
                                    .load(userBean.getUser_pic())
                                    .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(ServiceStarPersonalActivity.this)))
                                    .into(ivServiceStarPersonalHeadBg);
                            // The nickname is followed by a fixed suffix; through string
                            // concatenation, a null nickname would appear as the text "null".
                            tvServiceStarPersonalUsername.setText(userBean.getUser_nickname() + "的主页");
                            // Level selects the badge: 1 hides it, and 2, 3 and 4 each load a
                            // different drawable; any other value leaves the badge view as the
                            // layout defines it.
                            switch (userBean.getUser_level()) {
                                case 1:
                                    ivServiceStarPersonalVip.setVisibility(View.GONE);
                                    break;
                                case 2:
                                    Glide.with(ServiceStarPersonalActivity.this)
                                            .load(R.drawable.ic_vr)
                                            .centerCrop()
                                            .into(ivServiceStarPersonalVip);
                                    break;
                                case 3:
                                    Glide.with(ServiceStarPersonalActivity.this)
                                            .load(R.drawable.ic_vb)
                                            .centerCrop()
                                            .into(ivServiceStarPersonalVip);
                                    break;
                                case 4:
                                    Glide.with(ServiceStarPersonalActivity.this)
                                            .load(R.drawable.ic_service_star_detail_vip)
                                            .centerCrop()
                                            .into(ivServiceStarPersonalVip);
                                    break;
                            }
                            // String.valueOf turns the id into text whatever its numeric type.
                            tvServiceStarPersonalUserId.setText(String.valueOf(userBean.getUser_id()));
                            tvServiceStarPersonalSign.setText(userBean.getUser_sign());
                            Glide.with(ServiceStarPersonalActivity.this)
                                    .load(userBean.getUser_pic())
                                    .apply(options)
                                    .into(civServiceStarPersonalHead);
                            // Each count is joined to a label; the fans text uses two spaces and
                            // the follow text one.
                            tvServiceStarPersonalFansCount.setText(userBean.getFans_num() + "  粉丝");
                            tvServiceStarPersonalFollowCount.setText(userBean.getFollow_num() + " 关注");
                            // 0 means not yet followed and keeps the button clickable; any other
                            // value shows the followed label and disables clicks, so doFollow
                            // cannot run again.
                            if (userBean.getIs_follow() == 0) {
                                btnServiceStarPersonalFollow.setText("未关注");
                            } else {
                                btnServiceStarPersonalFollow.setText("已关注");
                                btnServiceStarPersonalFollow.setClickable(false);
                            }
                            // Replaces the adapter's list with the works; an empty list brings
                            // back the empty view.
                            adapter.setNewData(serviceStarPersonal.getResult().getWorks());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures are only logged, and the screen keeps its
                        // current state.
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the adapter's data, which holds the WorksBean list given to setNewData,
        // so the cast matches that content.
        ServiceStarPersonal.ResultBean.WorksBean bean = (ServiceStarPersonal.ResultBean.WorksBean) adapter.getData().get(position);
        Intent intent = new Intent();
        intent.setClass(this, ServiceStarDetailSingleActivity.class);
        // The detail screen receives the work id under the "works_id" key.
        intent.putExtra("works_id", bean.getWorks_id());
        startActivity(intent);
    }

    /**
     * Invoked through the binding class's click listener; after a successful follow the button
     * stops taking clicks.
     */
    @OnClick(R.id.btn_service_star_personal_follow)
    public void doFollow() {
        // Same three parameters as the profile request; their insertion order does not matter in a
        // HashMap.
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
                        // Codes 200 and 202 both count as a successful follow and lock the button.
                        // Any other code shows a failure toast and leaves the button clickable, so
                        // the user can retry.
                        if (serviceStarDetailComment.getCode() == 200) {
                            btnServiceStarPersonalFollow.setClickable(false);
                            btnServiceStarPersonalFollow.setText("已关注");
                        } else if (serviceStarDetailComment.getCode() == 202) {
                            btnServiceStarPersonalFollow.setClickable(false);
                            btnServiceStarPersonalFollow.setText("已关注");
                        } else {
                            ToastUtils.getInstanc(getApplication()).showToast("关注失败");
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

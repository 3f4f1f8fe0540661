/*
 * Shows the signed-in user's header and routes the menu buttons. onSupportVisible requeries
 * getUserInfo each time the fragment becomes visible, so balances changed on screens started from
 * here appear on return. onViewClicked maps each button id to a fragment started on this stack, an
 * activity or a web page. positionManagement is package-visible so that IntegralTaskFragment opens
 * the same position list.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PersonalCenterUserInfo;
import com.gardavex.H540914F9.liancheng.domain.service.IPersonalCenterService;
import com.gardavex.H540914F9.liancheng.ui.activity.BigTalentPoolActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.H5Activity;
import com.gardavex.H540914F9.liancheng.ui.activity.SmallTalentPoolActivity;
import com.gardavex.H540914F9.liancheng.utils.ACache;
import com.gardavex.H540914F9.liancheng.utils.GlideUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * 个人中心: the user's header (avatar, nickname, id, sex, VIP, gold, flowers, seeds, score), read
 * again each time the tab shows, and the buttons into the personal screens.
 */
public class PersonalCenterFragment extends BaseFragment2 {

    /**
     * Argument keys that newInstance stores its two strings under.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * The header views below are written by queryUserInfo. The buttons are dispatched by id in
     * onViewClicked.
     */
    AppCompatTextView tvFragmentPersonalHeadUsername;
    AppCompatButton btnFragmentPersonalMyProfile;
    AppCompatButton btnFragmentPersonalPointRecord;
    AppCompatButton btnFragmentPersonalStarCertification;
    AppCompatButton btnFragmentPersonalIntegrationTask;
    AppCompatButton btnFragmentPersonalExchange;
    AppCompatButton btnFragmentPersonalWithdraw;
    AppCompatButton btnFragmentPersonalSellerCenter;
    AppCompatButton btnFragmentPersonalBuyerCenter;
    AppCompatButton btnFragmentPersonalMyCollection;
    AppCompatButton btnFragmentPersonalSystemNotification;
    AppCompatButton btnFragmentPersonalQuestion;
    AppCompatButton btnFragmentPersonalRecommend;
    AppCompatButton btnFragmentPersonalService;
    AppCompatButton btnFragmentPersonalSmallTalentPool;
    AppCompatButton btnFragmentPersonalLargeTalentPool;
    AppCompatButton btnFragmentPersonalDataMonitoring;
    AppCompatTextView tvFragmentPersonalUserId;
    CircleImageView civFragmentPersonalHead;
    CircleImageView civFragmentPersonalSex;
    MaterialTextView tvFragmentPersonalHeadGold;
    MaterialTextView tvFragmentPersonalHeadFlower;
    MaterialTextView tvFragmentPersonalHeadSeed;
    MaterialTextView tvFragmentPersonalHeadIntegral;
    AppCompatImageView ivFragmentPersonalHeadVip;
    AppCompatButton btnFragmentPersonalPositionManagement;
    AppCompatTextView tvFragmentPersonalAgreement;
    AppCompatTextView tvFragmentPersonalSetting;

    public static PersonalCenterFragment newInstance(String param1, String param2) {
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_center;
    }

    @Override
    public void onSupportVisible() {
        // The base class handles visibility first; the query then refreshes the header.
        super.onSupportVisible();
        // 这里刷新数据: balances change on the screens started from here
        queryUserInfo();
    }

    private void queryUserInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("uid", CLApplication.getUserId());
        // The lifecycle binding is composed before the schedulers, so the request is disposed with
        // the fragment. Results arrive on the main thread, and errors are only logged.
        RetrofitClient.getInstance().create(IPersonalCenterService.class).getUserInfo(params)
                .compose(this.<PersonalCenterUserInfo>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfo -> {
                    // A non-200 reply leaves the header as it was and shows no message.
                    if (userInfo.getCode() != 200) {
                        return;
                    }
                    PersonalCenterUserInfo.ResultBean user = userInfo.getResult();
                    GlideUtils.loadImage(getActivity(), user.getUser_pic(), civFragmentPersonalHead);
                    tvFragmentPersonalHeadUsername.setText(user.getUser_nickname());
                    // The id is prefixed with "ID：", so user 1024 shows "ID：1024".
                    tvFragmentPersonalUserId.setText("ID：" + user.getUser_id());
                    // Sex 1 gets the boy icon; any other value, including 0, gets the girl icon.
                    civFragmentPersonalSex.setImageResource(user.getUser_sex() == 1 ? R.drawable.ic_personal_boy : R.drawable.ic_personal_girl);
                    // The VIP mark shows only for user_auth 2. Any other value hides it as GONE,
                    // so it takes no space.
                    ivFragmentPersonalHeadVip.setVisibility(user.getUser_auth() == 2 ? View.VISIBLE : View.GONE);
                    // The four balances are shown as decimal strings through String.valueOf.
                    tvFragmentPersonalHeadGold.setText(String.valueOf(user.getGold()));
                    tvFragmentPersonalHeadFlower.setText(String.valueOf(user.getFlower()));
                    tvFragmentPersonalHeadSeed.setText(String.valueOf(user.getSeed()));
                    tvFragmentPersonalHeadIntegral.setText(String.valueOf(user.getScore()));
                }, Timber::e);
    }

    /** 岗位管理: the signed-in user's posted jobs, at the cached location. */
    static PublishPositionListFragment positionManagement(Context context) {
        // Passes the user type and id as strings, then the cached longitude before the latitude.
        // Both come from the location cache written by HomeFragment and are absent until a fix has
        // been stored.
        ACache cache = ACache.get(context);
        return PublishPositionListFragment.newInstance(String.valueOf(CLApplication.getUserType()),
                String.valueOf(CLApplication.getUserId()), cache.getAsString("longitude"), cache.getAsString("latitude"));
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            // Tapping the avatar and the profile button open the same screen.
            case R.id.civ_fragment_personal_head:
            case R.id.btn_fragment_personal_my_profile:
                start(PersonalInformationFragment.newInstance("", ""));
                break;
            case R.id.btn_fragment_personal_point_record:
                start(IntegralRecordFragment.newInstance("", ""));
                break;
            case R.id.btn_fragment_personal_integration_task:
                start(IntegralTaskFragment.newInstance("", ""));
                break;
            case R.id.btn_fragment_personal_exchange:
                start(GoldCoinExchangeFragment.newInstance("", ""));
                break;
            case R.id.btn_fragment_personal_withdraw:
                start(WithdrawFragment.newInstance("", ""));
                break;
            case R.id.btn_fragment_personal_question:
                start(NewsListFragment.newInstance("", ""));
                break;
            case R.id.btn_fragment_personal_service:
                start(SocialInsuranceFragment.newInstance("", ""));
                break;
            case R.id.btn_fragment_personal_buyer_center:
                start(BuyerCenterFragment.newInstance("", ""));
                break;
            case R.id.btn_fragment_personal_seller_center:
                start(SellerCenterFragment.newInstance("", ""));
                break;
            case R.id.btn_fragment_personal_star_certification:
                start(ServiceStarAttestationFragment.newInstance("", ""));
                break;
            case R.id.btn_fragment_personal_system_notification:
                start(SystemNotificationFragment.newInstance("", ""));
                break;
            case R.id.btn_fragment_personal_recommend:
                start(NationalLaborServiceFragment.newInstance("", ""));
                break;
            case R.id.btn_fragment_personal_my_collection:
                start(MyCollectFragment.newInstance("", ""));
                break;
            case R.id.btn_fragment_personal_small_talent_pool:
                // The two talent pools are activities, started without extras.
                startActivity(new Intent(getActivity(), SmallTalentPoolActivity.class));
                break;
            case R.id.btn_fragment_personal_large_talent_pool:
                startActivity(new Intent(getActivity(), BigTalentPoolActivity.class));
                break;
            case R.id.btn_fragmentt_personal_position_management:
                // Opens the same position list as IntegralTaskFragment's publish task.
                start(positionManagement(getActivity()));
                break;
            case R.id.btn_fragment_personal_data_monitoring:
                // Unlike HomeFragment.openWeb, this page receives only the title and the user id
                // and type, with no location or xy extras.
                Intent web = new Intent(getActivity(), H5Activity.class);
                web.putExtra("targetUrl", HomeFragment.WEB_HOST + "wap/dist/html/shujvjiankong.html");
                web.putExtra("title", "数据监控");
                web.putExtra("uid", String.valueOf(CLApplication.getUserId()));
                web.putExtra("user_Type", String.valueOf(CLApplication.getUserType()));
                startActivity(web);
                break;
            default:
                // 设置 has no screen
                start(EmptyFragment.newInstance(((TextView) v).getText().toString(), ""));
                break;
        }
    }
}

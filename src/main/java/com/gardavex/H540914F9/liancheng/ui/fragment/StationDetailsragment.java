/*
 * Shows one job station fetched from the server and offers actions on it. onCreate reads the
 * station id from the arguments. initData sends it to getStationDetail together with the user id,
 * a token and a cached "xy" string, and show fills every view from the reply and stores it in
 * station. The share, location, chat and call handlers all read that stored station and do nothing
 * until it has arrived. Sharing asks the server for a link, opens the share panel with this
 * fragment as listener, and on success reports back through shareStationCallback.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PlayCount;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ShareStation;
import com.gardavex.H540914F9.liancheng.domain.entity.response.StationDetails;
import com.gardavex.H540914F9.liancheng.domain.service.IPersonalCenterService;
import com.gardavex.H540914F9.liancheng.ui.activity.MessageChatWithFriendActivity;
import com.gardavex.H540914F9.liancheng.utils.ACache;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.hacknife.carouselbanner.CarouselBanner;
import com.lzt.flowviews.view.FlowView;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 工作详情: a station's pictures, name, salary, distance, address, tags, welfare and details;
 * share it, see where it is, chat with the poster or call.
 */
public class StationDetailsragment extends BaseFragment2 implements UMShareListener {

    /**
     * Bundle keys written by newInstance and read back in onCreate, so both sides must use the
     * same constants.
     */
    private static final String ARG_STATION_ID = "station_id";
    private static final String ARG_PARAM2 = "param2";

    /**
     * These fields are filled by ButterKnife when the fragment's view is bound and are valid only
     * while that view exists. That is why every request below is cut off at DESTROY_VIEW.
     */
    @BindView(R.id.btn_station_return)
    AppCompatImageButton btnStationReturn;
    @BindView(R.id.btn_station_share)
    AppCompatImageButton btnStationShare;
    @BindView(R.id.banner_station)
    CarouselBanner bannerStation;
    @BindView(R.id.tv_fragment_station_name)
    AppCompatTextView tvFragmentStationName;
    @BindView(R.id.tv_fragment_station_update_time)
    AppCompatTextView tvFragmentStationUpdateTime;
    @BindView(R.id.tv_fragment_station_salary)
    AppCompatTextView tvFragmentStationSalary;
    @BindView(R.id.tv_fragment_station_location)
    AppCompatTextView tvFragmentStationLocation;
    @BindView(R.id.tv_fragment_station_address)
    AppCompatTextView tvFragmentStationAddress;
    @BindView(R.id.cl_fragment_station_location)
    ConstraintLayout clFragmentStationLocation;
    @BindView(R.id.fv_fragment_station_content)
    FlowView fvFragmentStationContent;
    @BindView(R.id.tv_fragment_station_welfare)
    AppCompatTextView tvFragmentStationWelfare;
    @BindView(R.id.tv_fragment_station_details)
    AppCompatTextView tvFragmentStationDetails;
    @BindView(R.id.btn_message_online)
    AppCompatButton btnMessageOnline;
    @BindView(R.id.btn_call)
    AppCompatButton btnCall;

    private String stationId;
    private String mParam2;
    /**
     * Stays null until a detail reply with code 200 is shown, and each action handler checks it
     * before doing anything.
     */
    private StationDetails.ResultBean station;

    public StationDetailsragment() {
        // Required empty public constructor
    }

    /**
     * The arguments go into a Bundle rather than constructor parameters, so the system can
     * recreate the fragment through the empty constructor and onCreate can still read them.
     */
    public static StationDetailsragment newInstance(String stationId, String param2) {
        StationDetailsragment fragment = new StationDetailsragment();
        Bundle args = new Bundle();
        args.putString(ARG_STATION_ID, stationId);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, stationId stays null and is sent as null by params.
        if (getArguments() != null) {
            stationId = getArguments().getString(ARG_STATION_ID);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_station_details;
    }

    /**
     * Builds the id fields shared by the detail, share and share-callback requests. A new map is
     * built on each call, so initData can add xy to its own copy without it reaching the other two
     * requests.
     */
    private Map<String, Object> params() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("user_id", CLApplication.getUserId());
        map.put("station_id", stationId);
        return map;
    }

    @Override
    protected void initData() {
        Map<String, Object> map = params();
        // ACache may hold no "xy" entry. A null is replaced by an empty string, so the key is
        // always present in the detail request.
        String xy = ACache.get(CLApplication.getCLApplication()).getAsString("xy");
        map.put("xy", xy == null ? "" : xy);
        // Runs the request on the io scheduler and delivers the reply on the main thread, because
        // show touches views. The subscription is disposed at DESTROY_VIEW, so a late reply cannot
        // write into unbound views.
        RetrofitClient.getInstance().create(IPersonalCenterService.class)
                .getStationDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<StationDetails>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(details -> {
                    // Only code 200 counts as success. Any other code shows the server's msg as a
                    // toast and leaves station null, so the action buttons stay inert. Errors from
                    // the call itself are only logged.
                    if (details.getCode() == 200) {
                        show(details.getResult());
                    } else {
                        ToastUtils.getInstanc(getActivity()).showToast(details.getMsg());
                    }
                }, Timber::e);
    }

    /**
     * Keeps the reply in station for the click handlers, then fills each view from it.
     */
    private void show(StationDetails.ResultBean station) {
        this.station = station;
        List<String> pictures = new ArrayList<>();
        // station_pic holds paths separated by commas, and each one is prefixed with a fixed host.
        // For example, "a.jpg,b.jpg" gives the banner two full addresses, in the same order.
        for (String picture : station.getStation_pic().split(",")) {
            pictures.add("http://test.app-host.example/" + picture);
        }
        bannerStation.initBanner(pictures);
        tvFragmentStationName.setText(station.getStation_name());
        tvFragmentStationUpdateTime.setText("更新于" + station.getStation_times());
        // A price equal to 面议 is shown as it is; any other value gets 元 appended, so "3000" is
        // shown as "3000元".
        tvFragmentStationSalary.setText("面议".equals(station.getStation_price()) ? station.getStation_price() : station.getStation_price() + "元");
        // A value of 1000 or more is divided by 1000 and shown with one decimal and km, so 1530
        // shows 距您1.5km. Below 1000 it is shown whole with m, so 800 shows 距您800m.
        tvFragmentStationLocation.setText(station.getJuli() >= 1000 ? String.format("距您%.1fkm", station.getJuli() / 1000f) : "距您" + station.getJuli() + "m");
        tvFragmentStationAddress.setText(station.getStation_address());
        // Tags are added only when station_workstag is non-empty. For example, "a,b" gives two tag
        // views built from textview_work_flow_normal in the work_tag colours.
        if (!TextUtils.isEmpty(station.getStation_workstag())) {
            fvFragmentStationContent.setAttr(R.color.work_tag_text, R.color.work_tag_bg)
                    .addViewCommon(station.getStation_workstag().split(","), R.layout.textview_work_flow_normal, 4);
        }
        tvFragmentStationWelfare.setText(station.getStation_welfare());
        // Joins three labelled lines with newlines, and adds a fourth line only when tips is
        // non-empty, so no blank last line appears.
        tvFragmentStationDetails.setText("工作时间：" + station.getStation_work_time()
                + "\n工作内容：" + station.getStation_workscontent()
                + "\n入职要求：" + station.getStation_entryrequirements()
                + (TextUtils.isEmpty(station.getTips()) ? "" : "\n" + station.getTips()));
    }

    /**
     * Leaves this screen through the base class's pop().
     */
    @OnClick(R.id.btn_station_return)
    public void onBtnStationReturnClicked() {
        pop();
    }

    /** 分享: the job's link from the server, shared to WeChat. */
    @OnClick(R.id.btn_station_share)
    public void onBtnStationShareClicked() {
        // With no station loaded there is no name for the share text, so the tap is ignored.
        if (station == null) {
            return;
        }
        // The share link comes from shareStationk, sent with the same id fields as the detail
        // request but without xy.
        RetrofitClient.getInstance().create(IPersonalCenterService.class)
                .shareStationk(params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ShareStation>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(share -> {
                    if (share.getCode() == 200) {
                        // Offers only the two WeChat targets. The text is the station name, a
                        // space, then the result string from the server, and the outcome comes
                        // back to this fragment through the UMShareListener methods below.
                        new ShareAction(getActivity())
                                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withText(station.getStation_name() + " " + share.getResult())
                                .setCallback(this)
                                .open();
                    } else {
                        ToastUtils.getInstanc(getActivity()).showToast(share.getMsg());
                    }
                }, Timber::e);
    }

    /**
     * Nothing happens when sharing starts; UMShareListener requires this method.
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    /** 分享成功 */
    @Override
    public void onResult(SHARE_MEDIA platform) {
        // Tells the server that the share went through, using the same id fields, and shows the
        // reply's msg whatever its code is.
        RetrofitClient.getInstance().create(IPersonalCenterService.class)
                .shareStationCallback(params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<PlayCount>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(playCount -> ToastUtils.getInstanc(getActivity()).showToast(playCount.getMsg()), Timber::e);
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // A failed share only shows a toast; the share callback is not sent.
        ToastUtils.getInstanc(getActivity()).showToast("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtils.getInstanc(getActivity()).showToast("取消分享");
    }

    /** 位置: the station on the map. */
    @OnClick(R.id.cl_fragment_station_location)
    public void onClFragmentStationLocationClicked() {
        if (station != null) {
            // Opens an app that handles geo addresses at the station's coordinates, with the
            // address URL-encoded as the query. For example, lat 31.2 and lnt 121.4 give
            // geo:31.2,121.4?q= followed by the encoded address.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + station.getStation_lat() + "," + station.getStation_lnt()
                    + "?q=" + Uri.encode(station.getStation_address()))));
        }
    }

    /** 在线沟通 */
    @OnClick(R.id.btn_message_online)
    public void onBtnMessageOnlineClicked() {
        if (station != null) {
            Intent intent = new Intent(getActivity(), MessageChatWithFriendActivity.class);
            // The poster's numeric user id goes to the chat screen as a String under "userId",
            // together with the nickname.
            intent.putExtra("userId", String.valueOf(station.getStation_user_id()));
            intent.putExtra("username", station.getStation_user_nickname());
            startActivity(intent);
        }
    }

    /** 电话 */
    @OnClick(R.id.btn_call)
    public void onBtnCallClicked() {
        if (station != null) {
            // ACTION_DIAL only opens the dialer with the number filled in, so the user still
            // places the call and no call permission is used.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + station.getStation_phone())));
        }
    }
}

/*
 * Shows the web page named by the launching intent's targetUrl in a WebView and links it to native
 * features. onCreate reads the intent extras, then initView sets the title and initWebView
 * configures the WebView and loads the page. Unless the URL contains privacyAndroid, it also
 * starts navigation-engine setup behind a permission check. After each page finishes loading, the
 * WebViewClient picks one page function by URL fragment and calls it with the stored extras or the
 * app's user id. The page calls back through methods exposed as "android" for dialing, chat, page
 * switching, tag selection, map data and route planning, while file-chooser requests wait as
 * pending callbacks until the picture picker returns to onActivityResult.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.entity.response.Flagship;
import com.gardavex.H540914F9.liancheng.utils.ACache;
import com.gardavex.H540914F9.liancheng.utils.LocationService;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Extends the lifecycle-aware activity so that jump2Url can tie its stream to the activity through
 * bindToLifecycle.
 */
public class H5Activity extends RxAppCompatActivity {


    /**
     * Permissions that initNavi needs before it touches the navigation engine; hasBasePhoneAuth
     * passes only when every entry is granted.
     */
    private static final String authBaseArr[] = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Request code that onRequestPermissionsResult matches before it retries initNavi.
     */
    private static final int authBaseRequestCode = 1;

    /*百度地图*/
    private LocationService locationService;
    /**
     * Replaced by GetMapJson only when the page's JSON reports code 200; showMap refuses to open
     * the map while this is null or empty.
     */
    private List<Flagship.ResultBean> mapData;
    /**
     * Written by the location listener: a prompt text when a fix has no city, otherwise the city
     * name, which nav later uses as the start node's name.
     */
    private String cityNow;
    /**
     * These two are updated only on fixes that carry a city, so they keep the last good fix and
     * stay null until the first one.
     */
    private Double longitudeNow;
    private Double latitudeNow;


    /**
     * Pending single-Uri callback from the older openFileChooser path; onActivityResult answers it
     * once and then clears it.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending Uri-array callback from onShowFileChooser; onActivityResult answers it with a
     * one-element array or null and then clears it.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private double mCurrentLat;
    private double mCurrentLng;
    /**
     * Extra key under which the route's start node is handed to GuideActivity.
     */
    static final String ROUTE_PLAN_NODE = "routePlanNode";
    private static final int NORMAL = 0;
    private static final int EXTERNAL = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.wv_h5)
    WebView wvH5;
    @BindView(R.id.pb_web)
    ProgressBar pbWeb;
    /**
     * Holds the ButterKnife bindings made in onCreate so that onDestroy can release them.
     */
    private Unbinder unbinder;
    /**
     * First page to load, and also the reference host for isTrustedHost; initView and initWebView
     * call contains on it, so the intent must supply it.
     */
    private String targetUrl;
    @BindView(R.id.lt_main_title_right)
    TextView ltMainTitleRight;
    /**
     * These intent extras are passed verbatim as single-quoted arguments to page functions in
     * onPageFinished.
     */
    private String location;
    private String xy;
    private String uid;
    private String user_Type;
    /**
     * Picks the default title in initView (1 gives one title, any other value the other) and is
     * sent as quoted text to the page function iosBride.
     */
    private int type;
    private String id;

    /**
     * Passed as the storage-path argument to the navigation engine's init call.
     */
    private String mSDCardPath = null;
    private static final String APP_FOLDER_NAME = "LianCheng";
    /**
     * Set by selectTag; once it is non-null, finishing a tijiaoshenqing.html page hands it to
     * BiaoqianConcent.
     */
    private String selectTagValue;
    private String mLastPhothPath;
    /**
     * Becomes true when the engine is found already initialized or reports initSuccess; nav only
     * warns while it is false and still checks the engine itself.
     */
    private boolean hasInitSuccess = false;
    /**
     * Start node of the latest nav request, forwarded to GuideActivity when the route handler
     * receives message 8000.
     */
    private BNRoutePlanNode mStartNode = null;

    /**
     *****************定位回调************************
     */

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        // Runs for each location fix delivered while the listener is registered, which is between
        // onStart and onStop.
        @Override

        /**

         *定位请求回调函数

         *@paramlocation 定位结果

         */

        public void onReceiveLocation(BDLocation location) {

            // A fix without a city overwrites cityNow with the prompt but leaves the previous
            // coordinates untouched.
            Timber.i(location.toString()); // 这是获取经纬度的地方
            if (null == location.getCity()) {
                cityNow = "未定位到城市，请手动选择。";
            } else {
                cityNow = location.getCity();
                longitudeNow = location.getLongitude();
                latitudeNow = location.getLatitude();
            }


        }

    };

    /**
     * Every extra is read before initView and initWebView, because both depend on targetUrl and
     * the page bridge reads the others; the no-title request has to come before setContentView.
     */
    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_h5);
        unbinder = ButterKnife.bind(this);
        targetUrl = getIntent().getStringExtra("targetUrl");
        location = getIntent().getStringExtra("location");
        xy = getIntent().getStringExtra("xy");
        uid = getIntent().getStringExtra("uid");
        user_Type = getIntent().getStringExtra("user_Type");
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        initView();
        initWebView();

    }

    /**
     * 初始化webview
     */
    private void initWebView() {
        WebSettings ws = wvH5.getSettings();
        // The bridge and the page scripts need JavaScript and DOM storage; the wide viewport with
        // overview mode fits the page width to the screen.
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT); // load online by default
        ws.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        ws.setDomStorageEnabled(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setGeolocationEnabled(true);
        ws.setBuiltInZoomControls(false);
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // This is a static switch, so it turns off remote debugging for every WebView in the
        // process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false);
        wvH5.setHorizontalScrollBarEnabled(false);
        wvH5.setVerticalScrollbarOverlay(true);
        wvH5.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // Makes this activity reachable from page scripts as window.android; on current platform
        // levels only the methods marked @JavascriptInterface can be called.
        wvH5.addJavascriptInterface(this, "android");
        wvH5.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Guards against the bound view being absent, because the callback can arrive late
                // in the activity's life.
                if (pbWeb != null) {
                    pbWeb.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            // Stores the callback for onActivityResult and returns true, which tells the WebView
            // the request is handled and will be answered later.
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                uploadPicture();
                return true;
            }

            // Older single-Uri entry point; it stores into uploadMessage instead of
            // uploadMessageAboveL but opens the same picker.
            public void openFileChooser(ValueCallback<Uri> filePathCallbacks, String acceptType, String capture) {
                uploadMessage = filePathCallbacks;
                uploadPicture();
            }


        });

        wvH5.setWebViewClient(new WebViewClient() {
            public void onLoadResource (WebView view,String url){
                super.onLoadResource(view, url);


            }

            // Hides the progress bar, then tests the URL fragments in order and runs at most one
            // page function. Order matters: a URL ending in /wap/gn/index.html matches the
            // /wap/gn/ branch and runs getUserID, never navButtonAction.
            public void onPageFinished(WebView view, String url) {
                if (pbWeb != null) {
                    pbWeb.setVisibility(View.GONE);
                }
                if (wvH5 != null)
                {
                    // Reset to hidden on every page, so the map action shows only on
                    // qijiandian.html pages.
                    ltMainTitleRight.setVisibility(View.INVISIBLE);
                    if (url.contains("qijiandian.html")) { // 旗舰商店
                        ltMainTitleRight.setVisibility(View.VISIBLE);
                        // The javascript: URL runs in the current page; because of string
                        // concatenation, a null extra arrives at the page as the text null.
                        String javascript = "javascript:navButtonAction('" + location + "','" + xy + "','" + uid + "','" + user_Type + "')";
                        wvH5.loadUrl(javascript);
                    }
                    else if (url.contains("bendizhaopin2.html")) { // 本地招聘
                        // The int type is quoted too, so a type of 1 reaches the page as the
                        // string '1'.
                        String javascript = "javascript:iosBride('" + id + "','" + type + "','" + user_Type + "','" + uid + "','" + xy + "')";
                        wvH5.loadUrl(javascript);
                    }
                    else if (url.contains("tijiaoshenqing.html") && selectTagValue != null) { // 提交申请
                        String javascript = "javascript:BiaoqianConcent('" + selectTagValue + "')";
                        wvH5.loadUrl(javascript);
                    }
                    else if (url.contains("guowaigongzuo.html")) { // 国外工作
                        ltMainTitle.setText("国外工作");
                        // Several pages receive the app's user id through the same function name,
                        // getUserID, and each branch also sets its own title.
                        String javascript = "javascript: getUserID('" + CLApplication.getUserId() + "')";
                        wvH5.loadUrl(javascript);
                    }
                    else if (url.contains("/wap/gn/")) { // 国内工作
                        ltMainTitle.setText("国内工作");
                        String javascript = "javascript: getUserID('" + CLApplication.getUserId() + "')";
                        wvH5.loadUrl(javascript);
                    }
                    else if (url.contains("jianyifankui.html")) { // 建议反馈
                        ltMainTitle.setText("建议反馈");

                        String javascript = "javascript: getUserID('" + CLApplication.getUserId() + "')";
                        wvH5.loadUrl(javascript);
                    }
                    else if (url.contains("guoneigongzuo-xiangqing.html")) { // 国内工作详情
                        String javascript = "javascript: getXqparameter('" + CLApplication.getUserId() + "')";
                        wvH5.loadUrl(javascript);
                    }
                    else if (url.contains("shujvjiankong.html")) { // 本地数据监控
                        ltMainTitle.setText("数据监控");
                        String javascript = "javascript: getIDbyOC('" + CLApplication.getUserId() + "')";
                        wvH5.loadUrl(javascript);
                    }
                    else if (url.contains("index.html")) {
                    String javascript = "javascript:navButtonAction('" + location + "','" + xy + "','" + uid + "','" + user_Type + "')";
                    wvH5.loadUrl(javascript);
                    }

                }

                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shows the bar again for each new load; onPageFinished hides it.
                if (pbWeb != null) {
                    pbWeb.setVisibility(View.VISIBLE);
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isTrustedHost(url)) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    Timber.e(e);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Shows a toast for each reported load error, then falls back to the default
                // handling.
                ToastUtils.getInstanc(H5Activity.this).showToast("加载失败");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        // Navigation setup, with its permission prompt, is skipped for privacyAndroid pages.
        wvH5.loadUrl(targetUrl);
        if(!targetUrl.contains("privacyAndroid")) {
            //初始化导航
            this.initNavi();
        }

    }

    /**
     * Compares only the hosts and ignores case, scheme and port, so a host written in capitals
     * still matches its lowercase form; a URL without a host, such as tel:123, returns false.
     */
    private boolean isTrustedHost(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        return host.equalsIgnoreCase(Uri.parse(targetUrl).getHost());
    }

    /**
     * Opens the gallery for a single compressed image, with a camera option and no GIFs; the
     * picker returns to onActivityResult under CHOOSE_REQUEST.
     */
    private void uploadPicture() {

        PictureSelector.create(H5Activity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .isGif(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Title precedence runs from weakest to strongest: the type-based default, then the
     * help-center or privacyAndroid fragment, then a non-empty title extra, which wins.
     */
    private void initView() {
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
        ltMainTitle.setText(type == 1 ? "本地招聘" : "旗舰店");

        if (targetUrl.contains("/wap/help/index.html#/")){
            ltMainTitle.setText("帮助中心");
        }
        else if (targetUrl.contains("privacyAndroid")){
            ltMainTitle.setText("隐私政策");
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            ltMainTitle.setText(getIntent().getStringExtra("title"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * The left title button walks back through the WebView's history and finishes the activity
     * only when there is no history left.
     */
    @OnClick(R.id.lt_main_title_left)
    public void onViewClicked() {
        if (wvH5.canGoBack()) {
            wvH5.goBack();
        } else {
            finish();
        }

    }

    /**
     * Same back-stack rule as the title button, but it defers to the system back behavior once the
     * history is empty.
     */
    @Override
    public void onBackPressed() {
        if (wvH5.canGoBack()) {
            wvH5.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 跳转h5
     *
     * @param url 相对路径
     */
    private ObservableSource<Boolean> jump2Url(String url) {
        // Prefixes the fixed site root to the relative path, loads the result into the WebView if
        // it still exists and emits true. The chain is cold, so nothing loads until a caller
        // subscribes, and bindToLifecycle disposes it with the activity.
        return Observable.just(url).map(url2 -> "http://test.recruit.example/" + url)
                .observeOn(Schedulers.computation()).map(fullUrl -> {
            if (wvH5 != null) {
                wvH5.loadUrl(fullUrl);
            }
            return true;
        }).compose(this.<Boolean>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread());
    }

    @JavascriptInterface
    public void takeMessage(String msg) {
        // Called from page script; the string is passed unchanged as the chat screen's userId
        // extra.
        Intent intent = new Intent();
        intent.setClass(this, MessageChatWithFriendActivity.class);
        intent.putExtra("userId", msg);
        startActivity(intent);
    }

    @JavascriptInterface
    public void jump(String values) {
        // Maps each known command to a fixed page and sets the matching title; any other value
        // falls through unchanged and is loaded as a URL itself, so the page can also pass a full
        // address.
        Observable.just(values).map(s -> {

            switch (s) {
                case "jumpToBDZP":
                    ltMainTitle.setText("本地招聘");
                    s = "http://test.recruit.example/wap/dist/html/bendizhaopin.html";
                    break;
                case "jumpToTJSQ":
                    ltMainTitle.setText("旗舰店");
                    s = "http://test.recruit.example/wap/dist/html/gongzuobiaoqian.html";
                    break;
                case "jumpToGZBQ": // 提交申请
                    ltMainTitle.setText("旗舰店");
                    s = "http://test.recruit.example/wap/dist/html/tijiaoshenqing.html";
                    break;
                case "jumpToWYTW":
                    ltMainTitle.setText("旗舰店");
                    s = "http://test.recruit.example/wap/dist/html/woyaotiwen.html";
                    break;
                case "jumpToWYBM":
                    ltMainTitle.setText("旗舰店");
                    s = "http://test.recruit.example/wap/dist/html/woyaobaoming.html";
                    break;
                case "jumpToZZXQ": // 国内工作详情
                    ltMainTitle.setText("国内工作");
                    s = "http://test.recruit.example/wap/dist/html/guoneigongzuo-xiangqing.html";
                    break;
                default:
                    break;
            }

            return s;
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                // The WebView is null-checked because the page may call in while the activity is
                // going away.
                if (wvH5 != null) {
                    wvH5.loadUrl(value);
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

    @JavascriptInterface
    public void selectTag(String tagValue) {

        // Hops the value to the main thread, stores it and goes back one page; when that page
        // finishes loading and is tijiaoshenqing.html, onPageFinished passes the value on.
        Observable.just(tagValue)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        Timber.i(value);
                        selectTagValue = value;
                        wvH5.goBack();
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
     * 提供给h5拨打电话
     *
     * @param phoneNum 电话号码
     */
    @JavascriptInterface
    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed and the user still confirms the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    /**
     *****************地图回调****************************
     */

    @JavascriptInterface
    public void GetMapJson(String s) {

        // Parses the page's JSON into Flagship; only code 200 replaces mapData, and any other code
        // keeps the previous list and shows a toast.
        Flagship flagship = new Gson().fromJson(s, Flagship.class);
        if (flagship.getCode() == 200) {
            mapData = flagship.getResult();
        } else {
            ToastUtils.getInstanc(this).showToast("暂无数据");
        }
    }


    @JavascriptInterface
    public void nav(String s, String name) {
        // s is expected as latitude,longitude; for example, 30.5,114.3 splits into latitude 30.5
        // and longitude 114.3.
        Timber.i("%s%s", s, name);
        if (s != null) {
            String[] split = s.split(",");
            String latitude = split[0];
            String longitude = split[1];


            // Only warns; the engine's own isInited check below decides whether routing goes
            // ahead.
            if (!hasInitSuccess) {
                Toast.makeText(this, "还未初始化!", Toast.LENGTH_SHORT).show();
            }
            if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
                int coorType = 3;
                // The start point comes from the latitude and longitude strings cached in ACache,
                // not from the listener's fields, while cityNow supplies its name.
                BNRoutePlanNode startNode = new BNRoutePlanNode.Builder().latitude(Double.parseDouble(ACache.get(this).getAsString("latitude"))).longitude(Double.parseDouble(ACache.get(this).getAsString("longitude"))).name(cityNow).coordinateType(coorType).build();

                BNRoutePlanNode endNode = new BNRoutePlanNode.Builder().latitude(Double.parseDouble(latitude)).longitude(Double.parseDouble(longitude)).name(name).coordinateType(coorType).build();

                // Kept so that the route handler can forward it to GuideActivity once navigation
                // is ready.
                mStartNode = startNode;

                routePlanToNavi(startNode, endNode);
            } else {
                ToastUtils.getInstanc(this).showToast("未查询到坐标，暂时无法导航");

            }
        }


    }


    /**
     * On Android 6.0 and above, it requests the permissions and returns if any is missing, and
     * onRequestPermissionsResult re-enters once all are granted. An engine that is already
     * initialized just sets the flag; otherwise init runs asynchronously, and the flag and TTS
     * setup follow in initSuccess.
     */
    private void initNavi() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {
                this.requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }

        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            hasInitSuccess = true;

        } else {


        BaiduNaviManagerFactory.getBaiduNaviManager().init(this,
                mSDCardPath, APP_FOLDER_NAME, new IBaiduNaviManager.INaviInitListener() {
                    @Override
                    public void onAuthResult(int status, String msg) {

                        String result;

                        // Status 0 counts as a passed key check; either outcome is only logged and
                        // does not change any state here.
                        if (0 == status) {
                            result = "key校验成功!";


                        } else {
                            result =  "key校验失败, " + msg;
                        }
                        Timber.i(result);
                    }

                    @Override
                    public void initStart() {
                        Timber.i("百度导航引擎初始化开始");

                    }

                    @Override
                    public void initSuccess() {
                        Timber.i("百度导航引擎初始化成功");
                        hasInitSuccess = true;

                        // TTS is set up only after the engine reports success.
                        initTTS();
                    }

                    @Override
                    public void initFailed(int errCode) {
                        Toast.makeText(getApplicationContext(), "百度导航引擎初始化失败 " + errCode, Toast.LENGTH_SHORT).show();

                    }
                });

 }
    }

    /**
     * Hands the engine the external storage root and the app folder name for its speech resources.
     */
    private void initTTS() {
        // 使用内置TTS
        BaiduNaviManagerFactory.getTTSManager().initTTS(getApplicationContext(), getSdcardDir(), APP_FOLDER_NAME, "YOUR_TTS_APP_ID");
    }

    /**
     * Returns the external storage root only while the storage is mounted, and null otherwise.
     */
    private String getSdcardDir() {
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().toString();
        }
        return null;
    }


    /**
     * 发起路径规划搜索
     *
     * @param sNode 起点节点
     * @param eNode 终点节点
     */

    private void routePlanToNavi(BNRoutePlanNode sNode, BNRoutePlanNode eNode) {
        // The route list holds exactly two nodes, the start node first and then the end node.
        List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
        list.add(sNode);
        list.add(eNode);

        BaiduNaviManagerFactory.getRoutePlanManager().routeplanToNavi(
                list,
                1,
                null,
                new Handler(Looper.getMainLooper()) {
                    // Runs on the main looper, so toasts and startActivity happen on the UI
                    // thread; after 8000 or 1003 the handler removes itself, which ends the
                    // updates for this request.
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {

                            case 1000: // 算路开始
                                Toast.makeText(getApplicationContext(), "算路开始", Toast.LENGTH_SHORT).show();
                                break;
                            case 1002: // 算路成功
                                Toast.makeText(getApplicationContext(), "算路成功", Toast.LENGTH_SHORT).show();
                                Bundle bundle = (Bundle) msg.obj;
                                if (bundle != null) {
                                    Timber.d("info = %s", bundle.getString("traffic_limit_info"));
                                }
                                break;
                            case 8000: // 准备进入导航
                                Toast.makeText(getApplicationContext(), "算路成功准备进入导航", Toast.LENGTH_SHORT).show();
                                //算路成功跳转到导航页面
                                Intent intent = new Intent(H5Activity.this, GuideActivity.class);
                                Bundle bd = new Bundle();
                                bd.putSerializable(ROUTE_PLAN_NODE, mStartNode);
                                intent.putExtras(bd);
                                startActivity(intent);
                                BaiduNaviManagerFactory.getRoutePlanManager().removeRequestByHandler(this);
                                break;
                            case 1003: // 算路失败
                                Toast.makeText(getApplicationContext(), "算路失败", Toast.LENGTH_SHORT).show();
                                BaiduNaviManagerFactory.getRoutePlanManager().removeRequestByHandler(this);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries initNavi only when every listed permission is now granted; a partial grant
        // leaves navigation uninitialized.
        if (requestCode == authBaseRequestCode && hasBasePhoneAuth()) {
            initNavi();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private boolean hasBasePhoneAuth() {
        // Asks PackageManager about this package; it returns false at the first permission that is
        // not granted and true only when all of them are.
        PackageManager pm = this.getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
/**
 *************移动端地图需要 定位用************************
 **/

    @Override
    public void onStop() {

        //退出时销毁定位

        locationService.unregisterListener(mListener); //注销掉监听

        // The listener is unregistered before the service stops so that no fix arrives afterwards;
        // onStart registers it again and restarts the service on the next visible cycle.
        locationService.stop(); //停止定位服务

        super.onStop();

    }


    @Override

    public void onStart() {

        super.onStart();

        // Uses the single location service held by CLApplication, so the listener has to be
        // removed in onStop rather than left attached.
        locationService = ((CLApplication) getApplication()).locationService;

        //获取locationservice实例，建议应用中只初始化1个location实例，然后使用，可以参考其他示例的activity，都是通过此种方式获取 locationservice实例的

        locationService.registerListener(mListener); //注册监听

        // The from extra picks the location option: 0 or absent uses the default client option, 1
        // the service's own option, and any other value keeps whatever option was set last.
        int type = getIntent().getIntExtra("from", 0);

        if (type == 0) {

            locationService.setLocationOption(locationService.getDefaultLocationClientOption());

        } else if (type == 1) {

            locationService.setLocationOption(locationService.getOption());

        }

        locationService.start();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on the picker's request code, and only when a page callback is still waiting.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (uploadMessage == null && uploadMessageAboveL == null)
                return;


            // A cancel or failure still answers each pending callback with null and then clears
            // it.
            if (resultCode != RESULT_OK) {
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }

                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
            }
            if (resultCode == RESULT_OK) {

                Uri localUri = null;
                // Takes only the first pick, and prefers the compressed file when compression ran.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                if (selectList != null && selectList.size() > 0) {
                    String realPath;

                    if (selectList.get(0).isCompressed()) {
                        realPath = selectList.get(0).getCompressPath();
                    } else {
                        realPath = selectList.get(0).getPath();
                    }

                    File file = new File(realPath);
                    // Broadcasts a media scan so the file shows up in the gallery, then records
                    // its path.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    localUri = Uri.fromFile(file);
                    mLastPhothPath = realPath;
                }
                // With an empty selection localUri stays null, so the older callback receives null
                // and the newer one receives an array holding a single null.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(localUri);
                    uploadMessage = null;
                }
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{localUri});
                    uploadMessageAboveL = null;
                }
            }

        }

    }
    /**
     *************百度地图**************************
     * **/

    @OnClick(R.id.lt_main_title_right)
    public void showMap() {

        // The map screen opens only after GetMapJson has stored a non-empty list.
        if (mapData == null || mapData.size() == 0) {
            ToastUtils.getInstanc(this).showToast("暂无数据");
        } else {
            startActivity(new Intent(this, MyCityLocationActivity.class));
        }
    }

    private void initData() {

    }

    /**
     * Exposed to page script with an empty body, so calls from the page return without doing
     * anything.
     */
    @JavascriptInterface
    public void jumpToBDZP(String s) {

    }


}

/*
 * Tests what H5Activity does for the web page it hosts, under Robolectric, where no page really
 * loads. Each test opens the flagship-shop page from the Home tab through openFlagshipPage. The
 * test then stands in for the page: it reports a finished load through the WebView's client, calls
 * the bridge methods (jump, callPhone, nav, GetMapJson) directly as the page's script would, or
 * answers the file chooser. Its checks read the URLs the WebView was last given, the title bar,
 * toasts and the intents the activity started.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.gardavex.H540914F9.liancheng.AppTestCase;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.ui.fragment.HomeFragmentTest;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The web pages: what the native side does for the page (its user, the bridge, the picker, navigation). */
public class H5ActivityTest extends AppTestCase {

    /** The flagship-shop page, opened as the Home tab's button opens it. */
    private static H5Activity openFlagshipPage() {
        // Robolectric records the intent that the Home button starts instead of running it, so the
        // recorded intent is built into a real H5Activity with the same extras the button gave.
        MainActivity main = HomeFragmentTest.openHome();
        click(main.findViewById(R.id.btn_main_fg_flagship_shop_service));
        return Robolectric.buildActivity(H5Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.lt_main_title)).getText().toString();
    }

    /**
     * Nothing loads under Robolectric, so the test reports the finished page itself through the
     * registered WebViewClient, passing the URL the page would have reached.
     */
    private static void finishLoading(H5Activity activity, String url) {
        WebView web = activity.findViewById(R.id.wv_h5);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
    }

    @Test
    public void thePageGetsTheUserAndTheBridgeSwitchesPagesAndDials() {
        H5Activity activity = openFlagshipPage();
        WebView web = activity.findViewById(R.id.wv_h5);
        assertEquals("http://test.recruit.example/wap/dist/html/qijiandian.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("旗舰店", title(activity));
        finishLoading(activity, "http://test.recruit.example/wap/dist/html/qijiandian.html");
        // The native side answers the finished flagship page by loading a javascript: call that
        // carries a city and coordinates, so the last loaded URL is what the page received.
        assertEquals("javascript:navButtonAction('济南市','36.651216,117.120095','1','1')", shadowOf(web).getLastLoadedUrl());

        // jump is called as the page's script would call it through the bridge; waitUntil runs the
        // main looper until the title shows the new page.
        activity.jump("jumpToBDZP");
        waitUntil(() -> "本地招聘".equals(title(activity)));
        assertEquals("http://test.recruit.example/wap/dist/html/bendizhaopin.html", shadowOf(web).getLastLoadedUrl());
        // The finished URL differs from the one just requested, so the title is seen to follow the
        // page that actually finished; for this page the native side hands over the user id
        // instead of the city.
        finishLoading(activity, "http://test.recruit.example/wap/dist/html/guowaigongzuo.html");
        assertEquals("国外工作", title(activity));
        assertEquals("javascript: getUserID('" + CLApplication.getUserId() + "')", shadowOf(web).getLastLoadedUrl());

        activity.callPhone("0531-88005678");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0531-88005678", dial.getDataString());
    }

    @Test
    public void aPickedImageGoesToThePage() {
        H5Activity activity = openFlagshipPage();
        WebView web = activity.findViewById(R.id.wv_h5);
        List<Uri[]> chosen = new ArrayList<>();
        // chosen::add serves as the ValueCallback the page would receive; the chooser answers by
        // starting the picture picker for a result.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, chosen::add, null);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        LocalMedia media = new LocalMedia();
        media.setPath("/sdcard/DCIM/a.jpg");
        media.setCompressPath("/sdcard/DCIM/a_small.jpg");
        media.setCompressed(true);
        // receiveResult delivers the packed media list to the activity's onActivityResult; the
        // page gets the compressed path as a file URI, not the original path.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        assertEquals(1, chosen.size());
        assertEquals("file:///sdcard/DCIM/a_small.jpg", chosen.get(0)[0].toString());
    }

    @Test
    public void navigationPlansTheRouteAndOpensTheGuidance() {
        // Storage and fine location are granted up front, so the activity finds them already held
        // when nav runs.
        shadowOf(CLApplication.getCLApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        H5Activity activity = openFlagshipPage();
        activity.nav("36.6723,117.1361", "联程济南高新旗舰店");
        // The guidance screen is started once planning reports success in this toast, so the test
        // waits on the toast before reading the started intent.
        waitUntil(() -> "算路成功准备进入导航".equals(ShadowToast.getTextOfLatestToast()));
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        GuideActivity guidance = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        // The guidance starts from the same city and coordinates the page was given when it
        // finished loading.
        assertEquals("从济南市（36.651216,117.120095）出发",
                ((TextView) guidance.findViewById(R.id.tv_guide_start)).getText().toString());
    }

    @Test
    public void theMapShowsTheLocatedCityOnceThePageGaveItsShops() {
        H5Activity activity = openFlagshipPage();
        click(activity.findViewById(R.id.lt_main_title_right));
        // Before the page has handed over any shop data, the title's right button only shows this
        // toast and starts nothing.
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        // This is the JSON the page would pass through the bridge; after it, the same tap opens
        // the city map.
        activity.GetMapJson("{\"code\":200,\"msg\":\"成功\",\"arr\":3.8,\"result\":[{\"flagship_id\":2,\"flagship_name\":\"联程济南高新旗舰店\","
                + "\"flagship_coor\":\"36.6723,117.1361\",\"flagship_juli\":2600.5}]}");
        click(activity.findViewById(R.id.lt_main_title_right));
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCityLocationActivity.class.getName(), map.getComponent().getClassName());
        MyCityLocationActivity location = Robolectric.buildActivity(MyCityLocationActivity.class, map).setup().get();
        waitUntil(() -> "济南市".contentEquals(location.getTitle()));
    }
}

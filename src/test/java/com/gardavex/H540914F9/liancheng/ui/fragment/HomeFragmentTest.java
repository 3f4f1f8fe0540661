/*
 * Exercises the Home tab of the main screen against the test backend, starting each case from
 * openHome so that both lists have loaded. It checks the location values the tab writes to ACache,
 * along with the banner, the flagship shop, the stations and the recommended jobs. It then checks
 * the city dialog, which changes the chosen city but not the located one, and the entries that
 * start H5Activity with extras. Finally it checks the two pages opened from Home, whose lists
 * filter as the search text changes or when a search action is sent.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardavex.H540914F9.liancheng.AppTestCase;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.entity.response.HomePager;
import com.gardavex.H540914F9.liancheng.domain.entity.response.RecommendedWork;
import com.gardavex.H540914F9.liancheng.ui.activity.H5Activity;
import com.gardavex.H540914F9.liancheng.ui.activity.MainActivity;
import com.gardavex.H540914F9.liancheng.ui.adapter.HomeFragmentAdapter;
import com.gardavex.H540914F9.liancheng.ui.adapter.RecommendedWorkAdapter;
import com.gardavex.H540914F9.liancheng.utils.ACache;
import com.hacknife.carouselbanner.CarouselBanner;
import com.samluys.filtertab.FilterTabView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** The Home tab: its data from the backend, the location it keeps, the city choice, its entries. */
public class HomeFragmentTest extends AppTestCase {

    /** Signs in and opens the Home tab; returns once its lists are loaded. */
    public static MainActivity openHome() {
        signIn(1, "张师傅", 2);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both adapters must have items before a test reads them; checking only one could let a
        // test start while the other request is still pending.
        waitUntil(() -> {
            RecyclerView jobs = activity.findViewById(R.id.rv_main_fg_job);
            RecyclerView stations = activity.findViewById(R.id.rv_main_fg);
            return jobs.getAdapter().getItemCount() > 0 && stations.getAdapter().getItemCount() > 0;
        });
        return activity;
    }

    private static List<HomePager.ResultBean.StationBean> stations(RecyclerView list) {
        // Reads the adapter's data list rather than the shown rows, so items not laid out on
        // screen are counted too.
        return ((HomeFragmentAdapter) list.getAdapter()).getData();
    }

    @Test
    public void homeShowsTheBackendsDataAndKeepsTheLocation() {
        MainActivity activity = openHome();
        ACache cache = ACache.get(CLApplication.getCLApplication());
        // cityNow and cityName start out equal; the city test shows that cityName follows the
        // user's choice while cityNow keeps the located city.
        assertEquals("济南市", cache.getAsString("cityNow"));
        assertEquals("济南市", cache.getAsString("cityName"));
        assertEquals("山东省", cache.getAsString("shengfen"));
        assertEquals("250000", cache.getAsString("youbian"));
        // xy joins latitude and longitude with a comma, in that order, matching the two separate
        // keys below; the web entries pass the same string on.
        assertEquals("36.651216,117.120095", cache.getAsString("xy"));
        assertEquals("36.651216", cache.getAsString("latitude"));
        assertEquals("117.120095", cache.getAsString("longitude"));
        waitUntil(() -> "济南市".equals(text(activity.getWindow().getDecorView(), R.id.lt_main_title_left)));
        waitUntil(() -> ((CarouselBanner) activity.findViewById(R.id.banner_main_fg)).getAdapter() != null);
        // The banner's adapter appears only once its data has arrived, so the count of 2 is read
        // after that wait.
        assertEquals(2, ((CarouselBanner) activity.findViewById(R.id.banner_main_fg)).getAdapter().getCount());
        // the flagship shop of the city nearest the location
        assertEquals("联程济南高新旗舰店", text(activity.getWindow().getDecorView(), R.id.tv_main_fg_recommend_flagship_shop));
        // the shown stations, newest first, cached for the working-abroad page
        List<HomePager.ResultBean.StationBean> stations = stations(activity.findViewById(R.id.rv_main_fg));
        // All five stations come back, newest first, and the cached string holds more than the
        // first row, since it contains a name that is not in row 0.
        assertEquals(5, stations.size());
        assertEquals("叉车司机", stations.get(0).getStation_name());
        assertTrue(cache.getAsString("station").contains("港口装卸工"));
        // the recommended jobs, nearest first
        RecyclerView jobs = activity.findViewById(R.id.rv_main_fg_job);
        List<RecommendedWork.ResultBean> recommended = ((RecommendedWorkAdapter) jobs.getAdapter()).getData();
        // Three jobs come back, nearest first; only the first and the last are checked.
        assertEquals(3, recommended.size());
        assertEquals("普工（电子厂）", recommended.get(0).getStation_name());
        assertEquals("食品加工（日本）", recommended.get(2).getStation_name());
    }

    @Test
    public void theChosenCityIsKeptAndItsFlagshipShopShown() {
        MainActivity activity = openHome();
        click(activity.findViewById(R.id.lt_main_title_left));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 of the city dialog names the located city and item 8 is a plain city entry;
        // choosing item 8 changes the flagship shop lookup.
        assertEquals("当前定位：济南市", dialog.getListView().getAdapter().getItem(0));
        assertEquals("青岛市", dialog.getListView().getAdapter().getItem(8));
        shadowOf(dialog).clickOnItem(8);
        waitUntil(() -> "联程青岛市南旗舰店".equals(text(activity.getWindow().getDecorView(), R.id.tv_main_fg_recommend_flagship_shop)));
        assertEquals("青岛市", text(activity.getWindow().getDecorView(), R.id.lt_main_title_left));
        // Choosing a city rewrites only cityName; cityNow still holds the located city.
        assertEquals("青岛市", ACache.get(CLApplication.getCLApplication()).getAsString("cityName"));
        assertEquals("济南市", ACache.get(CLApplication.getCLApplication()).getAsString("cityNow"));
    }

    @Test
    public void entriesOpenTheWebPages() {
        MainActivity activity = openHome();
        click(activity.findViewById(R.id.btn_main_fg_flagship_shop_service));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://test.recruit.example/wap/dist/html/qijiandian.html", web.getStringExtra("targetUrl"));
        // The web page receives the located city, the xy string and the signed-in user's id as a
        // string, "1" for user 1.
        assertEquals("济南市", web.getStringExtra("location"));
        assertEquals("36.651216,117.120095", web.getStringExtra("xy"));
        assertEquals("1", web.getStringExtra("uid"));
        click(activity.findViewById(R.id.iv_main_fg_domesticwork));
        assertEquals("http://test.recruit.example/wap/gn/", shadowOf(activity).getNextStartedActivity().getStringExtra("targetUrl"));
        CarouselBanner banner = activity.findViewById(R.id.banner_main_fg);
        // The banner adds its child views only after its data arrives, so the click waits for the
        // first one.
        waitUntil(() -> banner.getChildCount() > 0);
        click(banner.getChildAt(0));
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://test.recruit.example/wap/dist/html/guowaigongzuo.html", play.getStringExtra("targetUrl"));
        // A banner item opens the web page with its own title extra.
        assertEquals("出国务工指南", play.getStringExtra("title"));
    }

    @Test
    public void moreFlagshipShopsListsTheServersShopAndFilters() {
        MainActivity activity = openHome();
        click(activity.findViewById(R.id.tv_main_fg_more_flagship_shop));
        waitUntil(() -> shown(activity, SearchFlagshipFragment.class) != null);
        View page = shown(activity, SearchFlagshipFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.rv_fg_search_flagship);
        waitUntil(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("联程济南高新旗舰店", text(row, R.id.tv_main_fg_flagship_shop_title));
        assertEquals("地址：济南市高新区舜华路750号", text(row, R.id.tv_main_fg_flagship_shop_address));
        EditText search = page.findViewById(R.id.et_fg_search_flagship);
        // The filter runs as the text changes, with no search action. A term matching no shop
        // empties the list at once, and a term found only in the address leaves one row, so
        // addresses are searched as well as names.
        search.setText("青岛");
        assertEquals(0, list.getAdapter().getItemCount());
        search.setText("舜华路");
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void workingAbroadFiltersByCountrySortsSearchesAndOpensAStation() {
        MainActivity activity = openHome();
        click(activity.findViewById(R.id.iv_main_fg_workingabroad));
        waitUntil(() -> shown(activity, WorkingaBroadFragment.class) != null);
        View page = shown(activity, WorkingaBroadFragment.class).getView();
        RecyclerView grid = page.findViewById(R.id.rv_fg_working_broad);
        RecyclerView countries = page.findViewById(R.id.rv_fg_working_broad_country);
        // The grid starts with the same five stations Home shows, and the country bar has five
        // entries.
        assertEquals(5, stations(grid).size());
        assertEquals(5, countries.getAdapter().getItemCount());
        waitUntil(() -> countries.findViewHolderForAdapterPosition(0) != null);
        // Tapping country 0 narrows the grid to its one station; tapping it again clears the
        // filter and all five return.
        click(countries.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(1, stations(grid).size());
        assertEquals("食品加工（日本）", stations(grid).get(0).getStation_name());
        waitUntil(() -> countries.findViewHolderForAdapterPosition(0) != null);
        click(countries.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(5, stations(grid).size());

        FilterTabView tabs = page.findViewById(R.id.ftb_fg_working_broad_filter);
        click(tabs.getChildAt(1));
        // Item 1 of the sort tab's dialog sorts in descending order: the station Home shows first
        // now sits at index 4, the last of five.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("降序", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals("食品加工（日本）", stations(grid).get(0).getStation_name());
        assertEquals("叉车司机", stations(grid).get(4).getStation_name());
        click(tabs.getChildAt(0));
        // Item 1 of the other tab changes the order again and brings a third station to the top.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("港口装卸工", stations(grid).get(0).getStation_name());

        EditText search = page.findViewById(R.id.et_fg_working_broad_search);
        search.setText("钢筋");
        // Unlike the flagship search, this page filters only when the search action is sent, so
        // the editor action is fired by hand.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, stations(grid).size());
        assertEquals("建筑钢筋工（新加坡）", stations(grid).get(0).getStation_name());

        waitUntil(() -> grid.findViewHolderForAdapterPosition(0) != null);
        // Tapping the only remaining station opens its details fragment, which must show that
        // station's name.
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        waitUntil(() -> shown(activity, StationDetailsragment.class) != null
                && "建筑钢筋工（新加坡）".equals(text(shown(activity, StationDetailsragment.class).getView(), R.id.tv_fragment_station_name)));
    }
}

package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gardavex.H540914F9.liancheng.AppTestCase;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.activity.MainActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.PointsShopDetailsActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The points shop: category tabs, a page of goods each, the search. */
public class PointsShopFragmentTest extends AppTestCase {

    private static RecyclerView list(PointsShopFragment shop, int position) {
        Fragment page = shop.getChildFragmentManager().findFragmentByTag("f" + position);
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rv_activity_points_shop);
    }

    private static List<String> names(PointsShopFragment shop, int position) {
        RecyclerView rv = list(shop, position);
        return rv == null ? new ArrayList<>() : rows(rv, R.id.tv_item_points_shop_commodity_name);
    }

    /**
     * Waits for the page to show these goods. Under load, Robolectric's frame clock can end the
     * pager's smooth scroll short of the page, and a page laid out again while it loaded may have let
     * its first refresh pass (a detached layout drops it): as a user would, the pager is then swiped
     * on to the page, and a page that shows nothing is pulled down.
     */
    private static void waitForPage(PointsShopFragment shop, int position, List<String> goods) {
        RecyclerView pages = (RecyclerView) shop.vpActivityPointsShop.getChildAt(0);
        waitUntil(() -> {
            RecyclerView page = list(shop, position);
            if ((page == null || !page.isAttachedToWindow()) && pages.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                shop.vpActivityPointsShop.setCurrentItem(position, false);
            }
            if (page != null && page.isAttachedToWindow() && names(shop, position).isEmpty()) {
                ((SmartRefreshLayout) page.getParent()).autoRefresh();
            }
            return goods.equals(names(shop, position));
        });
    }

    @Test
    public void browseTheCategoriesSearchAndOpenAGoodsItem() {
        signIn(1, "张师傅", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.iv_main_fg_points_mall));
        waitUntil(() -> shown(main, PointsShopFragment.class) != null && shown(main, PointsShopFragment.class).getView() != null);
        PointsShopFragment shop = shown(main, PointsShopFragment.class);
        TabLayout tabs = shop.getView().findViewById(R.id.tl_activity_points_shop_title);
        waitUntil(() -> tabs.getTabCount() == 4);
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        waitForPage(shop, 0, List.of("不锈钢保温杯 500ml", "纯棉毛巾三条装", "折叠雨伞", "劳保手套十双装"));

        tabs.getTabAt(2).select();
        assertEquals(2, shop.vpActivityPointsShop.getCurrentItem());
        waitForPage(shop, 2, List.of("蓝牙耳机", "充电宝 10000mAh", "手机支架", "智能手环"));

        ((EditText) shop.getView().findViewById(R.id.et_activity_points_shop)).setText("耳机");
        waitUntil(() -> List.of("蓝牙耳机").equals(names(shop, 2)));

        click(list(shop, 2).getChildAt(0));
        Intent details = shadowOf(shop.getActivity()).getNextStartedActivity();
        assertEquals(PointsShopDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(6, details.getIntExtra("goods_id", 0));
    }
}

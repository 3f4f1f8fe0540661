package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gardavex.H540914F9.liancheng.AppTestCase;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.activity.MainActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.PointsShopDetailsActivity;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The points shop: category tabs, a page of goods each, the search. */
public class PointsShopFragmentTest extends AppTestCase {

    /**
     * Waits as waitUntil does, the app's clock going on meanwhile: the lists refresh after a delay
     * and through animations.
     */
    public static void waitFor(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Starts the screen from the tab the main screen shows, as the Home page's button will. */
    public static <T extends BaseFragment2> T startFromTab(T screen) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                ((BaseFragment2) f).start(screen);
                break;
            }
        }
        waitUntil(() -> screen.getView() != null);
        return screen;
    }

    /** The texts of the view textId in the rows that rv shows. */
    public static List<String> rows(RecyclerView rv, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView text = rv.getChildAt(i).findViewById(textId);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    private static RecyclerView list(PointsShopFragment shop, int position) {
        Fragment page = shop.getChildFragmentManager().findFragmentByTag("f" + position);
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rv_activity_points_shop);
    }

    private static List<String> names(PointsShopFragment shop, int position) {
        RecyclerView rv = list(shop, position);
        return rv == null ? new ArrayList<>() : rows(rv, R.id.tv_item_points_shop_commodity_name);
    }

    @Test
    public void browseTheCategoriesSearchAndOpenAGoodsItem() {
        signIn(1, "张师傅", 2);
        PointsShopFragment shop = startFromTab(PointsShopFragment.newInstance("", ""));
        TabLayout tabs = shop.getView().findViewById(R.id.tl_activity_points_shop_title);
        waitUntil(() -> tabs.getTabCount() == 4);
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        waitFor(() -> names(shop, 0).size() == 4);
        assertEquals("不锈钢保温杯 500ml", names(shop, 0).get(0));

        tabs.getTabAt(2).select();
        waitFor(() -> List.of("蓝牙耳机", "充电宝 10000mAh", "手机支架", "智能手环").equals(names(shop, 2)));

        ((EditText) shop.getView().findViewById(R.id.et_activity_points_shop)).setText("耳机");
        waitFor(() -> List.of("蓝牙耳机").equals(names(shop, 2)));

        click(list(shop, 2).getChildAt(0));
        Intent details = shadowOf(shop.getActivity()).getNextStartedActivity();
        assertEquals(PointsShopDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(6, details.getIntExtra("goods_id", 0));
    }
}

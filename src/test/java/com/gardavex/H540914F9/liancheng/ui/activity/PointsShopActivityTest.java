/*
 * Drives the standalone points shop screen in one test, covering the first page of ten goods, a
 * load-more to twelve, and the category tab row. It checks that the fourth tab filters to three
 * goods, that typing in the search field narrows the list to one, and that the title's back
 * control finishes the screen.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.AppTestCase;
import com.gardavex.H540914F9.liancheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** The shop as an activity: its own tab row, the search, pages of ten. */
public class PointsShopActivityTest extends AppTestCase {

    @Test
    public void categoriesSearchAndPagesOfTen() {
        signIn(1, "张师傅", 2);
        PointsShopActivity activity = Robolectric.buildActivity(PointsShopActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_activity_points_shop);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The first request fills exactly ten items.
        waitUntil(() -> adapter.getData().size() == 10);
        ((SmartRefreshLayout) activity.findViewById(R.id.srl_activity_points_shop)).autoLoadMore();
        // Load-more appends the next page, which holds two items here.
        waitUntil(() -> adapter.getData().size() == 12);

        // The tab row's first child holds one TextView per tab; the tab views are read from there.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tl_activity_points_shop_title)).getChildAt(0);
        assertEquals(4, tabs.getChildCount());
        TextView food = (TextView) tabs.getChildAt(3);
        assertEquals("食品饮料", food.getText().toString());
        click(food);
        waitUntil(() -> List.of("东北大米 5kg", "食用油 5L", "挂面礼盒").equals(rows(rv, R.id.tv_item_points_shop_commodity_name)));

        ((EditText) activity.findViewById(R.id.et_activity_points_shop)).setText("油");
        waitUntil(() -> List.of("食用油 5L").equals(rows(rv, R.id.tv_item_points_shop_commodity_name)));
        click(activity.findViewById(R.id.lt_main_title_left));
        assertTrue(activity.isFinishing());
    }
}

package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gardavex.H540914F9.liancheng.AppTestCase;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.activity.BigTalentPoolActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.MainActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.SmallTalentPoolActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The big and small talent pools, a talent's page, collecting, my collection and editing a talent. */
public class TalentPoolTest extends AppTestCase {

    /** Waits as waitUntil does, letting the clock run meanwhile (the lists refresh with animations). */
    static void waitFor(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The fragment of this class that the user sees. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Row i of the list, once it is bound. */
    static View row(RecyclerView list, int i) {
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static int seen(int applyId) {
        return backend.store.findBy("applys", "apply_id", applyId).get("see_num").getAsInt();
    }

    @Test
    public void bigPoolPagesAndATalentsPageCountsTheView() {
        signIn(1, "张师傅", 2);
        BigTalentPoolActivity activity = Robolectric.buildActivity(BigTalentPoolActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_small_talent_poll);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        assertEquals("大人才库", text(shown(activity, BigTalentPoolLineFragment.class).getView(), R.id.lt_main_title));
        assertEquals("王建国", text(row(rv, 0), R.id.tv_item_small_talent_pool_name));
        assertTrue(row(rv, 0).findViewById(R.id.iv_item_small_talent_pool_vip).isShown());
        assertFalse(row(rv, 1).findViewById(R.id.iv_item_small_talent_pool_vip).isShown());
        ((SmartRefreshLayout) activity.findViewById(R.id.srl_small_talent_poll)).autoLoadMore();
        waitFor(() -> rv.getAdapter().getItemCount() == 12);

        int before = seen(1);
        click(row(rv, 0));
        waitFor(() -> shown(activity, TalentPoolFragment.class) != null
                && "13912340001".equals(text(shown(activity, TalentPoolFragment.class).getView(), R.id.tv_fragment_personal_information_phone_number)));
        View page = shown(activity, TalentPoolFragment.class).getView();
        assertEquals("王建国", text(page, R.id.tv_fragment_personal_information_username));
        assertEquals("6000----8000", text(page, R.id.tv_fragment_personal_information_salary));
        assertEquals(before + 1, seen(1));

        click(page.findViewById(R.id.ib_item_small_talent_pool_call));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912340001", dial.getDataString());

        click(page.findViewById(R.id.lt_main_title_left));
        waitFor(() -> shown(activity, TalentPoolFragment.class) == null && shown(activity, BigTalentPoolLineFragment.class) != null);
        click(shown(activity, BigTalentPoolLineFragment.class).getView().findViewById(R.id.lt_main_title_left));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void smallPoolTalentIsCollectedOnceAndFoundInMyCollection() {
        signIn(2, "李经理", 3);
        SmallTalentPoolActivity activity = Robolectric.buildActivity(SmallTalentPoolActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_small_talent_poll);
        waitFor(() -> rv.getAdapter().getItemCount() == 7);
        assertEquals("刘芳", text(row(rv, 1), R.id.tv_item_small_talent_pool_name));
        for (String expected : new String[]{"收藏成功", "已收藏"}) {
            click(row(rv, 1));
            waitFor(() -> shown(activity, TalentPoolFragment.class) != null
                    && "刘芳".equals(text(shown(activity, TalentPoolFragment.class).getView(), R.id.tv_fragment_personal_information_username)));
            click(shown(activity, TalentPoolFragment.class).getView().findViewById(R.id.btn_talent_pool_ok));
            waitForToast(expected);
        }
        waitFor(() -> shown(activity, TalentPoolFragment.class) != null);
        assertEquals(1, backend.store.table("talent_collects").size());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shown(main, EmptyFragment.class) != null);
        shown(main, EmptyFragment.class).start(MyCollectFragment.newInstance("", ""));
        waitFor(() -> shown(main, MyCollectFragment.class) != null);
        RecyclerView collected = shown(main, MyCollectFragment.class).getView().findViewById(R.id.rv_small_talent_poll);
        click(row(collected, 0));
        assertEquals(1, collected.getAdapter().getItemCount());
        waitFor(() -> shown(main, TalentPoolFragment.class) != null
                && "13912340002".equals(text(shown(main, TalentPoolFragment.class).getView(), R.id.tv_fragment_personal_information_phone_number)));
    }
}

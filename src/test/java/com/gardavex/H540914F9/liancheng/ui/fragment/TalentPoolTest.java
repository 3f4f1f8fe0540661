package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gardavex.H540914F9.liancheng.AppTestCase;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.service.ITalentPoolService;
import com.gardavex.H540914F9.liancheng.ui.activity.BigTalentPoolActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.MainActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.SmallTalentPoolActivity;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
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
        waitFor(() -> shown(main, BaseFragment2.class) != null);
        shown(main, BaseFragment2.class).start(MyCollectFragment.newInstance("", ""));
        waitFor(() -> shown(main, MyCollectFragment.class) != null);
        RecyclerView collected = shown(main, MyCollectFragment.class).getView().findViewById(R.id.rv_small_talent_poll);
        click(row(collected, 0));
        assertEquals(1, collected.getAdapter().getItemCount());
        waitFor(() -> shown(main, TalentPoolFragment.class) != null
                && "13912340002".equals(text(shown(main, TalentPoolFragment.class).getView(), R.id.tv_fragment_personal_information_phone_number)));
    }

    /** Fills the latest input dialog and confirms it. */
    static void answer(String input) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(input);
        click(dialog.getActionButton(DialogAction.POSITIVE));
    }

    @Test
    public void ownTalentsIntentionAndPayAreEditedInTheRow() {
        signIn(2, "李经理", 3);
        SmallTalentPoolActivity activity = Robolectric.buildActivity(SmallTalentPoolActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_small_talent_poll);
        waitFor(() -> rv.getAdapter().getItemCount() == 7);
        assertEquals("意向 国内", text(row(rv, 0), R.id.btn_item_small_talent_pool_job_intension));
        click(row(rv, 0).findViewById(R.id.btn_item_small_talent_pool_job_intension));
        Fragment line = shown(activity, SmallTalentPoolLineFragment.class);
        waitFor(() -> line.getChildFragmentManager().findFragmentByTag("JobIntensionSelectDialog") != null);
        View dialog = ((DialogFragment) line.getChildFragmentManager().findFragmentByTag("JobIntensionSelectDialog")).getView();
        click(((ViewGroup) dialog.findViewById(R.id.selector_item_small_talent_pool_job_intension)).getChildAt(1));
        click(dialog.findViewById(R.id.btn_selector_item_small_talent_pool_job_intension_ok));
        waitForToast("保存成功");
        waitFor(() -> "意向 国外".equals(text(row(rv, 0), R.id.btn_item_small_talent_pool_job_intension)));
        assertEquals("国外", backend.store.findBy("applys", "apply_id", 1).get("apply_intention").getAsString());

        click(row(rv, 0).findViewById(R.id.btn_item_small_talent_pool_job_pay));
        answer("9000-3000");
        waitForToast("薪资格式不正确");
        assertEquals("薪资 6000-8000", text(row(rv, 0), R.id.btn_item_small_talent_pool_job_pay));
        click(row(rv, 0).findViewById(R.id.btn_item_small_talent_pool_job_pay));
        answer("7000-9000");
        waitForToast("保存成功");
        waitFor(() -> "薪资 7000-9000".equals(text(row(rv, 0), R.id.btn_item_small_talent_pool_job_pay)));
    }

    @Test
    public void talentsOfAnotherPoolAndUnknownTalentsAreRefused() {
        ITalentPoolService service = RetrofitClient.getInstance().create(ITalentPoolService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("uid", 2);
        map.put("apply_id", 6);
        map.put("apply_remark", "改别人的");
        assertEquals(202, service.update(map).blockingFirst().getCode());
        map.put("apply_id", 99);
        assertEquals(201, service.update(map).blockingFirst().getCode());
        assertEquals(202, service.collect(map).blockingFirst().getCode());
        assertEquals(201, service.browse(map).blockingFirst().getCode());
        map.put("apply_id", 6);
        map.put("uid", 0);
        assertEquals(202, service.collect(map).blockingFirst().getCode());
        assertEquals("", backend.store.findBy("applys", "apply_id", 6).get("apply_remark").getAsString());
        assertEquals(0, backend.store.table("talent_collects").size());
    }
}

/*
 * Hosts a single fragment. After binding the title views and applying the immersive status bar, it
 * loads SmallTalentPoolLineFragment, built from two empty strings, into its content container. Two
 * helpers build synthetic down/up touch pairs. simulateClick feeds them straight to one view.
 * setMouseClick sends them through the activity's own dispatch, so whichever view lies at that
 * position receives them.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.fragment.SmallTalentPoolLineFragment;
import com.gardavex.H540914F9.liancheng.utils.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

public class SmallTalentPoolActivity extends BaseActivity {

    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;
    @BindView(R.id.lt_main_title_right)
    TextView ltMainTitleRight;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_talent_pool);
        unbinder = ButterKnife.bind(this);
        // The status bar view passed here is a new view not attached to any layout.
        ImmersionBar.with(this)
                .statusBarView(new View(this))
                .init();
        // loadRootFragment comes from the base activity; the container id must exist in the layout
        // set above.
        loadRootFragment(R.id.small_talent_pool_content, SmallTalentPoolLineFragment.newInstance("",""));
    }

    @Override
    protected void onCreateBinding() {

    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    // Feeds a synthetic down/up touch pair directly to the given view
    private void simulateClick(View view, float x, float y) {
        // uptimeMillis is the clock MotionEvent timestamps normally use.
        long downTime = SystemClock.uptimeMillis();
        final MotionEvent downEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up event is stamped 1000 ms after the down event.
        downTime += 1000;
        // The up point is moved away from the down point: for x = 10 and y = 20, the up lands at
        // (16, 140).
        final MotionEvent upEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_UP, x + 0.6f * x, y + 6 * y, 0);
        // Calling onTouchEvent directly skips dispatch and any parent interception.
        view.onTouchEvent(downEvent);
        view.onTouchEvent(upEvent);
        // recycle returns each event to the pool, so neither may be used afterwards.
        downEvent.recycle();
        upEvent.recycle();
    }

    // Dispatches a synthetic tap at the given position through the activity
    public void setMouseClick(int x, int y) {
        // Both times come from the wall clock; the down event's event time is set 100 ms after its
        // down time.
        long downTime = System.currentTimeMillis();
        long upTime = System.currentTimeMillis() + 100L;

        MotionEvent downEvent = MotionEvent.obtain(
                downTime,
                upTime,
                MotionEvent.ACTION_DOWN,
                x,
                y,
                0
        );
        // dispatchTouchEvent sends the event through the window's view tree, so the view under (x,
        // y) gets it.
        dispatchTouchEvent(downEvent);

        MotionEvent upEvent = MotionEvent.obtain(
                System.currentTimeMillis(),
                System.currentTimeMillis() + 100L,
                MotionEvent.ACTION_UP,
                x,
                y,
                0
        );
        dispatchTouchEvent(upEvent);

        downEvent.recycle();
        upEvent.recycle();
    }


}

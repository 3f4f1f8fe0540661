/*
 * Binds the fragment's title views, list and refresh layout to views in its inflated layout, and
 * sends taps on the left title to onViewClicked. unbind clears all of these and may run only once.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCollectFragment_ViewBinding implements Unbinder {
    private MyCollectFragment target;
    private View ltMainTitleLeftView;

    @UiThread
    public MyCollectFragment_ViewBinding(MyCollectFragment target, View source) {
        this.target = target;
        View view;
        // The lookup fails with the description string if the view is missing; the view is kept so
        // that unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
        target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
        ltMainTitleLeftView = view;
        // Taps are debounced, so extra taps in quick succession are dropped before reaching
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Each remaining required view is checked against its expected type as it is bound.
        target.ltMainTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'ltMainTitle'", TextView.class);
        target.rvSmallTalentPoll = Utils.findRequiredViewAsType(source, R.id.rv_small_talent_poll, "field 'rvSmallTalentPoll'", RecyclerView.class);
        target.srlSmallTalentPoll = Utils.findRequiredViewAsType(source, R.id.srl_small_talent_poll, "field 'srlSmallTalentPoll'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollectFragment target = this.target;
        // Throws on a second call, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ltMainTitleLeft = null;
        target.ltMainTitle = null;
        target.rvSmallTalentPoll = null;
        target.srlSmallTalentPoll = null;
        // Removing the listener drops the reference to the fragment that the anonymous listener
        // holds.
        ltMainTitleLeftView.setOnClickListener(null);
        ltMainTitleLeftView = null;
    }
}

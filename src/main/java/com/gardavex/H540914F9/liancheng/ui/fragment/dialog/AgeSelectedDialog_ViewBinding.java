/*
 * Connects AgeSelectedDialog's fields and click handlers to its layout. The one-argument
 * constructor searches the dialog itself, since the dialog is a View. Each button is found, cast,
 * and given a listener that calls the matching handler. Both buttons are kept in cancelView and
 * okView so unbind can detach those listeners later. unbind clears the target and all four fields
 * and removes both listeners; a second call throws IllegalStateException.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.widget.RangeSeekBar;

public class AgeSelectedDialog_ViewBinding implements Unbinder {
    private AgeSelectedDialog target;

    private View cancelView;
    private View okView;

    public AgeSelectedDialog_ViewBinding(AgeSelectedDialog dialog) {
        this(dialog, dialog);
    }

    public AgeSelectedDialog_ViewBinding(AgeSelectedDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted field and method names if the id is missing from
        // source.
        view = Utils.findRequiredView(source, R.id.tv_age_selected_cancel, "field 'tvAgeSelectedCancel' and method 'onTvAgeSelectedCancelClicked'");
        target.tvAgeSelectedCancel = Utils.castView(view, R.id.tv_age_selected_cancel, "field 'tvAgeSelectedCancel'", AppCompatTextView.class);
        cancelView = view;
        // ButterKnife's debouncing listener drops repeated clicks arriving in quick succession, so
        // one tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvAgeSelectedCancelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_age_selected_ok, "field 'tvAgeSelectedOk' and method 'onTvAgeSelectedOkClicked'");
        target.tvAgeSelectedOk = Utils.castView(view, R.id.tv_age_selected_ok, "field 'tvAgeSelectedOk'", AppCompatTextView.class);
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvAgeSelectedOkClicked();
            }
        });
        // The sliders have no click handler, so they are found and cast in one step.
        target.rsbAgeSelectedMan = Utils.findRequiredViewAsType(source, R.id.rsb_age_selected_man, "field 'rsbAgeSelectedMan'", RangeSeekBar.class);
        target.rsbAgeSelectedWoman = Utils.findRequiredViewAsType(source, R.id.rsb_age_selected_woman, "field 'rsbAgeSelectedWoman'", RangeSeekBar.class);
    }

    @Override
    public void unbind() {
        AgeSelectedDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvAgeSelectedCancel = null;
        target.tvAgeSelectedOk = null;
        target.rsbAgeSelectedMan = null;
        target.rsbAgeSelectedWoman = null;

        // Detaching the listeners drops their references to the dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}

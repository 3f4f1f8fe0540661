/*
 * Bottom popup in which the user picks one age range for men and one for women on two range
 * sliders. Each slider's listener copies its current ends into the min/max fields. The OK button
 * posts those four numbers as an AgeSelected event on the default EventBus and then closes, so
 * subscribers elsewhere receive the choice. Cancel closes without posting anything.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment.dialog;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.event.AgeSelected;
import com.gardavex.H540914F9.liancheng.ui.widget.RangeSeekBar;
import com.lxj.xpopup.core.BottomPopupView;

import org.greenrobot.eventbus.EventBus;

public class AgeSelectedDialog extends BottomPopupView {
    @BindView(R.id.tv_age_selected_cancel)
    AppCompatTextView tvAgeSelectedCancel;
    @BindView(R.id.tv_age_selected_ok)
    AppCompatTextView tvAgeSelectedOk;
    @BindView(R.id.rsb_age_selected_man)
    RangeSeekBar rsbAgeSelectedMan;
    @BindView(R.id.rsb_age_selected_woman)
    RangeSeekBar rsbAgeSelectedWoman;
    private Unbinder unbinder;

    /**
     * Bounds posted when a slider is never moved: 16 to 60 for both.
     */
    private int minMan = 16;
    private int maxMan = 60;
    private int minWoman = 16;
    private int maxWoman = 60;

    public AgeSelectedDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_age_selected;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this);
        rsbAgeSelectedMan.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(float leftValue, float rightValue) {
                // The cast drops the fraction, so 25.9 becomes 25.
                minMan = (int) leftValue;
                maxMan = (int) rightValue;
            }
        });
        rsbAgeSelectedWoman.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(float leftValue, float rightValue) {
                minWoman = (int) leftValue;
                maxWoman = (int) rightValue;
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @OnClick(R.id.tv_age_selected_cancel)
    public void onTvAgeSelectedCancelClicked() {
        // The popup is dismissed before its view fields are unbound; after unbinding, the slider
        // fields are null.
        dismiss();
        if (unbinder != null) {
            unbinder.unbind();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick(R.id.tv_age_selected_ok)
    public void onTvAgeSelectedOkClicked() {
        // Carries the last values the sliders reported, in the order men's min, men's max, women's
        // min, women's max.
        EventBus.getDefault().post(new AgeSelected(minMan, maxMan, minWoman, maxWoman));
        dismiss();
    }
}

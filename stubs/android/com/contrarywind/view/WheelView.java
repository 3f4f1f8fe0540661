package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Stand-in for Android-PickerView's wheel (library not served): a NumberPicker showing a list of
 * texts. Every change of its value, by the user or by setValue, reaches its listener, so that the
 * picker can follow it with the next column.
 */
public class WheelView extends NumberPicker {

    private OnValueChangeListener listener;
    private final Paint dividerPaint = new Paint();
    private int dividerColor;

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWillNotDraw(false);
    }

    /** Shows these texts, keeping the current place where it still exists. An empty list hides the wheel. */
    public void setItems(List<String> items) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? new String[]{""} : items.toArray(new String[0]));
        setWrapSelectorWheel(false);
        setVisibility(items.isEmpty() ? INVISIBLE : VISIBLE);
    }

    public void setStyle(int dividerColor, int textColor, int textSizeSp) {
        this.dividerColor = dividerColor;
        dividerPaint.setColor(dividerColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (textColor != 0) {
                setTextColor(textColor);
            }
            if (textSizeSp > 0) {
                setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics()));
            }
        }
    }

    @Override
    public void setOnValueChangedListener(OnValueChangeListener onValueChangedListener) {
        listener = onValueChangedListener;
        super.setOnValueChangedListener(onValueChangedListener);
    }

    @Override
    public void setValue(int value) {
        int old = getValue();
        super.setValue(value);
        if (listener != null && old != getValue()) {
            listener.onValueChange(this, old, getValue());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dividerColor != 0) {
            // the lines above and below the middle (chosen) row
            float row = getHeight() / 3f;
            canvas.drawRect(0, row - 1, getWidth(), row + 1, dividerPaint);
            canvas.drawRect(0, 2 * row - 1, getWidth(), 2 * row + 1, dividerPaint);
        }
    }
}

/*
 * xOf turns a value into an x position and valueAt turns a touch x back into a whole value. Both
 * work over the width less one thumb radius at each end, so a thumb at MIN or MAX is drawn fully
 * inside the view. onTouchEvent picks a thumb on ACTION_DOWN and keeps moving that thumb through
 * MOVE and UP, redrawing and reporting to the listener each time. onDraw reads leftValue and
 * rightValue to draw the grey track, the coloured span and both thumbs with their values.
 */
package com.gardavex.H540914F9.liancheng.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs that pick a range of whole numbers, 16 to 60 (the ages of a job's
 * applicants). Dragging moves the thumb nearest the touch; the left one never passes the right one.
 */
public class RangeSeekBar extends View {

    public interface OnRangeChangedListener {
        void onRangeChanged(float leftValue, float rightValue);
    }

    private static final int MIN = 16;
    private static final int MAX = 60;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Field initializers run after View's constructor, so getResources is already usable here.
     */
    private final float density = getResources().getDisplayMetrics().density;
    private float leftValue = MIN;
    private float rightValue = MAX;
    private boolean draggingLeft;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is fixed at 48 dp whatever the parent offers; only the width follows the
        // measure spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), Math.round(48 * density));
    }

    private float radius() {
        return 10 * density;
    }

    private float xOf(float value) {
        // With width 320 px and density 2, radius is 20, so 38 maps to 20 + 280 * 22 / 44 = 160,
        // the middle.
        return radius() + (getWidth() - 2 * radius()) * (value - MIN) / (MAX - MIN);
    }

    private float valueAt(float x) {
        // The Math.max keeps the divisor at least 1 when the view is narrower than two thumbs;
        // clamping before rounding keeps the result a whole number from 16 to 60.
        float value = MIN + (x - radius()) * (MAX - MIN) / Math.max(1, getWidth() - 2 * radius());
        return Math.round(Math.max(MIN, Math.min(MAX, value)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track sits two thirds of the way down so the value labels fit above the thumbs.
        float y = getHeight() * 2 / 3f;
        paint.setStrokeWidth(4 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(xOf(MIN), y, xOf(MAX), y, paint);
        paint.setColor(0xFF1E88E5);
        canvas.drawLine(xOf(leftValue), y, xOf(rightValue), y, paint);
        for (float value : new float[]{leftValue, rightValue}) {
            canvas.drawCircle(xOf(value), y, radius(), paint);
            canvas.drawText(String.valueOf((int) value), xOf(value), y - radius() - 4 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueAt(event.getX());
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The nearer thumb wins, and a tie goes right: with thumbs at 30 and 40, a touch at 35
            // drags the right one. When both sit on the same value, a touch to their left drags
            // the left thumb.
            draggingLeft = Math.abs(value - leftValue) < Math.abs(value - rightValue) || value < leftValue;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE
                || event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (draggingLeft) {
                // Clamping against the other thumb lets the two meet but never cross.
                leftValue = Math.min(value, rightValue);
            } else {
                rightValue = Math.max(value, leftValue);
            }
            invalidate();
            if (listener != null) {
                listener.onRangeChanged(leftValue, rightValue);
            }
        }
        // Consuming every event keeps the rest of the gesture coming here; ACTION_CANCEL and other
        // actions change nothing.
        return true;
    }
}

package net.kotlinandroid.customlibrary.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for the unserved customlibrary LineProgressBar: a horizontal progress bar in the given
 * colour, with its description and the percentage written over it.
 */
public class LineProgressBar extends ProgressBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String desc = "";

    public LineProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        paint.setColor(Color.BLACK);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setCurProgress(int progress) {
        setProgress(progress);
        invalidate();
    }

    public void setMaxProgress(int max) {
        setMax(max);
    }

    public void setProgressColor(int color) {
        setProgressTintList(ColorStateList.valueOf(color));
    }

    public void setProgressDesc(String desc) {
        this.desc = desc;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int percent = getMax() == 0 ? 0 : getProgress() * 100 / getMax();
        canvas.drawText(desc + " " + percent + "%", getPaddingLeft(), getHeight() / 2f - (paint.ascent() + paint.descent()) / 2, paint);
    }
}

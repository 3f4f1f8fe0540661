/*
 * Reserves a band of height pixels under each item in getItemOffsets and fills that band with the
 * color_dddddd colour in onDraw. Both methods use the same height, so the painted line lands
 * exactly in the gap the layout left.
 */
package com.gardavex.H540914F9.liancheng.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gardavex.H540914F9.liancheng.R;

/**
 * A thin grey line below each item of a list.
 */
public class DividerItemDecorationGray extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;

    public DividerItemDecorationGray(Context context) {
        this(context, 1);
    }

    /**
     * Lets a subclass pick the thickness in pixels; the public constructor passes 1 px.
     */
    protected DividerItemDecorationGray(Context context, int heightPx) {
        paint.setColor(ContextCompat.getColor(context, R.color.color_dddddd));
        height = heightPx;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom is offset, so items are separated by the line alone, with no gap above
        // or at the sides.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the children currently attached to the RecyclerView are visited, so only rows on
        // screen get a line.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Starting below the bottom margin puts the rectangle in the decoration band, which
            // lies outside the child's margins, rather than over the margin itself.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(child.getLeft(), top, child.getRight(), top + height, paint);
        }
    }
}

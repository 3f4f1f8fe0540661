/*
 * Keeps photos in the same order as the ImageViews that sit before addView among the children, so
 * a child's index is also the index of its path. addPhotos inserts each new image just before
 * addView, and tapping an image removes the path and the view at that same index. addView's
 * visibility is reset after every add or removal.
 */
package com.gardavex.H540914F9.liancheng.ui.widget.addphoto;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavex.H540914F9.liancheng.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures picked for a form, in a row, with an add cell after them (hidden once MAX are
 * there). The add cell calls the listener that picks more; tapping a picture takes it off again.
 */
public class AddPhotoView extends LinearLayout {

    public static final int MAX = 4;
    private final List<String> photos = new ArrayList<>();
    private final TextView addView;

    public AddPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        addView = new TextView(context);
        addView.setText("+ 图片");
        addView.setGravity(Gravity.CENTER);
        addView.setBackgroundColor(Color.LTGRAY);
        // addView is the only child at this point, so every later image can be inserted in front
        // of it.
        addView(addView, cellParams());
    }

    private LayoutParams cellParams() {
        int size = Math.round(72 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size);
        // The gap after each cell is a ninth of its size: 72 dp cells get 8 dp.
        params.rightMargin = size / 9;
        return params;
    }

    public void setOnAddClickListener(OnClickListener listener) {
        addView.setOnClickListener(listener);
    }

    public void addPhotos(List<String> paths) {
        for (String path : paths) {
            // Once MAX pictures are held, the remaining paths are dropped without notice.
            if (photos.size() == MAX) {
                break;
            }
            photos.add(path);
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> {
                // The index must be read before removeView, and it matches photos only while the
                // images stay in front of addView.
                photos.remove(indexOfChild(v));
                removeView(v);
                // After any removal fewer than MAX pictures remain, so the add cell always shows
                // again.
                addView.setVisibility(VISIBLE);
            });
            // Index photos.size() - 1 is the slot just before addView: the third picture goes to
            // index 2 and pushes addView to 3.
            addView(imageView, photos.size() - 1, cellParams());
            GlideUtils.loadImage(getContext(), path, imageView);
        }
        addView.setVisibility(photos.size() < MAX ? VISIBLE : GONE);
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<String> getPhotos() {
        return photos;
    }
}

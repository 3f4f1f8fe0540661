package com.gardavex.H540914F9.liancheng.ui.widget;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Shows a loaded bitmap at the full width of its view, the view's height following the bitmap's
 * aspect ratio.
 */
public class UniformScaleTransformation extends ImageViewTarget<Bitmap> {

    public UniformScaleTransformation(ImageView target) {
        super(target);
    }

    @Override
    protected void setResource(Bitmap resource) {
        if (resource != null) {
            int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
            // not laid out yet: the bitmap's own size
            if (width <= 0) {
                width = resource.getWidth();
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = Math.round(resource.getHeight() * (float) width / resource.getWidth())
                    + view.getPaddingTop() + view.getPaddingBottom();
            view.setLayoutParams(params);
        }
        view.setImageBitmap(resource);
    }
}

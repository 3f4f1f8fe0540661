/*
 * Implements the picture selector's image engine with Glide, with each load bound to the context
 * it is given. The grid and album loads are center-cropped, and the single-view load is plain. The
 * preview load decodes a bitmap itself, so it can choose between the normal ImageView and the
 * subsampling view for long pictures. It also tells the selector's callback when loading starts
 * and ends.
 */
package com.gardavex.H540914F9.liancheng.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Loads the pictures of the picture selector (its grid, albums and preview) with Glide.
 */
public class GlideEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** The preview: a long picture goes to longImageView when the selector shows that one. */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // asBitmap is needed because the long-image view takes an ImageSource built from a Bitmap.
        // The custom ImageViewTarget lets setResource pick the destination instead of Glide always
        // filling imageView.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                // super keeps Glide's placeholder handling; the callback is optional, so every use
                // of it is null-checked.
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    // A failed load also hides the indicator that onLoadStarted showed.
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(Bitmap resource) {
                // A null bitmap is ignored: nothing is drawn and the callback is not told.
                if (resource == null) {
                    return;
                }
                if (callback != null) {
                    callback.onHideLoading();
                }
                // Visibility decides the target: a visible longImageView gets the picture, while a
                // null or hidden one sends it to view, the ImageView passed to the target's
                // constructor.
                if (longImageView != null && longImageView.getVisibility() == View.VISIBLE) {
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    view.setImageBitmap(resource);
                }
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // centerCrop fills the whole view and crops the overflowing edges rather than leaving
        // empty bands.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}

/*
 * Static shortcuts for Glide loads into an ImageView, each bound to the given context: plain, with
 * a placeholder, with an error drawable, or at the picture's original size.
 */
package com.gardavex.H540914F9.liancheng.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * Loads pictures (remote addresses or local file paths) into image views.
 */
public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        // placeholder is a drawable resource id, shown until the load finishes.
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder)).into(imageView);
    }

    /** Keeps the picture at its own size. */
    public static void loadImageSize(Context context, String url, ImageView imageView) {
        // SIZE_ORIGINAL stops Glide from downsampling to the view's size, so a large picture is
        // decoded at its full pixel size and costs more memory.
        Glide.with(context).load(url).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageView);
    }

    public static void loadImageWithErr(Context context, String url, ImageView imageView, int error) {
        // error is a drawable resource id, shown in place of a picture that fails to load.
        Glide.with(context).load(url).apply(new RequestOptions().error(error)).into(imageView);
    }
}

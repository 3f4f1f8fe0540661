/*
 * Blurs a bitmap by shrinking each side to 1/8, running one horizontal and one vertical box-blur
 * pass over the pixel array, and writing the result into a bitmap taken from Glide's pool. equals,
 * hashCode and updateDiskCacheKey all rest on the one fixed ID, so Glide treats every instance as
 * the same transformation when it builds memory and disk cache keys.
 */
package com.gardavex.H540914F9.liancheng.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs a picture (the author's avatar behind the header of the author
 * page): the picture is scaled down, then box-blurred row by row and column by column.
 */
public class GlideBlurTransformation extends BitmapTransformation {

    private static final String ID = "com.gardavex.H540914F9.liancheng.ui.widget.GlideBlurTransformation";
    private static final int SAMPLING = 8;
    private static final int RADIUS = 4;

    /**
     * The context is not kept, so all instances blur alike, which the ID-based equality below
     * relies on.
     */
    public GlideBlurTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A 400x300 picture becomes 50x37; the Math.max keeps a side shorter than 8 px at 1 rather
        // than 0, which createScaledBitmap would reject.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        // Row pass: each line is width pixels with a step of 1, and successive rows start width
        // entries apart.
        blur(pixels, width, height, 1, width);
        // Column pass: each line is height pixels with a step of width, and columns start 1 entry
        // apart.
        blur(pixels, height, width, width, 1);
        Bitmap out = pool.get(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        // createScaledBitmap can hand back the source itself when the size is unchanged, and the
        // source belongs to Glide, so only a real copy is recycled.
        if (small != toTransform) {
            small.recycle();
        }
        return out;
    }

    /** Averages each pixel with its RADIUS neighbours along lines of length n (step) for count lines (stride). */
    private static void blur(int[] pixels, int n, int count, int step, int stride) {
        // Copying the line first means every average uses the values from before this pass, not
        // pixels already blurred earlier in the same line.
        int[] line = new int[n];
        for (int l = 0; l < count; l++) {
            int base = l * stride;
            for (int i = 0; i < n; i++) {
                line[i] = pixels[base + i * step];
            }
            for (int i = 0; i < n; i++) {
                int a = 0, r = 0, g = 0, b = 0, k = 0;
                // The window is clamped to the line, so k counts only pixels that exist: with
                // RADIUS 4, i = 0 averages 5 pixels and an inner pixel averages 9.
                for (int j = Math.max(0, i - RADIUS); j <= Math.min(n - 1, i + RADIUS); j++, k++) {
                    int c = line[j];
                    // The unsigned shift keeps alpha within 0 to 255; a signed shift would make
                    // opaque pixels negative.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                // Integer division truncates each channel, so a channel sum of 1150 over 9 pixels
                // gives 127.
                pixels[base + i * step] = (a / k) << 24 | (r / k) << 16 | (g / k) << 8 | b / k;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk key uses the same ID as equals and hashCode, so blurred results cached on disk
        // match across instances.
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }
}

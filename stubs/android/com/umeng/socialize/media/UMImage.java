package com.umeng.socialize.media;

import android.content.Context;

/** Stand-in for U-Share (share service not rebuilt): a picture to share, by its address. */
public class UMImage {

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}

package com.zzhoujay.richtext;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the unserved zzhoujay RichText: the app only sets the folder where the library
 * keeps its image cache, a "richText" folder in the app's cache.
 */
public class RichText {

    private static File cacheDir;

    public static void initCacheDir(Context context) {
        cacheDir = new File(context.getCacheDir(), "richText");
        cacheDir.mkdirs();
    }
}

/*
 * Adapts the chat list's ImageLoader to GlideUtils: each url loads through the context given at
 * construction, and the payload is ignored.
 */
package com.gardavex.H540914F9.liancheng.utils;

import android.content.Context;
import android.widget.ImageView;

import com.stfalcon.chatkit.commons.ImageLoader;

/**
 * Loads the avatars of the chat list with Glide.
 */
public class MessageChatImageLoader implements ImageLoader {

    private final Context context;

    public MessageChatImageLoader(Context context) {
        this.context = context;
    }

    @Override
    public void loadImage(ImageView imageView, String url, Object payload) {
        GlideUtils.loadImage(context, url, imageView);
    }
}

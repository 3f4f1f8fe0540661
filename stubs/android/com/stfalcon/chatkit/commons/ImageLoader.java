package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * Stand-in for ChatKit's image loader (library not served): the app hands one to the messages
 * list, which asks it for the avatar of each message.
 */
public interface ImageLoader {

    void loadImage(ImageView imageView, @Nullable String url, @Nullable Object payload);
}

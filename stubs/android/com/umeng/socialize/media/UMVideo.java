package com.umeng.socialize.media;

/** Stand-in for U-Share (share service not rebuilt): a video to share, by its address. */
public class UMVideo {

    private final String url;
    private String title;
    private UMImage thumb;

    public UMVideo(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}

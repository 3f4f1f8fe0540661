/*
 * Holds the six fields of one work with plain getters and setters and no other logic or checks, so
 * an unset int reads as 0 and an unset String as null.
 */
package com.gardavex.H540914F9.liancheng.ui.model;

/**
 * One work in the epstar/list reply, also passed between screens as JSON in the "data" extra.
 */
public class ServiceStarListModel {

    /**
     * Reads 0 until it is set; the setters accept any value, including negatives.
     */
    private int works_id;
    private String title;
    private String user_nickname;
    /**
     * Kept as an int, so a reader gets a whole count with no formatting applied here.
     */
    private int play_num;
    private String user_pic;
    private String video_thumb_pic;

    public int getWorks_id() {
        return works_id;
    }

    public void setWorks_id(int works_id) {
        this.works_id = works_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public int getPlay_num() {
        return play_num;
    }

    public void setPlay_num(int play_num) {
        this.play_num = play_num;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    public String getVideo_thumb_pic() {
        return video_thumb_pic;
    }

    public void setVideo_thumb_pic(String video_thumb_pic) {
        this.video_thumb_pic = video_thumb_pic;
    }
}

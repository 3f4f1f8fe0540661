/*
 * Plain holder that gives a chat author's id, name and avatar to the chat library through IUser.
 * Each field is null until it is set, and each getter returns its field unchanged.
 */
package com.gardavex.H540914F9.liancheng.ui.model;

import com.stfalcon.chatkit.commons.models.IUser;

/**
 * The author of a chat message: user id, nickname and avatar address.
 */
public class MessageChatUserInfo implements IUser {

    private String id;
    private String name;
    private String avatar;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

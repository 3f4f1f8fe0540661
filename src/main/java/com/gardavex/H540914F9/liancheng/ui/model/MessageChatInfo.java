/*
 * Holds one chat message in plain settable fields and gives them to the chat list through the
 * IMessage getters; nothing is checked or derived.
 */
package com.gardavex.H540914F9.liancheng.ui.model;

import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.Date;

/**
 * One message of a chat as the chat list shows it: its text, author and time.
 */
public class MessageChatInfo implements IMessage {

    private String id;
    private String text;
    private MessageChatUserInfo user;
    private Date createdAt;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Narrows IMessage's user type to MessageChatUserInfo, so callers of this class get the
     * concrete author without a cast.
     */
    @Override
    public MessageChatUserInfo getUser() {
        return user;
    }

    public void setUser(MessageChatUserInfo user) {
        this.user = user;
    }

    @Override
    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }
}

package com.stfalcon.chatkit.commons.models;

import java.util.Date;

/**
 * Stand-in for ChatKit's message (library not served): its text, its author and when it was
 * written. A message is outgoing when its user's id is the adapter's sender id.
 */
public interface IMessage {

    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}

package com.stfalcon.chatkit.commons.models;

/**
 * Stand-in for ChatKit's user of a message (library not served).
 */
public interface IUser {

    String getId();

    String getName();

    String getAvatar();
}

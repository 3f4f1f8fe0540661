package com.gardavex.H540914F9.liancheng.ui.adapter;

/**
 * Declares no fields or methods, so it adds no behavior.
 */
public class MessageChatAdapter {
}

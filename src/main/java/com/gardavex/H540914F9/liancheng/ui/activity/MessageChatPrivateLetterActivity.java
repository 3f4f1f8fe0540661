package com.gardavex.H540914F9.liancheng.ui.activity;

/**
 * Private letters to the author of a work (its chat button): the private chat with the user of the
 * "userId" extra, titled with the "username" extra. Its views are bound by
 * MessageChatPrivateLetterActivity_ViewBinding.
 */
public class MessageChatPrivateLetterActivity extends MessageChatWithFriendActivity {
}

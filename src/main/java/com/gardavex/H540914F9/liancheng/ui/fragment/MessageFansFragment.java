package com.gardavex.H540914F9.liancheng.ui.fragment;

/**
 * Shows the users who follow this account, grouped into sections like the follow list (type "2"
 * of epstar/friend). Tapping a row opens a chat with that user.
 */
public class MessageFansFragment extends MessageFollowFragment {

    public MessageFansFragment() {
        type = "2";
    }

    public static MessageFansFragment newInstance(String param1, String param2) {
        MessageFansFragment fragment = new MessageFansFragment();
        fragment.setArguments(MessageFollowFragment.newInstance(param1, param2).getArguments());
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        ltMainTitle.setText("我的粉丝");
    }
}

package com.gardavex.H540914F9.liancheng.domain.entity.event;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.gardavex.H540914F9.liancheng.domain.entity.response.MessageFriends;

/**
 * One row of the follow, fans and friends lists: a section header with its title, or a person.
 */
public class MessageFriendsBean extends SectionEntity<MessageFriends.ResultBean.FriendsBean> {

    public MessageFriendsBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MessageFriendsBean(MessageFriends.ResultBean.FriendsBean t) {
        super(t);
    }
}

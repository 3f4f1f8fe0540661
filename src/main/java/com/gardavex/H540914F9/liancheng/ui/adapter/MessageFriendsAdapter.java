/*
 * Renders a sectioned friend list. Header rows show a group title, and body rows show a friend's
 * nickname and avatar. The base section adapter decides for each item whether convertHead or
 * convert runs, so each MessageFriendsBean is either a header carrying text or a body wrapping a
 * friend record.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.event.MessageFriendsBean;
import com.gardavex.H540914F9.liancheng.domain.entity.response.MessageFriends;
import com.gardavex.H540914F9.liancheng.utils.GlideUtils;

import java.util.List;

public class MessageFriendsAdapter extends BaseSectionQuickAdapter<MessageFriendsBean, BaseViewHolder> {

    public MessageFriendsAdapter(int layoutResId, int sectionHeadResId, List<MessageFriendsBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MessageFriendsBean item) {
        helper.setText(R.id.tv_item_message_friends_head, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageFriendsBean item) {
        // Body items must carry a non-null friend record in t, or the getters below throw.
        MessageFriends.ResultBean.FriendsBean data = item.t;
        helper.setText(R.id.tv_item_message_friends_body_name, data.getUser_nickname());

        GlideUtils.loadImage(mContext, data.getUser_pic(), helper.getView(R.id.civ_item_message_friends_body_head));
    }
}

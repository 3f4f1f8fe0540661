/*
 * Extends the chat library's incoming text message holder so that tapping the sender's avatar
 * reports that sender's user id. The listener comes from the payload object given to the holder.
 * That object must be a Payload or null, because any other type throws ClassCastException at bind.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import android.view.View;

import com.gardavex.H540914F9.liancheng.ui.model.MessageChatInfo;
import com.stfalcon.chatkit.messages.MessageHolders;

public class MyInComingHeadHolder extends MessageHolders.IncomingTextMessageViewHolder<MessageChatInfo> {

    MyInComingHeadHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    @Override
    public void onBind(MessageChatInfo message) {
        super.onBind(message);
        Payload payload = (Payload) this.payload;
        userAvatar.setOnClickListener(view -> {
            if (payload != null && payload.avatarClickListener != null) {
                //把用户Id传给头像点击监听
                payload.avatarClickListener.onAvatarClick(message.getUser().getId());
            }
        });
    }

    public static class Payload {
        public OnAvatarClickListener avatarClickListener;
    }

    public interface OnAvatarClickListener {
        void onAvatarClick(String userId);
    }
}

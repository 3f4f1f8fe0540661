/*
 * Binds a chat text message with the chat library's incoming-message holder and adds an avatar tap
 * that passes the message author's user id to a listener. The listener is read from the holder's
 * payload, which is cast to this class's own Payload type. If the payload or its listener is
 * missing, the tap does nothing.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import android.view.View;

import com.gardavex.H540914F9.liancheng.ui.model.MessageChatInfo;
import com.stfalcon.chatkit.messages.MessageHolders;

public class MyOutComingHeadHolder extends MessageHolders.IncomingTextMessageViewHolder<MessageChatInfo> {

    MyOutComingHeadHolder(View itemView, Object payload) {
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

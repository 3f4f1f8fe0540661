package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.lang.reflect.Constructor;

/**
 * Stand-in for ChatKit's message holders (library not served): which holder class, item layout and
 * payload show incoming and outgoing text messages. A holder class is made through its
 * (View, Object payload) constructor, which may be package-private.
 * The holders find their views by the id names of ChatKit's layouts (messageText, messageTime,
 * messageUserAvatar), declared by the app's item layouts.
 */
public class MessageHolders {

    private Config incomingText;
    private Config outcomingText;

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout, Object payload) {
        incomingText = new Config(holder, layout, payload);
        return this;
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout, Object payload) {
        outcomingText = new Config(holder, layout, payload);
        return this;
    }

    BaseMessageViewHolder<?> create(ViewGroup parent, boolean incoming, ImageLoader imageLoader) {
        Config config = incoming ? incomingText : outcomingText;
        if (config == null) {
            throw new IllegalStateException("no holder for " + (incoming ? "incoming" : "outgoing") + " text messages");
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(config.layout, parent, false);
        try {
            Constructor<? extends BaseMessageViewHolder<?>> constructor = config.holder.getDeclaredConstructor(View.class, Object.class);
            constructor.setAccessible(true);
            BaseMessageViewHolder<?> holder = constructor.newInstance(view, config.payload);
            holder.imageLoader = imageLoader;
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + config.holder.getName(), e);
        }
    }

    private static class Config {
        final Class<? extends BaseMessageViewHolder<?>> holder;
        final int layout;
        final Object payload;

        Config(Class<? extends BaseMessageViewHolder<?>> holder, int layout, Object payload) {
            this.holder = holder;
            this.layout = layout;
            this.payload = payload;
        }
    }

    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {

        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public abstract void onBind(MESSAGE message);

        /** The view of the item layout whose id has this name, or null. */
        protected <V extends View> V findByName(String name) {
            int id = itemView.getResources().getIdentifier(name, "id", itemView.getContext().getPackageName());
            return id == 0 ? null : itemView.findViewById(id);
        }
    }

    /** A text message: its text, its time (HH:mm) and its author's avatar. */
    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {

        protected TextView text;
        protected TextView time;
        protected ImageView userAvatar;

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            text = findByName("messageText");
            time = findByName("messageTime");
            userAvatar = findByName("messageUserAvatar");
        }

        @Override
        public void onBind(MESSAGE message) {
            text.setText(message.getText());
            time.setText(DateFormatter.format(message.getCreatedAt(), "HH:mm"));
            if (imageLoader != null && userAvatar != null) {
                imageLoader.loadImage(userAvatar, message.getUser().getAvatar(), null);
            }
        }
    }
}

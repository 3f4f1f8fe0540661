package com.gardavex.H540914F9.liancheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardavex.H540914F9.liancheng.AppTestCase;
import com.gardavex.H540914F9.liancheng.R;
import com.google.gson.JsonObject;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Private chats: with a work's author, the history page by page, what is not sent. */
public class MessageChatTest extends AppTestCase {

    private static void waitFor(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static <T extends MessageChatWithFriendActivity> T open(Class<T> type, String userId, String username) {
        Intent intent = new Intent().putExtra("userId", userId).putExtra("username", username);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static int unread(int from, int to) {
        return backend.store.filter("messages", m -> m.get("from_uid").getAsInt() == from && m.get("to_uid").getAsInt() == to
                && m.get("is_read").getAsInt() == 0).size();
    }

    @Test
    public void aPrivateLetterReachesTheWorksAuthor() {
        signIn(1, "张师傅", 2);
        MessageChatPrivateLetterActivity chat = open(MessageChatPrivateLetterActivity.class, "52", "Lucy陈");
        assertEquals("Lucy陈", chat.ltMainTitle.getText().toString());
        MessageInput input = chat.inputActivityMessageChat;
        input.getInputEditText().setText("您好，视频里的岗位还招人吗？");
        click(input.getButton());
        MessagesList list = chat.mlActivityMessageChat;
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("您好，视频里的岗位还招人吗？", text(list, 0, R.id.messageText));
        assertEquals(1, unread(1, 52));
        click(chat.ltMainTitleLeft);
        assertTrue(chat.isFinishing());
    }

    @Test
    public void theHistoryComesPageByPageWithTheTimesOfItsMessages() {
        for (int i = 1; i <= 25; i++) {
            JsonObject message = new JsonObject();
            message.addProperty("id", 100 + i);
            message.addProperty("from_uid", i % 2 == 0 ? 1 : 53);
            message.addProperty("to_uid", i % 2 == 0 ? 53 : 1);
            message.addProperty("content", "消息" + i);
            message.addProperty("create_time", (i <= 5 ? "2024-05-01 " : "2024-05-02 ") + String.format("10:%02d:00", i));
            message.addProperty("is_read", 0);
            backend.store.table("messages").add(message);
        }
        signIn(1, "张师傅", 2);
        MessageChatWithFriendActivity chat = open(MessageChatWithFriendActivity.class, "53", "赵大勇");
        MessagesList list = chat.mlActivityMessageChat;
        waitFor(() -> list.getAdapter().getItemCount() == 21 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("消息25", text(list, 0, R.id.messageText));
        assertEquals("10:25", text(list, 0, R.id.messageTime));
        assertEquals(0, unread(53, 1));
        list.scrollToPosition(20);
        waitFor(() -> list.getAdapter().getItemCount() == 27 && list.findViewHolderForAdapterPosition(20) != null);
        assertEquals("2024-05-02", ((TextView) list.findViewHolderForAdapterPosition(20).itemView).getText().toString());
        list.scrollToPosition(26);
        waitFor(() -> list.findViewHolderForAdapterPosition(26) != null);
        assertEquals("2024-05-01", ((TextView) list.findViewHolderForAdapterPosition(26).itemView).getText().toString());
        assertEquals("消息1", text(list, 25, R.id.messageText));
    }

    @Test
    public void blankOrRefusedMessagesAreNotShown() {
        signIn(1, "张师傅", 2);
        MessageChatWithFriendActivity chat = open(MessageChatWithFriendActivity.class, "999", "");
        MessageInput input = chat.inputActivityMessageChat;
        input.getInputEditText().setText("   ");
        assertFalse(input.getButton().isEnabled());
        click(input.getButton());
        input.getInputEditText().setText("在吗？");
        click(input.getButton());
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(0, chat.mlActivityMessageChat.getAdapter().getItemCount());
        assertEquals(3, backend.store.table("messages").size());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}

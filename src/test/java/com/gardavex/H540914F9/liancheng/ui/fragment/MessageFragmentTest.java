/*
 * Exercises the Messages tab of the main screen against the test backend, reaching it each time
 * through messagesTab. The first test follows one message end to end. User 1 writes to user 2 from
 * the friends list, and user 2 sees the unread badge and the conversation row, then opens and
 * answers it. The badge clears after a refresh, and deleting the row also removes it on the
 * server. The other tests check paging of conversations, that nothing is requested without a
 * signed-in user, and that a delete the server refuses leaves the row in place.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardavex.H540914F9.liancheng.AppTestCase;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.activity.MainActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.MessageChatActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.MessageChatWithFriendActivity;
import com.google.android.material.badge.BadgeDrawable;
import com.google.gson.JsonObject;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The Messages tab: conversations, the unread count on the tab, deleting a conversation. */
public class MessageFragmentTest extends AppTestCase {

    /** The main screen of a signed-in user, on the Messages tab. */
    static MainActivity messagesTab(int userId, String nickname, int level) {
        signIn(userId, nickname, level);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationViewEx) main.findViewById(R.id.bnve_main)).setSelectedItemId(R.id.menu_main_message);
        // Returns only once the Messages fragment is shown, so callers can read its views right
        // away.
        waitUntil(() -> shown(main, MessageFragment.class) != null);
        return main;
    }

    @Test
    public void aMessageIsCountedShownReadAnsweredAndDeleted() {
        MainActivity main = messagesTab(1, "张师傅", 2);
        click(shown(main, MessageFragment.class).btnFgMessageFriend);
        waitUntil(() -> shown(main, MessageFriendsFragment.class) != null);
        RecyclerView friends = shown(main, MessageFriendsFragment.class).rvItemMessageFriends;
        // Both rows must be there, and row 1's holder must be bound, before it is clicked.
        waitUntil(() -> friends.getAdapter().getItemCount() == 2 && friends.findViewHolderForAdapterPosition(1) != null);
        assertEquals("L", text(friends, 0, R.id.tv_item_message_friends_head));
        click(friends.findViewHolderForAdapterPosition(1).itemView);
        Intent toFriend = shadowOf(main).getNextStartedActivity();
        // The friend's id is passed as a string extra, "2" for user 2.
        assertEquals("2", toFriend.getStringExtra("userId"));

        MessageChatWithFriendActivity chat = Robolectric.buildActivity(MessageChatWithFriendActivity.class, toFriend).setup().get();
        assertEquals("李经理", ((TextView) chat.findViewById(R.id.lt_main_title)).getText().toString());
        MessagesList history = chat.findViewById(R.id.ml_activity_message_chat);
        waitUntil(() -> history.getAdapter().getItemCount() == 3);
        MessageInput input = chat.findViewById(R.id.input_activity_message_chat);
        input.getInputEditText().setText("周三可以来上班吗？");
        click(input.getButton());
        // One send takes the history from 3 to 5 items, and the input is cleared afterwards.
        waitUntil(() -> history.getAdapter().getItemCount() == 5);
        assertEquals("", input.getInputEditText().getText().toString());

        // A second main screen, signed in as user 2, shows the same message from the receiver's
        // side.
        MainActivity other = messagesTab(2, "李经理", 3);
        BottomNavigationViewEx bnve = other.findViewById(R.id.bnve_main);
        waitUntil(() -> bnve.getBadge(R.id.menu_main_message) != null);
        BadgeDrawable badge = bnve.getBadge(R.id.menu_main_message);
        // The one unread message gives a visible badge of 1.
        assertEquals(1, badge.getNumber());
        assertTrue(badge.isVisible());
        MessageFragment tab = shown(other, MessageFragment.class);
        RecyclerView rows = tab.rvFgMessageList;
        waitUntil(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("张师傅", text(rows, 0, R.id.tv_item_fragment_message_title));
        ImageView head = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.civ_item_fragment_message_head);
        // The avatar loads later than the row's text, so the test waits for a drawable.
        waitUntil(() -> head.getDrawable() != null);
        assertEquals("周三可以来上班吗？", text(rows, 0, R.id.tv_item_fragment_message_body));
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_fragment_message));
        Intent toConversation = shadowOf(other).getNextStartedActivity();
        assertEquals(MessageChatActivity.class.getName(), toConversation.getComponent().getClassName());

        MessageChatActivity conversation = Robolectric.buildActivity(MessageChatActivity.class, toConversation).setup().get();
        assertEquals("张师傅", ((TextView) conversation.findViewById(R.id.lt_main_title)).getText().toString());
        MessagesList read = conversation.findViewById(R.id.ml_activity_message_chat);
        // Position 0 of the chat list holds the newest message, the one user 1 just sent.
        waitUntil(() -> read.getAdapter().getItemCount() == 5 && read.findViewHolderForAdapterPosition(0) != null);
        assertEquals("周三可以来上班吗？", text(read, 0, R.id.messageText));
        MessageInput answer = conversation.findViewById(R.id.input_activity_message_chat);
        answer.getInputEditText().setText("可以，周三见。");
        click(answer.getButton());
        waitUntil(() -> read.getAdapter().getItemCount() == 6);
        // The answer is stored from user 2 to user 1 and is still unread.
        assertEquals("可以，周三见。", backend.store.find("messages", m -> m.get("from_uid").getAsInt() == 2
                && m.get("to_uid").getAsInt() == 1 && m.get("is_read").getAsInt() == 0).get("content").getAsString());

        // Opening the conversation cleared the unread count, which the tab learns only on this
        // refresh.
        waitUntil(tab.srlFgMessageList::autoRefresh);
        // The refresh has ended (its answer is in) before the row is deleted.
        waitUntil(() -> !badge.isVisible() && tab.srlFgMessageList.getState() == RefreshState.None);
        assertEquals(0, badge.getNumber());
        // Clicking the slide layout deletes the conversation. The refresh after it checks that the
        // server dropped it too, and that the click started no screen.
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_fragment_message_SlideLayout));
        waitUntil(() -> rows.getAdapter().getItemCount() == 0);
        waitUntil(tab.srlFgMessageList::autoRefresh);
        waitUntil(() -> !tab.srlFgMessageList.isRefreshing());
        assertEquals(0, rows.getAdapter().getItemCount());
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void conversationsComeTenAPageNewestFirst() {
        for (int i = 0; i < 11; i++) {
            JsonObject message = new JsonObject();
            message.addProperty("id", 10 + i);
            message.addProperty("from_uid", 100 + i);
            message.addProperty("to_uid", 1);
            message.addProperty("content", "第" + i + "条");
            // Seconds use i % 10, so message 10 ties message 0's time and is earlier than message
            // 9's; it still comes first, so the order does not rest on create_time alone.
            message.addProperty("create_time", "2024-06-01 08:00:0" + (i % 10));
            message.addProperty("is_read", 1);
            backend.store.table("messages").add(message);
        }
        MessageFragment tab = shown(messagesTab(1, "张师傅", 2), MessageFragment.class);
        RecyclerView rows = tab.rvFgMessageList;
        waitUntil(() -> rows.getAdapter().getItemCount() == 10 && rows.findViewHolderForAdapterPosition(0) != null);
        // Message 10, the last one seeded, tops the first page of ten.
        assertEquals("第10条", text(rows, 0, R.id.tv_item_fragment_message_body));
        waitUntil(tab.srlFgMessageList::autoLoadMore);
        // The next page adds 3: the 11 seeded senders plus the 2 conversations user 1 already has
        // make 13.
        waitUntil(() -> rows.getAdapter().getItemCount() == 13);
        rows.scrollToPosition(12);
        waitUntil(() -> rows.findViewHolderForAdapterPosition(12) != null);
        // The last row is the older conversation with user 2, below all the seeded ones.
        assertEquals("李经理", text(rows, 12, R.id.tv_item_fragment_message_title));
        assertEquals("可以，十点到。", text(rows, 12, R.id.tv_item_fragment_message_body));
    }

    @Test
    public void nobodySignedInIsAskedNoUnreadCount() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationViewEx) main.findViewById(R.id.bnve_main)).setSelectedItemId(R.id.menu_main_message);
        waitUntil(() -> shown(main, MessageFragment.class) != null);
        // Waits two seconds of wall time so that any request has a chance to run before the checks
        // that none did.
        long end = System.currentTimeMillis() + 2000;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertEquals(RefreshState.None, shown(main, MessageFragment.class).srlFgMessageList.getState());
        assertNull(((BottomNavigationViewEx) main.findViewById(R.id.bnve_main)).getBadge(R.id.menu_main_message));
        assertEquals(0, shown(main, MessageFragment.class).rvFgMessageList.getAdapter().getItemCount());
    }

    @Test
    public void aConversationGoneFromTheServerStaysWithItsMessage() {
        MessageFragment tab = shown(messagesTab(1, "张师傅", 2), MessageFragment.class);
        RecyclerView rows = tab.rvFgMessageList;
        waitUntil(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null);
        // Removing message 3 from the store leaves the server without the conversation in row 0,
        // while the tab still shows it.
        backend.store.table("messages").remove(backend.store.findBy("messages", "id", 3));
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_fragment_message_SlideLayout));
        waitForToast("会话不存在");
        // The refused delete keeps the row.
        assertEquals(2, rows.getAdapter().getItemCount());
        click(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_fragment_message_SlideLayout));
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        // The remaining row is the conversation whose delete was refused, still listed.
        assertEquals("王阿姨", text(rows, 0, R.id.tv_item_fragment_message_title));
    }
}

/*
 * Opens the author page from a chat avatar. tapAvatar seeds a newest message whose sender depends
 * on the flag. It then signs in user 1, opens the chat with user 2, and taps the avatar on that
 * message. It waits for the author page's seven works. The first test uses the owner's page, where
 * the right title button enters a mode in which tapping a work deletes it. The second shows that
 * the button is hidden on another user's page and that the backend refuses the delete.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.StarTestCase;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.service.IServiceStarService;
import com.gardavex.H540914F9.liancheng.ui.activity.MessageChatWithFriendActivity;
import com.google.gson.JsonObject;
import com.stfalcon.chatkit.messages.MessagesList;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

/**
 * The author page over a chat, opened from an avatar: on one's own page, delete mode removes works.
 */
public class ServiceStarPersonalFragmentTest extends StarTestCase {

    /** Opens the chat with user 2, where user 2 wrote last, and taps the avatar of its newest message. */
    private static ServiceStarPersonalFragment tapAvatar(boolean mine) {
        JsonObject message = new JsonObject();
        message.addProperty("id", 900);
        // With mine set, the message goes from user 1 to user 2; otherwise from user 2 to user 1.
        // The avatar therefore opens the page of whichever user sent it.
        message.addProperty("from_uid", mine ? 1 : 2);
        message.addProperty("to_uid", mine ? 2 : 1);
        message.addProperty("content", "视频拍得不错");
        message.addProperty("create_time", "2024-06-05 10:00:00");
        message.addProperty("is_read", 0);
        backend.store.table("messages").add(message);
        // Signing in before the chat activity is built makes the chat load as user 1.
        signIn(1, "张师傅", 2);
        MessageChatWithFriendActivity chat = Robolectric.buildActivity(MessageChatWithFriendActivity.class,
                new Intent().putExtra("userId", "2").putExtra("username", "李经理")).setup().get();
        MessagesList list = chat.findViewById(R.id.ml_activity_message_chat);
        // Position 0 holds the newest message, so the wait needs its view holder bound before the
        // avatar can be clicked.
        waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.messageUserAvatar));
        ServiceStarPersonalFragment[] page = new ServiceStarPersonalFragment[1];
        // The page is a fragment inside the chat activity; seven items mark its works list as
        // loaded.
        waitUntil(() -> (page[0] = chat.findFragment(ServiceStarPersonalFragment.class)) != null
                && page[0].rvServiceStarPersonal != null && page[0].rvServiceStarPersonal.getAdapter().getItemCount() == 7);
        return page[0];
    }

    @Test
    public void deleteOneOfMyWorks() {
        ServiceStarPersonalFragment mine = tapAvatar(true);
        assertEquals("张师傅的主页", mine.tvServiceStarPersonalUsername.getText().toString());
        // The right title button is visible only on the viewer's own page.
        assertEquals(View.VISIBLE, mine.ltMainTitleRight.getVisibility());

        click(mine.ltMainTitleRight);
        // With delete mode on, tapping row 0 deletes work 13, so the list drops to six and the
        // stored row is gone.
        click(row(mine.rvServiceStarPersonal, 0));
        waitUntil(() -> mine.rvServiceStarPersonal.getAdapter().getItemCount() == 6);
        assertNull(backend.store.findBy("works", "works_id", 13));
    }

    @Test
    public void onlyTheOwnerDeletes() {
        ServiceStarPersonalFragment theirs = tapAvatar(false);
        assertEquals("李经理的主页", theirs.tvServiceStarPersonalUsername.getText().toString());
        // On another user's page the button is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, theirs.ltMainTitleRight.getVisibility());

        Map<String, Object> map = new HashMap<>();
        map.put("token", "t");
        map.put("uid", 1);
        map.put("work_id", 10);
        // Calling delete directly for work 10, which is not user 1's, returns the owner-only
        // message from the backend.
        assertEquals("只能删除自己的作品", RetrofitClient.getInstance().create(IServiceStarService.class).delete(map).blockingFirst().getMsg());
    }
}

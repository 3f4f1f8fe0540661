package com.gardavex.H540914F9.liancheng.ui.fragment;

import static com.gardavex.H540914F9.liancheng.ui.fragment.MessageFragmentTest.messagesTab;
import static com.gardavex.H540914F9.liancheng.ui.fragment.MessageFragmentTest.shown;
import static com.gardavex.H540914F9.liancheng.ui.fragment.MessageFragmentTest.text;
import static com.gardavex.H540914F9.liancheng.ui.fragment.MessageFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardavex.H540914F9.liancheng.AppTestCase;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.activity.MainActivity;
import com.gardavex.H540914F9.liancheng.ui.activity.MessageChatWithFriendActivity;

import org.junit.Test;

/** The follow and fans lists of the Messages tab, and the system notices. */
public class MessageListsTest extends AppTestCase {

    @Test
    public void followsAndFansComeBySectionsAndOpenChats() {
        MainActivity main = messagesTab(1, "张师傅", 2);
        click(shown(main, MessageFragment.class).btnFgMessageAttention);
        waitFor(() -> shown(main, MessageFollowFragment.class) != null);
        MessageFollowFragment follows = shown(main, MessageFollowFragment.class);
        assertEquals("我的关注", follows.ltMainTitle.getText().toString());
        RecyclerView list = follows.rvItemMessageFriends;
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);
        assertEquals("L", text(list, 0, R.id.tv_item_message_friends_head));
        click(list.findViewHolderForAdapterPosition(2).itemView);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageChatWithFriendActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("52", chat.getStringExtra("userId"));
        assertEquals("Lucy陈", chat.getStringExtra("username"));

        click(follows.ltMainTitleLeft);
        waitFor(() -> shown(main, MessageFragment.class) != null);
        click(shown(main, MessageFragment.class).btnFgMessageFans);
        waitFor(() -> shown(main, MessageFansFragment.class) != null);
        MessageFansFragment fans = shown(main, MessageFansFragment.class);
        assertEquals("我的粉丝", fans.ltMainTitle.getText().toString());
        RecyclerView people = fans.rvItemMessageFriends;
        waitFor(() -> people.getAdapter().getItemCount() == 6 && people.findViewHolderForAdapterPosition(5) != null);
        String[] rows = {"L", "李经理", "W", "王阿姨", "Z", "赵大勇"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], text(people, i, i % 2 == 0 ? R.id.tv_item_message_friends_head : R.id.tv_item_message_friends_body_name));
        }
        click(people.findViewHolderForAdapterPosition(2).itemView);
        assertNull(shadowOf(main).getNextStartedActivity());
        click(people.findViewHolderForAdapterPosition(3).itemView);
        assertEquals("51", shadowOf(main).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void noticesAreListedNewestFirst() {
        MainActivity main = messagesTab(1, "张师傅", 2);
        shown(main, MessageFragment.class).start(SystemNotificationFragment.newInstance("", ""));
        waitFor(() -> shown(main, SystemNotificationFragment.class) != null);
        RecyclerView notices = shown(main, SystemNotificationFragment.class).rvSystemNotify;
        waitFor(() -> notices.getAdapter().getItemCount() == 2 && notices.findViewHolderForAdapterPosition(1) != null);
        assertEquals("您报名的岗位“物流分拣员”已通过审核。", text(notices, 0, R.id.tv_item_system_notify_content));
        assertEquals("2024-04-28 18:30:00", text(notices, 1, R.id.tv_item_system_notify_time));
    }

    @Test
    public void noNoticesShowTheEmptyView() {
        MainActivity main = messagesTab(51, "王阿姨", 1);
        shown(main, MessageFragment.class).start(SystemNotificationFragment.newInstance("", ""));
        waitFor(() -> shown(main, SystemNotificationFragment.class) != null);
        RecyclerView notices = shown(main, SystemNotificationFragment.class).rvSystemNotify;
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end && notices.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, notices.getAdapter().getItemCount());
        assertEquals("暂无数据", ((TextView) notices.findViewHolderForAdapterPosition(0).itemView).getText().toString());
    }
}

package com.gardavex.H540914F9.liancheng.ui.activity;

import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.MessageChat;
import com.gardavex.H540914F9.liancheng.domain.service.IMessageService;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * A conversation opened from the Messages tab by its "groupId" extra, titled with the "username"
 * extra. The history comes from epstar/chatDetail; replies go to the other user of the
 * conversation, as its history names them.
 */
public class MessageChatActivity extends MessageChatWithFriendActivity {

    @Override
    Observable<MessageChat> queryMessage() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("uid", CLApplication.getUserId());
        params.put("group", getIntent().getStringExtra("groupId"));
        params.put("page", page);
        return RetrofitClient.getInstance().create(IMessageService.class)
                .queryChatInfoDate(params)
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io());
    }
}

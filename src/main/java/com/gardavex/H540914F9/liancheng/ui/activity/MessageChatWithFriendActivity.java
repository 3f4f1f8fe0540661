/*
 * Loads chat history pages into a chatkit list and posts typed text. Each Retrofit call runs as an
 * Rx chain on the io scheduler and is delivered on the main thread. The shared field page drives
 * paging: onLoadMore raises it, queryMessage sends it, and a failed load lowers it again. toUserId
 * is taken from the first loaded message and is used only when the "userId" extra is null at send
 * time. onCreate binds views before it builds the adapter and listeners, then requests page 0.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.MessageChat;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PlayCount;
import com.gardavex.H540914F9.liancheng.domain.service.IMessageService;
import com.gardavex.H540914F9.liancheng.ui.adapter.MyInComingHeadHolder;
import com.gardavex.H540914F9.liancheng.ui.adapter.MyOutComingHeadHolder;
import com.gardavex.H540914F9.liancheng.ui.fragment.ServiceStarPersonalFragment;
import com.gardavex.H540914F9.liancheng.ui.model.MessageChatInfo;
import com.gardavex.H540914F9.liancheng.ui.model.MessageChatUserInfo;
import com.gardavex.H540914F9.liancheng.utils.DateUtils;
import com.gardavex.H540914F9.liancheng.utils.MessageChatImageLoader;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.stfalcon.chatkit.utils.DateFormatter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import timber.log.Timber;

/**
 * Private chat screen. It loads the history with the peer named by the "userId" extra, a page more
 * each time the oldest message comes into view, and sends typed text to that peer.
 */
public class MessageChatWithFriendActivity extends BaseActivity implements MessagesListAdapter.OnLoadMoreListener, MessageInput.InputListener {

  @BindView(R.id.lt_main_title_left)
  TextView ltMainTitleLeft;
  @BindView(R.id.lt_main_title)
  TextView ltMainTitle;
  @BindView(R.id.input_activity_message_chat)
  MessageInput inputActivityMessageChat;
  @BindView(R.id.ml_activity_message_chat)
  MessagesList mlActivityMessageChat;

  private Unbinder unbinder;
  private MessagesListAdapter<MessageChatInfo> adapter;
  private MessageChatImageLoader imageLoader;

  private String userId;
  /**
   * The current user's id as a string. The adapter compares each message's user id with it to
   * choose the outgoing or incoming layout.
   */
  private String senderId;
  /**
   * Peer id taken from the first history message. It stays empty until a page with results has
   * loaded.
   */
  private String toUserId;
  /**
   * Zero-based page number that is sent to the server. Only onLoadMore raises it, and only a
   * failed load lowers it.
   */
  int page = 0;

  public MessageChatWithFriendActivity() {
    // Required empty public constructor
  }


  @Override
  protected void onCreateBinding() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_message_chat);
    unbinder = ButterKnife.bind(this);
    ImmersionBar.with(this).titleBar(R.id.toolbar).keyboardEnable(true).init();

    imageLoader = new MessageChatImageLoader(this);
    // getExtras() is dereferenced directly, so starting this screen without extras throws here.
    userId = getIntent().getExtras().getString("userId");
    senderId = String.valueOf(CLApplication.getUserId());
    MyInComingHeadHolder.Payload payload = new MyInComingHeadHolder.Payload();
    MyOutComingHeadHolder.Payload payload1 = new MyOutComingHeadHolder.Payload();
    // Tapping an incoming avatar opens the profile for the id passed in s. Tapping an outgoing
    // avatar ignores s and always opens the current user's own profile.
    payload.avatarClickListener = s -> {
      loadRootFragment(R.id.message_root, ServiceStarPersonalFragment.newInstance(s, ""));
    };
    payload1.avatarClickListener = s -> {
      loadRootFragment(R.id.message_root, ServiceStarPersonalFragment.newInstance(CLApplication.getUserId() + "", ""));
    };

    MessageHolders holders = new MessageHolders()
      .setIncomingTextConfig(MyInComingHeadHolder.class, R.layout.item_custom_incoming_text_message, payload)
      .setOutcomingTextConfig(
        MyOutComingHeadHolder.class, R.layout.item_custom_outcoming_text_message, payload1);

    // senderId must be set before this point, because the adapter uses it to split messages into
    // the two holder types.
    adapter = new MessagesListAdapter<>(senderId, holders, imageLoader);
    mlActivityMessageChat.setAdapter(adapter);
    adapter.setLoadMoreListener(this);
    // Date headers group messages by day, in year-month-day form.
    DateFormatter.Formatter formatter = date -> DateFormatter.format(date, "yyyy-MM-dd");

    adapter.setDateHeadersFormatter(formatter);
    inputActivityMessageChat.setInputListener(this);
    ltMainTitle.setText(getIntent().getExtras().getString("username"));
    // page is still 0 here, so the first request fetches the newest page.
    initData();

  }

  @Override
  protected void onDestroy() {
    if (unbinder != null) unbinder.unbind();
    super.onDestroy();
  }


  @OnClick(R.id.lt_main_title_left)
  public void onViewClicked() {
    finish();
  }

  private void initData() {
    // queryMessage observes on io, so this mapping runs off the main thread.
    queryMessage()
      .map(new Function<MessageChat, List<MessageChatInfo>>() {
        @Override
        public List<MessageChatInfo> apply(MessageChat o) throws Exception {
          List<MessageChatInfo> list = new ArrayList<>();

          // A code other than "200" or a null result yields an empty list, which leaves the chat
          // unchanged.
          if (o.getCode().equals("200") && o.getResult() != null) {
            for (MessageChat.ResultBean resultBean : o.getResult()) {
              // Only the first message sets toUserId. On a "left" message the peer is the sender,
              // so from_uid is used; otherwise the peer is the receiver, so to_uid is used.
              if (TextUtils.isEmpty(toUserId)) {
                if (resultBean.getPostion().equals("left")) {
                  toUserId = String.valueOf(resultBean.getFrom_uid());
                } else {
                  toUserId = String.valueOf(resultBean.getTo_uid());
                }
              }
              MessageChatInfo messageChatInfo = new MessageChatInfo();
              messageChatInfo.setText(resultBean.getContent());
              messageChatInfo.setCreatedAt(new Date(DateUtils.getToLong(resultBean.getCreate_time())));
              MessageChatUserInfo messageChatUserInfo = new MessageChatUserInfo();
              // The user id comes from from_uid, so messages sent by the current user match
              // senderId and show on the outgoing side.
              messageChatUserInfo.setId(String.valueOf(resultBean.getFrom_uid()));
              messageChatUserInfo.setAvatar(resultBean.getFrom_uid_pic());
              messageChatInfo.setUser(messageChatUserInfo);
              list.add(messageChatInfo);
            }
          }
          return list;
        }
      })
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .subscribe(new Observer<List<MessageChatInfo>>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(List<MessageChatInfo> messageChatInfos) {

          if (messageChatInfos != null) {
            // Older pages go to the end of chatkit's newest-first list. Passing false keeps the
            // server's order, so each page must already arrive newest first.
            adapter.addToEnd(messageChatInfos, false);
          }
        }

        @Override
        public void onError(Throwable e) {
          // The list stays as it was, and a failed older page is asked for again next time.
          Timber.e(e);
          // When page is 0 the value stays at 0, so it never becomes negative.
          if (page > 0) page--;
        }

        @Override
        public void onComplete() {

        }
      });
  }

  /**
   * Builds the request from the current page value, so the caller must update page first. It
   * observes on io, so work added downstream of this call runs on io.
   */
  Observable<MessageChat> queryMessage() {
    Map<String, Object> params = new HashMap<>();
    params.put("token", "YOUR_API_TOKEN");
    params.put("uid", CLApplication.getUserId());
    params.put("to_uid", userId);
    params.put("page", page);
    return RetrofitClient.getInstance().create(IMessageService.class)
      .chatWithFriend(params)
      .compose(bindToLifecycle())
      .observeOn(Schedulers.io());
  }

  @Override
  public void onLoadMore(int page, int totalItemsCount) {
    // The library's page argument is ignored in favour of the activity's own counter. For example,
    // the first load-more request asks for page 1.
    this.page++;
    initData();
  }

  @Override
  public boolean onSubmit(CharSequence input) {
    Observable.just(input)
      .map(new Function<CharSequence, Map<String, Object>>() {
        @Override
        public Map<String, Object> apply(CharSequence o) throws Exception {
          Map<String, Object> params = new HashMap<>();
          params.put("token", "YOUR_API_TOKEN");
          params.put("uid", CLApplication.getUserId());
          // The "userId" extra takes precedence; toUserId is used only when that extra was null.
          params.put("to_uid", userId != null ? userId : toUserId);
          params.put("content", o.toString());
          return params;
        }
      })
      .flatMap(new Function<Map<String, Object>, ObservableSource<PlayCount>>() {
        @Override
        public ObservableSource<PlayCount> apply(Map<String, Object> stringObjectMap) throws Exception {
          return RetrofitClient.getInstance().create(IMessageService.class)
            .chatFriend(stringObjectMap);
        }
      })
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .subscribe(new Observer<PlayCount>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(PlayCount playCount) {
          // The bubble is added only for code 200. Other codes are dropped without telling the
          // user.
          if (playCount.getCode() == 200) {
            MessageChatUserInfo messageChatUserInfo = new MessageChatUserInfo();
            messageChatUserInfo.setName(CLApplication.getUserNickName());
            messageChatUserInfo.setId(senderId);
            MessageChatInfo messageChatInfo = new MessageChatInfo();
            messageChatInfo.setCreatedAt(new Date());
            messageChatInfo.setText(input.toString());
            // A random UUID with its hyphens removed, giving 32 hex characters, serves as the
            // local message id.
            messageChatInfo.setId(UUID.randomUUID().toString().replace("-", ""));
            messageChatInfo.setUser(messageChatUserInfo);
            // addToStart puts the message at the newest end of the list, and true scrolls the list
            // to it.
            adapter.addToStart(messageChatInfo, true);
          }
        }

        @Override
        public void onError(Throwable e) {
          Timber.e(e);
          // Shows a failure toast on the main thread. No bubble was added, so nothing has to be
          // rolled back.
          ToastUtils.getInstanc(MessageChatWithFriendActivity.this).showToast("发送失败");
        }

        @Override
        public void onComplete() {

        }
      });
    return true;
  }
}

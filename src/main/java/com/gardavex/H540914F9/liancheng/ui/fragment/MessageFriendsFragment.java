/*
 * Shows the signed-in user's friend list as a sectioned RecyclerView and opens a chat with the
 * friend the user taps. initView has to create the adapter before the reply arrives, because the
 * reply's rows are written straight into it. initData sends one request. On a 200 reply it reads
 * every declared field of the result through reflection, adding a header row for each non-null
 * list and then one row for each friend in that list. When the stream completes it redraws the
 * list once. Taps on header rows are ignored; a tap on a friend row passes that friend's id and
 * nickname to the chat activity.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.event.MessageFriendsBean;
import com.gardavex.H540914F9.liancheng.domain.entity.response.MessageFriends;
import com.gardavex.H540914F9.liancheng.domain.service.IMessageService;
import com.gardavex.H540914F9.liancheng.ui.activity.MessageChatWithFriendActivity;
import com.gardavex.H540914F9.liancheng.ui.adapter.MessageFriendsAdapter;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class MessageFriendsFragment extends BaseFragment2 implements BaseQuickAdapter.OnItemClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.rv_item_message_friends)
    RecyclerView rvItemMessageFriends;
    private MessageFriendsAdapter adapter;
    private String mParam1;
    private String mParam2;

    public MessageFriendsFragment() {
    }

    /**
     * Puts the two strings into the arguments bundle so they survive when the fragment is
     * re-created; onCreate reads them back under the same keys.
     */
    public static MessageFriendsFragment newInstance(String param1, String param2) {
        MessageFriendsFragment fragment = new MessageFriendsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built with the no-argument constructor
        // instead of newInstance, and then both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @OnClick(R.id.lt_main_title_left)
    public void onLeftClick() {
        pop();
    }

    @Override
    protected void initView() {
        super.initView();
        // Lays the list out vertically without reversing it; setHasFixedSize tells RecyclerView
        // that changes to its items do not alter its own size.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvItemMessageFriends.setLayoutManager(layoutManager);
        rvItemMessageFriends.setHasFixedSize(true);
        // The adapter starts with no data. It is given separate layouts for friend rows and for
        // section header rows.
        adapter = new MessageFriendsAdapter(R.layout.item_message_friends_body, R.layout.item_message_friends_head, null);
        adapter.bindToRecyclerView(rvItemMessageFriends);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // The type is sent as the text "3".
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("uid", CLApplication.getUserId());
        map.put("type", "3");
        // Because observeOn(mainThread) comes before flatMap, the adapter.addData calls below run
        // on the UI thread; subscribeOn(io) puts the network subscription on an I/O thread
        // wherever it sits in the chain.
        RetrofitClient.getInstance().create(IMessageService.class)
                .getFirendsList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(bean -> {
                    // A failed or empty reply skips list building and goes straight to onNext.
                    // That shows a toast for a non-200 code, while a 200 reply with a null result
                    // just leaves the list empty.
                    if (bean.getCode() != 200 || bean.getResult() == null) {
                        return Observable.just(bean);
                    }
                    MessageFriends.ResultBean resultBean = bean.getResult();
                    // Each non-null list field of the result becomes a header named after the field, followed by its entries
                    Field[] fields = MessageFriends.ResultBean.class.getDeclaredFields();
                    // Headers follow the order that getDeclaredFields returns. For example, a list
                    // field holding two friends adds three rows: a header carrying the field's
                    // name, then two friend rows.
                    for (Field field : fields) {
                        try {
                            // setAccessible lets the bean's private fields be read; an
                            // IllegalAccessException is only logged, and that field is skipped.
                            field.setAccessible(true);
                            List l = (List) field.get(resultBean);
                            // A null field adds nothing, not even a header.
                            if (l != null) {
                                MessageFriendsBean lable = new MessageFriendsBean(true, field.getName());
                                adapter.addData(lable);
                                for (MessageFriends.ResultBean.FriendsBean data : (List<MessageFriends.ResultBean.FriendsBean>) l) {
                                    MessageFriendsBean messageFriendsBean = new MessageFriendsBean(data);
                                    adapter.addData(messageFriendsBean);
                                }
                            }
                        } catch (IllegalAccessException e) {
                            Timber.e(e);
                        }
                    }
                    return Observable.just(bean);
                })
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MessageFriends>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(MessageFriends bean) {
                        // Only a non-200 code is shown to the user; a successful reply needs no
                        // work here because its rows were already added upstream.
                        if (bean.getCode() != 200) {
                            ToastUtils.getInstanc(getActivity()).showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged. onComplete does not run after an error, so
                        // notifyDataSetChanged is skipped.
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {
                        // Redraws the list once, after all the addData calls have finished.
                        adapter.notifyDataSetChanged();

                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_friends;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Header rows carry no friend, so tapping one does nothing. The position indexes this
        // fragment's adapter field rather than the callback parameter.
        if (this.adapter.getData().get(position).isHeader) return;
        Intent intent = new Intent();
        intent.setClass(getActivity(), MessageChatWithFriendActivity.class);
        // The user_id is sent as a string under "userId", and the nickname under "username".
        intent.putExtra("userId", String.valueOf(this.adapter.getData().get(position).t.getUser_id()));
        intent.putExtra("username", this.adapter.getData().get(position).t.getUser_nickname());
        startActivity(intent);
    }
}

/*
 * Shows the current user's followed accounts as a sectioned list and opens a chat when a row is
 * tapped. initView builds the adapter that setListener, initData and onItemClick all use. initData
 * sends the user id and the type to the friends endpoint. On the main thread, each non-null list
 * field of the response's result is turned, by reflection, into a header row followed by one row
 * per friend, and the view is redrawn when the stream completes. A non-200 code is shown as a
 * toast, and tapping a non-header row starts MessageChatWithFriendActivity with that friend's id
 * and nickname.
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
import butterknife.Unbinder;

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

public class MessageFollowFragment extends BaseFragment2 implements BaseQuickAdapter.OnItemClickListener{

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.rv_item_message_friends)
    RecyclerView rvItemMessageFriends;
    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;

    private Unbinder unbinder;
    private MessageFriendsAdapter adapter;
    /** The list that epstar/friend returns: "1" follows ("2" fans, MessageFansFragment). */
    String type = "1";

    /**
     * Arguments travel in a Bundle set with setArguments, so Android can restore them when it
     * recreates the fragment; onCreate reads them back into mParam1 and mParam2.
     */
    public static MessageFollowFragment newInstance(String param1, String param2) {
        MessageFollowFragment fragment = new MessageFollowFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built without newInstance, and then both
        // params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_friends;
    }

    @OnClick(R.id.lt_main_title_left)
    public void onLeftClick(){
        pop();
    }

    @Override
    protected void initView() {
        super.initView();
        ltMainTitle.setText("我的关注");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvItemMessageFriends.setLayoutManager(manager);
        rvItemMessageFriends.setHasFixedSize(true);
        // The adapter starts with no data and takes one layout for friend rows and one for section
        // headers; rows are only added later, by initData.
        adapter = new MessageFriendsAdapter(R.layout.item_message_friends_body, com.gardavex.H540914F9.liancheng.R.layout.item_message_friends_head, null);
        adapter.bindToRecyclerView(rvItemMessageFriends);
    }

    @Override
    protected void setListener() {
        super.setListener();
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // type selects which relation list the shared friends endpoint returns for this
        // screen.
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("uid", CLApplication.getUserId());
        map.put("type", type);

        // subscribeOn(Schedulers.io()) moves the request off the main thread wherever it sits in
        // the chain, while the first observeOn sends the response to the main thread so that
        // flatMap can change the adapter.
        RetrofitClient.getInstance().create(IMessageService.class)
                .getFirendsList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(friends -> {
                    if(friends.getCode()==200
                            &&friends.getResult()!=null){
                        // each list field of the result becomes a section: header, then its friends
                        Class<MessageFriends.ResultBean> resultBeanClass = MessageFriends.ResultBean.class;
                        MessageFriends.ResultBean result = friends.getResult();
                        // Section order is the order getDeclaredFields returns, which Java does
                        // not promise to be declaration order, and the header text is the raw
                        // field name; for example, two non-null lists of 2 and 1 friends give 5
                        // rows: header, 2 rows, header, 1 row.
                        Field[] declaredFields = resultBeanClass.getDeclaredFields();
                        for(Field field : declaredFields){
                            try {
                                // setAccessible lets field.get read private fields of the result
                                // bean; a field that still cannot be read is logged and skipped
                                // alone.
                                field.setAccessible(true);
                                List<MessageFriends.ResultBean.FriendsBean> bean = (List<MessageFriends.ResultBean.FriendsBean>) field.get(result);
                                // A null list adds nothing, not even its header.
                                if(bean!=null){
                                    String name = field.getName();
                                    MessageFriendsBean friendsBean = new MessageFriendsBean(true, name);
                                    // The list is redrawn only in onComplete.
                                    adapter.addData(friendsBean);
                                    for(MessageFriends.ResultBean.FriendsBean b : bean){
                                        MessageFriendsBean friendsBean1 = new MessageFriendsBean(b);
                                        adapter.addData(friendsBean1);
                                    }
                                }
                            } catch (IllegalAccessException e) {
                                Timber.e(e);
                            }
                        }
                    }
                    // The response is passed on unchanged so that onNext can still check its code
                    // and show the server message.
                    return Observable.just(friends);
                })
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MessageFriends>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MessageFriends friends) {
                        // Only non-200 codes reach the user; a 200 with a null result adds no rows
                        // and shows nothing.
                        if(friends.getCode()!=200){
                            ToastUtils.getInstanc(getActivity()).showToast(friends.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Header rows hold only a title and no friend in t, so tapping one does nothing.
        if (this.adapter.getData().get(position).isHeader) return;
        Intent intent = new Intent();
        intent.setClass(getActivity(), MessageChatWithFriendActivity.class);
        // The numeric user id is sent as a String extra under "userId", and the nickname under
        // "username".
        intent.putExtra("userId",String.valueOf(this.adapter.getData().get(position).t.getUser_id()));
        intent.putExtra("username",this.adapter.getData().get(position).t.getUser_nickname());
        startActivity(intent);
    }
}

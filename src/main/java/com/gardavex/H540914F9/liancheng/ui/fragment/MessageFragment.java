/*
 * Hosts the message screen: a paged list of conversations with pull-to-refresh and load-more, plus
 * four buttons that open the collect, friends, fans and follow screens. onRefresh and onLoadMore
 * share getData, which builds the request from the page field at the moment it is called, so each
 * handler sets page first. A refresh replaces the list with page 1 and, when the user id is not 0,
 * also fetches the message count and posts it through EventBus as a MessageCount. A click on a
 * row's child view either deletes that conversation on the server, removing the row only after
 * success, or opens MessageChatActivity for the row's group.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.event.MessageCount;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PlayCount;
import com.gardavex.H540914F9.liancheng.domain.entity.response.UserMessageCount;
import com.gardavex.H540914F9.liancheng.domain.service.IMessageService;
import com.gardavex.H540914F9.liancheng.ui.activity.MessageChatActivity;
import com.gardavex.H540914F9.liancheng.ui.adapter.MessageAdapter;
import com.gardavex.H540914F9.liancheng.ui.model.MessageListEntity;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class MessageFragment extends BaseFragment2 implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    @BindView(R.id.btn_fg_message_collect)
    AppCompatButton btnFgMessageCollect;
    @BindView(R.id.btn_fg_message_friend)
    AppCompatButton btnFgMessageFriend;
    @BindView(R.id.btn_fg_message_fans)
    AppCompatButton btnFgMessageFans;
    @BindView(R.id.btn_fg_message_attention)
    AppCompatButton btnFgMessageAttention;
    @BindView(R.id.rv_fg_message_list)
    RecyclerView rvFgMessageList;
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.srl_fg_message_list)
    SmartRefreshLayout srlFgMessageList;

    /**
     * Number of the last page requested, starting at 1; onRefresh resets it to 1 and onLoadMore
     * advances it.
     */
    private int page = 1;

    private MessageAdapter adapter;

    /**
     * Params go through the fragment's argument Bundle, so they are restored when Android
     * recreates the fragment.
     */
    public static MessageFragment newInstance(String param1, String param2) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        // Rows stack vertically, with a divider drawn between them.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false);
        rvFgMessageList.setHasFixedSize(true);
        rvFgMessageList.setLayoutManager(manager);
        rvFgMessageList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // The list starts empty and is filled by the first refresh.
        adapter = new MessageAdapter(R.layout.item_fragment_message,null);
        adapter.bindToRecyclerView(rvFgMessageList);
    }

    @Override
    protected void setListener() {
        super.setListener();
        adapter.setOnItemChildClickListener(this);
        // autoRefresh starts the pull-to-refresh whose callback is onRefresh, so the first page
        // loads without a user gesture.
        srlFgMessageList.autoRefresh();
        srlFgMessageList.setOnRefreshListener(this);
        srlFgMessageList.setOnLoadMoreListener(this);
    }

    @OnClick(R.id.btn_fg_message_collect)
    public void onBtnFgMessageCollectClicked() {
        // Each of the four buttons opens its screen with SINGLETASK launch mode and two empty
        // params.
        start(ServiceStarCollectFragment.newInstance("",""),SINGLETASK);
    }

    @OnClick(R.id.btn_fg_message_friend)
    public void onBtnFgMessageFriendClicked() {
        start(MessageFriendsFragment.newInstance("", ""),SINGLETASK);
    }

    @OnClick(R.id.btn_fg_message_fans)
    public void onBtnFgMessageFansClicked() {
        start(MessageFansFragment.newInstance("", ""),SINGLETASK);
    }

    @OnClick(R.id.btn_fg_message_attention)
    public void onBtnFgMessageAttentionClicked() {
        start(MessageFollowFragment.newInstance("", ""),SINGLETASK);
    }

    private Observable<MessageListEntity> getData(){
        // page is boxed into the map here, so changing page after this call does not change a
        // request that is already built.
        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("uid", CLApplication.getUserId());
        map.put("page", page);

        return RetrofitClient.getInstance()
                .create(IMessageService.class)
                .messageRecord(map)
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page first makes getData ask for page 1, and setNewData below then replaces
        // the rows instead of appending.
        page = 1;
        getData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MessageListEntity>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(MessageListEntity entity) {
                    if (entity.getCode() == 200
                            && entity.getResult() !=null) {
                        // setNewData discards all rows loaded so far, including those from later
                        // pages.
                        adapter.setNewData(entity.getResult());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Timber.e(e);
                    // The refresh indicator is closed on error as well as on completion, so a
                    // failed request does not leave it spinning.
                    if(srlFgMessageList.isRefreshing()){
                        srlFgMessageList.finishRefresh();
                    }
                }

                @Override
                public void onComplete() {
                    adapter.notifyDataSetChanged();
                    if(srlFgMessageList.isRefreshing()){
                        srlFgMessageList.finishRefresh();
                    }
                    // Refresh and load-more are both enabled again after each completed load.
                    srlFgMessageList.setEnableRefresh(true);
                    adapter.setEnableLoadMore(true);
                }
            });

        // When the user id is 0, the count request is skipped.
        if(CLApplication.getUserId()!=0){
            Map<String, Object> map1 = new HashMap<>();
            map1.put("token", "YOUR_API_TOKEN");
            map1.put("uid", CLApplication.getUserId());

            RetrofitClient.getInstance()
                    .create(IMessageService.class)
                    .getMessageCount(map1)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UserMessageCount>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(UserMessageCount messageCount) {
                            if(messageCount.getCode()==200){
                                MessageCount count = new MessageCount();
                                // A null result counts as 0, so a 200 response without a result
                                // still posts an event.
                                count.setCount(messageCount.getResult()==null?0:messageCount.getResult().getNum());
                                EventBus.getDefault().post(count);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page advances before the request and is reduced again on failure, so the next
        // load-more asks for the same page.
        page++;

        // After page++, for example from 1 to 2, the request asks for page 2, and addData appends
        // its rows.
        getData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MessageListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MessageListEntity entity) {
                        if (entity.getCode() == 200
                                && entity.getResult() !=null) {
                            // The new page's results go after the rows already shown.
                            adapter.addData(entity.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        page--;
                        if(srlFgMessageList.isLoading()){
                            srlFgMessageList.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {
                        adapter.notifyDataSetChanged();
                        if(srlFgMessageList.isLoading()){
                            srlFgMessageList.finishLoadMore();
                        }
                        srlFgMessageList.setEnableRefresh(true);
                        adapter.setEnableLoadMore(true);
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A click on the slide layout means delete; a click on any other child view of the row
        // opens the conversation.
        if(view.getId()==R.id.item_fragment_message_SlideLayout){
            Map<String, Object> map = new HashMap<>();
            map.put("token", "YOUR_API_TOKEN");
            map.put("uid", CLApplication.getUserId());

            final Object item = adapter.getData().get(position);
            // delete_uid is the tapped row's to_uid; the cast assumes every row is a
            // MessageListEntity.ResultBean.
            map.put("delete_uid", ((MessageListEntity.ResultBean)item).getTo_uid());

            RetrofitClient.getInstance()
                    .create(IMessageService.class)
                    .deleteMessage(map)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<PlayCount>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(PlayCount playCount) {
                            if(playCount.getCode()==200){
                                // The row is removed only after the server confirms with 200.
                                // The row is looked up again by the item captured at the time of the click.
                                int index = adapter.getData().indexOf(item);
                                if (index >= 0) {
                                    adapter.remove(index);
                                }
                            }else{
                                // Any non-200 answer shows the server's message and leaves the row
                                // in place.
                                ToastUtils.getInstanc(CLApplication.getCLApplication()).showToast(playCount.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e);
                            // A network or parse failure keeps the row and shows a fixed failure
                            // toast.
                            ToastUtils.getInstanc(CLApplication.getCLApplication()).showToast("删除失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }else{
            Intent intent = new Intent();
            intent.setClass(getActivity(), MessageChatActivity.class);
            // The chat screen gets the tapped row's group id and nickname.
            intent.putExtra("groupId", ((MessageListEntity.ResultBean)adapter.getData().get(position)).getGroup());
            intent.putExtra("username", ((MessageListEntity.ResultBean)adapter.getData().get(position)).getUser_nickname());
            startActivity(intent);
        }
    }

    /**
     * EventBus delivers to this method on a background thread; it overloads the no-argument
     * getData that builds the request.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void getData(Object event){
    }
}

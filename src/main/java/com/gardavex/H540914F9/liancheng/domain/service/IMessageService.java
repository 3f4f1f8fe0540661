/*
 * Declares the messaging Retrofit calls under epstar/ and user/ as form POSTs that send a map as
 * fields and emit one decoded reply per subscription. Chat history and chatTalk share the
 * MessageChat reply, and sending a message and deleting a friend record both reply with PlayCount.
 * The system-message list is the only call that decodes into a type from the ui.model package
 * rather than the response entity package.
 */
package com.gardavex.H540914F9.liancheng.domain.service;

import com.gardavex.H540914F9.liancheng.domain.entity.response.MessageChat;
import com.gardavex.H540914F9.liancheng.domain.entity.response.MessageFriends;
import com.gardavex.H540914F9.liancheng.domain.entity.response.PlayCount;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarCollect;
import com.gardavex.H540914F9.liancheng.domain.entity.response.UserMessageCount;
import com.gardavex.H540914F9.liancheng.ui.model.MessageListEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * chatFriend posts to the same epstar/privateLetter path as the private-letter call in the
 * service-star interface, so both reach one server endpoint.
 */
public interface IMessageService {

    //获取聊天窗口历史数据
    @FormUrlEncoded
    @POST("epstar/chatDetail")
    Observable<MessageChat> queryChatInfoDate(@FieldMap Map<String, Object> map);

    //获取最近聊天好友列表
    @FormUrlEncoded
    @POST("epstar/friend")
    Observable<MessageFriends> getFirendsList(@FieldMap Map<String, Object> map);

    //发送消息
    @FormUrlEncoded
    @POST("epstar/privateLetter")
    Observable<PlayCount> chatFriend(@FieldMap Map<String, Object> map);

    //删除最近聊天好友
    @FormUrlEncoded
    @POST("epstar/deleteUserMessageRecord")
    Observable<PlayCount> deleteMessage(@FieldMap Map<String, Object> map);

    //查询未读消息数量
    @FormUrlEncoded
    @POST("epstar/getNotReadMessageNum")
    Observable<UserMessageCount> getMessageCount(@FieldMap Map<String, Object> map);

    //获取系统消息
    @FormUrlEncoded
    @POST("epstar/userMessageRecord")
    Observable<MessageListEntity> messageRecord(@FieldMap Map<String, Object> map);
    //系统消息/服务星消息
    @FormUrlEncoded
    @POST("epstar/chatTalk")
    Observable<MessageChat> chatWithFriend(@FieldMap Map<String, Object> map);
    //获取收藏星推列表
    @FormUrlEncoded
    @POST("user/epstarCollect")
    Observable<ServiceStarCollect> getServiceStarCollectList(@FieldMap Map<String, Object> map);
}

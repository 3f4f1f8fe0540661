/*
 * One comment list supplies both the groups and each group's replies, read through replies(),
 * which turns a null reply list into an empty one. Group and child ids are just positions. Rows
 * are inflated only when no convertView is given and are otherwise refilled in full. setData
 * replaces the list without notifying the view, so the caller must request a redraw afterwards.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.response.ServiceStarDetail;
import com.gardavex.H540914F9.liancheng.utils.DateUtils;
import com.gardavex.H540914F9.liancheng.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments of a work as an expandable list: each comment is a group, its replies are the
 * group's children. Tapping 回复 on a comment hands its id to the reply listener.
 */
public class CommentExpandAdapter extends BaseExpandableListAdapter {

    public interface OnReplyListener {
        void onReply(int talkId);
    }

    private final Context context;
    private List<ServiceStarDetail.ResultBean.TalkBean> commentList;
    /**
     * Optional; while it is null, taps on 回复 do nothing.
     */
    private OnReplyListener replyListener;

    public CommentExpandAdapter(Context context, List<ServiceStarDetail.ResultBean.TalkBean> commentList) {
        this.context = context;
        // A null list becomes empty, so the adapter reports zero groups instead of failing.
        this.commentList = commentList == null ? new ArrayList<>() : commentList;
    }

    public void setData(List<ServiceStarDetail.ResultBean.TalkBean> commentList) {
        // No notify call here; the list view keeps its old rows until the caller refreshes it.
        this.commentList = commentList == null ? new ArrayList<>() : commentList;
    }

    public void setReplyListener(OnReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    private List<ServiceStarDetail.ResultBean.ReplyBean> replies(int groupPosition) {
        // A comment whose reply list is null counts as having zero children, so it has nothing to
        // expand.
        List<ServiceStarDetail.ResultBean.ReplyBean> reply = commentList.get(groupPosition).getReply();
        return reply == null ? new ArrayList<>() : reply;
    }

    @Override
    public int getGroupCount() {
        return commentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return replies(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return commentList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return replies(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions double as ids; with hasStableIds false, the list does not rely on them across
        // data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is refilled in full below, so no text from the comment it showed
            // before remains.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_service_star_detail, parent, false);
        }
        ServiceStarDetail.ResultBean.TalkBean talk = commentList.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.tv_service_star_detail_comment_item_username)).setText(talk.getUser_nickname());
        ((TextView) convertView.findViewById(R.id.tv_service_star_detail_comment_item_time))
                .setText(DateUtils.getDateDiff(DateUtils.getToLong(talk.getCreate_time())));
        ((TextView) convertView.findViewById(R.id.tv_service_star_detail_comment_item_like_count)).setText(String.valueOf(talk.getLike_num()));
        ((TextView) convertView.findViewById(R.id.tv_service_star_detail_comment_item_content)).setText(talk.getContent());
        GlideUtils.loadImage(context, talk.getUser_pic(), convertView.findViewById(R.id.civ_service_star_detail_comment_item_logo));
        // A new listener is set on every bind, replacing the old one, so a recycled row reports
        // the talk id of the comment it now shows.
        convertView.findViewById(R.id.tv_service_star_detail_comment_item_reply).setOnClickListener(v -> {
            if (replyListener != null) {
                replyListener.onReply(talk.getTalk_id());
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_service_star_detail_report, parent, false);
        }
        ServiceStarDetail.ResultBean.ReplyBean reply = replies(groupPosition).get(childPosition);
        ((TextView) convertView.findViewById(R.id.tv_service_star_detail_reply_item_content))
                .setText(reply.getUser_nickname() + "：" + reply.getContent());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Reply rows cannot be selected, so taps on them are not reported as child clicks.
        return false;
    }
}

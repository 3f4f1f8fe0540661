/*
 * Fills each row of the message list with the sender's nickname, message text, time and avatar,
 * plus a level badge chosen from the sender's user level. The caller passes in the row layout, so
 * that layout must contain every view id used here. Taps on the slide layout and on the row itself
 * are both registered as child clicks, so the host's child-click listener receives both and tells
 * them apart by view id.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.model.MessageListEntity;
import com.gardavex.H540914F9.liancheng.utils.GlideUtils;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageListEntity.ResultBean, BaseViewHolder> {

    public MessageAdapter(int layoutResId, List<MessageListEntity.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListEntity.ResultBean item) {

        // Level 1 hides the badge. Levels 2 to 4 pick the badge image.
        helper.setVisible(R.id.iv_item_fragment_message_vip, true);
        // A level outside 1 to 4 matches no case, so the badge stays visible and shows whatever
        // image the recycled view last held.
        switch (item.getUser_level()) {
            case 1:
                helper.setVisible(R.id.iv_item_fragment_message_vip, false);
                helper.setImageResource(R.id.iv_item_fragment_message_vip, R.drawable.ic_vr);
                break;
            case 2:
                helper.setImageResource(R.id.iv_item_fragment_message_vip, R.drawable.ic_vr);
                break;
            case 3:
                helper.setImageResource(R.id.iv_item_fragment_message_vip, R.drawable.ic_vb);
                break;
            case 4:
                helper.setImageResource(R.id.iv_item_fragment_message_vip, R.drawable.ic_service_star_detail_vip);
                break;

        }


        // Item clicks are not used for these two views; both are routed through the child-click
        // listener instead.
        helper.setText(R.id.tv_item_fragment_message_title, item.getUser_nickname())
                .setText(R.id.tv_item_fragment_message_body, item.getContent())
                .setText(R.id.tv_item_fragment_message_date, item.getCreate_time())
                .addOnClickListener(R.id.item_fragment_message_SlideLayout)
                .addOnClickListener(R.id.item_fragment_message);
        // The avatar URL goes to the shared image helper together with the adapter's context and
        // the head view.
        GlideUtils.loadImage(mContext, item.getUser_pic(), helper.getView(R.id.civ_item_fragment_message_head));
    }
}

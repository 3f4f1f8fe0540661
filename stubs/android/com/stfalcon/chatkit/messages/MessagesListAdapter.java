package com.stfalcon.chatkit.messages;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for ChatKit's messages adapter (library not served). The items run from the newest
 * (position 0, at the bottom of the MessagesList) to the oldest; the messages of one day are
 * followed by that day's date header, which shows above them. A message whose user id is the
 * sender id is outgoing, any other incoming.
 * When the oldest item comes into view, the load-more listener is asked for the next page, once,
 * until older messages have been added (an empty page ends the asking).
 */
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int DATE_HEADER = 0;
    private static final int INCOMING = 1;
    private static final int OUTCOMING = 2;

    /** Messages and the Dates of the day headers, newest first. */
    private final List<Object> items = new ArrayList<>();
    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private OnLoadMoreListener loadMoreListener;
    private DateFormatter.Formatter dateHeadersFormatter;
    private RecyclerView.LayoutManager layoutManager;
    private boolean loading;
    private int page;

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setDateHeadersFormatter(DateFormatter.Formatter dateHeadersFormatter) {
        this.dateHeadersFormatter = dateHeadersFormatter;
    }

    /** Adds a new message at the bottom, with a date header when it starts a new day. */
    public void addToStart(MESSAGE message, boolean scroll) {
        boolean newDay = items.isEmpty() || !sameDay(((IMessage) items.get(0)).getCreatedAt(), message.getCreatedAt());
        if (newDay) {
            items.add(0, message.getCreatedAt());
        }
        items.add(0, message);
        notifyItemRangeInserted(0, newDay ? 2 : 1);
        if (scroll && layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    /** Adds older messages, newest first (oldest first when reverse), above the ones shown. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (messages.isEmpty()) {
            return;
        }
        List<MESSAGE> older = new ArrayList<>(messages);
        if (reverse) {
            Collections.reverse(older);
        }
        int start = items.size();
        if (start > 0 && sameDay((Date) items.get(start - 1), older.get(0).getCreatedAt())) {
            // the oldest day shown goes on: its header moves above the added messages
            items.remove(--start);
            notifyItemRemoved(start);
        }
        for (int i = 0; i < older.size(); i++) {
            Date day = older.get(i).getCreatedAt();
            items.add(older.get(i));
            if (i == older.size() - 1 || !sameDay(day, older.get(i + 1).getCreatedAt())) {
                items.add(day);
            }
        }
        notifyItemRangeInserted(start, items.size() - start);
        loading = false;
    }

    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** Called by the list as it scrolls or lays out, with the position of the oldest item in view. */
    void onLastVisible(int position) {
        if (loadMoreListener != null && !loading && !items.isEmpty() && position >= items.size() - 1) {
            loading = true;
            int count = 0;
            for (Object item : items) {
                if (item instanceof IMessage) {
                    count++;
                }
            }
            loadMoreListener.onLoadMore(++page, count);
        }
    }

    private static boolean sameDay(Date a, Date b) {
        return DateFormatter.format(a, "yyyyMMdd").equals(DateFormatter.format(b, "yyyyMMdd"));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof Date) {
            return DATE_HEADER;
        }
        return senderId.equals(((IMessage) item).getUser().getId()) ? OUTCOMING : INCOMING;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == DATE_HEADER) {
            TextView header = new TextView(parent.getContext());
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            header.setGravity(Gravity.CENTER);
            header.setPadding(0, 16, 0, 16);
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return holders.create(parent, viewType == INCOMING, imageLoader);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof Date) {
            Date date = (Date) item;
            ((TextView) holder.itemView).setText(dateHeadersFormatter != null
                    ? dateHeadersFormatter.format(date) : DateFormatter.format(date, "yyyy-MM-dd"));
        } else {
            ((MessageHolders.BaseMessageViewHolder<MESSAGE>) holder).onBind((MESSAGE) item);
        }
    }
}

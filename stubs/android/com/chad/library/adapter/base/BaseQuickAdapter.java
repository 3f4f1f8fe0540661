package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's adapter (the library is not served in that version).
 * <p>
 * Rows are, in order: the data rows, then one row holding the footer views (if any), then the
 * load-more row (only while a load-more listener is set, load more is enabled and there is data).
 * While the data is empty and an empty view is set, the empty view is the only row. Positions
 * handed to the listeners are positions in the data list.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int EMPTY_VIEW = -0x100;
    private static final int FOOTER_VIEW = -0x200;
    private static final int LOAD_MORE_VIEW = -0x300;

    private static final int LOAD_IDLE = 0;
    private static final int LOAD_LOADING = 1;
    private static final int LOAD_FAIL = 2;
    private static final int LOAD_END = 3;

    /** The context of the list the adapter is attached to. */
    protected Context mContext;
    private final int mLayoutResId;
    private List<T> mData;
    private RecyclerView mRecyclerView;
    private View mEmptyView;
    private LinearLayout mFooterLayout;
    private OnItemClickListener mOnItemClickListener;
    OnItemChildClickListener mOnItemChildClickListener;
    private RequestLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnabled;
    private int mLoadState = LOAD_IDLE;
    private int mPreLoadNumber = 1;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /** A null list stands for an empty one; a given list is kept and shown as it is. */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    /** For adapters that choose the row layout per view type. */
    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    /** Binds one data row. */
    protected abstract void convert(K helper, T item);

    /** The view type of the data row at position. */
    protected int getDataViewType(int position) {
        return 0;
    }

    /** The layout that data rows of this view type inflate. */
    protected int getDataLayoutId(int viewType) {
        return mLayoutResId;
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
    }

    public List<T> getData() {
        return mData;
    }

    /** The item at position in the data list, or null when there is none. */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Shows a new list (null for an empty one); a load-more that had ended may ask again. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        mLoadState = LOAD_IDLE;
        notifyDataSetChanged();
    }

    public void addData(T data) {
        addData(Collections.singletonList(data));
    }

    public void addData(Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        if (start == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, newData.size());
        }
    }

    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
        }
    }

    /** The layout shown, alone, while the data is empty. */
    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        mEmptyView = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        notifyDataSetChanged();
    }

    /** Adds a view below the data rows. */
    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footer.getContext());
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    /**
     * Turns load more on: when one of the last data rows (see setPreLoadNumber) is bound, the
     * listener is asked for more, once, until loadMoreComplete, loadMoreEnd or loadMoreFail.
     * The adapter is set on recyclerView if it is not attached to a list yet.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mLoadMoreListener = listener;
        mLoadMoreEnabled = true;
        mLoadState = LOAD_IDLE;
        if (mRecyclerView == null) {
            bindToRecyclerView(recyclerView);
        }
        notifyDataSetChanged();
    }

    /** Switches load more off, or on again (then it may ask again, even after loadMoreEnd). */
    public void setEnableLoadMore(boolean enable) {
        int before = loadMoreCount();
        mLoadMoreEnabled = enable;
        if (enable) {
            mLoadState = LOAD_IDLE;
        }
        loadMoreRowChanged(before);
    }

    /** The requested page has arrived; the next time the end is reached, more is asked for. */
    public void loadMoreComplete() {
        setLoadState(LOAD_IDLE);
    }

    /** There is no more data: nothing more is asked for. */
    public void loadMoreEnd() {
        setLoadState(LOAD_END);
    }

    /** The request failed: the load-more row offers a retry on click. */
    public void loadMoreFail() {
        setLoadState(LOAD_FAIL);
    }

    /** More is asked for when one of the last preLoadNumber data rows is bound (at least 1). */
    public void setPreLoadNumber(int preLoadNumber) {
        mPreLoadNumber = Math.max(1, preLoadNumber);
    }

    private void setLoadState(int state) {
        mLoadState = state;
        loadMoreRowChanged(loadMoreCount());
    }

    private int footerCount() {
        return mFooterLayout != null && mFooterLayout.getChildCount() > 0 ? 1 : 0;
    }

    private int loadMoreCount() {
        return mLoadMoreListener != null && mLoadMoreEnabled && !mData.isEmpty() ? 1 : 0;
    }

    private boolean showsEmptyView() {
        return mEmptyView != null && mData.isEmpty();
    }

    private void loadMoreRowChanged(int countBefore) {
        int position = mData.size() + footerCount();
        int count = loadMoreCount();
        if (countBefore == count) {
            if (count == 1) {
                notifyItemChanged(position);
            }
        } else if (count == 1) {
            notifyItemInserted(position);
        } else {
            notifyItemRemoved(position);
        }
    }

    private static boolean isDataType(int viewType) {
        return viewType != EMPTY_VIEW && viewType != FOOTER_VIEW && viewType != LOAD_MORE_VIEW;
    }

    @Override
    public int getItemCount() {
        if (showsEmptyView()) {
            return 1;
        }
        return mData.size() + footerCount() + loadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) {
            return EMPTY_VIEW;
        }
        if (position < mData.size()) {
            return getDataViewType(position);
        }
        return position == mData.size() && footerCount() == 1 ? FOOTER_VIEW : LOAD_MORE_VIEW;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
        // In a grid, the empty view, the footer and the load-more row take a whole line.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isDataType(getItemViewType(position)) ? 1 : grid.getSpanCount();
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == EMPTY_VIEW) {
            view = mEmptyView;
        } else if (viewType == FOOTER_VIEW) {
            view = mFooterLayout;
        } else if (viewType == LOAD_MORE_VIEW) {
            TextView text = new TextView(mContext);
            int padding = Math.round(16 * mContext.getResources().getDisplayMetrics().density);
            text.setPadding(0, padding, 0, padding);
            text.setGravity(Gravity.CENTER);
            text.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            text.setOnClickListener(v -> {
                if (mLoadState == LOAD_FAIL) {
                    setLoadState(LOAD_LOADING);
                    mLoadMoreListener.onLoadMoreRequested();
                }
            });
            view = text;
        } else {
            view = LayoutInflater.from(mContext).inflate(getDataLayoutId(viewType), parent, false);
        }
        K holder = (K) new BaseViewHolder(view);
        holder.mAdapter = this;
        if (isDataType(viewType)) {
            view.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(this, v, position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == LOAD_MORE_VIEW) {
            ((TextView) holder.itemView).setText(mLoadState == LOAD_FAIL ? "加载失败，点击重试"
                    : mLoadState == LOAD_END ? "没有更多数据了" : "正在加载…");
        } else if (isDataType(viewType)) {
            convert(holder, mData.get(position));
            if (loadMoreCount() == 1 && mLoadState == LOAD_IDLE && position >= mData.size() - mPreLoadNumber) {
                mLoadState = LOAD_LOADING;
                // Asked after this layout pass, so that the listener may change the data.
                mRecyclerView.post(() -> {
                    if (mLoadState == LOAD_LOADING) {
                        mLoadMoreListener.onLoadMoreRequested();
                    }
                });
            }
        }
    }
}

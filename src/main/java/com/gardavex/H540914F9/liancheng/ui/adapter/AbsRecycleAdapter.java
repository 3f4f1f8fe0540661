/*
 * setData swaps the backing list and redraws every row. onCreateViewHolder inflates the layout
 * from getLayoutId for the view type without attaching it to the parent. onBindViewHolder passes
 * the item at the position to convert. VH caches each child view by id, so later binds of a
 * recycled row skip findViewById.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items: subclasses give the row layout of each view type
 * and fill a row from its item through the holder's getView.
 */
public abstract class AbsRecycleAdapter<T> extends RecyclerView.Adapter<AbsRecycleAdapter.VH> {

    protected List<T> mData = new ArrayList<>();

    public void setData(List<T> data) {
        // null becomes an empty list, so getItemCount never meets null. A non-null list is kept by
        // reference, so later outside changes show only after another notify call.
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public abstract int getLayoutId(int viewType);

    public abstract void convert(VH vh, T item, int position);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public VH(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            // A failed lookup returns null and is cached too, so the search for that id runs again
            // on the next call.
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }
    }
}

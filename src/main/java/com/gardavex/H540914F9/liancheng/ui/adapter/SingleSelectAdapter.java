/*
 * Lists strings in a plain RecyclerView adapter and highlights one chosen row. setDefSelect stores
 * the chosen position and redraws all rows; onBindViewHolder then draws the chosen row filled with
 * white text and the rest outlined with dark text. Taps go to an optional listener with the row
 * position, and the listener decides whether to call setDefSelect.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardavex.H540914F9.liancheng.R;

import java.util.List;

public class SingleSelectAdapter extends RecyclerView.Adapter <SingleSelectAdapter.MyViewHolder> {

    private List<String> mData;
    private Context mContext;

    /**
     * Chosen position, or -1 for none. It is not bounds-checked, so a position past the list
     * matches no row and every row gets the outlined style.
     */
    private int defItem  = -1;

    public SingleSelectAdapter(List<String> data, Context context) {
        this.mData = data;
        this.mContext = context;

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;
        Drawable mDefBackground;
        ColorStateList mDefTextColors;
        public MyViewHolder(View view) {
            super(view);
            mTextView = view.findViewById(R.id.tv_single_select);
            // Each holder captures the layout's own background and text colours once, before any
            // bind changes them, so that a later reset to no selection can restore them.
            mDefBackground = mTextView.getBackground();
            mDefTextColors = mTextView.getTextColors();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemListener != null) {
                        // getLayoutPosition gives the position as last laid out; with no listener
                        // set, a tap does nothing.
                        onItemListener.onClick(v, getLayoutPosition());
                    }
                }
            });

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_single_select, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.mTextView.setText(mData.get(position));
        // While defItem is -1, rows get back the layout's own background and
        // colour.
        if (defItem != -1){
            if (defItem == position){
                holder.mTextView.setBackground(mContext.getResources().getDrawable(R.drawable.radius_button_3px));
                holder.mTextView.setTextColor(Color.parseColor("#FFFFFF"));
            }else {
                holder.mTextView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_button_stroke_3px));
                holder.mTextView.setTextColor(Color.parseColor("#333333"));
            }
        }else {
            holder.mTextView.setBackground(holder.mDefBackground);
            holder.mTextView.setTextColor(holder.mDefTextColors);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    private OnItemListener onItemListener;



    public interface OnItemListener{
        void onClick(View view, int position);
    }
    public void setOnItemListener(OnItemListener onItemListener){
        this.onItemListener = onItemListener;
    }

    public void setDefSelect(int position){
        this.defItem = position;
        // Every row is rebound because both the old and the new chosen row must change style.
        notifyDataSetChanged();
    }
}

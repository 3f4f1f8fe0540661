package com.lzt.flowviews.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lzt.flowviews.global.OnFlowClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the FlowView library (com.lzt.flowviews is not served): a ViewGroup of text items,
 * each inflated from a layout with a TextView root, laid out in rows that wrap (at most
 * setOneLineCount items a row when it is set), or, with setUseGrid(true), in a grid of
 * setOneLineCount equal columns. Items take the colours of setAttr, selected ones those of
 * setSelectedAttr when setUseSelected(true). Each addView call replaces the items, unless append.
 * <p>
 * The arguments of the add calls: spacingDp is the gap between items and between rows, in dp;
 * maxLines is the number of rows shown (the items after them are not shown); selected is the
 * index of the item selected at first (single choice, out of range for none); selecteds holds the
 * indexes of the selected items (multiple choice): the view keeps this very list up to date, so a
 * caller that passes it again keeps the selection; append keeps the items already there and adds
 * after them (selection indexes then count from the first item of the view).
 */
public class FlowView extends ViewGroup {

    private static final int COMMON = 0;
    private static final int SINGLE = 1;
    private static final int MULTIPLE = 2;

    private int mTextColorRes;
    private int mBgRes;
    private int mSelectedTextColorRes;
    private int mSelectedBgRes;
    private boolean mUseSelected;
    private boolean mUseGrid;
    private int mOneLineCount;
    private int mSpacing;
    private int mMaxLines;
    private int mMode = COMMON;
    private List<Integer> mSelecteds = new ArrayList<>();
    private OnFlowClickListener mListener;
    private int[] mLefts = new int[0];
    private int[] mTops = new int[0];

    public FlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The text colour and background of items (resource ids; 0 leaves the layout's own). */
    public FlowView setAttr(int textColorRes, int bgRes) {
        mTextColorRes = textColorRes;
        mBgRes = bgRes;
        refreshItems();
        return this;
    }

    /** The text colour and background of selected items, used when setUseSelected(true). */
    public FlowView setSelectedAttr(int textColorRes, int bgRes) {
        mSelectedTextColorRes = textColorRes;
        mSelectedBgRes = bgRes;
        refreshItems();
        return this;
    }

    public FlowView setUseSelected(boolean useSelected) {
        mUseSelected = useSelected;
        refreshItems();
        return this;
    }

    public FlowView setUseGrid(boolean useGrid) {
        mUseGrid = useGrid;
        requestLayout();
        return this;
    }

    /** Items a row: the grid's columns, or the most a wrapping row holds (0 for no limit). */
    public FlowView setOneLineCount(int oneLineCount) {
        mOneLineCount = oneLineCount;
        requestLayout();
        return this;
    }

    public FlowView setOnFlowClickListener(OnFlowClickListener listener) {
        mListener = listener;
        refreshItems();
        return this;
    }

    /** The indexes of the selected items. */
    public List<Integer> getSelecteds() {
        return mSelecteds;
    }

    /** Items without selection. */
    public FlowView addViewCommon(String[] items, int layoutRes, int spacingDp, boolean append) {
        return addItems(items, layoutRes, spacingDp, 0, append, COMMON, new ArrayList<>());
    }

    public FlowView addViewCommon(String[] items, int layoutRes, int spacingDp) {
        return addViewCommon(items, layoutRes, spacingDp, false);
    }

    public FlowView addViewCommon(String[] items, int layoutRes, int spacingDp, int maxLines) {
        return addItems(items, layoutRes, spacingDp, maxLines, false, COMMON, new ArrayList<>());
    }

    /** Items of which one is selected: a click selects the clicked one. */
    public FlowView addViewSingle(String[] items, int layoutRes, int selected, int spacingDp, boolean append) {
        List<Integer> selecteds = new ArrayList<>();
        if (selected >= 0 && selected < items.length) {
            selecteds.add((append ? getChildCount() : 0) + selected);
        }
        return addItems(items, layoutRes, spacingDp, 0, append, SINGLE, selecteds);
    }

    /** Items of which any are selected: a click selects or unselects the clicked one. */
    public FlowView addViewMutile(String[] items, int layoutRes, List<Integer> selecteds, int spacingDp, boolean append) {
        return addItems(items, layoutRes, spacingDp, 0, append, MULTIPLE,
                selecteds == null ? new ArrayList<>() : selecteds);
    }

    public FlowView addViewMutile(String[] items, int layoutRes, List<Integer> selecteds, int spacingDp) {
        return addViewMutile(items, layoutRes, selecteds, spacingDp, false);
    }

    private FlowView addItems(String[] items, int layoutRes, int spacingDp, int maxLines, boolean append,
                              int mode, List<Integer> selecteds) {
        if (!append) {
            removeAllViews();
        }
        mSpacing = Math.round(spacingDp * getResources().getDisplayMetrics().density);
        mMaxLines = maxLines;
        mMode = mode;
        mSelecteds = selecteds;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < items.length; i++) {
            TextView itemView = (TextView) inflater.inflate(layoutRes, this, false);
            itemView.setText(items[i]);
            String item = items[i];
            int index = i;
            itemView.setOnClickListener(v -> onItemClicked(v, item, index));
            addView(itemView);
        }
        refreshItems();
        return this;
    }

    private void onItemClicked(View view, String item, int index) {
        int position = indexOfChild(view);
        if (mMode == SINGLE) {
            mSelecteds.clear();
            mSelecteds.add(position);
        } else if (mMode == MULTIPLE && !mSelecteds.remove(Integer.valueOf(position))) {
            mSelecteds.add(position);
        }
        refreshItems();
        if (mListener != null) {
            mListener.onClickedView(view, item, position, index);
        }
    }

    /** Colours each item; items take clicks only when they select or someone listens. */
    private void refreshItems() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView itemView = (TextView) getChildAt(i);
            boolean selected = mUseSelected && mSelecteds.contains(i);
            int textColorRes = selected ? mSelectedTextColorRes : mTextColorRes;
            int bgRes = selected ? mSelectedBgRes : mBgRes;
            if (textColorRes != 0) {
                itemView.setTextColor(ContextCompat.getColorStateList(getContext(), textColorRes));
            }
            if (bgRes != 0) {
                itemView.setBackgroundResource(bgRes);
            }
            itemView.setClickable(mMode != COMMON || mListener != null);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int inner = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - horizontalPadding;
        int columns = mUseGrid && mOneLineCount > 0 ? mOneLineCount : 0;
        int cell = columns > 0 ? Math.max(0, (inner - mSpacing * (columns - 1)) / columns) : 0;
        int count = getChildCount();
        mLefts = new int[count];
        mTops = new int[count];
        int x = 0;
        int y = 0;
        int row = 0;
        int rowItems = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            int childWidthSpec = columns > 0 ? MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, horizontalPadding, lp.width);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, verticalPadding, lp.height));
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            if (rowItems > 0 && (x + mSpacing + width > inner || (mOneLineCount > 0 && rowItems >= mOneLineCount))) {
                x = 0;
                y += rowHeight + mSpacing;
                row++;
                rowItems = 0;
                rowHeight = 0;
            }
            if (rowItems > 0) {
                x += mSpacing;
            }
            boolean shown = mMaxLines <= 0 || row < mMaxLines;
            mLefts[i] = shown ? x : -1;
            mTops[i] = y;
            if (shown) {
                usedWidth = Math.max(usedWidth, x + width);
                usedHeight = Math.max(usedHeight, y + height);
            }
            x += width;
            rowHeight = Math.max(rowHeight, height);
            rowItems++;
        }
        setMeasuredDimension(resolveSize(usedWidth + horizontalPadding, widthMeasureSpec),
                resolveSize(usedHeight + verticalPadding, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount() && i < mLefts.length; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (mLefts[i] < 0) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            int left = getPaddingLeft() + mLefts[i];
            int top = getPaddingTop() + mTops[i];
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}

/*
 * Each added tab takes an equal share of the row's width and keeps its own item list. The dialog
 * preselects the item whose status is 1 (the last such, or none). Only onSelectResult is ever
 * called, never onSelectResultList.
 */
package com.samluys.filtertab;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.samluys.filtertab.base.BaseFilterBean;
import com.samluys.filtertab.listener.OnSelectResultListener;

import java.util.List;

/**
 * Stand-in for the FilterTab library's view (not served): a row of tabs; tapping one offers its
 * choices (a single choice, whatever the popup type), marks the chosen item selected, shows its
 * name on the tab and reports it to the listener.
 */
public class FilterTabView extends LinearLayout {

    private OnSelectResultListener listener;

    public FilterTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void removeViews() {
        removeAllViews();
    }

    public void addFilterItem(String tabName, List filterData, int popupType, int position) {
        TextView tab = new TextView(getContext());
        tab.setText(tabName);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(0, 24, 0, 24);
        tab.setOnClickListener(v -> choose(tab, tabName, (List<BaseFilterBean>) filterData, popupType, position));
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setOnSelectResultListener(OnSelectResultListener listener) {
        this.listener = listener;
    }

    private void choose(TextView tab, String tabName, List<BaseFilterBean> items, int popupType, int position) {
        String[] names = new String[items.size()];
        int checked = -1;
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).getItemName();
            if (items.get(i).getSelecteStatus() == 1) {
                checked = i;
            }
        }
        new AlertDialog.Builder(getContext())
                .setTitle(tabName)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setSelecteStatus(i == which ? 1 : 0);
                    }
                    tab.setText(names[which]);
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onSelectResult(new FilterResultBean(position, popupType, items.get(which).getId(), names[which]));
                    }
                })
                .show();
    }
}

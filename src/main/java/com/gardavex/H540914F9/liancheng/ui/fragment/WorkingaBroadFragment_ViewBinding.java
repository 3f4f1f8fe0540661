/*
 * Connects WorkingaBroadFragment's annotated fields to its inflated layout. The constructor looks
 * up each of the four views by id in source and casts it to the field's type, failing with the
 * quoted field name if the view is absent or of another type. It also loads countryList from the
 * string array resource. unbind clears the link and the four view fields, leaves countryList set,
 * and throws IllegalStateException if called a second time.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.green.hand.mylibrary.CenterEdittext;
import com.samluys.filtertab.FilterTabView;

public class WorkingaBroadFragment_ViewBinding implements Unbinder {
    private WorkingaBroadFragment target;

    public WorkingaBroadFragment_ViewBinding(WorkingaBroadFragment target, View source) {
        this.target = target;

        target.etFgWorkingBroadSearch = Utils.findRequiredViewAsType(source, R.id.et_fg_working_broad_search, "field 'etFgWorkingBroadSearch'", CenterEdittext.class);
        target.rvFgWorkingBroadCountry = Utils.findRequiredViewAsType(source,R.id.rv_fg_working_broad_country, "field 'rvFgWorkingBroadCountry'", RecyclerView.class);
        target.rvFgWorkingBroad = Utils.findRequiredViewAsType(source,R.id.rv_fg_working_broad, "field 'rvFgWorkingBroad'", RecyclerView.class);
        target.ftbFgWorkingBroadFilter = Utils.findRequiredViewAsType(source,R.id.ftb_fg_working_broad_filter, "field 'ftbFgWorkingBroadFilter'", FilterTabView.class);
        target.countryList = source.getContext().getResources().getStringArray(R.array.foreign_country);
    }

    @Override
    public void unbind() {
        WorkingaBroadFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etFgWorkingBroadSearch = null;
        target.rvFgWorkingBroadCountry = null;
        target.rvFgWorkingBroad = null;
        target.ftbFgWorkingBroadFilter = null;
    }
}

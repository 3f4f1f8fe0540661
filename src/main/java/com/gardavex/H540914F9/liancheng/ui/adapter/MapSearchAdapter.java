/*
 * Shows map point-of-interest search results in the item_search_address layout, one row per
 * PoiInfo with its name above its address. No click wiring is added here, so any selection
 * handling depends on the listeners the host registers on the adapter.
 */
package com.gardavex.H540914F9.liancheng.ui.adapter;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardavex.H540914F9.liancheng.R;

import java.text.DecimalFormat;
import java.util.List;

public class MapSearchAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

    private LatLng currentLatLng;

    private String formatDistance(double distance) {
        if (distance >= 1000) {
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            return decimalFormat.format(distance / 1000) + "千米";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("######0");
            return decimalFormat.format(distance) + "米";
        }
    }

    public MapSearchAdapter(List<PoiInfo> list) {
        super(R.layout.item_search_address, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiInfo item) {
        // Rows are rebound as the list scrolls, so each call overwrites both text views from the
        // current item.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_address, item.getAddress());
    }
}

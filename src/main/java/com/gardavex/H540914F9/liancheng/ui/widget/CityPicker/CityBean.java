package com.gardavex.H540914F9.liancheng.ui.widget.CityPicker;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One place of assets/china_city_data.json: a province holds its cities in cityList, a city its
 * areas; an area has no cityList.
 */
public class CityBean implements IPickerViewData {

    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}

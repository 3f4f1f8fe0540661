package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

/** Stand-in for CityPicker (library not served): what the city dialog reports. */
public interface OnPickListener {
    void onPick(int position, City data);

    /** The dialog asks the app for the current city, which it hands back with locateComplete. */
    void onLocate();

    void onCancel();
}

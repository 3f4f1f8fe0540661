package com.zaaach.citypicker.model;

/**
 * Stand-in for CityPicker's located city (library not served): the city that the app's location
 * found. The picker shows only its name, so the province and code are not kept.
 */
public class LocatedCity extends City {

    public LocatedCity(String city, String province, String code) {
        super(city);
    }
}

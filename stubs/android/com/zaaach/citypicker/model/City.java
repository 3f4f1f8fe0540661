package com.zaaach.citypicker.model;

/** Stand-in for CityPicker's city (library not served). */
public class City {

    private final String name;

    public City(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

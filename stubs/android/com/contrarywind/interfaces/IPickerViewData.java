package com.contrarywind.interfaces;

/**
 * Stand-in for Android-PickerView's item interface (library not served): an item that gives the
 * text its wheel shows.
 */
public interface IPickerViewData {
    String getPickerViewText();
}

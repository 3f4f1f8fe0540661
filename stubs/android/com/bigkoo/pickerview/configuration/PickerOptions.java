/*
 * Holds only the settings these stub builders set, far fewer than the library's.
 */
package com.bigkoo.pickerview.configuration;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView (not served): the settings that a builder collects for its
 * picker.
 */
public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public String title = "";
    public int dividerColor;
    public int textColorCenter;
    public int textSizeSp;
    public int option1;
    public boolean restoreItem;
    public Calendar startDate;
    public Calendar endDate;
}

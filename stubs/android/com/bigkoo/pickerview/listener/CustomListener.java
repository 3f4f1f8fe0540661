package com.bigkoo.pickerview.listener;

import android.view.View;

/** Stand-in for Android-PickerView (not served): binds the buttons of a picker's own layout. */
public interface CustomListener {
    void customLayout(View v);
}

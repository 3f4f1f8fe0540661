package com.green.hand.mylibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for the CenterEdittext library (not served): a search box whose hint sits in the
 * middle while it is empty; typed text starts at the left.
 */
public class CenterEdittext extends AppCompatEditText {

    public CenterEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        setGravity(text.length() == 0 ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
    }
}

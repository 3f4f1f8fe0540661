package com.gardavex.H540914F9.liancheng.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The search box: its hint stands in the middle while it is empty; typed text starts at the left.
 */
public class MyCenterEdittext extends AppCompatEditText {

    public MyCenterEdittext(Context context) {
        super(context);
    }

    public MyCenterEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCenterEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        setGravity(Gravity.CENTER_VERTICAL | (text.length() == 0 ? Gravity.CENTER_HORIZONTAL : Gravity.START));
    }
}

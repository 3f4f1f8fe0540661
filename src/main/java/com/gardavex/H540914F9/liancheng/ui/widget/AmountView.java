/*
 * A compound quantity picker made of a minus button, an editable number and a plus button,
 * inflated from view_amount. The buttons step amount between 1 and goods_storage and write it into
 * the text field. The text watcher then parses the text back into amount, rewrites any value above
 * goods_storage, and passes accepted values to the listener. Sizes come from the AmountView
 * styleable attributes, which the constructor reads once.
 */
package com.gardavex.H540914F9.liancheng.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.gardavex.H540914F9.liancheng.R;

public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {
    private static final String TAG = "AmountView";

    /**
     * The current quantity, starting at 1. afterTextChanged only clamps values above
     * goods_storage, so a typed value below 1 is kept as typed.
     */
    private int amount = 1;

    private EditText etAmount;

    private Button btnDecrease;

    private Button btnIncrease;

    private OnAmountChangeListener mListener;
    /**
     * The upper bound for amount. At the default of 1 the increase button does nothing until
     * setGoods_storage raises it.
     */
    private int goods_storage = 1;//最大商品库存为1件


    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_amount, this);

        etAmount = findViewById(R.id.et_amount);
        btnDecrease = findViewById(R.id.btn_decrease);
        btnIncrease = findViewById(R.id.btn_increase);

        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);

        // Attributes are read by index, so indexes 0 to 3 must match the declared order: button
        // text size, button size, amount text size, amount width.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        // The defaults are WRAP_CONTENT for the button width, 80 px for the field width and 10 px
        // for both text sizes.
        int buttonSize = a.getDimensionPixelSize(1, ViewGroup.LayoutParams.WRAP_CONTENT);
        int amountWidth = a.getDimensionPixelSize(3, 80);
        int amountTextSize = a.getDimensionPixelSize(2, 10);
        int btnTextSize = a.getDimensionPixelSize(0, 10);
        // The TypedArray goes back to the pool here and must not be read after this line.
        a.recycle();

        // Both buttons share one LayoutParams instance, and their height fills this view.
        LayoutParams buttonParams = new LayoutParams(buttonSize, LayoutParams.MATCH_PARENT);
        btnDecrease.setLayoutParams(buttonParams);
        btnIncrease.setLayoutParams(buttonParams);
        // A size of 0 keeps the text size set in the layout.
        if (btnTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }

        LayoutParams amountParams = new LayoutParams(amountWidth, LayoutParams.MATCH_PARENT);
        etAmount.setLayoutParams(amountParams);
            // The value is set in px, like the button sizes above.
            if (amountTextSize != 0) {
                etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, amountTextSize);
            }
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        mListener = onAmountChangeListener;
    }

    /**
     * This does not re-clamp the current amount, so a lower limit only takes effect at the next
     * click or edit.
     */
    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_decrease:
                // At the bounds the amount stays put.
                if (amount > 1) {
                    amount--;
                    etAmount.setText(String.valueOf(amount));
                }
                break;

            case R.id.btn_increase:
                // Increasing stops at goods_storage. For example, with a storage of 3 and an
                // amount of 3, a click changes nothing.
                if (amount < goods_storage) {
                    amount++;
                    etAmount.setText(String.valueOf(amount));
                }
                break;

            default:
                break;
        }
        // When setText changed the text, afterTextChanged has already notified the listener.
        etAmount.clearFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text, such as a cleared field, leaves amount unchanged and notifies no one.
        if (s.toString().isEmpty()) {
            return;
        }
        // Integer.valueOf throws NumberFormatException on any text that is not an integer, such as
        // a lone "-".
        amount = Integer.valueOf(s.toString());
        if (amount > goods_storage) {
            // Rewriting the text calls this method again with goods_storage, which passes the
            // check and notifies the listener once. For example, typing 9 with a storage of 5
            // reports 5.
            etAmount.setText(String.valueOf(goods_storage));
        } else {
            if (mListener != null) {
                mListener.onAmountChange(this, amount);
            }
        }

    }

    /**
     * Receives each accepted amount together with the AmountView that produced it.
     */
    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}

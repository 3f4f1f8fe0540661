/*
 * Always shows the picker in a Dialog, unlike the library, which by default adds its view over the
 * activity's content and uses a dialog only when asked.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configuration.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android-PickerView's options picker (library not served): a dialog at the bottom
 * with up to three linked wheels (the second lists the items of the first's choice, the third
 * those of the second's). Confirming hands the chosen indexes to the listener. A layout given
 * with setLayoutRes replaces the built-in one: it holds three WheelViews (taken in layout order
 * as the first, second and third column) and its own buttons, bound by the CustomListener.
 */
public class OptionsPickerView {

    private final PickerOptions options;
    private final Dialog dialog;
    private final View root;
    private final WheelView[] wheels = new WheelView[3];
    private List<?> items1;
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;
    private int[] selected = new int[3];

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        if (options.layoutRes != 0) {
            // The first three WheelViews of a custom layout, taken in layout order, become the
            // columns; the library instead looks them up by its own view ids.
            root = LayoutInflater.from(context).inflate(options.layoutRes, null);
            List<WheelView> found = new ArrayList<>();
            collectWheels(root, found);
            for (int i = 0; i < 3; i++) {
                wheels[i] = found.get(i);
            }
            if (options.customListener != null) {
                options.customListener.customLayout(root);
            }
        } else {
            root = defaultLayout(context);
        }
        if (root.getBackground() == null) {
            root.setBackgroundColor(Color.WHITE);
        }
        for (int i = 0; i < 3; i++) {
            final int column = i;
            wheels[i].setStyle(options.dividerColor, options.textColorCenter, options.textSizeSp);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> follow(column));
        }
        selected[0] = options.option1;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static void collectWheels(View view, List<WheelView> found) {
        if (view instanceof WheelView) {
            found.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), found);
            }
        }
    }

    /** A bar with 取消, the title and 确定 above the three wheels. */
    private View defaultLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(context);
        title.setText(options.title);
        title.setGravity(Gravity.CENTER);
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        layout.addView(bar);
        LinearLayout columns = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            wheels[i] = new WheelView(context);
            columns.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        layout.addView(columns);
        return layout;
    }

    public void setPicker(List<?> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
        wheels[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        wheels[0].setItems(texts(items1));
        setSelectOptions(selected[0], selected[1], selected[2]);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected = new int[]{option1, option2, option3};
        if (items1 == null) {
            return;
        }
        wheels[0].setValue(option1);
        follow(0);
        wheels[1].setValue(option2);
        follow(1);
        wheels[2].setValue(option3);
    }

    /** Fills the column after this one with the items that belong to this column's choice. */
    private void follow(int column) {
        if (column == 2) {
            return;
        }
        List<?> next = null;
        int i = wheels[0].getValue();
        if (column == 0 && items2 != null && i < items2.size()) {
            next = items2.get(i);
        } else if (column == 1 && items3 != null && i < items3.size() && wheels[1].getValue() < items3.get(i).size()) {
            next = items3.get(i).get(wheels[1].getValue());
        }
        WheelView wheel = wheels[column + 1];
        if (wheel.getVisibility() == View.GONE) {
            return;
        }
        int keep = options.restoreItem ? 0 : wheel.getValue();
        wheel.setItems(texts(next));
        wheel.setValue(Math.min(keep, wheel.getMaxValue()));
        follow(column + 1);
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        return texts;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the wheels' current indexes to the listener (0 for a column that is not shown). */
    public void returnData() {
        int[] chosen = new int[3];
        for (int i = 0; i < 3; i++) {
            chosen[i] = wheels[i].getVisibility() == View.VISIBLE ? wheels[i].getValue() : 0;
        }
        // The root view is passed as the listener's view, and the listener is called without a
        // null check; the library passes the clicked button and skips a null listener.
        options.optionsSelectListener.onOptionsSelect(chosen[0], chosen[1], chosen[2], root);
    }
}

package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;

import com.bigkoo.pickerview.configuration.PickerOptions;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's time picker (library not served): a date dialog (year, month,
 * day) limited to the range of setRangDate. Confirming hands the chosen day, at midnight, to the
 * listener.
 */
public class TimePickerView {

    private final PickerOptions options;
    private Calendar date = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    /** The day the picker opens on. */
    public void setDate(Calendar date) {
        this.date = date;
    }

    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(options.context, (view, year, month, dayOfMonth) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(year, month, dayOfMonth);
            options.timeSelectListener.onTimeSelect(chosen.getTime(), view);
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (options.startDate != null) {
            dialog.getDatePicker().setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            dialog.getDatePicker().setMaxDate(options.endDate.getTimeInMillis());
        }
        dialog.show();
    }
}

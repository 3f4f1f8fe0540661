package com.stfalcon.chatkit.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for ChatKit's date formatting (library not served).
 */
public final class DateFormatter {

    /** Turns the day of a date header into its text. */
    public interface Formatter {
        String format(Date date);
    }

    private DateFormatter() {
    }

    /** The date in the SimpleDateFormat pattern; "" for no date. */
    public static String format(Date date, String template) {
        return date == null ? "" : new SimpleDateFormat(template, Locale.getDefault()).format(date);
    }
}

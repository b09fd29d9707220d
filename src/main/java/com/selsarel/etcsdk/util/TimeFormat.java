package com.selsarel.etcsdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormat {

    /**
     * e.g. 2024-01-31 08:05:09, as the device's date is set
     */
    public static String formatYMD_HMS(Date date) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe. Locale.US keeps
        // ASCII digits.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }
}

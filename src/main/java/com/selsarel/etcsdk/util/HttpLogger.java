/*
 * Passes OkHttp log lines to Dbug with the tag "okHttp" while logging is switched on.
 */
package com.selsarel.etcsdk.util;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {

    /**
     * Static and off by default, so one setLog call switches logging for every instance.
     */
    private static boolean isLog = false;

    public static void setLog(boolean isLog) {
        HttpLogger.isLog = isLog;
    }

    @Override
    public void log(String message) {
        if (isLog) {
            Dbug.i("okHttp", message);
        }
    }
}

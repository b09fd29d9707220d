/*
 * Reads and writes SharedPreferences. The Context overloads use the package's _preferences file,
 * and the String overloads use a named file opened through the Application held by EtcAppKeeper.
 * Writes use apply, so the in-memory value changes at once and the disk write happens
 * asynchronously.
 */
package com.selsarel.etcsdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.selsarel.etcsdk.EtcAppKeeper;

/**
 * SharedPreferences 存取: the app's default preferences, or a named file of the application.
 */
public class PreferencesHelper {

    public static SharedPreferences getSharedPreferences(Context context) {
        // E.g. package com.example gives com.example_preferences, the same file PreferenceManager
        // uses by default.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPreferences(String name) {
        return EtcAppKeeper.getInstance().getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void putBooleanValue(Context context, String key, boolean value) {
        getSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void putStringValue(Context context, String key, String value) {
        getSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static void putIntValue(String name, String key, int value) {
        getSharedPreferences(name).edit().putInt(key, value).apply();
    }

    public static void remove(Context context, String key) {
        getSharedPreferences(context).edit().remove(key).apply();
    }
}

/*
 * Reads and writes string, boolean and int settings in the default SharedPreferences. Each getter
 * returns the given default when the key is absent. Each setter saves with apply(), which updates
 * the in-memory values at once and writes to disk in the background.
 */
package com.dalnotra.tools.toolbox;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings, in its default SharedPreferences.
 */
public class PreferenceUtils {

    /**
     * Uses the application context whenever there is one, so the preference manager is not handed
     * an Activity; the given context is used only when getApplicationContext() returns null.
     */
    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext() == null
                ? context : context.getApplicationContext());
    }

    public static String getPrefString(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static void setPrefString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static void setPrefBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static int getPrefInt(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    public static void setPrefInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }
}

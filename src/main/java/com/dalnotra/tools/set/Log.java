package com.dalnotra.tools.set;

/**
 * The library's log: hands on to android.util.Log while logging is on (AppSet.initEnvironment sets it).
 */
public class Log {

    public static boolean enabled = true;

    public static void e(String tag, String msg) {
        if (enabled) android.util.Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (enabled) android.util.Log.d(tag, String.valueOf(msg));
    }

    /** Prints the value under its name, as a debug line. */
    public static void out(String name, String value) {
        if (enabled) android.util.Log.i("out", name + " = " + value);
    }
}

package com.dalnotra.tools.toolbox;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * 语言设置: the chosen language is kept under the "language" and "country" settings (the ones each
 * request sends, default en_US) and applied to the app's resources.
 */
public class LanguageSet {

    /** The stored language, en_US when none was chosen. */
    public static Locale getCurrentLocale(Context context) {
        return new Locale(PreferenceUtils.getPrefString(context, "language", "en"),
                PreferenceUtils.getPrefString(context, "country", "US"));
    }

    /** Applies the stored language, before the activity's views are made. */
    public static void setLastLocale(Activity activity) {
        apply(activity, getCurrentLocale(activity));
    }

    /** Stores the language and applies it. */
    public static void setLocale(Context context, Locale locale) {
        PreferenceUtils.setPrefString(context, "language", locale.getLanguage());
        PreferenceUtils.setPrefString(context, "country", locale.getCountry());
        apply(context, locale);
    }

    private static void apply(Context context, Locale locale) {
        Locale.setDefault(locale);
        update(context.getResources(), locale);
        Context app = context.getApplicationContext();
        if (app != null && app != context) {
            update(app.getResources(), locale);
        }
    }

    private static void update(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}

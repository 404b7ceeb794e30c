/*
 * Checks that the string, boolean and int settings return the given defaults until they are set.
 * Also checks that choosing a language writes the language and country keys and updates the
 * resource configuration.
 */
package com.dalnotra.tools.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void settingsKeepTheirValuesAndFallBackToDefaults() {
        // Nothing is stored yet, so the defaults come back.
        assertEquals("none", PreferenceUtils.getPrefString(context, "token", "none"));
        assertFalse(PreferenceUtils.getPrefBoolean(context, "isEbank", false));
        assertEquals(30, PreferenceUtils.getPrefInt(context, "onlineMinutes", 30));

        PreferenceUtils.setPrefString(context, "token", "abc");
        PreferenceUtils.setPrefBoolean(context, "isEbank", true);
        PreferenceUtils.setPrefInt(context, "onlineMinutes", 5);
        // The defaults passed here differ from the stored values, so a match shows the stored
        // value was read.
        assertEquals("abc", PreferenceUtils.getPrefString(context, "token", ""));
        assertTrue(PreferenceUtils.getPrefBoolean(context, "isEbank", false));
        assertEquals(5, PreferenceUtils.getPrefInt(context, "onlineMinutes", 30));
    }

    @Test
    public void chosenLanguageIsStoredWhereRequestsReadIt() {
        // Before any choice, the current locale is en_US, the default of the test environment.
        assertEquals(new Locale("en", "US"), LanguageSet.getCurrentLocale(context));
        LanguageSet.setLocale(context, new Locale("zh", "TW"));
        // NetParams sends language + "_" + country.
        assertEquals("zh_TW", PreferenceUtils.getPrefString(context, "language", "en")
                + "_" + PreferenceUtils.getPrefString(context, "country", "US"));
        assertEquals(new Locale("zh", "TW"), LanguageSet.getCurrentLocale(context));
        // setLocale also updates the app's resource configuration, not just the stored keys.
        assertEquals("zh", context.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}

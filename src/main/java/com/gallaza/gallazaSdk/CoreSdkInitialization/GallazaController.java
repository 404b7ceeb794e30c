/*
 * Keeps one process-wide GallazaController that owns the GallazaSettings used for an SDK run, and
 * offers entry points that fill those settings in and then call SdkActivityLauncher.launch with
 * the caller's activity and request code. The V1 path swaps in the caller's own GallazaSettings
 * object. The two V2 paths copy values from a GallazaSettingsV2 into the settings already held, so
 * earlier values they do not touch stay in place. Each entry point records a
 * GallazaInitializationMethod on the settings before launching, and the logging handler is kept
 * here for other code to read through its getter.
 */
package com.gallaza.gallazaSdk.CoreSdkInitialization;

import app.callback.DataCallback;

import android.app.Activity;

import com.gallaza.gallazaSdk.api.initialization.GallazaSettingsV2;
import com.gallaza.gallazaSdk.api.liveliness.GallazaLivenessUISettings;
import com.gallaza.gallazaSdk.innersdkinitialization.GallazaInitializationMethod;
import com.gallaza.gallazaSdk.innersdkinitialization.SdkActivityLauncher;
import com.gallaza.idenfysdk.core.logging.LoggingHelper;

public class GallazaController {

    /**
     * Created lazily by getInstance under the class lock, so concurrent first calls still share
     * one controller and one settings object.
     */
    private static GallazaController instance;
    /**
     * Response codes
     */
    public static int GALLAZA_REQUEST_CODE = 14582;
    /**
     * Unlike the string keys below, these int codes are not final, so an assignment anywhere
     * changes them for every reader.
     */
    public static int ERROR_CODE = 14581;
    public static int USER_EXIT_CODE = 14580;
    public static int AUTHENTICATION_RESULT_CODE = 14579;
    public static int GALLAZA_IDENTIFICATION_RESULT_CODE = 14583;

    public final static String GALLAZA_IDENTIFICATION_RESULT = "GALLAZA_IDENTIFICATION_RESULT";
    public static final String ON_USER_EXIT = "ON_USER_EXIT";
    public static final String ON_ERROR = "ON_ERROR";
    public static final String ON_AUTHENTICATION_RESULT = "ON_AUTHENTICATION_RESULT";
    /**
     * Logging callback result
     */
    private DataCallback loggingHandler;

    /**
     * Internal settings structure
     */
    private GallazaSettings settings;

    private GallazaController() {
        // Starts with an empty settings object so the V2 paths have something to copy into even if
        // no settings were ever supplied; its initialization method stays null until an entry
        // point sets one.
        settings = new GallazaSettings();
    }

    public synchronized static GallazaController getInstance() {
        if (instance == null) {
            instance = new GallazaController();
        }
        return instance;
    }

    public DataCallback getGallazaLoggingHandler() {
        return loggingHandler;
    }

    public GallazaSettings getSettings() {
        return settings;
    }

    public void initializeGallazaSDKV2WithManual(Activity activity,
                                                int requestCode,
                                                GallazaSettingsV2 settingsV2) {
        applySettingsV2(settingsV2);

        /*
         without displaying Identification results Initialization method
         */
        this.settings.setGallazaInitializationMethod(GallazaInitializationMethod.WITH_MANUAL_RESULTS);

        SdkActivityLauncher.launch(activity, requestCode);
    }

    public void setGallazaLoggingHandler(DataCallback loggingHandler) {
        this.loggingHandler = loggingHandler;
    }

    /**
     * Replaces the held object by reference; after setSettings(null) the V2 paths fail with
     * NullPointerException inside applySettingsV2.
     */
    public void setSettings(GallazaSettings settings) {
        this.settings = settings;
    }

    public void startActivityForResult(Activity context,
                                       int requestCode,
                                       GallazaSettings gallazaSettings) {

        // Null is rejected before any state changes, so the previously held settings stay intact.
        if (gallazaSettings == null) throw new IllegalStateException("call GallazaContoller.getInstance().initialize(...) first");

        LoggingHelper.INSTANCE.logSDKCallbacks("onInitEvent");

        // Holds the caller's object itself, not a copy, so the method set on the next line is
        // written into that object and later caller edits are seen through getSettings.
        this.settings = gallazaSettings;

        this.settings.setGallazaInitializationMethod(GallazaInitializationMethod.REGULAR);

        SdkActivityLauncher.launch(context, requestCode);
    }

    @Deprecated
    public void startActivityForResultV2(Activity context,
                                         int requestCode,
                                         GallazaSettingsV2 settingsV2) {

        applySettingsV2(settingsV2);

        // Differs from initializeGallazaSDKV2WithManual only in the initialization method recorded
        // before launch.
        this.settings.setGallazaInitializationMethod(GallazaInitializationMethod.REGULAR);

        SdkActivityLauncher.launch(context, requestCode);
    }

    /**
     * Copies values in place into the held settings. A null settingsV2 fails on the first line
     * before anything changes, but a null UI settings V2 fails only after token, locale,
     * uiSettingsV2 and the V2 flag have been written. Fields not copied here, such as the issuing
     * country, custom typefaces and identification-results settings, keep whatever an earlier call
     * left.
     */
    private void applySettingsV2(GallazaSettingsV2 settingsV2) {
        settings.setAuthToken(settingsV2.getAuthToken());
        settings.setCustomLocale(settingsV2.getSelectedLocale());
        settings.uiSettingsV2 = settingsV2.getGallazaUISettingsV2();

        settings.setDesignV2FlowEnabled(true);

        settings.getGallazaUISettings().getGallazaIdentificationResultsUISettings().setAdditionalUploadingInformationVisible(
                settingsV2.getGallazaUISettingsV2().getGallazaIdentificationResultsUISettingsV2().isAdditionalUploadingInformationVisible());

        settings.getGallazaUISettings().setAreInstructionsNeeded(settingsV2.getGallazaUISettingsV2().getAreInstructionsNeeded());
        settings.getGallazaUISettings().setGallazaLivenessSettings(settingsV2.getGallazaUISettingsV2().getGallazaLivenessSettings());
        settings.sdkLogging = settingsV2.getGallazaSDKLoggingEnum();
        settings.setIssuingCountrySkippedEnum(settingsV2.getIssuingCountrySkippedEnum());

        GallazaLivenessUISettings gallazaLivenessUISettingsV2 = settingsV2.getGallazaUISettingsV2().getGallazaLivenessUISettingsV2();
        // Only a non-null liveness UI object replaces the current one, so leaving it out of the V2
        // settings keeps the previous value.
        if (gallazaLivenessUISettingsV2 != null) {
            settings.getGallazaUISettings().setGallazaLivenessUISettings(gallazaLivenessUISettingsV2);
        }

        settings.setSslPinning(settingsV2.getSslPinning());
    }
}

/*
 * Holds the options for an SDK run, including the auth token, locale, fonts, UI and result
 * settings, issuing country, SSL pinning flag and initialization method, and carries them between
 * Android components as a Parcelable. Values arrive three ways: from a GallazaBuilder, through the
 * public setters, or by package-level writes from GallazaController. The Parcel constructor must
 * read fields in exactly the order writeToParcel writes them. Typefaces and sdkLogging are not
 * parcelled, so a copy rebuilt from a parcel has no custom typefaces and sdkLogging back at NONE,
 * and the font getters then fall back to the defaults passed in.
 */
package com.gallaza.gallazaSdk.CoreSdkInitialization;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import com.gallaza.gallazaSdk.api.logging.GallazaSDKLoggingSettings;
import com.gallaza.gallazaSdk.api.models.IssuingCountrySkippedEnum;
import com.gallaza.gallazaSdk.api.ui.GallazaUISettingsV2;
import com.gallaza.gallazaSdk.innersdkinitialization.GallazaInitializationMethod;

public class GallazaSettings implements Parcelable {

    /**
     * Android uses this creator to rebuild instances through the protected Parcel constructor.
     */
    public static final Creator<GallazaSettings> CREATOR = new Creator<GallazaSettings>() {
        @Override
        public GallazaSettings createFromParcel(Parcel in) {
            return new GallazaSettings(in);
        }

        @Override
        public GallazaSettings[] newArray(int size) {
            return new GallazaSettings[size];
        }
    };
    public GallazaSDKLoggingSettings.GallazaSDKLoggingEnum sdkLogging = GallazaSDKLoggingSettings.GallazaSDKLoggingEnum.NONE;
    /**
     * Package-private so GallazaController can assign it directly; the Parcel constructor replaces
     * it wholesale.
     */
    GallazaUISettingsV2 uiSettingsV2 = new GallazaUISettingsV2();
    private String token;
    private boolean designV2FlowEnabled = false;
    //enables user to use custom results layout
    private boolean customIdentificationLayout = false;
    //flag for presenting the first agreement fragment
    private boolean setupAgreementFragment = true;
    private boolean actionBarEnabled = true;
    private String customLocale = null;
    /**
     * Starts at -1 rather than null, so unless it is changed it is parcelled as a presence byte of
     * 1 followed by -1.
     */
    private Integer customBackgroundPath = -1;
    private Integer customResultsViewSpinner = null;
    private Typeface customRegularFont;
    private Typeface customBoldFont;
    private String customFontPath;
    private GallazaIdentificationResultsSettings identificationResultsSettings = new GallazaIdentificationResultsSettings();
    private GallazaInitializationMethod initializationMethod;
    private GallazaUISettings uiSettings = new GallazaUISettings();
    private String issuingCountry = null;
    private IssuingCountrySkippedEnum issuingCountrySkippedEnum = IssuingCountrySkippedEnum.IssuingCountryNotSkipped;
    /**
     * Boxed here but unboxed in writeToParcel, so setSslPinning(null) makes writing throw
     * NullPointerException.
     */
    private Boolean sslPinning = false;

    /**
     * Field initializers run before this body, so fields not read here (sdkLogging and both
     * typefaces) keep their defaults NONE and null. Each read matches the write at the same
     * position in writeToParcel; a new field must be added at the same point in both.
     */
    protected GallazaSettings(Parcel in) {
        uiSettingsV2 = (GallazaUISettingsV2) in.readParcelable(GallazaUISettingsV2.class.getClassLoader());
        designV2FlowEnabled = in.readByte() != 0;
        customIdentificationLayout = in.readByte() != 0;
        setupAgreementFragment = in.readByte() != 0;
        actionBarEnabled = in.readByte() != 0;
        token = in.readString();
        // valueOf requires the string written by writeToParcel to be a constant name of
        // GallazaInitializationMethod; otherwise it throws IllegalArgumentException.
        initializationMethod = GallazaInitializationMethod.valueOf(in.readString());
        customLocale = in.readString();
        customFontPath = in.readString();
        issuingCountry = in.readString();
        // A presence byte of 0 means the Integer was null; any other value means an int follows.
        if (in.readByte() == 0) {
            customBackgroundPath = null;
        } else {
            customBackgroundPath = in.readInt();
        }
        if (in.readByte() == 0) {
            customResultsViewSpinner = null;
        } else {
            customResultsViewSpinner = in.readInt();
        }
        identificationResultsSettings = in.readParcelable(GallazaIdentificationResultsSettings.class.getClassLoader());
        uiSettings = in.readParcelable(GallazaUISettings.class.getClassLoader());
        // Mirrors the name() written near the end of writeToParcel; valueOf throws
        // IllegalArgumentException for a string that is not a constant name.
        issuingCountrySkippedEnum = IssuingCountrySkippedEnum.valueOf(in.readString());
        sslPinning = in.readByte() != 0;
    }

    /**
     * Takes token, locale, the custom results flag and UI settings from the builder. Background
     * path, SSL pinning and the skipped-country enum keep their field defaults, and the
     * initialization method stays null until set. builder.uiSettings is dereferenced, so
     * withUISettings(null) makes this throw NullPointerException.
     */
    public GallazaSettings(GallazaBuilder builder) {
        this.customLocale = builder.customSelectedLocale;
        // setIssuingCountry runs before the next assignment, so the false it sets is overwritten
        // by presentInitialView; withIssuingCountry followed by withPresentInitialView(true)
        // leaves a country set and the agreement fragment still on.
        setIssuingCountry(builder.issuingCountry);
        setupAgreementFragment = builder.presentInitialView;
        this.token = builder.authToken;
        this.customIdentificationLayout = builder.customResultsView;
        customResultsViewSpinner = builder.uiSettings.getCustomResultsViewSpinner();
        actionBarEnabled = builder.uiSettings.isActionBarEnabled();
        customFontPath = builder.uiSettings.getCustomFontPath();
        this.uiSettings = builder.uiSettings;

        // Without builder results settings the instance from the field initializer stays, so its
        // getter does not return null here.
        if (builder.identificationResultsSettings != null) {
            this.identificationResultsSettings = builder.identificationResultsSettings;
        }
    }

    /**
     * Leaves every field at its initializer; initializationMethod is null, so writeToParcel throws
     * until setGallazaInitializationMethod is called.
     */
    @Deprecated
    public GallazaSettings() {
    }

    /**
     * Package-private; GallazaController sets the token this way from V2 settings.
     */
    void setAuthToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes below is the format the Parcel constructor reads back.
        dest.writeParcelable(uiSettingsV2, flags);
        dest.writeByte((byte) (designV2FlowEnabled ? 1 : 0));
        dest.writeByte((byte) (customIdentificationLayout ? 1 : 0));
        dest.writeByte((byte) (setupAgreementFragment ? 1 : 0));
        dest.writeByte((byte) (actionBarEnabled ? 1 : 0));
        dest.writeString(token);
        // The reader passes this string to valueOf, so it must equal the enum constant's name; a
        // null initialization method throws NullPointerException here.
        dest.writeString(initializationMethod.getGallazaInitializationMethod());
        dest.writeString(customLocale);
        dest.writeString(customFontPath);
        dest.writeString(issuingCountry);
        // Nullable Integers get a presence byte first so the reader can tell null from a value.
        if (customBackgroundPath == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(customBackgroundPath);
        }
        if (customResultsViewSpinner == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(customResultsViewSpinner);
        }
        dest.writeParcelable(identificationResultsSettings, flags);
        dest.writeParcelable(uiSettings, flags);
        dest.writeString(issuingCountrySkippedEnum.name());
        dest.writeByte((byte) (sslPinning ? 1 : 0));
    }

    public boolean getActionBarEnabled() {
        return actionBarEnabled;
    }

    public Integer getCustomBackgroundPath() {
        return customBackgroundPath;
    }

    public Typeface getCustomBoldTypeFace() {
        return customBoldFont;
    }

    public String getCustomFontPath() {
        return customFontPath;
    }

    public String getCustomLocale() {
        return customLocale;
    }

    public Typeface getCustomRegularFont() {
        return customRegularFont;
    }

    public Integer getCustomResultsViewSpinner() {
        return customResultsViewSpinner;
    }

    /**
     * Uses the custom bold typeface when set, else the given default's typeface; after
     * unparcelling the custom one is null, so the default is used.
     */
    public Typeface getGallazaBold(FontEnum defaultFont) {
        if (customBoldFont != null) {
            return customBoldFont;
        } else {
            return defaultFont.getTypeface();
        }
    }

    public Typeface getGallazaFont(FontEnum defaultFont) {
        return customRegularFont != null ? customRegularFont : defaultFont.getTypeface();
    }

    public GallazaIdentificationResultsSettings getGallazaIdentificationResultsSettings() {
        return identificationResultsSettings;
    }

    public GallazaInitializationMethod getGallazaInitializationMethod() {
        return initializationMethod;
    }

    public GallazaUISettings getGallazaUISettings() {
        return uiSettings;
    }

    public GallazaUISettingsV2 getGallazaUISettingsV2() {
        return this.uiSettingsV2;
    }

    public String getIssuingCountry() {
        return issuingCountry;
    }

    public IssuingCountrySkippedEnum getIssuingCountrySkippedEnum() {
        return issuingCountrySkippedEnum;
    }

    public boolean getSetupAgreementFragment() {
        return setupAgreementFragment;
    }

    public Boolean getSslPinning() {
        return sslPinning;
    }

    public String getToken() {
        return token;
    }

    public boolean isCustomIdentificationLayout() {
        return customIdentificationLayout;
    }

    public boolean isDesignV2FlowEnabled() {
        return designV2FlowEnabled;
    }

    public void setCustomIdentificationLayout(boolean customIdentificationLayout) {
        this.customIdentificationLayout = customIdentificationLayout;
    }

    public void setCustomLocale(String locale) {
        this.customLocale = locale;
    }

    /**
     * Takes a primitive int, so it cannot restore the null not-set state.
     */
    public void setCustomResultsSpinner(int spinner) {
        customResultsViewSpinner = spinner;
    }

    /**
     * Null is ignored, so a custom typeface once set cannot be cleared through this setter;
     * setCustomTypefaceBold behaves the same.
     */
    public void setCustomTypeface(Typeface typeface) {
        if (typeface != null) {
            customRegularFont = typeface;
        }
    }

    public void setCustomTypefaceBold(Typeface typeface) {
        if (typeface != null) {
            customBoldFont = typeface;
        }
    }

    public void setDesignV2FlowEnabled(boolean designV2FlowEnabled) {
        this.designV2FlowEnabled = designV2FlowEnabled;
    }

    public void setFont(String path) {
        customFontPath = path;
    }

    public void setGallazaIdentificationResultsSettings(GallazaIdentificationResultsSettings gallazaIdentificationResultsSettings) {
        this.identificationResultsSettings = gallazaIdentificationResultsSettings;
    }

    public void setGallazaInitializationMethod(GallazaInitializationMethod gallazaInitializationMethod) {
        this.initializationMethod = gallazaInitializationMethod;
    }

    public void setGallazaUISettings(GallazaUISettings uiSettings) {
        this.uiSettings = uiSettings;
    }

    public void setIsActionBarEnabled(boolean isActionBarEnabled) {
        actionBarEnabled = isActionBarEnabled;
    }

    /**
     * A null country is ignored; a non-null one also turns off the initial agreement fragment.
     */
    public void setIssuingCountry(String country) {
        if (country != null) {
            issuingCountry = country;
            setupAgreementFragment = false;
        }
    }

    public void setIssuingCountrySkippedEnum(IssuingCountrySkippedEnum issuingCountrySkippedEnum) {
        this.issuingCountrySkippedEnum = issuingCountrySkippedEnum;
    }

    public void setSslPinning(Boolean sslPinning) {
        this.sslPinning = sslPinning;
    }

    @Override
    public String toString() {
        // Returns fixed text with no field values, so printing the object shows neither the token
        // nor other settings.
        return "GallazaSettings";
    }

    /**
     * Gathers options for the GallazaSettings(GallazaBuilder) constructor; each build call makes a
     * new settings object, but they share this builder's UI and results settings objects by
     * reference.
     */
    public static class GallazaBuilder {
        boolean presentInitialView = true;
        boolean customResultsView = false;
        String customSelectedLocale = null;
        GallazaUISettings uiSettings = new GallazaUISettings();
        private GallazaIdentificationResultsSettings identificationResultsSettings;
        private String authToken;
        private String issuingCountry = null;

        public GallazaSettings build() {
            return new GallazaSettings(this);
        }

        public GallazaBuilder withAuthToken(String authToken) {
            this.authToken = authToken;
            return this;
        }

        public GallazaBuilder withCustomIdentificationResultsSettings(GallazaIdentificationResultsSettings identificationResultsSettings) {
            this.identificationResultsSettings = identificationResultsSettings;
            return this;
        }

        public GallazaBuilder withCustomResultsView(boolean isCustomResultsView) {
            this.customResultsView = isCustomResultsView;
            return this;
        }

        public GallazaBuilder withCustomSelectedLocale(String customSelectedLocale) {
            this.customSelectedLocale = customSelectedLocale;
            return this;
        }

        /**
         * Also turns off the initial view; a later withPresentInitialView call can turn it back
         * on.
         */
        public GallazaBuilder withIssuingCountry(String issuingCountry) {
            this.issuingCountry = issuingCountry;
            presentInitialView = false;
            return this;
        }

        public GallazaBuilder withPresentInitialView(boolean presentInitialView) {
            this.presentInitialView = presentInitialView;
            return this;
        }

        public GallazaBuilder withUISettings(GallazaUISettings uiSettings) {
            this.uiSettings = uiSettings;
            return this;
        }
    }
}

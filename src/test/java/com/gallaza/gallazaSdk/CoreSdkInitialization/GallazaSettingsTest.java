/*
 * Round-trips a fully filled settings object through a Bundle written to a Parcel and read back,
 * as saved instance state travels, and checks each field on the far side. The token and the UI and
 * results settings go in through the builder. The initialization method and the skipped-country
 * flag are set afterwards through setters, so both paths must survive parcelling.
 */
package com.gallaza.gallazaSdk.CoreSdkInitialization;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;

import com.gallaza.gallazaSdk.api.models.IssuingCountrySkippedEnum;
import com.gallaza.gallazaSdk.innersdkinitialization.GallazaInitializationMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The settings survive the SDK screen's saved state, nested UI and results settings included. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GallazaSettingsTest {

    @Test
    public void settingsComeBackFromTheSavedState() {
        GallazaUISettings ui = new GallazaUISettings();
        // A spinner value plus two fields nested one and two levels down in the UI settings; each
        // must be carried by its parent's parcelling.
        ui.setCustomResultsViewSpinner(7);
        ui.getGallazaIdentificationResultsUISettings().setAdditionalUploadingInformationVisible(true);
        ui.getGallazaIdentificationResultsUISettings().getGallazaResultsSubtitleUISettings().setErrorSubtitle("try again");
        GallazaIdentificationResultsSettings results = new GallazaIdentificationResultsSettings();
        results.setErrorResultsViewVisible(false);
        GallazaSettings settings = new GallazaSettings.GallazaBuilder()
                .withAuthToken("token-1")
                .withUISettings(ui)
                .withCustomIdentificationResultsSettings(results)
                .build();
        settings.setGallazaInitializationMethod(GallazaInitializationMethod.WITH_MANUAL_RESULTS);
        settings.setIssuingCountrySkippedEnum(IssuingCountrySkippedEnum.IssuingCountrySkipped);

        Bundle saved = new Bundle();
        saved.putParcelable("GALLAZA_SETTINGS_KEY", settings);
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        // Reading starts at the current position, which is the end after writing, so it is rewound
        // to 0 before the Bundle is recreated.
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        // The recreated Bundle unparcels its values lazily with its own class loader, so it needs
        // one that can find the settings classes when getParcelable runs.
        restored.setClassLoader(GallazaSettings.class.getClassLoader());
        parcel.recycle();
        GallazaSettings read = restored.getParcelable("GALLAZA_SETTINGS_KEY");

        assertEquals("token-1", read.getToken());
        assertEquals(GallazaInitializationMethod.WITH_MANUAL_RESULTS, read.getGallazaInitializationMethod());
        assertEquals(IssuingCountrySkippedEnum.IssuingCountrySkipped, read.getIssuingCountrySkippedEnum());
        assertEquals(Integer.valueOf(7), read.getGallazaUISettings().getCustomResultsViewSpinner());
        assertEquals(true, read.getGallazaUISettings().getGallazaIdentificationResultsUISettings().isAdditionalUploadingInformationVisible());
        assertEquals("try again", read.getGallazaUISettings().getGallazaIdentificationResultsUISettings()
                .getGallazaResultsSubtitleUISettings().getErrorSubtitle());
        // Never set, so it must come back null rather than as a default false.
        assertNull(read.getGallazaUISettings().getAreInstructionsNeeded());
        assertFalse(read.getGallazaIdentificationResultsSettings().isErrorResultsViewVisible());
        assertEquals(true, read.getGallazaIdentificationResultsSettings().isSuccessResultsViewVisible());
    }
}

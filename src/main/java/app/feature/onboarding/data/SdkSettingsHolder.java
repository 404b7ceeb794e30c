/*
 * Holds the SDK settings. The public and internal settings are applied together in one call and
 * read back separately, while the ProviderInfo config has its own getter and setter.
 */
package app.feature.onboarding.data;

import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings;
import com.gallaza.idenfysdk.core.internal.settings.GallazaInternalSettings;

import app.sdk.config2.ProviderInfo;

public interface SdkSettingsHolder {
   void applySettings(GallazaSettings settings, GallazaInternalSettings internalSettings);

   ProviderInfo getSdkConfig();

   GallazaInternalSettings getInternalSettings();

   GallazaSettings getGallazaSettings();

   void setSdkConfig(ProviderInfo config);
}

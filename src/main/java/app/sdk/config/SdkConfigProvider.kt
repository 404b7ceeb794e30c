/*
 * Builds the API service for the given SDK settings by delegating to SdkConfigFactory.
 */
package app.sdk.config

import app.network.GallazaApiService
import app.network.SdkConfigFactory
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings

internal class SdkConfigProvider(private val gallazaSettings: GallazaSettings) {

    fun buildConfig(): GallazaApiService =
        SdkConfigFactory.createApiService(gallazaSettings)

}

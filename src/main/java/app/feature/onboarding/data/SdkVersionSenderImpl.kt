package app.feature.onboarding.data

import com.jalvolia.sdk.JalvoLiaSDK
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings
import com.gallaza.gallazaSdk.core.domain.models.SdkVersionsRequest
import app.network.GallazaApiService
import io.reactivex.Single
import okhttp3.ResponseBody

class SdkVersionSenderImpl(
    private val apiService: GallazaApiService,
    private val gallazaSettings: GallazaSettings
) : ResponseSource {

    override fun fetchResponse(): Single<ResponseBody> {
        // A null JalvoLia version is sent as an empty string. The core version fields are fixed
        // literals and do not follow the build.
        val ruSdkVersion = JalvoLiaSDK.version() ?: ""
        return apiService
            .setSdkVersions(
                SdkVersionsRequest(
                    token = gallazaSettings.token,
                    coreSdkVersion = "5.3.0",
                    coreSdkLibraryVersion = "5.3.0",
                    ruSdkVersion = ruSdkVersion
                )
            )
    }
}

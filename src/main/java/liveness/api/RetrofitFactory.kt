package liveness.api

import app.network.SdkConfigFactory
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings

/** The liveness endpoints' client, on the same base URL as the rest of the identity service. */
object RetrofitFactory {
    fun createLivenessApi(gallazaSettings: GallazaSettings): LivenessApi =
        SdkConfigFactory.createRetrofit().create(LivenessApi::class.java)
}

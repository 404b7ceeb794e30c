package app.network

import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the identity service's Retrofit clients. The base URL is the system property
 * `gallaza.baseUrl` (for example `-Dgallaza.baseUrl=http://127.0.0.1:8009/`), so the SDK can be
 * pointed at this machine; without it, the identity stand-in's default local address is used.
 */
object SdkConfigFactory {

    const val BASE_URL_PROPERTY = "gallaza.baseUrl"
    private const val DEFAULT_BASE_URL = "http://localhost:8009/"

    @JvmStatic
    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL).let {
        if (it.endsWith("/")) it else "$it/"
    }

    @JvmStatic
    fun createRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @JvmStatic
    fun createApiService(settings: GallazaSettings): GallazaApiService =
        createRetrofit().create(GallazaApiService::class.java)

    @JvmStatic
    fun createLivenessApi(settings: GallazaSettings): LivenessApi =
        createRetrofit().create(LivenessApi::class.java)
}

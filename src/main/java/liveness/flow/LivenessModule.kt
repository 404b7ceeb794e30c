/*
 * Wires the liveness feature together, with each property built lazily on first access. The three
 * liveness use cases share one LivenessApi, which is created from gallazaSettings. The two license
 * use cases share one ZoomLicenseRepositoryImpl. That repository combines apiService with a
 * LivenessLicenseStoreImpl.
 */
package liveness.flow

import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings
import com.gallaza.gallazaSdk.liveness.idcheck.domain.usecases.EnrollUserUseCase
import com.gallaza.gallazaSdk.liveness.idcheck.domain.usecases.GetLivenessSessionTokenUseCase
import com.gallaza.gallazaSdk.liveness.idcheck.domain.usecases.VerifyIdLivenessUseCase
import app.liveness.repository.ZoomLicenseRepositoryImpl
import app.facescan.JalvoLiaInitializer
import app.facescan.FetchLivenessLicenseUseCase
import app.facescan.SaveLivenessLicenseUseCase
import liveness.api.LivenessApi
import liveness.api.RetrofitFactory
import app.liveness.store.LivenessLicenseStoreImpl
import app.network.GallazaApiService

class LivenessModule(
    private val apiService: GallazaApiService,
    private val gallazaSettings: GallazaSettings
) {
    /**
     * A single Retrofit-backed instance is reused by every use case below.
     */
    private val livenessApi: LivenessApi by lazy {
        RetrofitFactory.createLivenessApi(gallazaSettings = gallazaSettings)
    }

    val livenessUseCase: GetLivenessSessionTokenUseCase by lazy {
        GetLivenessSessionTokenUseCase(livenessApi)
    }

    val sessionUseCase: EnrollUserUseCase by lazy {
        EnrollUserUseCase(livenessApi)
    }

    val idCheckUseCase: VerifyIdLivenessUseCase by lazy {
        VerifyIdLivenessUseCase(livenessApi)
    }

    /**
     * sessionManager is declared further down. This works because lazy defers the lookup until
     * first access, after construction has finished.
     */
    val enrollmentRepository: FetchLivenessLicenseUseCase by lazy {
        FetchLivenessLicenseUseCase(sessionManager)
    }

    val verificationRepository: SaveLivenessLicenseUseCase by lazy {
        SaveLivenessLicenseUseCase(sessionManager)
    }

    val resultStore: JalvoLiaInitializer by lazy {
        JalvoLiaInitializer()
    }

    private val settingsStore: LivenessLicenseStoreImpl by lazy {
        LivenessLicenseStoreImpl()
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first accesses still produce a single
     * repository.
     */
    private val sessionManager: ZoomLicenseRepositoryImpl by lazy {
        ZoomLicenseRepositoryImpl(apiService, settingsStore)
    }
}

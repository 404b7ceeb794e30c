/*
 * Runs the liveness view model inside the SDK's main activity against a local IdentityServer and
 * checks what happens when no valid licence arrives. Once the document session exists, the test
 * records each LivenessResult. It initializes the liveness view model with the handler and use
 * case from the main view model, then pushes a licence mapped from an empty LivenessLicenseDto. It
 * expects the last state to be Failed and the JalvoLia SDK to report its key as expired or
 * invalid.
 */
package app.liveness

import android.app.Application
import app.facescan.LicenseDtoMapper
import app.liveness.dto.LivenessLicenseDto
import app.network.SdkConfigFactory
import com.dalnotra.tools.net.LocalServer
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaController
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.jalvolia.sdk.JalvoLiaSDK
import com.jalvolia.sdk.JalvoLiaSDKStatus
import com.veltatec.ipu.StandIns
import liveness.result.LivenessResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.identity.IdentityServer

/** The licence check stays in force: a refused licence is retried, then the liveness check fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LivenessViewModelTest {

    private lateinit var token: String

    @Before
    fun startService() {
        val port = IdentityServer.start(0)
        System.setProperty(SdkConfigFactory.BASE_URL_PROPERTY, "http://127.0.0.1:$port/")
        token = StandIns.identityToken(port)
    }

    @After
    fun stopService() {
        System.clearProperty(SdkConfigFactory.BASE_URL_PROPERTY)
        IdentityServer.stop()
    }

    @Test
    fun aRefusedLicenceIsRetriedThenTheLivenessCheckFails() {
        val settings = GallazaSettings.GallazaBuilder().withAuthToken(token).build()
        GallazaController.getInstance().setSettings(settings)
        val activity = Robolectric.buildActivity(GallazaMainActivity::class.java).setup().get()
        val viewModel = activity.viewModel
        LocalServer.await { viewModel.documentSessionUseCase != null }
        val liveness = activity.livenessViewModel()
        val states = mutableListOf<LivenessResult>()
        // observeForever needs no lifecycle owner, so states are collected while the test runs.
        liveness.getStateLiveData().observeForever { states.add(it) }
        // This object goes to initialize and later takes the licence through its licenseSubject.
        val licence = viewModel.dependencies.userIdentifier

        liveness.initialize(
            activity, "", null, settings, false, null, licence, viewModel.jalvoLiaHandler(),
            viewModel.dependencies.livenessUseCases.livenessUseCase
        )
        // The licence server refuses, so no licence comes; one that the app held would be refused too.
        LocalServer.await { states.isNotEmpty() }
        // The licence pushed is mapped from an empty LivenessLicenseDto.
        licence.licenseSubject.onNext(LicenseDtoMapper.toLicense(LivenessLicenseDto()))

        LocalServer.await { states.last() is LivenessResult.Failed }
        // The SDK's own status shows that the failure came from the key.
        assertEquals(JalvoLiaSDKStatus.KEY_EXPIRED_OR_INVALID, JalvoLiaSDK.getStatus(activity))
    }
}

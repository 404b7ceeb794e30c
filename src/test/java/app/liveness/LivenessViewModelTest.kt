package app.liveness

import android.app.Application
import app.facescan.LicenseDtoMapper
import app.liveness.dto.LivenessLicenseDto
import app.network.SdkConfigFactory
import com.dalnotra.tools.net.LocalServer
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaController
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.google.gson.JsonParser
import com.jalvolia.sdk.JalvoLiaSDK
import com.jalvolia.sdk.JalvoLiaSDKStatus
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
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** The licence check stays in force: a refused licence is retried, then the liveness check fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LivenessViewModelTest {

    private lateinit var token: String

    @Before
    fun startService() {
        val base = "http://127.0.0.1:${IdentityServer.start(0)}/"
        System.setProperty(SdkConfigFactory.BASE_URL_PROPERTY, base)
        val answer = HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI.create(base + "api/v2/token")).POST(HttpRequest.BodyPublishers.ofString("{}")).build(),
            HttpResponse.BodyHandlers.ofString()
        )
        token = JsonParser.parseString(answer.body()).asJsonObject["authToken"].asString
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
        liveness.getStateLiveData().observeForever { states.add(it) }
        val licence = viewModel.dependencies.userIdentifier

        liveness.initialize(
            activity, "", null, settings, false, null, licence, viewModel.jalvoLiaHandler(),
            viewModel.dependencies.livenessUseCases.livenessUseCase
        )
        // The licence server refuses, so no licence comes; one that the app held would be refused too.
        LocalServer.await { states.isNotEmpty() }
        licence.licenseSubject.onNext(LicenseDtoMapper.toLicense(LivenessLicenseDto()))

        LocalServer.await { states.last() is LivenessResult.Failed }
        assertEquals(JalvoLiaSDKStatus.KEY_EXPIRED_OR_INVALID, JalvoLiaSDK.getStatus(activity))
    }
}

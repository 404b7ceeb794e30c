package app.facescan

import android.app.Application
import android.graphics.Bitmap
import app.network.SdkConfigFactory
import com.dalnotra.tools.net.LocalServer
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaController
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUiState
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeEnum
import com.gallaza.idenfysdk.core.models.documentTypeData.Step
import com.google.gson.JsonParser
import com.jalvolia.sdk.JalvoLiaSessionResult
import liveness.result.LivenessSessionSuccessful
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.identity.IdentityServer
import java.io.ByteArrayOutputStream
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** Behind the licence check: a face scan session's result is verified and the liveness step ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JalvoLiaLivenessHandlerTest {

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
    fun aFaceScanIsVerifiedAndTheLivenessResultReached() {
        val settings = GallazaSettings.GallazaBuilder().withAuthToken(token).build()
        GallazaController.getInstance().setSettings(settings)
        val viewModel = Robolectric.buildActivity(GallazaMainActivity::class.java).setup().get().viewModel
        LocalServer.await { viewModel.documentSessionUseCase != null }
        val passport = viewModel.countrySelectionState!!.documentTypeClassList.first { it.documentTypeEnum == DocumentTypeEnum.PASSPORT }
        viewModel.stepSelector.setDocumentType(passport)

        val frame = ByteArrayOutputStream().also {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val handler = viewModel.jalvoLiaHandler()
        val sessions = handler.resultSubject.test()
        handler.processSessionWhileJalvoLiaSDKWaits(JalvoLiaSessionResult.fromFrame(frame), null)
        val session = sessions.values().single() as LivenessSessionSuccessful
        // The face photo's upload ends, then the liveness controller hands on the successful session.
        val face = Step.FACE.hashCode()
        viewModel.stepSelector.selectStep(face)
        viewModel.stepSelector.showResults("face", passport.combinedStepList, face, Step.FACE.jsonName)
        viewModel.uploadGallazaItem(session.livenessCheck, session.note)

        LocalServer.await { viewModel.uploadProgress.getUploadState().value is IdentificationResultsUiState.UploadsFinishedState }
        val stored = SdkConfigFactory.createApiService(settings).getDocument(token).blockingGet().identificationSteps
        assertTrue(stored.toString(), stored!!.containsAll(listOf("FACE", "LIVENESS")))
    }
}

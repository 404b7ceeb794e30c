/*
 * Runs a face scan result through the SDK's main activity against a local IdentityServer and
 * checks that the service stores both the FACE and LIVENESS steps. startService starts the server
 * with port 0, points SdkConfigFactory at the port it returns and gets a token for it; stopService
 * undoes both. The test waits for the document session and selects the passport. It feeds a
 * one-frame session through the JalvoLia handler and takes the successful session from
 * resultSubject. It then uploads that session as the face step and reads the stored steps back
 * from the service.
 */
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
import com.jalvolia.sdk.JalvoLiaSessionResult
import com.veltatec.ipu.StandIns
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

/** Behind the licence check: a face scan session's result is verified and the liveness step ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JalvoLiaLivenessHandlerTest {

    private lateinit var token: String

    @Before
    fun startService() {
        val port = IdentityServer.start(0)
        // Routes the SDK's requests to the local server; stopService clears the property so it
        // does not carry over to other tests.
        System.setProperty(SdkConfigFactory.BASE_URL_PROPERTY, "http://127.0.0.1:$port/")
        token = StandIns.identityToken(port)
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
        // The country selection state is read only after the document session use case exists.
        LocalServer.await { viewModel.documentSessionUseCase != null }
        val passport = viewModel.countrySelectionState!!.documentTypeClassList.first { it.documentTypeEnum == DocumentTypeEnum.PASSPORT }
        viewModel.stepSelector.setDocumentType(passport)

        // A 16 by 16 PNG gives the handler a real encoded image as the session's single frame.
        val frame = ByteArrayOutputStream().also {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val handler = viewModel.jalvoLiaHandler()
        // The test subscribes before processing so the emitted session is recorded. single() fails
        // unless exactly one value came, and the cast fails unless it is a successful session.
        val sessions = handler.resultSubject.test()
        handler.processSessionWhileJalvoLiaSDKWaits(JalvoLiaSessionResult.fromFrame(frame), null)
        val session = sessions.values().single() as LivenessSessionSuccessful
        // The face photo's upload ends, then the liveness controller hands on the successful session.
        val face = Step.FACE.hashCode()
        viewModel.stepSelector.selectStep(face)
        viewModel.stepSelector.showResults("face", passport.combinedStepList, face, Step.FACE.jsonName)
        // The successful session's liveness check and note go to the upload that follows the face
        // step.
        viewModel.uploadGallazaItem(session.livenessCheck, session.note)

        // Waits for UploadsFinishedState before asking the service what it stored.
        LocalServer.await { viewModel.uploadProgress.getUploadState().value is IdentificationResultsUiState.UploadsFinishedState }
        val stored = SdkConfigFactory.createApiService(settings).getDocument(token).blockingGet().identificationSteps
        // The list is printed as the failure message, so a missing FACE or LIVENESS shows what was
        // stored instead.
        assertTrue(stored.toString(), stored!!.containsAll(listOf("FACE", "LIVENESS")))
    }
}

/*
 * Posts a base64 image together with the session token and the step name, then shows the server's
 * reply for the selected step. The same hash key as the presigned path ties the result to the
 * step. Failures that remain after retries go to GallazaErrorHandler.
 */
package app.camera.callbacks

import app.error.handle.GallazaErrorHandler
import app.identification.details.IdentificationUserDetailsService
import app.flow.view.DocumentFlowView
import app.network.GallazaApiService
import com.gallaza.gallazaSdk.core.utils.SchedulerProvider
import com.gallaza.idenfysdk.core.extensions.rxextensions.retryWhenError
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep
import com.gallaza.idenfysdk.core.networking.models.requestBodies.StreamPost
import io.reactivex.disposables.CompositeDisposable

internal class StreamUploadUseCase(
    private val apiService: GallazaApiService,
    private val libraryLifecycleDisposable: CompositeDisposable,
    private val handleErrorUseCase: GallazaErrorHandler,
    val storeIdentificationSessionData: DocumentFlowView,
    private val userDetailsService: IdentificationUserDetailsService,
    private val rxJavaUtils: SchedulerProvider,
) : StepsListener {
    override fun onStepsSelected(checkList: List<CombinedStep>, base64: String, step: String, useUploadEndpoint: Boolean) {
        val hashcode = base64.hashCode()
        storeIdentificationSessionData.selectStep(hashcode)
        // The token is read from the settings on every call, so it always matches the settings at
        // that moment.
        val token = userDetailsService.getGallazaSettings().token
        val postBody = StreamPost(token, base64, step)
        var apiCall = if (useUploadEndpoint) {
            apiService.uploadStream(postBody)
        } else {
            apiService.storeStream(postBody)
        }
        // Retries wrap the chosen endpoint call. Only an error that outlasts them reaches onError.
        apiCall = apiCall.retryWhenError(5, 2L, false)
        val disposable = apiCall
            .subscribeOn(rxJavaUtils.getIoScheduler())
            .observeOn(rxJavaUtils.mainScheduler)
            .subscribe(
                { body -> storeIdentificationSessionData.showResults(body, checkList, hashcode, step) },
                handleErrorUseCase::onError
            )
        // The disposable goes to the library-wide container, not to a caller's container. The
        // request therefore keeps running until the library disposes that container.
        libraryLifecycleDisposable.add(disposable)
    }
}

/*
 * Maps a failure to an error identifier string and publishes it through the shared
 * StringStateHolder. The regular flow classifies the throwable at once. The manual-results flow
 * first fetches the upload URL on the IO scheduler and hands it to the result handler on the main
 * scheduler, then classifies. HTTP status codes decide between the parsed body identifier and
 * fixed ErrorsHelper identifiers.
 */
package app.error.handle

import app.error.store.StringStateHolder
import app.identification.flow.AutoResultHandler
import app.identification.flow.UploadUrlProvider
import app.identification.session.IdentificationStatusHandler
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings
import com.gallaza.gallazaSdk.SdkResponseModels.GallazaErrorResponse
import com.gallaza.gallazaSdk.core.utils.SchedulerProvider
import com.gallaza.gallazaSdk.innersdkinitialization.GallazaInitializationMethod
import com.gallaza.idenfysdk.core.domain.networkrepo.ErrorsHelper
import io.reactivex.disposables.CompositeDisposable
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Turns failures into identifiers and publishes them through storeGallazaError.
 */
class GallazaErrorHandler(
        private val gallazaSettings: GallazaSettings,
        private val libraryLifecycleDisposable: CompositeDisposable,
        private val storeGallazaError: StringStateHolder,
        private val getRedirectModelUseCase: UploadUrlProvider,
        private val rxJavaUtils: SchedulerProvider,
        private val identificationResultsRedirectionModelHandleUseCase: AutoResultHandler,
        private val updateIdentificationStatusOnErrorEventUseCase: IdentificationStatusHandler
) {

    /**
     * With manual results the redirect model is fetched and handled first;
     * in the regular flow the error identifier is stored directly.
     */
    fun onError(error: Throwable) {
        // Any initialization method other than these two stores nothing.
        when (gallazaSettings.gallazaInitializationMethod) {
            GallazaInitializationMethod.WITH_MANUAL_RESULTS -> fetchRedirectAndHandle(error)
            GallazaInitializationMethod.REGULAR -> handleHttpThrowable(error)
            else -> {
            }
        }
    }

    private fun fetchRedirectAndHandle(error: Throwable) {
        // The subscription is held in libraryLifecycleDisposable, so disposing it drops a pending
        // fetch and stores no identifier.
        libraryLifecycleDisposable.add(getRedirectModelUseCase.getUploadUrl().subscribeOn(rxJavaUtils.getIoScheduler())
                .observeOn(rxJavaUtils.getMainScheduler()).subscribe({
                    identificationResultsRedirectionModelHandleUseCase.handleUrlResponse(it)
                    handleHttpThrowable(error)
                }) {
                    // On fetch failure the fetch's own throwable, not the original error, is
                    // classified.
                    updateIdentificationStatusOnErrorEventUseCase.markIdentificationFailed()
                    handleHttpThrowable(it)
                })
    }

    private fun handleHttpThrowable(throwable: Throwable) {
        try {
            // A non-HTTP throwable, or an exception while handling an HttpException, falls through
            // to the malformed JSON identifier.
            if (throwable is HttpException) {
                val code = throwable.code()
                handleHttpError(code, throwable.response()?.errorBody())
                return
            }
        } catch (ignored: java.lang.Exception) {
        }
        storeIdentifier(ErrorsHelper.MALFORMED_JSON_IDENTIFIER)
    }

    /**
     * Codes below 300 are ignored, 300..499 are parsed from the body and 500+ map to the server error identifier.
     */
    private fun handleHttpError(code: Int, errorResponse: ResponseBody?) {
        var identifier = ""
        // For example, a 404 whose body parses stores its identifier, while a null or non-JSON
        // body throws and stores the malformed JSON identifier.
        if (code in 300..499) {
            val parser = JsonParser()
            try {
                val errorBodyJsonObject = parser.parse(errorResponse!!.string())
                val body = GsonBuilder().setLenient().create().fromJson(
                        errorBodyJsonObject,
                        GallazaErrorResponse::class.java
                )
                identifier = body.identifier
            } catch (e: Exception) {
                identifier = ErrorsHelper.MALFORMED_JSON_IDENTIFIER
            }
        } else if (code < 500) {
            // Reached only for codes below 300, such as 204, which publish nothing.
            return
        } else {
            // Codes of 500 and above, such as 503, map to the server error identifier.
            identifier = ErrorsHelper.GALLAZA_SERVER_ERROR_IDENTIFIER
        }
        storeIdentifier(identifier)
    }

    private fun storeIdentifier(identifier: String) {
        // With ErrorStore this emits on a BehaviorSubject, so later subscribers still get the
        // latest identifier.
        storeGallazaError.setState(identifier)
    }
}

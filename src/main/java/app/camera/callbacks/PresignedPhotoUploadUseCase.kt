/*
 * Uploads a captured image file to storage through a presigned URL and falls back to the base64
 * upload in StepsListener when this fails. The chain waits on
 * storeIdentificationSessionData.errorSubject, and every true value it emits starts a new attempt.
 * Each attempt asks the API for a presigned URL, builds a multipart form from it with the image
 * added, and posts that form to the URL. A successful response is shown on the main scheduler. Any
 * error ends the subscription and passes the same base64, step list and step to onStepsSelected.
 */
package app.camera.callbacks

import app.flow.view.DocumentFlowView
import app.network.GallazaApiService
import com.gallaza.gallazaSdk.core.utils.PresignedUrlModelFormatter
import com.gallaza.gallazaSdk.core.utils.SchedulerProvider
import com.gallaza.idenfysdk.core.extensions.rxextensions.retryWhenError
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep
import com.gallaza.idenfysdk.core.networking.models.requestBodies.PresignedUrlModel
import com.gallaza.idenfysdk.core.networking.models.requestBodies.S3RequestData
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File

internal class PresignedPhotoUploadUseCase(
    val apiService: GallazaApiService,
    private val uploadPhotoToLegacyUseCase: StepsListener,
    private val presignedUrlModelFormatter: PresignedUrlModelFormatter,
    val storeIdentificationSessionData: DocumentFlowView,
    private val rxJavaUtils: SchedulerProvider,
) : S3UploadHandler {
    override fun uploadToS3(compositeDisposable: CompositeDisposable, s3RequestData: S3RequestData, image: File, base64: String, stepList: List<CombinedStep>, isUpload: Boolean) {
        // The hash of the base64 string keys this upload in selectStep and showResults, so the
        // results land on the step that was selected. Identical base64 input gives the same key.
        val hashcode = base64.hashCode()
        storeIdentificationSessionData.selectStep(hashcode)
        // The subscription lives in the caller's CompositeDisposable, so clearing that container
        // cancels both the wait for errorSubject and any upload in progress.
        compositeDisposable.add(
            storeIdentificationSessionData.errorSubject
                .subscribeOn(rxJavaUtils.getIoScheduler())
                .filter(IsTruePredicate)
                .flatMapSingle {
                    // isUpload picks the upload endpoint or the stream endpoint for the presigned
                    // URL, and StreamUploadUseCase makes the same choice.
                    var presignedUrlModel: Single<PresignedUrlModel> = if (isUpload) {
                        apiService.getUploadPresignedUrl(s3RequestData)
                    } else {
                        apiService.getStreamPresignedUrl(s3RequestData)
                    }
                    presignedUrlModel = presignedUrlModel.subscribeOn(rxJavaUtils.getIoScheduler())
                    // Only the presigned URL request is retried here; if it still fails after the
                    // retries, the whole chain goes to the fallback.
                    presignedUrlModel.retryWhenError(5, 2L, false)
                }
                .flatMapSingle { presignedUrlModel ->
                    val formatted = presignedUrlModelFormatter.format(presignedUrlModel)!!
                    // The image file is sent as the body of the file part, with a wildcard image
                    // media type.
                    val requestBody = RequestBody.create(MediaType.parse("image/*"), image)
                    // The file part is added after the formatter's fields, so the form must be
                    // mutable. If format returns null, the !! throws inside flatMapSingle, and
                    // that error also leads to the fallback.
                    formatted["file"] = requestBody
                    // ResponseSuccessCheck turns non-success responses into errors, so
                    // retryWhenError retries them too.
                    apiService.uploadMultipart(formatted, presignedUrlModel.url)
                        .subscribeOn(rxJavaUtils.getIoScheduler())
                        .map(ResponseSuccessCheck)
                        .retryWhenError(5, 1, true, rxJavaUtils.getIoScheduler())
                }
                .observeOn(rxJavaUtils.mainScheduler)
                .subscribe(
                    {response -> storeIdentificationSessionData.showResults(response, stepList, hashcode, s3RequestData.step)},
                    { uploadPhotoToLegacyUseCase.onStepsSelected(stepList, base64, s3RequestData.step, isUpload) }
                )
        )
    }
}

/*
 * Routes a cropped photo to one of two uploaders: a present file goes to the S3 upload handler
 * with a request built from the stored settings token and the step, while a null file falls back
 * to the StepsListener with only the Base64 string.
 */
package app.camera.callbacks

import app.feature.onboarding.data.SdkSettingsHolder
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep
import com.gallaza.idenfysdk.core.networking.models.requestBodies.S3RequestData
import io.reactivex.disposables.CompositeDisposable
import java.io.File

class PhotoUploader(private val libraryLifecycleDisposable: CompositeDisposable, private val uploadPhotoToS3UseCase: S3UploadHandler, private val uploadPhotoToLegacyUseCase: StepsListener, private val storeUserDetailsDetails: SdkSettingsHolder) : CroppedPhotoListener {
    
    /**
     * Reassigned on every S3 upload; being lateinit, reading it before the first one throws.
     */
    lateinit var s3Request: S3RequestData
    
    private fun uploadToS3(step: String, file: File, base64: String, isLast: Boolean, stepsList: List<CombinedStep>) {
        s3Request = S3RequestData(storeUserDetailsDetails.gallazaSettings.token, step)
        uploadPhotoToS3UseCase.uploadToS3(libraryLifecycleDisposable, s3Request, file, base64, stepsList, isLast)
    }

    override fun onPhotoCropped(file: File?, step: String, base64: String, isLast: Boolean, stepsList: List<CombinedStep>) {
        if (file != null) {
            uploadToS3(step, file, base64, isLast, stepsList)
        } else {
            uploadPhotoToLegacyUseCase.onStepsSelected(stepsList, base64, step, isLast)
        }
    }
}

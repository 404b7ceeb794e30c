/*
 * Marks a step's photo as loading, then starts two independent coroutines in the caller's scope:
 * one encodes a copy to Base64 and saves the original to a file in parallel before handing both to
 * the CroppedPhotoListener, the other runs background string processing for the same step. The
 * method returns once both are launched, without waiting for either.
 */
package app.camera.callbacks

import android.graphics.Bitmap
import app.background.usecase.StringProcessor
import app.feature.onboarding.data.BitmapConverter
import app.identification.results.state.IdentificationResultsView
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUploadedPhotosState
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoUploadFlow(private val storeUploadedPhotosStateUseCase: IdentificationResultsView,
                      private val imagesPreparingForUploadUseCase: BitmapConverter,
                      private val prepareBackgroundZipForUploadingUseCase: StringProcessor,
                      private val choosePhotoUploadLocationUseCase: CroppedPhotoListener
    ) {

    suspend fun prepareAndUpload(scope: CoroutineScope, bitmap: Bitmap, isLast: Boolean, step: String, stepsList: List<CombinedStep>) {
        storeUploadedPhotosStateUseCase.updatePhotoStatus(step, IdentificationResultsUploadedPhotosState.IdentificationResultsStatus.LOADING)


        // The encoder gets its own mutable copy because the original bitmap is being written to a
        // file at the same time on another IO thread.
        val bitmapForBase64 = bitmap.copy(bitmap.config, true)

        scope.launch {
            val convertedBase64String = async(Dispatchers.IO) { imagesPreparingForUploadUseCase.encodeBase64(bitmapForBase64) }
            val imageFile = async(Dispatchers.IO) { imagesPreparingForUploadUseCase.saveToFile(bitmap) }
            val photoFile = imageFile.await()

            // The file is awaited before the Base64 string; if either async fails, await rethrows
            // and the listener is never called.
            choosePhotoUploadLocationUseCase.onPhotoCropped(photoFile, step, convertedBase64String.await(), isLast, stepsList)
        }
        scope.launch {
            withContext(Dispatchers.IO) { prepareBackgroundZipForUploadingUseCase.processAsync(step) }
        }
    }
}

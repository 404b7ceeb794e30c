/*
 * Resizes a bitmap for upload through BitmapConverter on the IO dispatcher, so the suspending
 * caller's thread is not blocked.
 */
package app.camera.callbacks

import android.graphics.Bitmap
import app.feature.onboarding.data.BitmapConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImagePreparer(private val imagesPreparingForUploadUseCase: BitmapConverter) {

    suspend fun prepareForUpload(bitmap: Bitmap): Bitmap {
        return withContext(Dispatchers.IO) {
            imagesPreparingForUploadUseCase.resize(bitmap, 720)
        }
    }
}

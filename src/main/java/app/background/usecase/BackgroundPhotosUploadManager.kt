/*
 * Coordinates photo collection, zipping and upload for each step. Photos pass through the
 * repository by way of addPhoto. process then zips the stored photos with the FileResolver and
 * saves the zip under the step. sendRequest uploads that saved zip, so process must run first for
 * a step or the upload finds no file.
 */
package app.background.usecase

import android.content.Context
import app.storage.upload.UploadFileStore
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException

class BackgroundPhotosUploadManager(
    private val backgroundPhotosZippingUseCase: FileResolver,
    private val backgroundUploadingRepository: UploadFileStore,
    private val applicationContext: Context
) : Uploader {

    override fun sendRequest(libraryLifecycleDisposable: CompositeDisposable, token: String, key: String) {
        backgroundUploadingRepository.upload(libraryLifecycleDisposable, token, key, applicationContext)
    }

    override fun process(step: String) {
        // A step with no collected photos produces no zip.
        if (backgroundUploadingRepository.loadBytes(step).isNotEmpty()) {
            // A zip that could not be written is not saved, so no broken file is uploaded.
            try {
                val file = backgroundPhotosZippingUseCase.resolveFile(backgroundUploadingRepository.loadBytes(step), step, applicationContext)
                // Saving the zip lets the repository's upload find it by the same step key.
                backgroundUploadingRepository.saveFile(step, file)
            } catch (e: IOException) {
            }
        }
    }

    fun addPhoto(photo: ByteArray, step: String) {
        backgroundUploadingRepository.writeBytes(photo, step)
    }

    fun clearPhotos(step: String) {
        backgroundUploadingRepository.delete(step)
    }
}

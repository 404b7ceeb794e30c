/*
 * Sends a step's saved zip to the API and reports the result through the flow view. The other
 * storage calls pass straight through to the wrapped FileStore. upload reads the file,
 * Base64-encodes it into a BackgroundUploadRequest and sends it through the API service. It sets
 * the step's status to SUCCESS or ERROR, and it removes the cached zip whatever the outcome. If no
 * file was saved for the key, nothing is sent and no status is set.
 */
package app.background.upload

import android.content.Context
import android.util.Base64
import app.background.model.BackgroundUploadRequest
import app.flow.view.DocumentFlowView
import app.network.GallazaApiService
import app.storage.files.FileStore
import app.storage.upload.UploadFileStore
import com.gallaza.gallazaSdk.core.utils.SchedulerProvider
import com.gallaza.idenfysdk.core.extensions.rxextensions.retryWhenError
import com.gallaza.idenfysdk.core.networking.Status
import io.reactivex.disposables.CompositeDisposable
import java.io.File

class BackgroundUploadingRepositoryImpl(
    private val storeIdentificationSessionData: DocumentFlowView,
    private val backgroundUploadingDataSource: FileStore,
    private val apiService: GallazaApiService,
    private val rxJavaUtils: SchedulerProvider
) : UploadFileStore {

    override fun loadBytes(key: String): List<ByteArray> {
        return backgroundUploadingDataSource.loadBytes(key)
    }

    override fun upload(
        disposable: CompositeDisposable,
        token: String,
        key: String,
        context: Context
    ) {
        // The file only exists after a zip has been saved for this key through saveFile.
        val file = backgroundUploadingDataSource.getFile(key)
        if (file != null) {
            // NO_WRAP keeps the encoded zip on one line with no line breaks inside the JSON
            // string.
            val videoZip = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
            val backgroundPhotosUploadingSingle = apiService.uploadVideoZip(
                BackgroundUploadRequest(token, key, videoZip)
            )
            // The request runs on the IO scheduler and its result is handled on the main
            // scheduler. Adding it to the caller's CompositeDisposable means disposing that
            // container cancels the upload.
            disposable.add(
                backgroundPhotosUploadingSingle
                    .retryWhenError(5, 2L, false)
                    .subscribeOn(rxJavaUtils.ioScheduler)
                    .observeOn(rxJavaUtils.mainScheduler)
                    .subscribe({
                        storeIdentificationSessionData.setStatus(key, Status.SUCCESS)
                        deleteZip(context, key)
                    }, {
                        // A failure is reported only after retryWhenError gives up. The zip is
                        // still removed, so it is not sent again.
                        storeIdentificationSessionData.setStatus(key, Status.ERROR)
                        deleteZip(context, key)
                    })
            )
        }
    }

    override fun saveFile(key: String, photos: File) {
        backgroundUploadingDataSource.saveFile(key, photos)
    }

    override fun writeBytes(photo: ByteArray, step: String) {
        backgroundUploadingDataSource.writeBytes(photo, step)
    }

    override fun delete(step: String) {
        backgroundUploadingDataSource.delete(step)
    }

    private fun deleteZip(context: Context, step: String) {
        // A missing file is skipped without error.
        val file = File(context.cacheDir, "$step.zip")
        if (file.exists()) {
            file.delete()
        }
    }
}

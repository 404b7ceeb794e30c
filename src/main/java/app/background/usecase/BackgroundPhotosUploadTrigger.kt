/*
 * Zips a step's photos on the IO dispatcher and then starts their upload, but only for record
 * identifications. processAsync suspends until zipping finishes, so the upload request is built
 * only after the zip has been saved. The upload is tied to the library lifecycle disposable passed
 * in.
 */
package app.background.usecase

import app.identification.details.IdentificationUserDetailsService
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackgroundPhotosUploadTrigger(
      val identificationUserDetailsService: IdentificationUserDetailsService,
      private val backgroundCameraPhotosHolderUseCase: Uploader,
      private val libraryLifecycleDisposable: CompositeDisposable
) : StringProcessor {
  override suspend fun processAsync(step: String) {
    // The Boolean returned by checkAndUpload is only the receiver of run. triggerUpload runs back
    // in the caller's coroutine context once zipping has returned.
    withContext(Dispatchers.IO) { return@withContext checkAndUpload(step) }.run { triggerUpload(step) }
  }

  private fun triggerUpload(step: String) {
    identificationUserDetailsService.run {
      // The token used to sign the upload comes from the current settings at call time.
      if (isRecordIdentification()) {
        backgroundCameraPhotosHolderUseCase.sendRequest(
            libraryLifecycleDisposable,
            getGallazaSettings().token,
            step
        )
      }
    }
  }

  private fun checkAndUpload(step: String): Boolean {
    identificationUserDetailsService.run {
      if (isRecordIdentification()) {
        backgroundCameraPhotosHolderUseCase.process(step)
      }
    }
    return true
  }
}

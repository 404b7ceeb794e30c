/*
 * Pairs whether liveness passed with the camera session result, exposing both through getters over
 * private fields.
 */
package app.liveness.model

import com.gallaza.gallazaSdk.sharedcamerasession.ui.model.CameraSessionResult

data class LivenessAndPhotoResult(
        private val isLivenessSuccess: Boolean,
        private val photoResult: CameraSessionResult
) {
    fun getPhotoResult() = photoResult

    fun getLivenessSuccess() = isLivenessSuccess
}

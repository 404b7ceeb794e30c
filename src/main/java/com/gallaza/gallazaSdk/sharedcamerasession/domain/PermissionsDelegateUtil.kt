package com.gallaza.gallazaSdk.sharedcamerasession.domain

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.gallaza.gallazaSdk.sharedcamerasession.ui.model.CameraPermissionResult

/**
 * Asks for the camera permission on behalf of a camera screen and reads the answer. With the
 * rationale enabled, a refusal that Android would explain again is asked once more.
 */
class PermissionsDelegateUtil(private val fragment: Fragment, private val rationaleEnabled: Boolean) {

    fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED

    fun requestCameraPermission() {
        fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE)
    }

    fun onRequestResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): CameraPermissionResult =
        when {
            requestCode != REQUEST_CODE -> CameraPermissionResult.Ignored
            grantResults.isEmpty() -> CameraPermissionResult.Cancelled
            grantResults[0] == PackageManager.PERMISSION_GRANTED -> CameraPermissionResult.Granted
            rationaleEnabled && fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) ->
                CameraPermissionResult.Retry
            else -> CameraPermissionResult.Denied
        }

    companion object {
        const val REQUEST_CODE = 1011
    }
}

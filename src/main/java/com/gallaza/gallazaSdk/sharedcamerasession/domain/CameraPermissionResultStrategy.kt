package com.gallaza.gallazaSdk.sharedcamerasession.domain

/** What a camera screen does once the camera permission is granted. */
interface CameraPermissionResultStrategy {
    fun execute()
}

package com.gallaza.gallazaSdk.sharedcamerasession.ui.model

/** Whether CameraX takes a picture or keeps analysing frames. */
enum class CameraXPhotoTakingType {
    WITH_PICTURE,
    WITH_FRAMES
}

package com.gallaza.gallazaSdk.documentscamerasession.ui.utils

/** The camera library a frame came from. */
enum class BackgroundCameraLibraryEnum {
    CAMERAX,
    FOTOAPPARAT
}

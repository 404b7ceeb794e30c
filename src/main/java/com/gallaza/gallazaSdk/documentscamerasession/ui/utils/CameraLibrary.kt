package com.gallaza.gallazaSdk.documentscamerasession.ui.utils

/** The camera library a photo came from; the two turn their frames opposite ways. */
sealed class CameraLibrary

object FotoapparatLibrary : CameraLibrary()

/** CameraX. */
object GallazaCamera : CameraLibrary()

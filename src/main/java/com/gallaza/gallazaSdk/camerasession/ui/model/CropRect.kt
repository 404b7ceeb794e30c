package com.gallaza.gallazaSdk.camerasession.ui.model

/** The document rectangle on the camera preview, in pixels. */
data class CropRect(val left: Int, val top: Int, val right: Int, val bottom: Int)

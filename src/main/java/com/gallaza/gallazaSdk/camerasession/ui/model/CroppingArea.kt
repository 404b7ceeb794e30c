package com.gallaza.gallazaSdk.camerasession.ui.model

/** The part of a photo to crop to, in preview pixels. */
data class CroppingArea(
    val left: Float = 0f,
    val top: Float = 0f,
    val right: Float = 0f,
    val bottom: Float = 0f
)

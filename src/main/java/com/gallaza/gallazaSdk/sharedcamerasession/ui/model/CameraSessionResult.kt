/*
 * Describes how a camera session ended: either a captured bitmap with its step, cropping area,
 * rectangle and upload flag, or a PDF URI.
 */
package com.gallaza.gallazaSdk.sharedcamerasession.ui.model

import android.graphics.Bitmap
import android.net.Uri

import com.gallaza.gallazaSdk.camerasession.ui.model.CropRect
import com.gallaza.gallazaSdk.camerasession.ui.model.CroppingArea

/**
 * Being sealed, a when over it is exhaustive with just these two subclasses.
 */
sealed class CameraSessionResult {

    data class CameraSessionImageResultSize(
        val documentImage: Bitmap,
        val currentDocumentStep: String?,
        val croppingArea: CroppingArea,
        val rectangleCoordinates: CropRect,
        val isImageUploaded: Boolean
    ) : CameraSessionResult()

    data class CameraSessionPdfResult(
        val uri: Uri
    ) : CameraSessionResult()
}

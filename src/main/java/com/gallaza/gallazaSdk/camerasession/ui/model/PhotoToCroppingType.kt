package com.gallaza.gallazaSdk.camerasession.ui.model

/** What a photo is cropped to. */
enum class PhotoToCroppingType {
    DOCUMENT_RECTANGLE,
    DOCUMENT_NO_RECTANGLE,
    FACE
}

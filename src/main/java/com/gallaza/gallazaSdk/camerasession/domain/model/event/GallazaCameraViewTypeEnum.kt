package com.gallaza.gallazaSdk.camerasession.domain.model.event

/** How the camera screen frames the document. */
enum class GallazaCameraViewTypeEnum {
    WithRectangle,
    WithoutRectangle
}

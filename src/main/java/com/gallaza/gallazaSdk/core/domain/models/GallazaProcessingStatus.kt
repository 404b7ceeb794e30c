package com.gallaza.gallazaSdk.core.domain.models

/** The processing status strings of the authentication result. */
enum class GallazaProcessingStatus(val status: String) {
    NOT_STARTED("NOT_STARTED"),
    PROCESSING("PROCESSING"),
    IN_PROGRESS("IN_PROGRESS"),
    RETAKE("RETAKE"),
    DENIED("DENIED"),
    FINISHED("FINISHED")
}

package com.gallaza.gallazaSdk.identificationresults.presentation.state

/** The upload state of one photo on the results screen; value is a string resource to show. */
sealed class IdentificationResultsUploadedPhotosState<out T>(val value: T) {
    class Loading<out T>(value: T) : IdentificationResultsUploadedPhotosState<T>(value)

    class Success<out T>(value: T) : IdentificationResultsUploadedPhotosState<T>(value)

    class Failure<out T>(value: T) : IdentificationResultsUploadedPhotosState<T>(value)

    class Pending<out T>(value: T) : IdentificationResultsUploadedPhotosState<T>(value)

    class Uploaded<out T>(value: T) : IdentificationResultsUploadedPhotosState<T>(value)

    enum class IdentificationResultsStatus {
        LOADING,
        SUCCESS
    }
}

package com.gallaza.gallazaSdk.camerasession.domain.model.event

/** A camera session's result: still being made, or made. */
sealed class CameraSessionEvent<out T> {
    object LoadingState : CameraSessionEvent<Nothing>()

    data class SuccessState<out T>(val value: T) : CameraSessionEvent<T>()
}

// Stand-in for Fotoapparat's CameraException: the camera could not be opened or run.
package io.fotoapparat.exception.camera

class CameraException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)

// Stand-in for Fotoapparat's FrameProcessor: handed each preview frame, off the main thread.
package io.fotoapparat.preview

fun interface FrameProcessor {
    fun process(frame: Frame)
}

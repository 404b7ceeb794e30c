// Stand-in for Fotoapparat's ScaleType: how the preview fills its CameraView.
package io.fotoapparat.parameter

enum class ScaleType {
    CenterCrop
}

// Stand-in for Fotoapparat's CameraParameters: the settings the open camera runs with.
package io.fotoapparat.parameter.camera

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode

class CameraParameters(val focusMode: FocusMode, val flashMode: Flash)

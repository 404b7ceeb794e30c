// Stand-in for Fotoapparat's BitmapPhoto: a photo and the degrees it is to be turned by.
package io.fotoapparat.result

import android.graphics.Bitmap

class BitmapPhoto(val bitmap: Bitmap, val rotationDegrees: Int)

/*
 * Turns a captured photo into a cropped bitmap by choosing between BitmapUtils.cropPhoto and
 * BitmapUtils.cropMirroredPhoto according to the cropping type and the mirroring flag. Every
 * branch converts the same CroppingArea to a RectF in left, top, right, bottom order and passes it
 * with the preview size and camera library.
 */
package app.camera.callbacks

import android.graphics.Bitmap
import android.graphics.RectF
import app.image.transform.BitmapUtils
import com.gallaza.gallazaSdk.camerasession.ui.model.CroppingArea
import com.gallaza.gallazaSdk.camerasession.ui.model.PhotoToCroppingType
import com.gallaza.gallazaSdk.documentscamerasession.ui.utils.CameraLibrary as CameraLibraryEnum
import com.gallaza.idenfysdk.core.ui.uihelpers.CameraViewSize
import io.fotoapparat.result.BitmapPhoto

class PhotoCropper {
    
    /**
     * Returns whatever BitmapUtils returns, which may be null; ratio reaches only the cropPhoto
     * calls and is dropped on every cropMirroredPhoto path.
     */
    fun cropPhoto(croppingArea: CroppingArea, bitmapPhoto: BitmapPhoto, cameraPreviewSize: CameraViewSize, photoToCroppingType: PhotoToCroppingType, isMirrored: Boolean, ratio: Double, cameraLibraryEnum: CameraLibraryEnum): Bitmap? {
        return when (photoToCroppingType) {
            // A document with a drawn rectangle always uses plain cropping, whatever isMirrored
            // says.
            PhotoToCroppingType.DOCUMENT_RECTANGLE -> {
                BitmapUtils
                    .cropPhoto(
                        bitmapPhoto,
                        cameraPreviewSize,
                        RectF(
                            croppingArea.left,
                            croppingArea.top,
                            croppingArea.right,
                            croppingArea.bottom
                        ),
                        ratio,
                        cameraLibraryEnum
                    )
            }
            PhotoToCroppingType.FACE -> {
                // A mirrored face photo goes through cropMirroredPhoto with true and no ratio; a
                // non-mirrored face is cropped exactly like a document rectangle.
                if (isMirrored) {
                    BitmapUtils.cropMirroredPhoto(
                        bitmapPhoto,
                        cameraPreviewSize,
                        RectF(
                            croppingArea.left,
                            croppingArea.top,
                            croppingArea.right,
                            croppingArea.bottom
                        ),
                        true,
                        cameraLibraryEnum
                    )
                } else {
                    BitmapUtils
                        .cropPhoto(
                            bitmapPhoto,
                            cameraPreviewSize,
                            RectF(
                                croppingArea.left,
                                croppingArea.top,
                                croppingArea.right,
                                croppingArea.bottom
                            ),
                            ratio,
                            cameraLibraryEnum
                        )
                }
            }
            // Documents without a rectangle use cropMirroredPhoto with false, ignoring both
            // isMirrored and ratio.
            PhotoToCroppingType.DOCUMENT_NO_RECTANGLE -> {
                BitmapUtils.cropMirroredPhoto(
                    bitmapPhoto,
                    cameraPreviewSize,
                    RectF(
                        croppingArea.left,
                        croppingArea.top,
                        croppingArea.right,
                        croppingArea.bottom
                    ),
                    false,
                    cameraLibraryEnum
                )
            }
        }
    }
}

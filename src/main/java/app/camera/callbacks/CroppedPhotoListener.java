/*
 * Callback that receives a cropped photo file with its document type, step, a last-step flag and
 * the step list.
 */
package app.camera.callbacks;

import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep;

import java.io.File;
import java.util.List;

public interface CroppedPhotoListener {
   void onPhotoCropped(File photo, String documentType, String step, boolean isLast, List<? extends CombinedStep> steps);
}

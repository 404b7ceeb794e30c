/*
 * Contract for uploading a file described by S3RequestData. The caller passes its
 * CompositeDisposable along with the document type, the step list and a flag marking the last
 * item.
 */
package app.camera.callbacks;

import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep;
import com.gallaza.idenfysdk.core.networking.models.requestBodies.S3RequestData;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.List;

public interface S3UploadHandler {
   void uploadToS3(CompositeDisposable disposables, S3RequestData requestData, File file, String documentType, List<? extends CombinedStep> steps, boolean isLast);
}

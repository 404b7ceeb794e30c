/*
 * Contract for sending a PdfUploadModel, with no result handed back to the caller.
 */
package app.feature.onboarding.data;

import com.gallaza.idenfysdk.core.networking.models.requestBodies.PdfUploadModel;

public interface PdfUploader {
   void uploadPdf(PdfUploadModel model);
}

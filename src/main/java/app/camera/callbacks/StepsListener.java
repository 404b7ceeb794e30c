/*
 * Callback that reports the selected steps together with a document type, a country and an enabled
 * flag.
 */
package app.camera.callbacks;

import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep;

import java.util.List;

public interface StepsListener {
   void onStepsSelected(List<? extends CombinedStep> steps, String documentType, String country, boolean enabled);
}

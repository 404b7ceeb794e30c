/*
 * Callback interface with one method that receives the internal manual identification status
 * object.
 */
package app.identification.callbacks.state;

import com.gallaza.gallazaSdk.identificationresults.data.models.InternalManualIdentificationStatus;

public interface ManualIdentificationStatusListener {

    void onManualIdentificationStatus(InternalManualIdentificationStatus internalManualIdentificationStatus);
}

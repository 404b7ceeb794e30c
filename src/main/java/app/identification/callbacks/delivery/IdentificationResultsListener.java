/*
 * Callback that receives an internal identification result object when results are delivered.
 */
package app.identification.callbacks.delivery;

import com.gallaza.gallazaSdk.identificationresults.data.models.InternalIdentificationResult;

public interface IdentificationResultsListener {

    void onResultsReceived(InternalIdentificationResult results);
    
}

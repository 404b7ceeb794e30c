/*
 * Holder contract for manual identification results that stores and returns an internal
 * identification result object.
 */
package app.identification.store;

import com.gallaza.gallazaSdk.identificationresults.data.models.InternalIdentificationResult;

public interface ManualIdentificationResultsHolder {

    InternalIdentificationResult getResults();

    void setResults(InternalIdentificationResult internalIdentificationResult);

}

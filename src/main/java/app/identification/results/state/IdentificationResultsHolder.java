/*
 * Holder contract that stores and returns one internal identification result through a getter and
 * a setter.
 */
package app.identification.results.state;

import com.gallaza.gallazaSdk.identificationresults.data.models.InternalIdentificationResult;

public interface IdentificationResultsHolder {
    InternalIdentificationResult getResults();

    void setResults(InternalIdentificationResult internalIdentificationResult);
}

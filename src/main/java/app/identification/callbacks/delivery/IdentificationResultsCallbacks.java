/*
 * Contract to register an identification results listener and to clear registrations.
 */
package app.identification.callbacks.delivery;

public interface IdentificationResultsCallbacks {

    void register(IdentificationResultsListener resultsCallback);

    void clear();
}

/*
 * Each constant's jsonName equals its own name, so name() and getJsonName() give the same text.
 */
package com.gallaza.idenfysdk.core.models.documentTypeData;

/**
 * An identification step; jsonName is how the server names it.
 */
public enum Step {
    FRONT("FRONT"),
    BACK("BACK"),
    FACE("FACE"),
    LIVENESS("LIVENESS"),
    NFC("NFC"),
    PASSPORT_COVER("PASSPORT_COVER"),
    UTILITY_BILL("UTILITY_BILL"),
    SECOND_UTILITY_BILL("SECOND_UTILITY_BILL"),
    URJANET("URJANET");

    private final String jsonName;

    Step(String jsonName) {
        this.jsonName = jsonName;
    }

    /**
     * DocumentTypeClass compares the current step's name with FACE's value here.
     */
    public String getJsonName() {
        return jsonName;
    }
}

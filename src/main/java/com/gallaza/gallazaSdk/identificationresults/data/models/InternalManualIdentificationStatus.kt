package com.gallaza.gallazaSdk.identificationresults.data.models

/** The status string is the constant's name, so valueOf(status) gives the constant back. */
enum class InternalManualIdentificationStatus(val status: String) {
    APPROVED("APPROVED"),
    FAILED("FAILED"),
    WAITING("WAITING"),
    INACTIVE("INACTIVE")
}

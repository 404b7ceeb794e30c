package com.gallaza.gallazaSdk.api.response

/** The status string is the constant's name, so valueOf(status) gives the constant back. */
enum class AutoIdentificationStatus(val status: String) {
    APPROVED("APPROVED"),
    FAILED("FAILED"),
    UNVERIFIED("UNVERIFIED")
}

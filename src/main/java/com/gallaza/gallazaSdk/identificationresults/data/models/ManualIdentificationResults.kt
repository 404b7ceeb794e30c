package com.gallaza.gallazaSdk.identificationresults.data.models

/** Whether a person has reviewed the identification, and whether they approved it. */
data class ManualIdentificationResults(
    val manualReviewed: Boolean,
    val manualApproved: Boolean
)

package com.gallaza.idenfysdk.core.networking.models.responseBodies

/** The issuing country the partner fixed for its users, if any. */
sealed class IssuingCountryInPartnerInfo {
    data class IssuingCountryProvided(val country: String) : IssuingCountryInPartnerInfo()

    object IssuingCountryNotProvided : IssuingCountryInPartnerInfo()
}

package com.gallaza.gallazaSdk.identificationresults.domain.models

/** Where an error leads. */
enum class NavigationEnum {
    ERROR,
    SESSION_EXPIRED,
    TOO_MANY_ATTEMPTS
}

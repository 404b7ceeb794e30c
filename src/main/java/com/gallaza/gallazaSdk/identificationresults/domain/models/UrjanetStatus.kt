package com.gallaza.gallazaSdk.identificationresults.domain.models

/** The utility-provider check's status as the server names it. */
enum class UrjanetStatus {
    USER_ERROR
}

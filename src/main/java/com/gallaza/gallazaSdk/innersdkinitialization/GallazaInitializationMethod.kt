package com.gallaza.gallazaSdk.innersdkinitialization

/** How the host started the SDK. The kept string is the constant's name, so valueOf reads it back. */
enum class GallazaInitializationMethod(val gallazaInitializationMethod: String) {
    REGULAR("REGULAR"),
    WITH_MANUAL_RESULTS("WITH_MANUAL_RESULTS"),
    REGULAR_FLOW_INTENT("REGULAR_FLOW_INTENT"),
    CUSTOM_ID_FLOW("CUSTOM_ID_FLOW")
}

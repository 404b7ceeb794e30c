package com.gallaza.gallazaSdk.CoreSdkInitialization

/** The languages the SDK offers, by locale tag. */
enum class GallazaLocaleEnum(val locale: String) {
    EN("en"),
    LT("lt"),
    PL("pl"),
    RU("ru"),
    RO("ro"),
    LV("lv"),
    FR("fr"),
    IT("it"),
    DE("de"),
    ES("es"),
    SV("sv"),
    BG("bg")
}

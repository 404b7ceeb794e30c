/*
 * Document kinds; DocumentTypeMapper drops any entry whose type matches none of these names.
 */
package com.gallaza.idenfysdk.core.models.documentTypeData

enum class DocumentTypeEnum {
    PASSPORT,
    ID_CARD,
    DRIVER_LICENSE,
    RESIDENCE_PERMIT,
    OTHER
}

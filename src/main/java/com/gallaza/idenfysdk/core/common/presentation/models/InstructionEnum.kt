package com.gallaza.idenfysdk.core.common.presentation.models

/** Which instructions the camera screen shows for the current step. */
enum class InstructionEnum {
    INSTRUCTION_NOT_NEEDED,
    ID_CARD_FRONT,
    ID_CARD_BACK,
    PASSPORT,
    RESIDENCE_PERMIT_FRONT,
    RESIDENCE_PERMIT_BACK,
    DRIVER_LICENSE,
    OTHER_FRONT,
    OTHER_BACK,
    FACE_PHOTO,
    FACE_PHOTO_WITH_LIVENESS
}

package com.gallaza.idenfysdk.core.models

/** One instructions page: its video (a raw resource), title and text. */
data class InstructionModel(
    val video: Int,
    val instructionTitle: String,
    val instructionText: String
)

package com.gallaza.idenfysdk.core.models.documentTypeData

/**
 * A step of a document's flow: one of the basic steps by its server name, or a partner's
 * additional step with its texts by language and its settings.
 */
sealed class CombinedStep {
    abstract val name: String

    data class Basic(val stepEnum: String) : CombinedStep() {
        override val name: String get() = stepEnum
    }

    data class Additional(
        override val name: String,
        val texts: Map<String, Map<String, String>>,
        val settings: Map<String, Any>
    ) : CombinedStep()
}

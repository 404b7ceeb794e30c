/*
 * Two singleton markers telling the back-action flow whether the front side of the document is
 * present or absent.
 */
package app.analysis.result

sealed class FrontStatus {
    class FrontPresent private constructor() : FrontStatus() {
        companion object {
            @JvmField
            val PRESENT = FrontPresent()
        }
    }

    class FrontAbsent private constructor() : FrontStatus() {
        companion object {
            @JvmField
            val ABSENT = FrontAbsent()
        }
    }
}

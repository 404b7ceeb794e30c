package app.identification.results.steps

/** The results screen's step rows: built from the chosen document, or the default rows. */
sealed class IdentificationDescription

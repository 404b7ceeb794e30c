/*
 * Sealed root that every session outcome class in this package extends.
 */
package liveness.result

sealed class LivenessSession

package com.gallaza.idenfyliveness

/**
 * The optional liveness module's entry class. LivenessViewModel finds the module by loading this
 * class; while it is on the classpath, the face liveness check runs.
 */
class GallazaLivenessHelper

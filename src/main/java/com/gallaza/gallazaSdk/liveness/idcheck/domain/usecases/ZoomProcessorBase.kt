package com.gallaza.gallazaSdk.liveness.idcheck.domain.usecases

/** The base of the processors that the liveness SDK calls back while a session runs. */
abstract class ZoomProcessorBase

package com.gallaza.idenfysdk.core.common.presentation.uiviewmodels

/** The string resources of the photo result's detail cards; no second card when it is null. */
class PhotoResultDetailsCardTitlesViewModel(val photoResultCardTitle: Int?, val photoResultCardTitleSecond: Int?)

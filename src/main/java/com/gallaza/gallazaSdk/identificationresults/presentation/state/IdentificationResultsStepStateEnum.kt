/*
 * Three plain states; ordinals run LOADING 0, SUCCESS 1, ERROR 2.
 */
package com.gallaza.gallazaSdk.identificationresults.presentation.state

enum class IdentificationResultsStepStateEnum {
    LOADING,
    SUCCESS,
    ERROR
}

/*
 * Whether the issuing country step is skipped; settings default to IssuingCountryNotSkipped.
 */
package com.gallaza.gallazaSdk.api.models

enum class IssuingCountrySkippedEnum { IssuingCountrySkipped, IssuingCountryNotSkipped }

/*
 * Builds a lookup table from the ordinal of each CountrySkippingNavigationEnum constant to a
 * switch case label. It is filled once, when the class first loads.
 */
package com.gallaza.gallazaSdk.core.ui.view;

import com.gallaza.gallazaSdk.navigation.models.CountrySkippingNavigationEnum;

public final class CountrySkippingNavigationSwitchMap {
    /**
     * The array is sized by values().length, so any constant not assigned below keeps 0 and
     * matches none of the labels 1 to 4.
     */
    public static final int[] $SwitchMap$com$gallaza$gallazaSdk$navigation$models$CountrySkippingNavigationEnum = new int[CountrySkippingNavigationEnum.values().length];

    static {
        $SwitchMap$com$gallaza$gallazaSdk$navigation$models$CountrySkippingNavigationEnum[CountrySkippingNavigationEnum.NavigateToCountrySelection.ordinal()] = 1;
        $SwitchMap$com$gallaza$gallazaSdk$navigation$models$CountrySkippingNavigationEnum[CountrySkippingNavigationEnum.NavigateToDocumentSelection.ordinal()] = 2;
        $SwitchMap$com$gallaza$gallazaSdk$navigation$models$CountrySkippingNavigationEnum[CountrySkippingNavigationEnum.CloseSDK.ordinal()] = 3;
        $SwitchMap$com$gallaza$gallazaSdk$navigation$models$CountrySkippingNavigationEnum[CountrySkippingNavigationEnum.NavigateToCameraForAnalyzation.ordinal()] = 4;
    }
}

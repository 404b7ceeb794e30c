/*
 * Holds three ordinal-to-label tables, for GallazaInitializationMethod,
 * NavigationFromDocumentSelectionEnum and HandleBackActionFromCameraSessionEnum, filled by one
 * static initializer when the class first loads. Each array is sized by its enum's
 * values().length. A constant with no assignment below keeps 0, which matches no case label.
 */
package com.gallaza.gallazaSdk.core.ui.view;

import com.gallaza.gallazaSdk.camerasession.domain.model.event.HandleBackActionFromCameraSessionEnum;
import com.gallaza.gallazaSdk.innersdkinitialization.GallazaInitializationMethod;
import com.gallaza.gallazaSdk.navigation.models.NavigationFromDocumentSelectionEnum;

public final class NavigationSwitchMaps {
    public static final int[] $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod = new int[GallazaInitializationMethod.values().length];
    /**
     * A blank final that is allocated in the static block only after the first table is filled;
     * the next field works the same way.
     */
    public static final int[] $SwitchMap$com$gallaza$gallazaSdk$navigation$models$NavigationFromDocumentSelectionEnum;
    public static final int[] $SwitchMap$com$gallaza$gallazaSdk$camerasession$domain$model$event$HandleBackActionFromCameraSessionEnum;

    static {
        // REGULAR maps to 1 and WITH_MANUAL_RESULTS to 2, the same labels used in
        // GallazaInitializationMethodSwitchMaps.
        $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod[GallazaInitializationMethod.REGULAR.ordinal()] = 1;
        $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod[GallazaInitializationMethod.WITH_MANUAL_RESULTS.ordinal()] = 2;
        $SwitchMap$com$gallaza$gallazaSdk$navigation$models$NavigationFromDocumentSelectionEnum = new int[NavigationFromDocumentSelectionEnum.values().length];
        $SwitchMap$com$gallaza$gallazaSdk$navigation$models$NavigationFromDocumentSelectionEnum[NavigationFromDocumentSelectionEnum.NavigateToCountrySelection.ordinal()] = 1;
        $SwitchMap$com$gallaza$gallazaSdk$navigation$models$NavigationFromDocumentSelectionEnum[NavigationFromDocumentSelectionEnum.NavigateToProviderSelection.ordinal()] = 2;
        // Labels follow the order of these lines, not enum order. For example,
        // NavigateToDocumentSelection gets 1 at whatever index its ordinal() returns.
        $SwitchMap$com$gallaza$gallazaSdk$camerasession$domain$model$event$HandleBackActionFromCameraSessionEnum = new int[HandleBackActionFromCameraSessionEnum.values().length];
        $SwitchMap$com$gallaza$gallazaSdk$camerasession$domain$model$event$HandleBackActionFromCameraSessionEnum[HandleBackActionFromCameraSessionEnum.NavigateToDocumentSelection.ordinal()] = 1;
        $SwitchMap$com$gallaza$gallazaSdk$camerasession$domain$model$event$HandleBackActionFromCameraSessionEnum[HandleBackActionFromCameraSessionEnum.NavigateToCountrySelection.ordinal()] = 2;
        $SwitchMap$com$gallaza$gallazaSdk$camerasession$domain$model$event$HandleBackActionFromCameraSessionEnum[HandleBackActionFromCameraSessionEnum.NavigateToProviderSelection.ordinal()] = 3;
        $SwitchMap$com$gallaza$gallazaSdk$camerasession$domain$model$event$HandleBackActionFromCameraSessionEnum[HandleBackActionFromCameraSessionEnum.CloseSDK.ordinal()] = 4;
    }
}

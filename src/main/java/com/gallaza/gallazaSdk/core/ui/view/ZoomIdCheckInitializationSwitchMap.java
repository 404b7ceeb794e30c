/*
 * Maps the ordinal of each ZoomIdCheckInitializationParentVC constant to a case label from 1 to 5,
 * filled once in a static initializer when the class loads.
 */
package com.gallaza.gallazaSdk.core.ui.view;

import com.gallaza.gallazaSdk.liveness.idcheck.presentation.models.ZoomIdCheckInitializationParentVC;

public final class ZoomIdCheckInitializationSwitchMap {
    /**
     * The table is indexed by ordinal(), so reordering the enum needs no change here. A constant
     * added to the enum gets a slot holding 0 and matches no label until a line is added below.
     */
    public static final int[] $SwitchMap$com$gallaza$gallazaSdk$liveness$idcheck$presentation$models$ZoomIdCheckInitializationParentVC = new int[ZoomIdCheckInitializationParentVC.values().length];

    static {
        $SwitchMap$com$gallaza$gallazaSdk$liveness$idcheck$presentation$models$ZoomIdCheckInitializationParentVC[ZoomIdCheckInitializationParentVC.DocumentsSelection.ordinal()] = 1;
        $SwitchMap$com$gallaza$gallazaSdk$liveness$idcheck$presentation$models$ZoomIdCheckInitializationParentVC[ZoomIdCheckInitializationParentVC.IdentificationResults.ordinal()] = 2;
        $SwitchMap$com$gallaza$gallazaSdk$liveness$idcheck$presentation$models$ZoomIdCheckInitializationParentVC[ZoomIdCheckInitializationParentVC.SplashScreen.ordinal()] = 3;
        $SwitchMap$com$gallaza$gallazaSdk$liveness$idcheck$presentation$models$ZoomIdCheckInitializationParentVC[ZoomIdCheckInitializationParentVC.ConfirmationView.ordinal()] = 4;
        $SwitchMap$com$gallaza$gallazaSdk$liveness$idcheck$presentation$models$ZoomIdCheckInitializationParentVC[ZoomIdCheckInitializationParentVC.CountrySelection.ordinal()] = 5;
    }
}

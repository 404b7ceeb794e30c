/*
 * Assigns ObservingIdentificationSessionEnum ordinals the case numbers REGULAR 1, RETAKE 2 and
 * ANALYZATION 3 for int switches. The table is filled when the class loads, and any constant left
 * unassigned reads 0.
 */
package app.flow.view;

import com.gallaza.gallazaSdk.documentscamerasession.ui.utils.ObservingIdentificationSessionEnum;

public final class ObservingSessionSwitchMap {
    /**
     * Sized from values(), so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$gallaza$gallazaSdk$documentscamerasession$ui$utils$ObservingIdentificationSessionEnum = new int[ObservingIdentificationSessionEnum.values().length];

    static {
        $SwitchMap$com$gallaza$gallazaSdk$documentscamerasession$ui$utils$ObservingIdentificationSessionEnum[ObservingIdentificationSessionEnum.REGULAR.ordinal()] = 1;
        $SwitchMap$com$gallaza$gallazaSdk$documentscamerasession$ui$utils$ObservingIdentificationSessionEnum[ObservingIdentificationSessionEnum.RETAKE.ordinal()] = 2;
        $SwitchMap$com$gallaza$gallazaSdk$documentscamerasession$ui$utils$ObservingIdentificationSessionEnum[ObservingIdentificationSessionEnum.ANALYZATION.ordinal()] = 3;
    }
}

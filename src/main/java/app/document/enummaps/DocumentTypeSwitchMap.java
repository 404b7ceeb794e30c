/*
 * Gives each DocumentTypeEnum constant a fixed case number, from ID_CARD 1 to RESIDENCE_PERMIT 5,
 * indexed by ordinal. A switch can then branch on an int that does not depend on the enum's
 * declaration order.
 */
package app.document.enummaps;

import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeEnum;

public final class DocumentTypeSwitchMap {
    /**
     * The array is sized from values() when the class loads, so every ordinal is in range. Entries
     * not assigned below stay 0.
     */
    public static final int[] $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum = new int[DocumentTypeEnum.values().length];

    static {
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum[DocumentTypeEnum.ID_CARD.ordinal()] = 1;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum[DocumentTypeEnum.DRIVER_LICENSE.ordinal()] = 2;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum[DocumentTypeEnum.OTHER.ordinal()] = 3;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum[DocumentTypeEnum.PASSPORT.ordinal()] = 4;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum[DocumentTypeEnum.RESIDENCE_PERMIT.ordinal()] = 5;
    }
}

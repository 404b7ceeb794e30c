/*
 * Holds seventeen int arrays, each indexed by an enum constant's ordinal(), that turn a
 * document-type or device-type value into a small case number a switch can branch on. All arrays
 * are created and filled once, during class initialization, and nothing in this class writes them
 * afterwards. A caller reads table[value.ordinal()] and gets the number set there, or 0 for any
 * constant the table does not list, because new int arrays start zeroed. Sixteen tables cover the
 * document-type enum and one covers the device-type enum, and several hold identical contents.
 */
package app.enummap;

import com.gallaza.gallazaSdk.CoreSdkInitialization.models.GallazaDeviceTypeEnum;
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeEnum;

/**
 * Declared final and given only static members, so it is used through its fields and its instances
 * carry no state.
 */
public final class EnumSwitchMaps {
    /**
     * Created in its declaration, which runs before the static block, so the block can write into
     * it at once; every other table is created inside the block. It marks PASSPORT as 1 and leaves
     * every other document type at 0, so an ID_CARD lookup returns 0 and lands in the switch's
     * default branch.
     */
    public static final int[] $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum = new int[DocumentTypeEnum.values().length];
    /**
     * Declared without a value, so Java requires the static block to assign it exactly once before
     * any use; the same holds for each field declared after it.
     */
    public static final int[] $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$;
    public static final int[] $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$;
    public static final int[] $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$;
    public static final int[] $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$;
    public static final int[] $SwitchMap$com$gallaza$gallazaSdk$CoreSdkInitialization$models$GallazaDeviceTypeEnum;
    public static final int[] $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$;
    public static final int[] $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$;
    public static final int[] $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$;
    public static final int[] $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$;
    public static final int[] $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$;
    public static final int[] $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$;
    public static final int[] $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$;
    public static final int[] $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$;
    public static final int[] $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$$;
    public static final int[] $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$$$;
    /**
     * The static block fills the tables in the same order as these fields are declared, the
     * device-type table included.
     */
    public static final int[] $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$$$$;

    // Ordinal-to-case tables used by switch statements over these enums
    static {
        // Ordinals are read from the enum actually loaded at class initialization, so each index
        // matches that enum's constant order instead of a fixed number.
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum[DocumentTypeEnum.PASSPORT.ordinal()] = 1;
        // Java rejects any use of a blank final field before it is assigned, so each table is
        // created before its entries are written.
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$ = new int[DocumentTypeEnum.values().length];
        // ID_CARD reads 1 and PASSPORT reads 2, so a switch over this table tells the two apart
        // and sends RESIDENCE_PERMIT, DRIVER_LICENSE, OTHER and any other constant to 0.
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$[DocumentTypeEnum.ID_CARD.ordinal()] = 1;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$[DocumentTypeEnum.PASSPORT.ordinal()] = 2;
        // Holds ID_CARD alone at 1, as do three more tables below; a switch using any of them has
        // one numbered case and treats every other type as 0.
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$ = new int[DocumentTypeEnum.values().length];
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$[DocumentTypeEnum.ID_CARD.ordinal()] = 1;
        // Same contents as the ID_CARD/PASSPORT table above, yet a separate array, so changing an
        // entry in one leaves the other as it was.
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$ = new int[DocumentTypeEnum.values().length];
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$[DocumentTypeEnum.ID_CARD.ordinal()] = 1;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$[DocumentTypeEnum.PASSPORT.ordinal()] = 2;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$ = new int[DocumentTypeEnum.values().length];
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$[DocumentTypeEnum.ID_CARD.ordinal()] = 1;
        // This is the only table over GallazaDeviceTypeEnum, and it is sized from that enum's own
        // values(). MOBILE_APP reads 1, MOBILE_SDK reads 2, and any other device type reads 0.
        $SwitchMap$com$gallaza$gallazaSdk$CoreSdkInitialization$models$GallazaDeviceTypeEnum = new int[GallazaDeviceTypeEnum.values().length];
        $SwitchMap$com$gallaza$gallazaSdk$CoreSdkInitialization$models$GallazaDeviceTypeEnum[GallazaDeviceTypeEnum.MOBILE_APP.ordinal()] = 1;
        $SwitchMap$com$gallaza$gallazaSdk$CoreSdkInitialization$models$GallazaDeviceTypeEnum[GallazaDeviceTypeEnum.MOBILE_SDK.ordinal()] = 2;
        // Numbers all five document types named in this class, in the order ID_CARD 1, PASSPORT 2,
        // RESIDENCE_PERMIT 3, DRIVER_LICENSE 4, OTHER 5; a constant beyond these five would still
        // read 0.
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$ = new int[DocumentTypeEnum.values().length];
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$[DocumentTypeEnum.ID_CARD.ordinal()] = 1;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$[DocumentTypeEnum.PASSPORT.ordinal()] = 2;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$[DocumentTypeEnum.RESIDENCE_PERMIT.ordinal()] = 3;
        // DRIVER_LICENSE comes before OTHER here, so it reads 4 and OTHER reads 5; the
        // PASSPORT-first tables further down give these two the opposite numbers.
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$[DocumentTypeEnum.DRIVER_LICENSE.ordinal()] = 4;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$[DocumentTypeEnum.OTHER.ordinal()] = 5;
        // Another ID_CARD-only table, separate from the earlier ones with the same contents.
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$ = new int[DocumentTypeEnum.values().length];
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$[DocumentTypeEnum.ID_CARD.ordinal()] = 1;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$ = new int[DocumentTypeEnum.values().length];
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$[DocumentTypeEnum.ID_CARD.ordinal()] = 1;
        // Opens a group of eight identical tables, this one and the next seven, each numbering
        // PASSPORT 1, RESIDENCE_PERMIT 2, ID_CARD 3, OTHER 4 and DRIVER_LICENSE 5. A type gets a
        // different number here than in the ID_CARD-first tables, e.g. PASSPORT is 1 here but 2
        // there, so each table only makes sense to the switch written against its numbering.
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$ = new int[DocumentTypeEnum.values().length];
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$[DocumentTypeEnum.PASSPORT.ordinal()] = 1;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$[DocumentTypeEnum.RESIDENCE_PERMIT.ordinal()] = 2;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$[DocumentTypeEnum.ID_CARD.ordinal()] = 3;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$[DocumentTypeEnum.OTHER.ordinal()] = 4;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$[DocumentTypeEnum.DRIVER_LICENSE.ordinal()] = 5;
        // Repeats the PASSPORT-first numbering in its own array; editing one of the eight leaves
        // the others unchanged.
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$ = new int[DocumentTypeEnum.values().length];
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$[DocumentTypeEnum.PASSPORT.ordinal()] = 1;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$[DocumentTypeEnum.RESIDENCE_PERMIT.ordinal()] = 2;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$[DocumentTypeEnum.ID_CARD.ordinal()] = 3;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$[DocumentTypeEnum.OTHER.ordinal()] = 4;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$[DocumentTypeEnum.DRIVER_LICENSE.ordinal()] = 5;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$ = new int[DocumentTypeEnum.values().length];
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$[DocumentTypeEnum.PASSPORT.ordinal()] = 1;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$[DocumentTypeEnum.RESIDENCE_PERMIT.ordinal()] = 2;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$[DocumentTypeEnum.ID_CARD.ordinal()] = 3;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$[DocumentTypeEnum.OTHER.ordinal()] = 4;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$[DocumentTypeEnum.DRIVER_LICENSE.ordinal()] = 5;
        // A lookup here returns 5 for DRIVER_LICENSE and 4 for OTHER, the reverse of the
        // five-entry ID_CARD-first table.
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$ = new int[DocumentTypeEnum.values().length];
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$[DocumentTypeEnum.PASSPORT.ordinal()] = 1;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$[DocumentTypeEnum.RESIDENCE_PERMIT.ordinal()] = 2;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$[DocumentTypeEnum.ID_CARD.ordinal()] = 3;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$[DocumentTypeEnum.OTHER.ordinal()] = 4;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$[DocumentTypeEnum.DRIVER_LICENSE.ordinal()] = 5;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$ = new int[DocumentTypeEnum.values().length];
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$[DocumentTypeEnum.PASSPORT.ordinal()] = 1;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$[DocumentTypeEnum.RESIDENCE_PERMIT.ordinal()] = 2;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$[DocumentTypeEnum.ID_CARD.ordinal()] = 3;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$[DocumentTypeEnum.OTHER.ordinal()] = 4;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$[DocumentTypeEnum.DRIVER_LICENSE.ordinal()] = 5;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$$ = new int[DocumentTypeEnum.values().length];
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$$[DocumentTypeEnum.PASSPORT.ordinal()] = 1;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$$[DocumentTypeEnum.RESIDENCE_PERMIT.ordinal()] = 2;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$$[DocumentTypeEnum.ID_CARD.ordinal()] = 3;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$$[DocumentTypeEnum.OTHER.ordinal()] = 4;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$$[DocumentTypeEnum.DRIVER_LICENSE.ordinal()] = 5;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$$$ = new int[DocumentTypeEnum.values().length];
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$$$[DocumentTypeEnum.PASSPORT.ordinal()] = 1;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$$$[DocumentTypeEnum.RESIDENCE_PERMIT.ordinal()] = 2;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$$$[DocumentTypeEnum.ID_CARD.ordinal()] = 3;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$$$[DocumentTypeEnum.OTHER.ordinal()] = 4;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$$$[DocumentTypeEnum.DRIVER_LICENSE.ordinal()] = 5;
        // Last of the PASSPORT-first group; once it is filled the static block ends, and from then
        // on every table is ready for lookups.
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$$$$ = new int[DocumentTypeEnum.values().length];
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$$$$[DocumentTypeEnum.PASSPORT.ordinal()] = 1;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$$$$[DocumentTypeEnum.RESIDENCE_PERMIT.ordinal()] = 2;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$$$$[DocumentTypeEnum.ID_CARD.ordinal()] = 3;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$$$$[DocumentTypeEnum.OTHER.ordinal()] = 4;
        $SwitchMap$com$gallaza$idenfysdk$core$models$documentTypeData$DocumentTypeEnum$$$$$$$$$$$$$$$[DocumentTypeEnum.DRIVER_LICENSE.ordinal()] = 5;
    }
}

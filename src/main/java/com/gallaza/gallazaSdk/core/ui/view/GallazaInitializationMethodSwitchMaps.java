/*
 * Holds six separate ordinal-to-label tables for GallazaInitializationMethod, all filled by one
 * static initializer when the class first loads. The tables are created and filled one after
 * another. The five fields declared without an initializer get their single assignment inside that
 * block, as final requires.
 */
package com.gallaza.gallazaSdk.core.ui.view;

import com.gallaza.gallazaSdk.innersdkinitialization.GallazaInitializationMethod;

/**
 * Six tables with identical contents for GallazaInitializationMethod, each giving REGULAR label 1
 * and WITH_MANUAL_RESULTS label 2. Each is sized by values().length, so any other constant keeps 0
 * and matches no case.
 */
public final class GallazaInitializationMethodSwitchMaps {
    public static final int[] $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod = new int[GallazaInitializationMethod.values().length];
    /**
     * A blank final that is allocated only in the static block, after the first table is filled;
     * the four fields below follow the same rule.
     */
    public static final int[] $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod$;
    public static final int[] $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod$$;
    public static final int[] $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod$$$;
    public static final int[] $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod$$$$;
    public static final int[] $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod$$$$$;

    static {
        // The two constants are read once and reused for all six tables, so every table indexes
        // the same ordinals. A constant added to the enum enlarges each table but gets no label
        // until a line is added here.
        GallazaInitializationMethod regular = GallazaInitializationMethod.REGULAR;
        $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod[regular.ordinal()] = 1;
        GallazaInitializationMethod withManualResults = GallazaInitializationMethod.WITH_MANUAL_RESULTS;
        $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod[withManualResults.ordinal()] = 2;
        // Each remaining table repeats this allocate-then-fill pair. Dropping any allocation would
        // leave a blank final unassigned and stop compilation.
        $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod$ = new int[GallazaInitializationMethod.values().length];
        $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod$[regular.ordinal()] = 1;
        $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod$[withManualResults.ordinal()] = 2;
        $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod$$ = new int[GallazaInitializationMethod.values().length];
        $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod$$[regular.ordinal()] = 1;
        $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod$$[withManualResults.ordinal()] = 2;
        $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod$$$ = new int[GallazaInitializationMethod.values().length];
        $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod$$$[regular.ordinal()] = 1;
        $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod$$$[withManualResults.ordinal()] = 2;
        $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod$$$$ = new int[GallazaInitializationMethod.values().length];
        $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod$$$$[regular.ordinal()] = 1;
        $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod$$$$[withManualResults.ordinal()] = 2;
        // This is the last table. After these two assignments, all six arrays hold 1 at the
        // ordinal of REGULAR and 2 at the ordinal of WITH_MANUAL_RESULTS.
        $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod$$$$$ = new int[GallazaInitializationMethod.values().length];
        $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod$$$$$[regular.ordinal()] = 1;
        $SwitchMap$com$gallaza$gallazaSdk$innersdkinitialization$GallazaInitializationMethod$$$$$[withManualResults.ordinal()] = 2;
    }
}

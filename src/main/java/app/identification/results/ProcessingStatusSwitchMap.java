/*
 * Fills two tables with the same numbers during static initialization. The second is allocated
 * inside the block after the first is populated. Both are sized from values(), so every ordinal is
 * a valid index.
 */
package app.identification.results;

import com.gallaza.gallazaSdk.core.domain.models.GallazaProcessingStatus;

/**
 * Maps each GallazaProcessingStatus ordinal to a case number for switch statements. Constants not
 * listed here read 0, which sends a switch to its default branch.
 */
public final class ProcessingStatusSwitchMap {
    public static final int[] $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus = new int[GallazaProcessingStatus.values().length];
    /**
     * A separate array with the same numbering, so a switch reading it branches like one reading
     * the first. Changing one table alone would make them disagree.
     */
    public static final int[] $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus$;

    static {
        GallazaProcessingStatus finished = GallazaProcessingStatus.FINISHED;
        $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus[finished.ordinal()] = 1;
        GallazaProcessingStatus processing = GallazaProcessingStatus.PROCESSING;
        $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus[processing.ordinal()] = 2;
        GallazaProcessingStatus notStarted = GallazaProcessingStatus.NOT_STARTED;
        $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus[notStarted.ordinal()] = 3;
        // Example: PROCESSING indexes both tables and yields 2 from each, and NOT_STARTED yields 3
        // from each.
        $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus$ = new int[GallazaProcessingStatus.values().length];
        $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus$[finished.ordinal()] = 1;
        $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus$[processing.ordinal()] = 2;
        $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus$[notStarted.ordinal()] = 3;
    }
}

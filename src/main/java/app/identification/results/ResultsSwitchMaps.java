/*
 * Builds seven int tables, each indexed by an enum ordinal and sized from that enum's values().
 * They turn processing status, results-step state and the back actions from results and from the
 * camera session into case numbers for int switches. One static block fills them all when the
 * class loads. The four processing-status tables use two different numberings that must not be
 * mixed, and any constant left unassigned reads 0.
 */
package app.identification.results;

import com.gallaza.gallazaSdk.camerasession.domain.model.event.HandleBackActionFromCameraSessionEnum;
import com.gallaza.gallazaSdk.core.domain.models.GallazaProcessingStatus;
import com.gallaza.gallazaSdk.identificationresults.domain.models.HandleBackActionFromIdentificationResultsEnum;
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsStepStateEnum;

public final class ResultsSwitchMaps {
    /**
     * Numbers processing status as FINISHED 1, PROCESSING 2 and NOT_STARTED 3.
     */
    public static final int[] $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus = new int[GallazaProcessingStatus.values().length];
    /**
     * Holds the same numbers as the table above in a separate array. From here on each field is a
     * blank final, allocated in the static block.
     */
    public static final int[] $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus$;
    public static final int[] $SwitchMap$com$gallaza$gallazaSdk$identificationresults$presentation$state$IdentificationResultsStepStateEnum;
    public static final int[] $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus$$;
    public static final int[] $SwitchMap$com$gallaza$gallazaSdk$identificationresults$domain$models$HandleBackActionFromIdentificationResultsEnum;
    public static final int[] $SwitchMap$com$gallaza$gallazaSdk$camerasession$domain$model$event$HandleBackActionFromCameraSessionEnum;
    public static final int[] $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus$$$;

    static {
        // The three status constants are captured once in locals, so the later status tables reuse
        // them in whichever order they number them.
        GallazaProcessingStatus finished = GallazaProcessingStatus.FINISHED;
        $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus[finished.ordinal()] = 1;
        GallazaProcessingStatus processing = GallazaProcessingStatus.PROCESSING;
        $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus[processing.ordinal()] = 2;
        GallazaProcessingStatus notStarted = GallazaProcessingStatus.NOT_STARTED;
        $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus[notStarted.ordinal()] = 3;
        $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus$ = new int[GallazaProcessingStatus.values().length];
        $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus$[finished.ordinal()] = 1;
        $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus$[processing.ordinal()] = 2;
        $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus$[notStarted.ordinal()] = 3;
        // This step-state table is independent of the status tables. A state other than LOADING,
        // ERROR or SUCCESS reads 0 and reaches no numbered case.
        $SwitchMap$com$gallaza$gallazaSdk$identificationresults$presentation$state$IdentificationResultsStepStateEnum = new int[IdentificationResultsStepStateEnum.values().length];
        $SwitchMap$com$gallaza$gallazaSdk$identificationresults$presentation$state$IdentificationResultsStepStateEnum[IdentificationResultsStepStateEnum.LOADING.ordinal()] = 1;
        $SwitchMap$com$gallaza$gallazaSdk$identificationresults$presentation$state$IdentificationResultsStepStateEnum[IdentificationResultsStepStateEnum.ERROR.ordinal()] = 2;
        $SwitchMap$com$gallaza$gallazaSdk$identificationresults$presentation$state$IdentificationResultsStepStateEnum[IdentificationResultsStepStateEnum.SUCCESS.ordinal()] = 3;
        // The numbering is reversed from the first two tables: NOT_STARTED is 1 here but 3 above.
        // A case number therefore means a different status depending on which table a switch
        // reads. Example: FINISHED yields 1 from the first table and 3 from this one.
        $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus$$ = new int[GallazaProcessingStatus.values().length];
        $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus$$[notStarted.ordinal()] = 1;
        $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus$$[processing.ordinal()] = 2;
        $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus$$[finished.ordinal()] = 3;
        // Any back action from results other than these three navigation targets reads 0.
        $SwitchMap$com$gallaza$gallazaSdk$identificationresults$domain$models$HandleBackActionFromIdentificationResultsEnum = new int[HandleBackActionFromIdentificationResultsEnum.values().length];
        $SwitchMap$com$gallaza$gallazaSdk$identificationresults$domain$models$HandleBackActionFromIdentificationResultsEnum[HandleBackActionFromIdentificationResultsEnum.NavigateToDocumentSelection.ordinal()] = 1;
        $SwitchMap$com$gallaza$gallazaSdk$identificationresults$domain$models$HandleBackActionFromIdentificationResultsEnum[HandleBackActionFromIdentificationResultsEnum.NavigateToCountrySelection.ordinal()] = 2;
        $SwitchMap$com$gallaza$gallazaSdk$identificationresults$domain$models$HandleBackActionFromIdentificationResultsEnum[HandleBackActionFromIdentificationResultsEnum.NavigateToCameraSession.ordinal()] = 3;
        // Only CloseSDK gets a case number, 1. Every other HandleBackActionFromCameraSessionEnum
        // constant reads 0, so a switch on this table has a single numbered branch.
        $SwitchMap$com$gallaza$gallazaSdk$camerasession$domain$model$event$HandleBackActionFromCameraSessionEnum = new int[HandleBackActionFromCameraSessionEnum.values().length];
        $SwitchMap$com$gallaza$gallazaSdk$camerasession$domain$model$event$HandleBackActionFromCameraSessionEnum[HandleBackActionFromCameraSessionEnum.CloseSDK.ordinal()] = 1;
        // Uses the same reversed numbering as the $$ table, NOT_STARTED 1 to FINISHED 3, kept in
        // its own array.
        $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus$$$ = new int[GallazaProcessingStatus.values().length];
        $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus$$$[notStarted.ordinal()] = 1;
        $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus$$$[processing.ordinal()] = 2;
        $SwitchMap$com$gallaza$gallazaSdk$core$domain$models$GallazaProcessingStatus$$$[finished.ordinal()] = 3;
    }
}

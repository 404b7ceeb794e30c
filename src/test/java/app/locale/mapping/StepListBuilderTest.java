/*
 * Checks StepListBuilder.buildStepsResult, which gives the results screen one row per step. With a
 * document it returns ResultAvailableIdentificationResultsStep. Known steps are titled by string
 * resource and others by plain text, and each row starts in the LOADING state. With a null
 * document it returns ResultDefaultIdentificationResultsStep with passport front and face rows.
 */
package app.locale.mapping;

import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsStepStateEnum;
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep;
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeClass;
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeEnum;
import com.gallazaSdk.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.identification.results.steps.IdentificationDescription;
import app.identification.results.steps.ResultAvailableIdentificationResultsStep;
import app.identification.results.steps.ResultDefaultIdentificationResultsStep;
import app.identification.results.ui.IdentificationResultsStepUIViewModel;
import app.identification.results.ui.ResultsTitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The results screen's rows for the chosen document's steps. */
public class StepListBuilderTest {

    /**
     * Returns a growable ArrayList rather than the fixed-size view Arrays.asList gives.
     */
    private static List<CombinedStep> steps(CombinedStep... steps) {
        return new ArrayList<>(Arrays.asList(steps));
    }

    /**
     * The expected title for a step named by a string resource; the second argument is null in
     * every case here.
     */
    private static ResultsTitle.ResultsTitleIntProvided titleRes(int id) {
        return new ResultsTitle.ResultsTitleIntProvided(id, null);
    }

    @Test
    public void aDocumentGivesOneLoadingRowPerOriginalStepWithItsTitle() {
        // The additional step's English name is what its row shows as its title.
        CombinedStep bill = new CombinedStep.Additional("UTILITY_BILL",
                Collections.singletonMap("en", Collections.singletonMap("name", "Utility bill")),
                Collections.<String, Object>emptyMap());
        List<CombinedStep> all = steps(new CombinedStep.Basic("FRONT"), new CombinedStep.Basic("BACK"),
                new CombinedStep.Basic("FACE"), new CombinedStep.Basic("NFC"), bill);
        // The constructor gets an empty list and the five-step list; the five rows match the
        // latter, in order.
        DocumentTypeClass idCard = new DocumentTypeClass(DocumentTypeEnum.ID_CARD, steps(), all, 0);

        IdentificationDescription description = new StepListBuilder().buildStepsResult(idCard, Locale.ENGLISH);

        assertTrue(description instanceof ResultAvailableIdentificationResultsStep);
        List<IdentificationResultsStepUIViewModel> rows = ((ResultAvailableIdentificationResultsStep) description).getData();
        assertEquals(5, rows.size());
        // FRONT and BACK titles depend on the document type, here the ID card versions.
        assertEquals(titleRes(R.string.gallaza_identification_results_step_front_document_type_id_card_title_v2), rows.get(0).getResultsTitleViewModel());
        assertEquals(titleRes(R.string.gallaza_identification_results_step_back_document_type_id_card_title_v2), rows.get(1).getResultsTitleViewModel());
        // FACE has one title for any document.
        assertEquals(titleRes(R.string.gallaza_identification_results_step_face), rows.get(2).getResultsTitleViewModel());
        // NFC is titled with the step's own name as plain text.
        assertEquals(new ResultsTitle.ResultsTitleStringProvided("NFC"), rows.get(3).getResultsTitleViewModel());
        // The additional step's title comes from its texts for the requested locale, giving
        // Utility bill for Locale.ENGLISH.
        assertEquals(new ResultsTitle.ResultsTitleStringProvided("Utility bill"), rows.get(4).getResultsTitleViewModel());
        for (IdentificationResultsStepUIViewModel row : rows) {
            // Each row starts in LOADING.
            assertEquals(IdentificationResultsStepStateEnum.LOADING, row.getStepState());
        }
    }

    @Test
    public void withoutADocumentThePassportFrontAndFaceRowsAreTheDefault() {
        // A null document is accepted and gives the default description.
        IdentificationDescription description = new StepListBuilder().buildStepsResult(null, Locale.ENGLISH);

        assertTrue(description instanceof ResultDefaultIdentificationResultsStep);
        List<IdentificationResultsStepUIViewModel> rows = ((ResultDefaultIdentificationResultsStep) description).getData();
        assertEquals(2, rows.size());
        // The default shows the passport front title although no document was chosen.
        assertEquals(titleRes(R.string.gallaza_identification_results_step_front_document_type_passport_title_v2), rows.get(0).getResultsTitleViewModel());
        assertEquals(titleRes(R.string.gallaza_identification_results_step_face), rows.get(1).getResultsTitleViewModel());
    }
}

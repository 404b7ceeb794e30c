/*
 * Parses a two-entry document/list-v2 JSON with Gson and maps it through DocumentTypeMapper, then
 * DocumentTypeClassMapper. It checks the step list an ID card yields. The boolean passed to
 * mapDocumentTypes decides whether an NFC step is added. The expected lists show basic steps in
 * JSON order, then NFC when asked for, then additional steps, with the original step list matching
 * the combined one.
 */
package app.feature.onboarding.mapper;

import com.gallaza.idenfysdk.core.models.documentTypeData.AdditionalStep;
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep;
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentType;
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeClass;
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeDTO;
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeEnum;
import com.gallaza.idenfysdk.core.mappers.DocumentTypeMapper;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The step list a document type from document/list-v2 yields. */
public class DocumentTypeClassMapperTest {

    /**
     * The ID card has three basic steps and one additional step with per-language texts and
     * settings; SPACESHIP_LICENSE is the entry the mapper is expected to drop.
     */
    private static final String DOCUMENT_LIST = "["
            + "{\"type\":\"ID_CARD\",\"steps\":[\"FRONT\",\"BACK\",\"FACE\"],"
            + "\"additionalSteps\":{\"UTILITY_BILL\":{\"texts\":{\"en\":{\"name\":\"Utility bill\"}},\"settings\":{\"canUpload\":true}}}},"
            + "{\"type\":\"SPACESHIP_LICENSE\",\"steps\":[\"FRONT\"]}]";

    /**
     * Reduces steps to their names so a whole order is compared in one assertion.
     */
    private static List<String> names(List<CombinedStep> steps) {
        List<String> names = new ArrayList<>();
        for (CombinedStep step : steps) names.add(step.getName());
        return names;
    }

    private static List<DocumentType> documentList() {
        DocumentTypeDTO[] dtos = new Gson().fromJson(DOCUMENT_LIST, DocumentTypeDTO[].class);
        return DocumentTypeMapper.INSTANCE.map(Arrays.asList(dtos));
    }

    @Test
    public void basicStepsThenNfcThenAdditionalSteps() {
        List<DocumentType> documents = documentList();
        // A type the SDK does not know is left out.
        assertEquals(1, documents.size());

        // true asks for the NFC step.
        DocumentTypeClass idCard = DocumentTypeClassMapper.INSTANCE.mapDocumentTypes(documents, true).get(0);

        assertEquals(DocumentTypeEnum.ID_CARD, idCard.getDocumentTypeEnum());
        // NFC goes after the basic steps and before the additional step, giving five entries.
        assertEquals(Arrays.asList("FRONT", "BACK", "FACE", "NFC", "UTILITY_BILL"), names(idCard.getCombinedStepList()));
        assertEquals(names(idCard.getCombinedStepList()), names(idCard.getOriginalStepList()));
        // Index 4 is the additional step, which keeps the texts and settings maps from the JSON.
        CombinedStep additional = idCard.getCombinedStepList().get(4);
        assertTrue(additional instanceof CombinedStep.Additional);
        assertEquals("Utility bill", ((CombinedStep.Additional) additional).getTexts().get("en").get("name"));
        assertEquals(true, ((CombinedStep.Additional) additional).getSettings().get("canUpload"));
    }

    @Test
    public void noNfcStepUnlessThePartnerRequiresIt() {
        DocumentTypeClass idCard = DocumentTypeClassMapper.INSTANCE.mapDocumentTypes(documentList(), false).get(0);

        // With false there is no NFC, leaving four steps in the same order.
        assertEquals(Arrays.asList("FRONT", "BACK", "FACE", "UTILITY_BILL"), names(idCard.getCombinedStepList()));
        // An empty input list maps to an empty list.
        assertTrue(DocumentTypeClassMapper.INSTANCE.mapDocumentTypes(Collections.<DocumentType>emptyList(), true).isEmpty());
    }
}

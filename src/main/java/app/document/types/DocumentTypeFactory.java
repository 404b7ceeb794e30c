/*
 * Builds a fallback document type, OTHER, whose two step lists each hold FRONT, BACK and FACE as
 * basic steps named by the steps' string forms.
 */
package app.document.types;

import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep;
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeClass;
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeEnum;
import com.gallaza.idenfysdk.core.models.documentTypeData.Step;

import kotlin.collections.CollectionsKt;

public final class DocumentTypeFactory {

    public final DocumentTypeClass createOtherDocumentType() {
        // The two lists are built separately, so changing one does not affect the other. The cast
        // on each first element makes the list's element type CombinedStep rather than
        // CombinedStep.Basic.
        return new DocumentTypeClass(
                DocumentTypeEnum.OTHER,
                CollectionsKt.mutableListOf(
                        (CombinedStep) new CombinedStep.Basic(Step.FRONT.toString()),
                        new CombinedStep.Basic(Step.BACK.toString()),
                        new CombinedStep.Basic(Step.FACE.toString())
                ),
                CollectionsKt.mutableListOf(
                        (CombinedStep) new CombinedStep.Basic(Step.FRONT.toString()),
                        new CombinedStep.Basic(Step.BACK.toString()),
                        new CombinedStep.Basic(Step.FACE.toString())
                ),
                0);
    }
}

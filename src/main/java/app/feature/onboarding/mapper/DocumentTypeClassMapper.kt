/*
 * Turns each downloaded document type into a DocumentTypeClass, keeping the input order. Each step
 * list combines the type's basic steps, an optional NFC step and its additional steps.
 */
package app.feature.onboarding.mapper

import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentType
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeClass
import com.gallaza.idenfysdk.core.models.documentTypeData.Step

object DocumentTypeClassMapper {

    fun mapDocumentTypes(
        documentsList: List<DocumentType>, 
        nfcRequired: Boolean
    ): List<DocumentTypeClass> {
        val documentTypeClasses = mutableListOf<DocumentTypeClass>()
        
        // An empty input yields an empty list.
        if (documentsList.isNotEmpty()) {
            for (documentType in documentsList) {
                val combinedStepList = mutableListOf<CombinedStep>()
                
                for (enum in documentType.stepEnums) {
                    combinedStepList.add(CombinedStep.Basic(stepEnum = enum))
                }
                
                // The NFC step is appended when the partner requires it
                if (nfcRequired) {
                    combinedStepList.add(CombinedStep.Basic(stepEnum = Step.NFC.name))
                }
                
                // Additional steps follow in the map's key order, after NFC. For example, basic
                // steps A and B, nfcRequired true and one additional key K give Basic(A),
                // Basic(B), Basic(NFC), Additional(K).
                val additionalSteps = documentType.additionalSteps
                for (key in additionalSteps.keys) {
                    // getValue throws for a missing key, but every key here comes from the same
                    // map.
                    combinedStepList.add(CombinedStep.Additional(
                        name = key, 
                        texts = additionalSteps.getValue(key).texts,
                        settings = additionalSteps.getValue(key).settings
                    ))
                }
                
                // Both combinedStepList and originalStepList receive the same list here.
                documentTypeClasses.add(
                    DocumentTypeClass(
                        documentTypeEnum = documentType.type,
                        combinedStepList = combinedStepList,
                        originalStepList = combinedStepList
                    )
                )
            }
        }
        
        return documentTypeClasses
    }
}

/*
 * Builds the list of capture steps to retake, adding a step for each RetakeSteps flag that is
 * explicitly false.
 */
package app.verification.mapping

import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.RetakeSteps
import com.gallaza.idenfysdk.core.models.documentTypeData.Step

class RetakeStepMapper {
    fun collectRetakeSteps(retakeSteps: RetakeSteps): List<Step> {
        val retakeStepList: MutableList<Step> = ArrayList<Step>()
        // A null flag is skipped like true; results keep the order URJANET, FRONT, BACK, FACE, so
        // front=false, face=false gives [FRONT, FACE].
        if (retakeSteps.urjanet != null && retakeSteps.urjanet == false) {
            retakeStepList.add(Step.URJANET)
        }

        if (retakeSteps.front != null && retakeSteps.front == false) {
            retakeStepList.add(Step.FRONT)
        }

        if (retakeSteps.back != null && retakeSteps.back == false) {
            retakeStepList.add(Step.BACK)
        }

        if (retakeSteps.face != null && retakeSteps.face == false) {
            retakeStepList.add(Step.FACE)
        }

        return retakeStepList
    }
}

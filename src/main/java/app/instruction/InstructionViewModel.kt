/*
 * Holds which instruction set a screen should show and publishes the matching list of
 * InstructionModel through one LiveData. A caller first sets currentInstruction, then calls
 * loadInstructions with a Context. That call picks the InstructionProvider method for the enum
 * value and assigns its result to the LiveData that getInstructions returns, so observers receive
 * the new list. Because the value is assigned with LiveData's setter, loadInstructions has to run
 * on the main thread.
 */
package app.instruction

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.instructions.InstructionProvider
import com.gallaza.gallazaSdk.core.utils.ViewUtils
import com.gallaza.idenfysdk.core.common.presentation.models.InstructionEnum
import com.gallaza.idenfysdk.core.models.InstructionModel
import java.util.Objects

class InstructionViewModel : ViewModel() {
    /**
     * With this default, a loadInstructions call made before the field is set publishes nothing,
     * and observers keep whatever value they had.
     */
    var currentInstruction: InstructionEnum = InstructionEnum.INSTRUCTION_NOT_NEEDED
    private var instructionsLiveData: MutableLiveData<List<InstructionModel>?>? = MutableLiveData()

    fun loadInstructions(context: Context) {
        when (currentInstruction) {
            InstructionEnum.PASSPORT ->
                instructionsLiveData?.value = InstructionProvider.passportInstructions(Objects.requireNonNull(context))

            InstructionEnum.ID_CARD_FRONT ->
                instructionsLiveData?.value = InstructionProvider.idCardFrontInstructions(Objects.requireNonNull(context))

            InstructionEnum.ID_CARD_BACK ->
                instructionsLiveData?.value = InstructionProvider.idCardBackInstructions(Objects.requireNonNull(context))

            InstructionEnum.DRIVER_LICENSE ->
                instructionsLiveData?.value = InstructionProvider.driverLicenseFrontInstructions(Objects.requireNonNull(context))

            InstructionEnum.RESIDENCE_PERMIT_FRONT ->
                instructionsLiveData?.value = InstructionProvider.residencePermitFrontInstructions(Objects.requireNonNull(context))

            InstructionEnum.RESIDENCE_PERMIT_BACK ->
                instructionsLiveData?.value = InstructionProvider.residencePermitBackInstructions(Objects.requireNonNull(context))

            InstructionEnum.OTHER_FRONT ->
                instructionsLiveData?.value = InstructionProvider.otherDocumentsFrontInstructions(Objects.requireNonNull(context))

            InstructionEnum.OTHER_BACK ->
                instructionsLiveData?.value = InstructionProvider.otherDocumentsBackInstructions(Objects.requireNonNull(context))

            // Both face cases call the same provider method, and only the boolean differs: false
            // here, and true for FACE_PHOTO_WITH_LIVENESS below.
            InstructionEnum.FACE_PHOTO ->
                instructionsLiveData?.value = InstructionProvider.faceInstructions(Objects.requireNonNull(context), false)

            InstructionEnum.FACE_PHOTO_WITH_LIVENESS ->
                instructionsLiveData?.value = InstructionProvider.faceInstructions(Objects.requireNonNull(context), true)

            // No list is built for this case, so the LiveData keeps its previous value rather than
            // being cleared.
            InstructionEnum.INSTRUCTION_NOT_NEEDED -> Unit
        }
        ViewUtils.exhaustive(Unit)
    }

    /**
     * Returns the same instance on each call, so an observer registered once sees every later
     * loadInstructions result.
     */
    fun getInstructions(): MutableLiveData<List<InstructionModel>?>? = instructionsLiveData
}

/*
 * Builds, for each document type and capture side, an ordered list of instruction pages, where
 * each page pairs a raw video resource with a localized title and body text. Every function
 * resolves its strings through the Context it is given, at the moment of the call, so the text
 * follows that context's locale and a new list is built on each call. The functions share no state
 * and can be called in any order. Only the face variant takes an extra flag, and that flag decides
 * whether a fourth page is appended.
 */
package app.instructions

import android.content.Context
import com.gallaza.idenfysdk.core.models.InstructionModel
import com.gallazaSdk.R

/**
 * Kotlin object, so there is one shared instance. It holds no fields, so calls from different
 * screens cannot affect each other.
 */
object InstructionProvider {

    /**
     * Four pages in this order: correct, fit_frames, finger_cover, light_reflection. The raw file
     * names spell driving_license while the string keys spell driver_license, so search for both
     * spellings when renaming. Each getString call throws Resources.NotFoundException if a key is
     * missing from the build.
     */
    fun driverLicenseFrontInstructions(context: Context) = listOf(
        InstructionModel(
            R.raw.gallaza_instructions_driving_license_front_correct,
            context.getString(R.string.gallaza_instructions_driver_license_front_correct_title),
            context.getString(R.string.gallaza_instructions_driver_license_front_correct_text)
        ),
        InstructionModel(
            R.raw.gallaza_instructions_driving_license_front_fit_frames,
            context.getString(R.string.gallaza_instructions_driver_license_front_fit_frame_title),
            context.getString(R.string.gallaza_instructions_driver_license_front_fit_frame_text)
        ),
        InstructionModel(
            R.raw.gallaza_instructions_driving_license_front_finger_cover,
            context.getString(R.string.gallaza_instructions_driver_license_front_finger_title),
            context.getString(R.string.gallaza_instructions_driver_license_front_finger_text)
        ),
        InstructionModel(
            R.raw.gallaza_instructions_driving_license_front_light_reflection,
            context.getString(R.string.gallaza_instructions_driver_license_front_reflection_title),
            context.getString(R.string.gallaza_instructions_driver_license_front_reflection_text)
        )
    )

    /**
     * Four pages: correct, mrz, fit_frames, finger_cover. Unlike the front side there is no
     * light_reflection page, and mrz comes second. A consumer that indexes pages by position gets
     * a different page at index 1 than it does for the front.
     */
    fun idCardBackInstructions(context: Context) = listOf(
        InstructionModel(
            R.raw.gallaza_instructions_id_card_back_correct,
            context.getString(R.string.gallaza_instructions_id_back_correct_title),
            context.getString(R.string.gallaza_instructions_id_back_correct_text)
        ),
        InstructionModel(
            R.raw.gallaza_instructions_id_card_back_mrz,
            context.getString(R.string.gallaza_instructions_id_back_mrz_title),
            context.getString(R.string.gallaza_instructions_id_back_mrz_text)
        ),
        InstructionModel(
            R.raw.gallaza_instructions_id_card_back_fit_frames,
            context.getString(R.string.gallaza_instructions_id_back_fit_frame_title),
            context.getString(R.string.gallaza_instructions_id_back_fit_frame_text)
        ),
        InstructionModel(
            R.raw.gallaza_instructions_id_card_back_finger_cover,
            context.getString(R.string.gallaza_instructions_id_back_finger_title),
            context.getString(R.string.gallaza_instructions_id_back_finger_text)
        )
    )

    /**
     * Same four-step layout as the driver license front, ending with light_reflection, but with
     * ID-card videos and strings.
     */
    fun idCardFrontInstructions(context: Context) = listOf(
        InstructionModel(
            R.raw.gallaza_instructions_id_card_front_correct,
            context.getString(R.string.gallaza_instructions_id_front_correct_title),
            context.getString(R.string.gallaza_instructions_id_front_correct_text)
        ),
        InstructionModel(
            R.raw.gallaza_instructions_id_card_front_fit_frames,
            context.getString(R.string.gallaza_instructions_id_front_fit_frame_title),
            context.getString(R.string.gallaza_instructions_id_front_fit_frame_text)
        ),
        InstructionModel(
            R.raw.gallaza_instructions_id_card_front_finger_cover,
            context.getString(R.string.gallaza_instructions_id_front_finger_title),
            context.getString(R.string.gallaza_instructions_id_front_finger_text)
        ),
        InstructionModel(
            R.raw.gallaza_instructions_id_card_front_light_reflection,
            context.getString(R.string.gallaza_instructions_id_front_reflection_title),
            context.getString(R.string.gallaza_instructions_id_front_reflection_text)
        )
    )

    /**
     * The longest list, with five pages, so positions 0 to 4 are valid. The string keys use
     * fits_frame while the raw file uses fit_frames.
     */
    fun passportInstructions(context: Context) = listOf(
        InstructionModel(
            R.raw.gallaza_instructions_passport_correct,
            context.getString(R.string.gallaza_instructions_passport_correct_title),
            context.getString(R.string.gallaza_instructions_passport_correct_text)
        ),
        InstructionModel(
            R.raw.gallaza_instructions_passport_mrz,
            context.getString(R.string.gallaza_instructions_passport_mrz_title),
            context.getString(R.string.gallaza_instructions_passport_mrz_text)
        ),
        InstructionModel(
            R.raw.gallaza_instructions_passport_fit_frames,
            context.getString(R.string.gallaza_instructions_passport_fits_frame_title),
            context.getString(R.string.gallaza_instructions_passport_fits_frame_text)
        ),
        InstructionModel(
            R.raw.gallaza_instructions_passport_finger_cover,
            context.getString(R.string.gallaza_instructions_passport_finger_title),
            context.getString(R.string.gallaza_instructions_passport_finger_text)
        ),
        InstructionModel(
            R.raw.gallaza_instructions_passport_light_reflection,
            context.getString(R.string.gallaza_instructions_passport_reflection_title),
            context.getString(R.string.gallaza_instructions_passport_reflection_text)
        )
    )

    /**
     * Four pages in the same order as the ID front. The raw names contain other_documents while
     * the string keys contain other_front.
     */
    fun otherDocumentsFrontInstructions(context: Context) = listOf(
        InstructionModel(
            R.raw.gallaza_instructions_other_documents_front_correct,
            context.getString(R.string.gallaza_instructions_other_front_correct_title),
            context.getString(R.string.gallaza_instructions_other_front_correct_text)
        ),
        InstructionModel(
            R.raw.gallaza_instructions_other_documents_front_fit_frames,
            context.getString(R.string.gallaza_instructions_other_front_fit_frame_title),
            context.getString(R.string.gallaza_instructions_other_front_fit_frame_text)
        ),
        InstructionModel(
            R.raw.gallaza_instructions_other_documents_front_finger_cover,
            context.getString(R.string.gallaza_instructions_other_front_finger_title),
            context.getString(R.string.gallaza_instructions_other_front_finger_text)
        ),
        InstructionModel(
            R.raw.gallaza_instructions_other_documents_front_light_reflection,
            context.getString(R.string.gallaza_instructions_other_front_reflection_title),
            context.getString(R.string.gallaza_instructions_other_front_reflection_text)
        )
    )

    /**
     * Only two pages, fit_frames then finger_cover, with no correct or reflection page. Valid
     * positions are therefore 0 and 1. A pager sized for four pages would index past the end: for
     * example, InstructionVideoFragment with position 2 would throw IndexOutOfBoundsException.
     */
    fun otherDocumentsBackInstructions(context: Context) = listOf(
        InstructionModel(
            R.raw.gallaza_instructions_other_documents_back_fit_frames,
            context.getString(R.string.gallaza_instructions_other_back_fit_frame_title),
            context.getString(R.string.gallaza_instructions_other_back_fit_frame_text)
        ),
        InstructionModel(
            R.raw.gallaza_instructions_other_documents_back_finger_cover,
            context.getString(R.string.gallaza_instructions_other_back_finger_title),
            context.getString(R.string.gallaza_instructions_other_back_finger_text)
        )
    )

    /**
     * Same four-step layout as the ID front, with its own residence-permit videos and strings.
     */
    fun residencePermitFrontInstructions(context: Context) = listOf(
        InstructionModel(
            R.raw.gallaza_instructions_residence_permit_front_correct,
            context.getString(R.string.gallaza_instructions_residence_permit_front_correct_title),
            context.getString(R.string.gallaza_instructions_residence_permit_front_correct_text)
        ),
        InstructionModel(
            R.raw.gallaza_instructions_residence_permit_front_fit_frames,
            context.getString(R.string.gallaza_instructions_residence_permit_front_fit_frame_title),
            context.getString(R.string.gallaza_instructions_residence_permit_front_fit_frame_text)
        ),
        InstructionModel(
            R.raw.gallaza_instructions_residence_permit_front_finger_cover,
            context.getString(R.string.gallaza_instructions_residence_permit_front_finger_title),
            context.getString(R.string.gallaza_instructions_residence_permit_front_finger_text)
        ),
        InstructionModel(
            R.raw.gallaza_instructions_residence_permit_front_light_reflection,
            context.getString(R.string.gallaza_instructions_residence_permit_front_reflection_title),
            context.getString(R.string.gallaza_instructions_residence_permit_front_reflection_text)
        )
    )

    /**
     * Plays the id_card_back raw videos in the same order as idCardBackInstructions, paired with
     * residence-permit strings. Replacing one of those video files therefore changes both flows.
     */
    fun residencePermitBackInstructions(context: Context) = listOf(
        InstructionModel(
            R.raw.gallaza_instructions_id_card_back_correct,
            context.getString(R.string.gallaza_instructions_residence_permit_back_correct_title),
            context.getString(R.string.gallaza_instructions_residence_permit_back_correct_text)
        ),
        InstructionModel(
            R.raw.gallaza_instructions_id_card_back_mrz,
            context.getString(R.string.gallaza_instructions_residence_permit_back_mrz_title),
            context.getString(R.string.gallaza_instructions_residence_permit_back_mrz_text)
        ),
        InstructionModel(
            R.raw.gallaza_instructions_id_card_back_fit_frames,
            context.getString(R.string.gallaza_instructions_residence_permit_back_fit_frame_title),
            context.getString(R.string.gallaza_instructions_residence_permit_back_fit_frame_text)
        ),
        InstructionModel(
            R.raw.gallaza_instructions_id_card_back_finger_cover,
            context.getString(R.string.gallaza_instructions_residence_permit_back_finger_title),
            context.getString(R.string.gallaza_instructions_residence_permit_back_finger_text)
        )
    )

    /**
     * Always starts with three pages: fit_frames, only_one_visible, covered_shadow. For example,
     * hasZoom = false gives size 3, and hasZoom = true gives size 4 with zoom at index 3.
     */
    fun faceInstructions(context: Context, hasZoom: Boolean): List<InstructionModel> {
        val instructions = mutableListOf(
            InstructionModel(
                R.raw.gallaza_instructions_face_fit_frames,
                context.getString(R.string.gallaza_instructions_face_fit_frame_title),
                context.getString(R.string.gallaza_instructions_face_fit_frame_text)
            ),
            InstructionModel(
                R.raw.gallaza_instructions_face_only_one_visible,
                context.getString(R.string.gallaza_instructions_face_one_face_title),
                context.getString(R.string.gallaza_instructions_face_one_face_text)
            ),
            InstructionModel(
                R.raw.gallaza_instructions_face_covered_shadow,
                context.getString(R.string.gallaza_instructions_face_shadow_title),
                context.getString(R.string.gallaza_instructions_face_shadow_text)
            )
        )

        // The zoom page is only ever appended at the end, so indices 0 to 2 refer to the same
        // pages whether or not the flag is set.
        if (hasZoom) {
            instructions.add(
                InstructionModel(
                    R.raw.gallaza_instructions_face_zoom,
                    context.getString(R.string.gallaza_instructions_face_zoom_title),
                    context.getString(R.string.gallaza_instructions_face_zoom_text)
                )
            )
        }

        // A MutableList is returned behind the read-only List type. A fresh one is built per call,
        // so no two callers share an instance.
        return instructions
    }
}

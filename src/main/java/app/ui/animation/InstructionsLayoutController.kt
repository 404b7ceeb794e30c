/*
 * Switches an instructions panel between a collapsed and an expanded look by setting visibility,
 * images, backgrounds, clickability and a top sheet behavior state on views the caller passes in.
 * The controller keeps no state of its own, so a single shared instance is enough. Most views are
 * nullable and are skipped when null, which lets layouts that lack a view use the same calls. The
 * two methods mirror each other: what collapse shows, expand mostly hides, and the reverse.
 */
package app.ui.animation

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.gallaza.gallazaSdk.instructions.ui.utils.TopSheetBehavior
import com.gallazaSdk.R

class InstructionsLayoutController private constructor() {
    companion object {
        @JvmField
        val instance: InstructionsLayoutController = InstructionsLayoutController()
    }

    /**
     * Collapsed look: subtitle, title, main close button, bottom navigation and both bottom images
     * become visible, the document text goes invisible and the container stops taking clicks.
     */
    fun collapseInstructions(
        context: Context,
        isBorderVisible: Boolean,
        shouldShowBackArrow: Boolean?,
        arrowImageView: ImageView?,
        instructionsContainer: ConstraintLayout?,
        documentTextView: TextView?,
        bottomIitpImageView: ImageView?,
        cameraSessionTitle: TextView,
        instructionsSubtitleTextView: TextView?,
        instructionsSubtitleImageView: ImageView?,
        instructionsTitleTextView: TextView?,
        countryImageView: ImageView?,
        closeButtonImageButton: AppCompatImageView?,
        separatorView: View?,
        instructionsMainCloseButtonImageButton: AppCompatImageButton?,
        bottomNavigationView: View?,
        backImageDefault: ImageView,
        backArrowImageButton: AppCompatImageView?,
        topSheetBehavior: TopSheetBehavior<*>?,
        bottomIitpImageView4: ImageView?
    ) {
        if (instructionsSubtitleTextView != null) {
            instructionsSubtitleTextView.visibility = View.VISIBLE
        }
        if (instructionsSubtitleImageView != null) {
            instructionsSubtitleImageView.visibility = View.VISIBLE
        }
        if (topSheetBehavior != null) {
            // Collapse passes 4 and expand passes 3 to the top sheet behavior; keep the two values
            // paired if either one changes.
            topSheetBehavior.setState(4)
        }
        if (instructionsTitleTextView != null) {
            instructionsTitleTextView.visibility = View.VISIBLE
        }
        if (arrowImageView != null) {
            arrowImageView.setImageResource(R.drawable.gallaza_ic_instructions_arrow_expand_more)
        }
        // cameraSessionTitle and backImageDefault are non-null parameters, so they are set without
        // checks; the colour is applied again on each collapse from the context's resources.
        cameraSessionTitle.visibility = View.VISIBLE
        cameraSessionTitle.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.gallazaInstructionDocumentsCameraSessionInformationTextViewColor
            )
        )

        if (documentTextView != null) {
            documentTextView.visibility = View.INVISIBLE
        }
        if (instructionsMainCloseButtonImageButton != null) {
            instructionsMainCloseButtonImageButton.visibility = View.VISIBLE
        }
        if (instructionsContainer != null) {
            instructionsContainer.isClickable = false
        }

        if (bottomNavigationView != null) {
            bottomNavigationView.visibility = View.VISIBLE
        }
        if (bottomIitpImageView != null) {
            bottomIitpImageView.visibility = View.VISIBLE
        }
        if (bottomIitpImageView4 != null) {
            bottomIitpImageView4.visibility = View.VISIBLE
        }
        // With a border, the collapsed background is used and backImageDefault is shown; without
        // one, the rounded-corner background is used and backImageDefault keeps whatever
        // visibility it had.
        if (isBorderVisible) {
            if (instructionsContainer != null) {
                instructionsContainer.setBackgroundResource(R.drawable.gallaza_custom_drawable_instructions_background_collaped)
            }
            backImageDefault.visibility = View.VISIBLE
        } else if (!isBorderVisible) {
            if (instructionsContainer != null) {
                instructionsContainer.setBackgroundResource(R.drawable.gallaza_custom_drawable_instructions_background_rounded_corners)
            }
        }
        // A null shouldShowBackArrow counts as false, and this file never hides the arrow, so an
        // arrow shown earlier stays shown.
        if (shouldShowBackArrow != null && shouldShowBackArrow && backArrowImageButton != null) {
            backArrowImageButton.visibility = View.VISIBLE
        }
    }

    /**
     * Expanded look: the title, subtitle, main close button and bottom views are hidden, the
     * document text is shown and the container becomes clickable. cameraSessionTitle,
     * bottomIitpImageView4 and the subtitle views use GONE, which frees their layout space, while
     * the others use INVISIBLE and keep theirs.
     */
    fun expandInstructions(
        shouldHaveBorder: Boolean,
        arrowImageView: ImageView?,
        instructionsContainer: ConstraintLayout?,
        documentTextView: TextView?,
        bottomIitpImageView: ImageView?,
        cameraSessionTitle: TextView,
        instructionsSubtitleTextView: TextView?,
        instructionsSubtitleImageView: ImageView?,
        instructionsTitleTextView: TextView?,
        countryImageView: ImageView?,
        closeButtonImageButton: AppCompatImageView?,
        separatorView: View?,
        instructionsMainCloseButtonImageButton: AppCompatImageButton?,
        bottomNavigationView: View?,
        backImageDefault: ImageView,
        backArrowImageButton: AppCompatImageView?,
        topSheetBehavior: TopSheetBehavior<*>?,
        bottomIitpImageView4: ImageView?,
        bottomIitpTextView: ImageView?
    ) {
        if (instructionsTitleTextView != null) {
            instructionsTitleTextView.visibility = View.INVISIBLE
        }
        if (topSheetBehavior != null) {
            topSheetBehavior.setState(3)
        }
        if (arrowImageView != null) {
            arrowImageView.setImageResource(R.drawable.gallaza_ic_instructions_arrow_expand_less)
        }
        cameraSessionTitle.visibility = View.GONE
        if (documentTextView != null) {
            documentTextView.visibility = View.VISIBLE
        }
        if (bottomIitpImageView4 != null) {
            bottomIitpImageView4.visibility = View.GONE
        }

        if (instructionsSubtitleTextView != null) {
            instructionsSubtitleTextView.visibility = View.GONE
        }
        if (instructionsSubtitleImageView != null) {
            instructionsSubtitleImageView.visibility = View.GONE
        }
        if (instructionsMainCloseButtonImageButton != null) {
            instructionsMainCloseButtonImageButton.visibility = View.INVISIBLE
        }
        if (bottomIitpImageView != null) {
            bottomIitpImageView.visibility = View.INVISIBLE
        }
        // This is the same background choice as in collapse but with the open background when a
        // border is wanted; with no border, both states use the rounded-corner background.
        if (shouldHaveBorder) {
            if (instructionsContainer != null) {
                instructionsContainer.setBackgroundResource(R.drawable.gallaza_custom_drawable_instructions_background_open)
            }
            backImageDefault.visibility = View.VISIBLE
        } else if (!shouldHaveBorder) {
            if (instructionsContainer != null) {
                instructionsContainer.setBackgroundResource(R.drawable.gallaza_custom_drawable_instructions_background_rounded_corners)
            }
        }

        if (instructionsContainer != null) {
            instructionsContainer.isClickable = true
        }


        if (bottomIitpTextView != null) {
            bottomIitpTextView.visibility = View.INVISIBLE
        }

        if (bottomNavigationView != null) {
            bottomNavigationView.visibility = View.INVISIBLE
        }
        // This second border check runs after the one above, so with a border backImageDefault
        // ends INVISIBLE even though it was set VISIBLE earlier; without a border it is left
        // unchanged.
        if (shouldHaveBorder) {
            backImageDefault.visibility = View.INVISIBLE
        }
    }
}

/*
 * Reacts to the view model's documentState. Loading opens a non-cancelable progress dialog and
 * fades and disables the result screen's controls. Failure shows an information dialog whose
 * button returns the state to Idle and notifies the activity. Success resets the state to Idle and
 * closes the progress dialog. Nothing happens until observeState is called, and the observer
 * follows viewLifecycleOwner's lifecycle.
 */
package app.gallaza.ui.documentanalysis

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.cropping.mapping.IdentificationViewModel
import app.document.state.DocumentState
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallazaSdk.R

class DocumentAnalysisDialog(val gallazaMainViewModel: IdentificationViewModel, private val view: View, private val viewLayoutInflater: LayoutInflater, private val viewLifecycleOwner: LifecycleOwner, val context: Context) {
    private var alertDialog: AlertDialog? = null
    private val nextButton: Button
    private val recreateButton: View
    private var retakeButtonTitle: TextView? = null
    private var loadingView: View? = null
    private var resultCard: CardView? = null

    /**
     * The design flag picks which layout's ids to look up. In the legacy layout only the two
     * buttons are found, so the title, spinner and card stay null and their later ?. uses are
     * skipped.
     */
    init {
        if (gallazaMainViewModel.isDesignV2FlowEnabled) {
            recreateButton = view.findViewById<View>(R.id.gallaza_imageview_photo_result_retake_photo)
            nextButton = view.findViewById<Button>(R.id.gallaza_button_photo_result_next_step)
            retakeButtonTitle =
                view.findViewById<TextView>(R.id.gallaza_textview_photo_result_retake_button_title)
            loadingView = view.findViewById<View>(R.id.gallaza_spinkitview_photo_result_loading_photo)
            resultCard = view.findViewById<CardView>(R.id.gallaza_cardview_photo_result)
        } else {
            nextButton = view.findViewById<Button>(R.id.nextButton)
            recreateButton = view.findViewById<View>(R.id.recreateButton)
        }
    }


    private fun cancelDialog() {
        alertDialog?.cancel()
    }

    private fun showAnalysisInformation() {
        // Only the progress dialog is kept in alertDialog, so this closes it first. The
        // information dialog built here is not stored, so cancelDialog and dismiss cannot close
        // it.
        cancelDialog()

        // The outer context is used explicitly, as the builder and the button have their own context
        val dialogView =
            AlertDialog.Builder(this@DocumentAnalysisDialog.context, R.style.GallazaStyleAlertDialog).apply {
                setTitle(this@DocumentAnalysisDialog.context.resources.getString(R.string.gallaza_alert_title_document_analysis_information))
                setMessage(this@DocumentAnalysisDialog.context.resources.getString(R.string.gallaza_alert_message_document_analysis_information))
                // Requires context to be a GallazaMainActivity. Setting Idle makes the observer
                // fall into its empty else branch, so no dialog reopens.
                setPositiveButton(this@DocumentAnalysisDialog.context.resources.getString(R.string.gallaza_alert_positive_button_document_analysis_information)) { dialog, _ ->
                    gallazaMainViewModel.documentState.value = DocumentState.Idle
                    (this@DocumentAnalysisDialog.context as GallazaMainActivity).onDocumentAnalysisInformationAccepted()
                    dialog.dismiss()
                }
            }.create()

        dialogView.show()

        // Set after show, this still blocks dismissal by back press or outside touch, leaving the
        // positive button as the only way out.
        dialogView.setCancelable(false)

        val isDesignV2Enabled = gallazaMainViewModel.isDesignV2FlowEnabled
        // Dialog buttons exist only once the dialog is shown, so the color is applied after
        // show(); ?. skips it if no button is returned.
        dialogView.getButton(AlertDialog.BUTTON_POSITIVE)?.apply {
            val colorResId =
                if (isDesignV2Enabled) R.color.gallazaMainColorV2 else R.color.gallazaColorAccent
            setTextColor(ContextCompat.getColor(this@DocumentAnalysisDialog.context, colorResId))
        }
    }

    private fun showLoading() {
        val builder = AlertDialog.Builder(context, R.style.GallazaStyleAlertDialog)
        val inflater =
            viewLayoutInflater.inflate(R.layout.gallaza_dialog_document_camera_session_document_analysis_v2, null)
        builder.setView(inflater)
        alertDialog = builder.create()
        alertDialog?.apply {
            setCancelable(false)
            show()
        }

        // Each control is faded over 300 ms and also disabled, because a fully transparent view
        // still receives clicks.
        nextButton.animate()?.alpha(0f)?.setDuration(300)
        nextButton.isEnabled = false

        recreateButton.animate()?.alpha(0f)?.setDuration(300)
        recreateButton.isEnabled = false

        retakeButtonTitle?.animate()?.alpha(0f)?.setDuration(300)

        // INVISIBLE keeps the card's space in the layout, so nothing shifts while the progress
        // dialog is up.
        resultCard?.visibility= View.INVISIBLE
        loadingView?.visibility = View.INVISIBLE
    }

    private fun resetAndDismiss() {
        // State is reset before closing; Idle matches no branch in observeState, so this change
        // triggers nothing further.
        gallazaMainViewModel.documentState.value = DocumentState.Idle
        cancelDialog()
    }

    fun observeState() {
        gallazaMainViewModel.documentState.observe(viewLifecycleOwner) {
            when (it) {
                is DocumentState.Loading -> {
                    showLoading()
                }

                is DocumentState.Failure -> {
                    showAnalysisInformation()
                }

                is DocumentState.Success -> {
                    resetAndDismiss()
                }


                else -> {}
            }
        }
    }

    /**
     * Closes only the progress dialog; an open information dialog stays on screen.
     */
    fun dismiss() {
        cancelDialog()
    }
}

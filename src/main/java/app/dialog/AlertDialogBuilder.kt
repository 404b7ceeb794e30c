/*
 * Gathers the seven inputs of a two-button alert into one value. build passes its arguments
 * unchanged to AlertDialogParams.create, which calls the constructor. The result holds only vals
 * and is read by AlertDialogFactory.create to make the dialog.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface

/** Collects what a two-button SDK alert shows and does. */
object AlertDialogBuilder {

    /**
     * Texts are resource ids, resolved only when the dialog is built. Each action receives the
     * dialog and the clicked button's id.
     */
    class AlertDialogParams(
        val context: Context,
        val titleRes: Int,
        val messageRes: Int,
        val negativeButtonRes: Int,
        val positiveButtonRes: Int,
        val negativeAction: (DialogInterface, Int) -> Unit,
        val positiveAction: (DialogInterface, Int) -> Unit
    ) {
        companion object {
            fun create(
                context: Context, titleRes: Int, messageRes: Int, negativeButtonRes: Int, positiveButtonRes: Int,
                negativeAction: (DialogInterface, Int) -> Unit, positiveAction: (DialogInterface, Int) -> Unit
            ) = AlertDialogParams(context, titleRes, messageRes, negativeButtonRes, positiveButtonRes, negativeAction, positiveAction)
        }
    }

    fun build(
        context: Context, titleRes: Int, messageRes: Int, negativeButtonRes: Int, positiveButtonRes: Int,
        negativeAction: (DialogInterface, Int) -> Unit, positiveAction: (DialogInterface, Int) -> Unit
    ) = AlertDialogParams.create(context, titleRes, messageRes, negativeButtonRes, positiveButtonRes, negativeAction, positiveAction)
}

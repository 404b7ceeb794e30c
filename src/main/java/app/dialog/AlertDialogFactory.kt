/*
 * Builds an AlertDialog in the SDK's alert style from an AlertDialogParams without showing it, and
 * ties each button's text to its action.
 */
package app.dialog

import androidx.appcompat.app.AlertDialog
import com.gallazaSdk.R

/** Makes the SDK's styled alert from [AlertDialogBuilder.AlertDialogParams]. */
object AlertDialogFactory {
    fun create(params: AlertDialogBuilder.AlertDialogParams): AlertDialog =
        AlertDialog.Builder(params.context, R.style.GallazaStyleAlertDialog)
            .setTitle(params.titleRes)
            .setMessage(params.messageRes)
            .setNegativeButton(params.negativeButtonRes, params.negativeAction)
            .setPositiveButton(params.positiveButtonRes, params.positiveAction)
            .create()
}

package app.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.gallazaSdk.R

/** Colours a shown alert's buttons for the design in use; the buttons exist only once shown. */
object AlertDialogHelper {
    fun configure(dialog: AlertDialog, context: Context, designV2: Boolean) {
        val color = ContextCompat.getColor(context, if (designV2) R.color.gallazaMainColorV2 else R.color.gallazaColorAccent)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(color)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(color)
    }
}

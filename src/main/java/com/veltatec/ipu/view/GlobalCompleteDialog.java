package com.veltatec.ipu.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.veltatec.ipu.R;

/**
 * Says that the account was applied for; its button closes the dialog and runs the caller's next
 * step.
 */
public class GlobalCompleteDialog {

    private Dialog dialog;
    private Button button_complete;

    public GlobalCompleteDialog(Context context) {
        dialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.global_complete_dialog_layout, null);
        button_complete = view.findViewById(R.id.button_complete);
        dialog.setCancelable(false);
        dialog.setContentView(view);
    }

    public void showDialog(Runnable onComplete) {
        button_complete.setOnClickListener(v -> {
            dialog.dismiss();
            onComplete.run();
        });
        dialog.show();
    }
}

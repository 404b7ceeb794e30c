/*
 * Builds the dialog once in the constructor and reuses it. Each showDialog call replaces the title
 * and message texts and shows the dialog again. The confirm button only dismisses the dialog, so
 * the caller gets no callback.
 */
package com.veltatec.ipu.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.veltatec.ipu.R;

/**
 * Tells which documents a file type asks for: a title, the tip and a button that closes it.
 */
public class FileTipDialog {

    private Dialog dialog;
    private TextView text_title;
    private TextView text_msg;

    public FileTipDialog(Context context) {
        dialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.file_tip_dialog_layout, null);
        text_title = view.findViewById(R.id.text_title);
        text_msg = view.findViewById(R.id.text_msg);
        Button button_confirm = view.findViewById(R.id.button_confirm);
        // The lambda reads the dialog field only when tapped, and by then it is set, because the
        // dialog is created first.
        button_confirm.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
    }

    public void showDialog(String title, String msg) {
        text_title.setText(title);
        text_msg.setText(msg);
        dialog.show();
    }
}

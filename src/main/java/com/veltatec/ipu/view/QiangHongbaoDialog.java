/*
 * Inflates a fixed layout once, and a click on its relative_qiang view dismisses the dialog.
 * showDialog just shows that same dialog, can be called again after a dismiss, and reports nothing
 * back to the caller.
 */
package com.veltatec.ipu.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.veltatec.ipu.R;

/**
 * The red-envelope dialog: tapping the envelope opens it, and the dialog then closes.
 */
public class QiangHongbaoDialog {

    private Dialog dialog;

    public QiangHongbaoDialog(Context context) {
        dialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.qiang_hongbao_layout, null);
        view.findViewById(R.id.relative_qiang).setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
    }

    public void showDialog() {
        dialog.show();
    }
}

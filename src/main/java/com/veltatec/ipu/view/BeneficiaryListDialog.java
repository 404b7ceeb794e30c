package com.veltatec.ipu.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.veltatec.ipu.R;
import com.veltatec.ipu.transfer.bean.BeneficiaryVo;
import com.veltatec.ipu.view.adapter.BeneficiaryListDialogAdapter;

import java.util.List;

/**
 * The list dialog for picking a beneficiary; rows are shaded by review state (and by region when
 * shouldCheck is set), and a tapped row goes to the caller's listener.
 */
public class BeneficiaryListDialog {

    private Context mContext;
    private Dialog dialog;
    private ListView listView;

    public BeneficiaryListDialog(Context context) {
        mContext = context;
        dialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.list_dialog_layout, null);
        listView = (ListView) view.findViewById(R.id.listview);
        dialog.setContentView(view);
    }

    public void showDialog(List<BeneficiaryVo> beneficiaryList, boolean shouldCheck, AdapterView.OnItemClickListener listener) {
        listView.setAdapter(new BeneficiaryListDialogAdapter(mContext, beneficiaryList, shouldCheck));
        listView.setOnItemClickListener(listener);
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }
}

/*
 * Dialog for picking a payee from a list and confirming the choice. showDialog resets every detail
 * field, builds one label per payee and wires the list. Tapping the account field reveals the
 * list; picking an item hides it again, fills the detail fields and records that payee's id. The
 * complete button closes the dialog and passes the recorded id to the PayeeSelect from the latest
 * showDialog call, while cancel closes it with no callback. The constructor casts the context to
 * Activity to set the width to 80 percent of the display width.
 */
package com.veltatec.ipu.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.veltatec.ipu.R;
import com.veltatec.ipu.settle.bean.SettlePayeeBean;

import java.util.List;

/**
 * 收款人dialog
 */
public class PayeeDialog {
    private Context mContext;
    private Dialog dialog;
    private View view;
    private LayoutInflater inflater;
    private TextView text_collection_account, text_account, text_type, text_account_name, text_bank;
    private Button button_cancel, button_complete;
    private ListView listView;
    private PayeeSelect payeeSelect;
    /**
     * Id of the picked payee. It is reset to an empty string by each showDialog, so completing
     * without a pick reports "".
     */
    private String contactsId;

    public PayeeDialog(Context context) {
        mContext = context;
        dialog = new Dialog(context, R.style.dialog);
        inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.modify_payee_dialog_layout, null);

        text_collection_account = view.findViewById(R.id.text_collection_account);
        text_account = view.findViewById(R.id.text_account);
        text_type = view.findViewById(R.id.text_type);
        text_account_name = view.findViewById(R.id.text_account_name);
        text_bank = view.findViewById(R.id.text_bank);
        button_cancel = view.findViewById(R.id.button_cancel);
        button_complete = view.findViewById(R.id.button_complete);

        listView = view.findViewById(R.id.listView);

        dialog.setContentView(view);
        // Back press cannot close the dialog unless setCancelable(true) is called later.
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        Activity activity = (Activity) context;
        Display d = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (d.getWidth() * 0.8);
        window.setAttributes(lp);

        text_collection_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while the list is already open does nothing. The list is opened only here
                // and is hidden again by a pick or by the next showDialog.
                if (listView.getVisibility() == View.VISIBLE) {
                    return;
                }
                listView.setVisibility(View.VISIBLE);
            }
        });

        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        button_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so a callback that shows it
                // again is not undone by this dismiss.
                dialog.dismiss();
                payeeSelect.selectOk(contactsId);
            }
        });
    }

    public void showDialog(final List<SettlePayeeBean> payeeList, PayeeSelect payeeSelect) {
        // Clearing the previous selection means a reopened dialog never reports the id picked in
        // an earlier showing.
        contactsId = "";
        text_collection_account.setText("");
        text_account.setText("");
        text_type.setText("");
        text_account_name.setText("");
        text_bank.setText("");
        listView.setVisibility(View.GONE);

        final String[] payeeTyes = mContext.getResources().getStringArray(R.array.text_payee_types);
        // Labels are built in payeeList order, so one list position indexes both arrays. For
        // example, account name N, bank name B and account number 123 give the label "N B(123)".
        final String[] payees = new String[payeeList.size()];
        ArrayAdapter arrayAdapter;
        for (int i = 0; i < payeeList.size(); i++) {
            payees[i] = payeeList.get(i).getBankAccountName() + " " + payeeList.get(i).getBankName() + "(" + payeeList.get(i).getBankAccountNo() + ")";
        }
        arrayAdapter = new ArrayAdapter(mContext, R.layout.dialog_list_item_left_layout, payees);
        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listView.setVisibility(View.GONE);

                contactsId = payeeList.get(position).getId();
                text_collection_account.setText(payees[position]);
                text_account.setText(payeeList.get(position).getBankAccountNo());

                // Contact type "B" selects the second entry of text_payee_types and every other
                // value selects the first, so that array needs at least two entries.
                switch (payeeList.get(position).getContactType()) {
                    case "B":
                        text_type.setText(payeeTyes[1]);
                        break;
                    default:
                        text_type.setText(payeeTyes[0]);
                        break;
                }

                text_account_name.setText(payeeList.get(position).getBankAccountName());
                text_bank.setText(payeeList.get(position).getBankName());
            }
        });

        dialog.show();
        // The callback is replaced on every showDialog, so complete always reports to the one from
        // the most recent call.
        this.payeeSelect = payeeSelect;
    }

    public interface PayeeSelect {
        void selectOk(String contactsId);
    }

    /**
     * 关闭弹出窗
     */
    public void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * 获取是否正在显示
     */
    public boolean isShow() {
        // Returns the dialog's current isShowing state.
        if (dialog.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * 获取弹窗实例
     */
    public Dialog getDialog() {
        return dialog;
    }

    /**
     * 设置弹窗是否可以通过点击手机返回键取消
     */
    public void setCancelable(boolean is) {
        dialog.setCancelable(is);
    }
}

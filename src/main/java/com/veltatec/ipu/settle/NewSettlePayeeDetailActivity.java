/*
 * Shows the details of one settlement payee, passed in the intent under "item", and lets the user
 * delete or edit it. initData fills the text views and maps contact type "B" to the second label
 * in R.array.text_payee_types, using the first label for any other type. Delete asks for
 * confirmation in a CommonDialog, then sends a request with id 0. When that request succeeds, the
 * listener shows a toast and closes the screen. Edit opens AddSettlePayeeActivity with the same
 * item under request code 99, and a RESULT_OK reply for that code also closes this screen.
 */
package com.veltatec.ipu.settle;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.veltatec.ipu.R;
import com.veltatec.ipu.settle.bean.SettlePayeeBean;
import com.veltatec.ipu.tools.BankManager;

import java.text.ParseException;

import org.json.JSONObject;

//结算收款人详情
public class NewSettlePayeeDetailActivity extends BaseActivity {

	@BindView(R.id.text_account_type)
	TextView textAccountType;
	@BindView(R.id.text_account_name)
	TextView textAccountName;
	@BindView(R.id.text_account)
	TextView textAccount;
	@BindView(R.id.text_bank_name)
	TextView textBankName;
	@BindView(R.id.text_account_alias)
	TextView textAccountAlias;
	@BindView(R.id.button_del)
	Button buttonDel;
	@BindView(R.id.button_edit)
	Button buttonEdit;

	private SettlePayeeBean item;

	private CommonDialog commonDialog;

	private String[] contactTypes;

	@Override
	public void initView() {
		setContentView(R.layout.new_activity_settle_payee_detail);
	}

	@Override
	public void initData() throws ParseException {
		ActionBarManager.init(this, getString(R.string.text_foreign_exchange_settlement_payee_detail), true, null, null);

		commonDialog = new CommonDialog(mContext);

		contactTypes = getResources().getStringArray(R.array.text_payee_types);

		// The item and its contact type must be non-null, because a switch on a null String throws
		// NullPointerException.
		item = (SettlePayeeBean) getIntent().getSerializableExtra("item");

		switch (item.getContactType()) {
			case "B":
				textAccountType.setText(contactTypes[1]);
				break;
			// "C" falls through into default, so unknown type codes get the same label as "C".
			case "C":
			default:
				textAccountType.setText(contactTypes[0]);
				break;
		}

		textAccountName.setText(item.getBankAccountName());
		textAccount.setText(item.getBankAccountNo());
		// The stored bank code is shown as its display name through the BankManager lookup.
		textBankName.setText(BankManager.getValueFromKey(item.getBankCode()));
		textAccountAlias.setText(item.getAliasName());
	}

	@Override
	public void initListener() {

	}

	@OnClick({R.id.button_del, R.id.button_edit})
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.button_del) {
			commonDialog.showDialog(getString(R.string.text_confirm_to_delete_this_payee), getString(R.string.text_confirm), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The dialog is closed before the delete request is sent, and nothing is sent
					// if the user does not confirm.
					commonDialog.dismissDialog();
					String url = RequestUrls.hostUrl + NetParams.seDeleteReceiptContact(mContext, item.getId());
					// Request id 0 matches the only case in the listener's onSuccess.
					netRequest.startBaseRequest(url, 0, "", 0, listener);
				}
			});
		} else if (id == R.id.button_edit) {
			Intent intent = new Intent(mContext, AddSettlePayeeActivity.class);
			intent.putExtra("item", item);
			startActivityForResult(intent, 99);
		}
	}

	private BaseRequestListener listener = new JsonRequestListener() {
		@Override
		public void onStart(int requestId) {
			showDialg();
		}

		@Override
		public void onError(int requestId, String errorCode, String errorMsg) {
			disMissDialog();
			showShortToast(errorMsg);
		}

		@Override
		public void onSuccess(int requestId, String url, JSONObject jsonResult) {
			disMissDialog();

			switch (requestId) {
				case 0:
					showShortToast(R.string.text_submit_success);
					finish();
					break;
			}
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled edit leaves this screen open; only RESULT_OK for code 99 closes it.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 99:
					//编辑成功
					finish();
					break;
			}
		}
	}
}

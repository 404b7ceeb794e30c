/*
 * Shows a receipt confirmation built from the JSON string in the "result" intent extra. initData
 * maps the "accType" extra to an account label, then joins string resources with the payee account
 * number, the payer name, the amount passed through FinancialUtils.qianFenNum, and the currency.
 * It relies on initView having bound text_success first.
 */
package com.veltatec.ipu.home.receive;

import android.widget.TextView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiceSuccessActivity extends BaseActivity {

	private TextView text_success;
	private String result;
	private String accType;

	@Override
	public void initView() {
		setContentView(R.layout.activity_receice_success);
		text_success = (TextView) bindId(R.id.text_success);
	}

	@Override
	public void initData() {
		ActionBarManager.init(this, getString(R.string.text_receipt_code), true, null, null);
		result = getIntent().getStringExtra("result");
		accType = getIntent().getStringExtra("accType");
		try {
			JSONObject jsonObject = new JSONObject(result);
			String functionName = "";
			// accType must not be null; that would throw a NullPointerException, which the
			// JSONException handler does not catch. "2" and "3" share one label, and other values
			// leave it empty.
			switch (accType) {
			case "1":
				functionName = getString(R.string.text_euro_account);
				break;
			case "2":
				functionName = getString(R.string.text_multicurrency_account);
				break;
			case "3":
				functionName = getString(R.string.text_multicurrency_account);
				break;

			default:
				break;
			}
			String tip = getString(R.string.text_receice_success_tip1) + functionName
					+ Tools.getJson(jsonObject, "payeeAccountNo") + "\n"
					+ getString(R.string.text_receice_success_tip2) + Tools.getJson(jsonObject, "payorAccountName")
					+ getString(R.string.text_receice_success_tip3)
					+ FinancialUtils.qianFenNum(Tools.getJson(jsonObject, "settleAmount"))
					+ Tools.getJson(jsonObject, "payeeCurrency") + getString(R.string.text_receice_success_tip4);
			text_success.setText(tip);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void initListener() {

	}

}

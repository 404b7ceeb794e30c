/*
 * Shows a centered filter dialog where the user picks one transaction-type tag, a status from a
 * spinner, a currency and an optional amount range, then passes all five values to a
 * CompleteAction. The constructor wires the views and calls initDialog, which builds the tag list
 * and spinner state that getCompleted reads. The dialog has to be opened through showDialog, which
 * stores the callback that getCompleted invokes after checking the range and dismissing. resetAll
 * clears the text fields and reruns initDialog to restore the default picks.
 */
package com.veltatec.ipu.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnotra.tools.toolbox.CashierInputFilter;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.widgets.taglist.TagView;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.FilterTagBean;

import java.util.ArrayList;
import java.util.List;

public class EbankFilterAllDialog implements View.OnClickListener {
	private LayoutInflater inflater;
	private Dialog dialog;

	private Context mContext;
	private String[] tradetypes;
	private String[] tradeStatuses;
	/**
	 * Status code sent to the callback; written by the spinner listener and emptied by initDialog
	 * and onNothingSelected.
	 */
	private String selectedStatus = "";

	private View view;

	private FilterTagListView tagListView;
	private LinearLayout linear_currency;
	private TextView text_currency;
	private EditText edit_amount_start;
	private EditText edit_amount_end;
	private Spinner spinner;
	private Button button_reset;
	private Button button_complete;

	/**
	 * Replaced on every initDialog call; the tag click listener reads this field rather than a
	 * captured list, so it acts on the current list.
	 */
	private List<FilterTagBean> tagList;
	private CompleteAction completeAction;

	/**
	 * The context must be an Activity, because the display used for sizing is read through a cast.
	 */
	@SuppressWarnings("AccessStaticViaInstance")
	public EbankFilterAllDialog(Context context) {
		dialog = new Dialog(context, R.style.filter_dialog);
		inflater = inflater.from(context);
		mContext = context;
		tradetypes = context.getResources().getStringArray(R.array.text_filter_trade_types);
		tradeStatuses = mContext.getResources().getStringArray(R.array.text_filter_ebank_types);
		view = inflater.inflate(R.layout.filter_all_dialog_layout, null);

		tagListView = (FilterTagListView) view.findViewById(R.id.tagListView);
		linear_currency = (LinearLayout) view.findViewById(R.id.linear_currency);
		text_currency = (TextView) view.findViewById(R.id.text_currency);
		edit_amount_start = (EditText) view.findViewById(R.id.edit_amount_start);
		edit_amount_end = (EditText) view.findViewById(R.id.edit_amount_end);
		button_reset = (Button) view.findViewById(R.id.button_reset);
		button_complete = (Button) view.findViewById(R.id.button_complete);
		spinner = (Spinner) view.findViewById(R.id.spinner);

		InputFilter[] filters = { new CashierInputFilter() };
		edit_amount_start.setFilters(filters);
		edit_amount_end.setFilters(filters);

		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		p.gravity = Gravity.CENTER;

		// Width is 90% of the display width, truncated; a 1080 px display gives 972 px.
		p.width = (int) (d.getWidth() * 0.9);
		dialogWindow.setAttributes(p);

		// The currency row gets this listener too, but onClick has no case for its id, so tapping
		// it does nothing here.
		linear_currency.setOnClickListener(this);
		button_reset.setOnClickListener(this);
		button_complete.setOnClickListener(this);

		initDialog();
	}

	/**
	 * Needs at least 11 entries in tradetypes (indices 0–10). Each call builds a fresh tag list
	 * with only the last tag preselected, and that tag's id is empty, so an untouched or reset
	 * dialog reports an empty tag id.
	 */
	public void initDialog() {
		tagList = new ArrayList<FilterTagBean>();
		tagList.add(new FilterTagBean(tradetypes[0], "TRANSFERPAY", false));
		tagList.add(new FilterTagBean(tradetypes[1], "SAMENAMETRANSFER", false));
		tagList.add(new FilterTagBean(tradetypes[2], "BALANCETRANS", false));
		tagList.add(new FilterTagBean(tradetypes[3], "INCOMEPAY", false));
		tagList.add(new FilterTagBean(tradetypes[4], "EXCHANGE", false));
		tagList.add(new FilterTagBean(tradetypes[5], "SETTLEMENTREMITTANCE", false));
		tagList.add(new FilterTagBean(tradetypes[6], "TRANSFERACCOUNT", false));
		tagList.add(new FilterTagBean(tradetypes[7], "OTHER", false));
		tagList.add(new FilterTagBean(tradetypes[8], "PLAIS20", false));
		tagList.add(new FilterTagBean(tradetypes[9], "PLAIS21", false));
		tagList.add(new FilterTagBean(tradetypes[10], "", true));
		tagListView.refreshAllTag(tagList);
		tagListView.setOnTagClickListener(new FilterTagListView.OnTagClickListener() {

			@Override
			public void onTagClick(TagView tagView, FilterTagBean tag, int position) {
				// Single selection: every tag is cleared before the tapped one is marked, then the
				// list is redrawn.
				for (int i = 0; i < tagList.size(); i++) {
					tagList.get(i).setSelected(false);
				}
				tagList.get(position).setSelected(true);
				tagListView.refreshAllTag(tagList);
			}
		});

		selectedStatus = "";
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, tradeStatuses);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		// Preselects the last status entry; positions 9 and up fall to the default branch below,
		// so this yields an empty status whenever the array has more than nine entries, which
		// EbankFilterDialog's indexing up to 9 requires.
		spinner.setSelection(tradeStatuses.length - 1);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Positions 0–8 give the same codes, in the same order, that EbankFilterDialog
				// attaches to tags built from this string array.
				switch (position) {
				case 0:
					selectedStatus = "1";
					break;
				case 1:
					selectedStatus = "24";
					break;
				case 2:
					selectedStatus = "25";
					break;
				case 3:
					selectedStatus = "2";
					break;
				case 4:
					selectedStatus = "3";
					break;
				case 5:
					selectedStatus = "4";
					break;
				case 6:
					selectedStatus = "7";
					break;
				case 7:
					selectedStatus = "8";
					break;
				case 8:
					selectedStatus = "9";
					break;
				default:
					selectedStatus = "";
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				selectedStatus = "";
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_reset:
			resetAll();
			break;
		case R.id.button_complete:
			getCompleted();
			break;
		default:
			break;
		}
	}

	/**
	 * Amounts are normalized, parsed and compared only when both are filled; a start above the end
	 * shows a toast and leaves the dialog open. With one side blank the other is passed on as
	 * typed: start "500", end "100" is rejected, while start "500", end blank reports "500" and
	 * "".
	 */
	private void getCompleted() {
		String start = edit_amount_start.getText().toString();
		String end = edit_amount_end.getText().toString();

		// 比较金额大小
		if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
			start = FinancialUtils.toNormalNumber(start);
			end = FinancialUtils.toNormalNumber(end);

			double min_amount = Double.valueOf(start);
			double max_amount = Double.valueOf(end);
			if (min_amount > max_amount) {
				Toast.makeText(mContext, R.string.text_start_amount_cannot_be_greater_than_end_amount, Toast.LENGTH_SHORT).show();
				return;
			}
		}

		// The keyboard is hidden and the dialog dismissed before the callback runs, so the caller
		// acts after the dialog has closed.
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(edit_amount_start.getWindowToken(), 0);

		dismissDialog();

		// Stays empty when no tag is selected; the loop keeps the first selected one.
		String tag_id = "";
		if (tagList != null) {
			for (FilterTagBean tag : tagList) {
				if (tag.isSelected()) {
					tag_id = tag.getId();
					break;
				}
			}
			completeAction.select(tag_id, selectedStatus, text_currency.getText().toString().trim(), start, end);
		} else {
			completeAction.select(tag_id, selectedStatus, text_currency.getText().toString().trim(), start, end);
		}
	}

	private void resetAll() {
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(edit_amount_start.getWindowToken(), 0);

		edit_amount_end.setText("");
		edit_amount_start.setText("");
		text_currency.setText("");
		initDialog();
	}

	public void dismissDialog() {
		dialog.dismiss();
	}

	public boolean isShow() {
		if (dialog.isShowing()) {
			return true;
		}
		return false;
	}

	/**
	 * Stores the callback first; each call replaces the previous one.
	 */
	public void showDialog(CompleteAction action) {
		completeAction = action;
		dialog.show();
	}

	public Dialog getDialog() {
		return dialog;
	}

	public void setCancelable(boolean isCanCancel) {
		dialog.setCancelable(isCanCancel);
	}

	public interface CompleteAction {
		void select(String tagId, String status, String currency, String startAmount, String endAmount);
	}
}

/*
 * Shows a centered filter dialog where the user picks one status tag, a currency and an optional
 * amount range, then passes the tag id, currency and amounts to a CompleteAction. The constructor
 * wires the views and calls initDialog, which builds the tag list that getCompleted scans for the
 * selection. The callback comes from showDialog, so the dialog must be opened through it; resetAll
 * clears the fields and reruns initDialog.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnotra.tools.toolbox.CashierInputFilter;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.widgets.taglist.TagView;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.FilterTagBean;

import java.util.ArrayList;
import java.util.List;

public class EbankFilterDialog implements View.OnClickListener {
	private LayoutInflater inflater;
	private Dialog dialog;

	private Context mContext;
	private String[] tradetypes;

	private View view;

	private FilterTagListView tagListView;
	private LinearLayout linear_currency;
	private TextView text_currency;
	private EditText edit_amount_start;
	private EditText edit_amount_end;
	private Button button_reset;
	private Button button_complete;

	/**
	 * Recreated by each initDialog call; the click listener looks it up through the field, so
	 * after a reset it works on the new list.
	 */
	private List<FilterTagBean> tagList;
	private CompleteAction completeAction;

	/**
	 * Casts the context to Activity to read the display size, so an Activity is required.
	 */
	@SuppressWarnings("AccessStaticViaInstance")
	public EbankFilterDialog(Context context) {
		dialog = new Dialog(context, R.style.filter_dialog);
		inflater = inflater.from(context);
		mContext = context;
		// Status labels; initDialog reads indices 0–9, so the array needs at least ten entries.
		tradetypes = context.getResources().getStringArray(R.array.text_filter_ebank_types);
		view = inflater.inflate(R.layout.filter_dialog_layout, null);

		tagListView = (FilterTagListView) view.findViewById(R.id.tagListView);
		linear_currency = (LinearLayout) view.findViewById(R.id.linear_currency);
		text_currency = (TextView) view.findViewById(R.id.text_currency);
		edit_amount_start = (EditText) view.findViewById(R.id.edit_amount_start);
		edit_amount_end = (EditText) view.findViewById(R.id.edit_amount_end);
		button_reset = (Button) view.findViewById(R.id.button_reset);
		button_complete = (Button) view.findViewById(R.id.button_complete);

		InputFilter[] filters = { new CashierInputFilter() };
		edit_amount_start.setFilters(filters);
		edit_amount_end.setFilters(filters);

		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		p.gravity = Gravity.CENTER;

		// The dialog is 90% of the display width; a 1000 px display gives 900 px.
		p.width = (int) (d.getWidth() * 0.9);
		dialogWindow.setAttributes(p);

		linear_currency.setOnClickListener(this);
		button_reset.setOnClickListener(this);
		button_complete.setOnClickListener(this);

		initDialog();
	}

	/**
	 * Each tag id is a status code, and the last tag, preselected, has an empty id; rebuilding the
	 * list on every call is what lets resetAll restore that default without clearing flags one by
	 * one.
	 */
	public void initDialog() {
		tagList = new ArrayList<FilterTagBean>();
		tagList.add(new FilterTagBean(tradetypes[0], "1", false));
		tagList.add(new FilterTagBean(tradetypes[1], "24", false));
		tagList.add(new FilterTagBean(tradetypes[2], "25", false));
		tagList.add(new FilterTagBean(tradetypes[3], "2", false));
		tagList.add(new FilterTagBean(tradetypes[4], "3", false));
		tagList.add(new FilterTagBean(tradetypes[5], "4", false));
		tagList.add(new FilterTagBean(tradetypes[6], "7", false));
		tagList.add(new FilterTagBean(tradetypes[7], "8", false));
		tagList.add(new FilterTagBean(tradetypes[8], "9", false));
		tagList.add(new FilterTagBean(tradetypes[9], "", true));
		tagListView.refreshAllTag(tagList);
		tagListView.setOnTagClickListener(new FilterTagListView.OnTagClickListener() {

			@Override
			public void onTagClick(TagView tagView, FilterTagBean tag, int position) {
				// Clears every flag before marking the tapped position, so at most one tag is
				// selected.
				for (int i = 0; i < tagList.size(); i++) {
					tagList.get(i).setSelected(false);
				}
				tagList.get(position).setSelected(true);
				tagListView.refreshAllTag(tagList);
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
	 * The range check runs only when both amounts are present: each is normalized with
	 * FinancialUtils.toNormalNumber, parsed as a double and compared, so 20 to 10 is refused with
	 * a toast while the dialog stays open. A single filled amount is reported as typed.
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

		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(edit_amount_start.getWindowToken(), 0);

		// Dismissal happens only after the range check has passed and before the callback runs.
		dismissDialog();

		// Empty when nothing is selected; the first selected tag's id wins.
		String tag_id = "";
		if (tagList != null) {
			for (FilterTagBean tag : tagList) {
				if (tag.isSelected()) {
					tag_id = tag.getId();
					break;
				}
			}
			completeAction.select(tag_id, text_currency.getText().toString().trim(), start, end);
		} else {
			completeAction.select(tag_id, text_currency.getText().toString().trim(), start, end);
		}
	}

	/**
	 * Hides the keyboard, empties both amounts and the currency text, then rebuilds the tags so
	 * only the last, empty-id tag is selected.
	 */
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
	 * Records the callback used by getCompleted, then shows the dialog.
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

	/**
	 * Gets the tag id, the trimmed currency text and the start and end amount strings; blank
	 * fields arrive as empty strings.
	 */
	public interface CompleteAction {
		void select(String tagId, String currency, String startAmount, String endAmount);
	}
}

/*
 * Shows a dialog with a list of strings, one row per array entry, and hands item clicks to the
 * caller's listener.
 */
package com.dalnotra.tools.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.dalnotra.tools.R;
import com.dalnotra.tools.widgets.FixItemListView;

public class ListDialog {

	private Context mContext;
	private Dialog dialog;
	private LayoutInflater inflater;
	private View view;
	private FixItemListView mListView;

	public ListDialog(Context context) {

		mContext = context;
		dialog = new Dialog(context, R.style.dialog);
		inflater = LayoutInflater.from(context);
		view = inflater.inflate(R.layout.list_dialog_layout, null);
		mListView = (FixItemListView) view.findViewById(R.id.listview);
		// Passes a fixed item count of 8 to the list view once, at construction.
		mListView.setFixItemCount(8);

		dialog.setContentView(view);
	}

	public void showDialog(String[] data, AdapterView.OnItemClickListener listener) {

		// A new adapter replaces the old one on every show, and the dialog stays open after a
		// click unless the listener calls dismissDialog.
		mListView.setAdapter(new ArrayAdapter<String>(mContext, R.layout.dialog_list_item_layout, data));
		mListView.setOnItemClickListener(listener);
		dialog.show();
	}

	public void dismissDialog() {
		dialog.dismiss();
	}
}

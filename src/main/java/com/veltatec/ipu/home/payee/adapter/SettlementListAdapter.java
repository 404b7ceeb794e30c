/*
 * Renders each SettlePayeeBean as a list row that reuses the payee row layout but hides its status
 * view, showing the bank name with the account number and the account name with the currency. When
 * a search key is set, the first case-insensitive match in each line is coloured with a span. Rows
 * are recycled through a ViewHolder stored in the view's tag.
 */
package com.veltatec.ipu.home.payee.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veltatec.ipu.R;
import com.veltatec.ipu.settle.bean.SettlePayeeBean;

import java.util.List;

public class SettlementListAdapter extends ArrayAdapter<SettlePayeeBean> {
	private String key;

	public SettlementListAdapter(Context context, List<SettlePayeeBean> objects, String key) {
		// Resource id 0 is not used, because getView inflates the shared payee row itself.
		super(context, 0, objects);
		this.key = key;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.payee_list_item_layout, null);
			holder = new ViewHolder();
			holder.text_num = (TextView) convertView.findViewById(R.id.text_num);
			holder.text_name = (TextView) convertView.findViewById(R.id.text_name);
			holder.text_status = (TextView) convertView.findViewById(R.id.text_status);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The status view is hidden on every bind, because this adapter has no status to show and
		// the shared layout contains one.
		holder.text_status.setVisibility(View.GONE);
		final SettlePayeeBean partnerBean = getItem(position);
		String numText = partnerBean.getBankName() + " (" + partnerBean.getBankAccountNo() + ")";
		String nameText = partnerBean.getBankAccountName() + " (" + partnerBean.getCcy() + ")";
		// A null or empty key shows both lines as plain text.
		if (TextUtils.isEmpty(key)) {
			holder.text_name.setText(nameText);
			holder.text_num.setText(numText);
		} else {
			String textLowerCase = nameText.toLowerCase();
			String junkLowerCase = numText.toLowerCase();
			String searchLowerCase = key.toLowerCase();
			int foregroundColor = Color.parseColor("#fa6254");
			ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(foregroundColor);
			// Indexes come from lowercased copies: number line "Bank (DE12)" with key "de" gives
			// index 6, so characters 6 to 8 of the original text are coloured.
			int foregroundIndexOfName = textLowerCase.indexOf(searchLowerCase);
			int foregroundIndexOfNum = junkLowerCase.indexOf(searchLowerCase);
			// An index of -1 means there is no match, so the line is set as plain text.
			if (foregroundIndexOfName == -1) {
				holder.text_name.setText(nameText);
			} else {
				SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(nameText);
				spannableStringBuilder.setSpan(foregroundColorSpan, foregroundIndexOfName,
						foregroundIndexOfName + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.text_name.setText(spannableStringBuilder);
			}
			if (foregroundIndexOfNum == -1) {
				holder.text_num.setText(numText);
			} else {
				SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(numText);
				spannableStringBuilder.setSpan(foregroundColorSpan, foregroundIndexOfNum,
						foregroundIndexOfNum + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.text_num.setText(spannableStringBuilder);
			}
		}

		return convertView;
	}

	static class ViewHolder {
		public TextView text_num;
		public TextView text_name;
		public TextView text_status;

	}
}

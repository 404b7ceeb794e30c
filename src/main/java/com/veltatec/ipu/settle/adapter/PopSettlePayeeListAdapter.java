/*
 * Builds payee list rows that show the account name and a "currency (account number)" line, and
 * colours the first case-insensitive match of a search key in each of the two texts. The key is
 * fixed at construction. Filtering on different text therefore takes a new adapter. Each inflated
 * row keeps its two text views in a holder stored as the view's tag, so recycled rows skip the id
 * lookups.
 */
package com.veltatec.ipu.settle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

public class PopSettlePayeeListAdapter extends ArrayAdapter<SettlePayeeBean> {

	/**
	 * Text to highlight; when null or empty, rows show plain, uncoloured text.
	 */
	private String key;

	public PopSettlePayeeListAdapter(Context context, List<SettlePayeeBean> receiverList,
			String key) {
		super(context, 0, receiverList);
		this.key = key;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		// Only newly inflated rows find their views by id; a recycled row reuses the holder saved
		// in its tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.pop_payee_list_item_layout, null);
			holder = new ViewHolder();
			holder.text_num = (TextView) convertView.findViewById(R.id.text_num);
			holder.text_name = (TextView) convertView.findViewById(R.id.text_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		SettlePayeeBean bean = getItem(position);

		String name = bean.getBankAccountName();
		// For example, currency "USD" and account "6222" give "USD (6222)", and the key is
		// searched in this combined string too.
		String num = bean.getCcy() + " (" + bean.getBankAccountNo() + ")";

		if (TextUtils.isEmpty(key)) {
			holder.text_name.setText(name);
			holder.text_num.setText(num);
		} else {

			// Lowercasing all three strings makes the search case-insensitive, while the
			// original-case text is what gets displayed.
			String nameLowerCase = name.toLowerCase();
			String numLowerCase = num.toLowerCase();
			String keyLowerCase = key.toLowerCase();

			// Each search finds only the first occurrence, so only one run per text is coloured.
			int receiverIndex = nameLowerCase.indexOf(keyLowerCase);
			int receiveAccountIndex = numLowerCase.indexOf(keyLowerCase);

			ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#fa6254"));
			if (receiverIndex == -1) {
				holder.text_name.setText(name);
			} else {
				SpannableStringBuilder builder = new SpannableStringBuilder(name);
				// The span runs from the match start for the key's length; for example, key "an"
				// in "Jan Li" matches at index 1 and colours indices 1 up to 3, end excluded.
				builder.setSpan(foregroundColorSpan, receiverIndex, receiverIndex + key.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.text_name.setText(builder);
			}

			if (receiveAccountIndex == -1) {
				holder.text_num.setText(num);
			} else {
				SpannableStringBuilder builder = new SpannableStringBuilder(num);
				builder.setSpan(foregroundColorSpan, receiveAccountIndex, receiveAccountIndex
						+ key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.text_num.setText(builder);
			}
		}

		return convertView;
	}

	static class ViewHolder {
		public TextView text_num;
		public TextView text_name;
	}

}

/*
 * Renders each SepaSwiftPayeeBean as a list row showing the account name with its currency, the
 * bank name with its account number, and a review-status label. When a search key is set, the
 * first case-insensitive match in each of the two text lines is coloured with a span. Rows are
 * recycled through a ViewHolder kept in the view's tag, so every bind resets all three views,
 * including the status colour.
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
import com.veltatec.ipu.home.payee.bean.SepaSwiftPayeeBean;

import java.util.List;

public class PayeeListAdapter extends ArrayAdapter<SepaSwiftPayeeBean> {
	private String key;
	public PayeeListAdapter(Context context, List<SepaSwiftPayeeBean> objects,String key) {
		// Resource id 0 is passed because getView inflates payee_list_item_layout itself instead
		// of using ArrayAdapter's default row.
		super(context, 0, objects);
		this.key=key;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Child views are looked up only for a new row; a recycled row gets its holder back from
		// the tag.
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
		final SepaSwiftPayeeBean partnerBean = getItem(position);
		String nameText=partnerBean.getBankAccountName()+" ("+partnerBean.getCcy()+")";
		String numText=partnerBean.getBankName()+" ("+partnerBean.getBankAccountNo()+")";
		if(TextUtils.isEmpty(key)) {
			holder. text_name.setText(nameText);
			holder. text_num.setText(numText);
		}else {
			String textLowerCase=nameText.toLowerCase();
			String junkLowerCase=numText.toLowerCase();
			String searchLowerCase=key.toLowerCase();
			int foregroundColor = Color.parseColor("#fa6254");
			ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(foregroundColor);
			// Matching uses lowercased copies, but the span goes on the original text: name "Main
			// Account (EUR)" with key "eur" gives index 14, so characters 14 to 17 ("EUR") are
			// coloured.
			int foregroundIndexOfName= textLowerCase.indexOf(searchLowerCase);
			int foregroundIndexOfNum= junkLowerCase.indexOf(searchLowerCase);
			if(foregroundIndexOfName==-1) {
				holder.text_name.setText(nameText);
			}else {
				SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(nameText);
				spannableStringBuilder.setSpan(foregroundColorSpan, foregroundIndexOfName,
						foregroundIndexOfName + key.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder. text_name.setText(spannableStringBuilder);
			}
			if(foregroundIndexOfNum==-1) {
				holder. text_num.setText(numText);
			}else {
				SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(numText);
				spannableStringBuilder.setSpan(foregroundColorSpan, foregroundIndexOfNum,
						foregroundIndexOfNum + key.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder. text_num.setText(spannableStringBuilder);
			}
		}
		String reviewStatus=partnerBean.getReviewStatus();
		// The array must hold at least five entries, since indexes 0 to 4 are read.
		String[] reviewStatusArray =getContext().getResources().getStringArray(R.array.text_receiver_status);
		// The red default is set on every bind, because a recycled row may still carry the blue
		// from the default branch.
		holder.text_status.setTextColor(getContext().getResources().getColor(R.color.gff0000));
		// reviewStatus must not be null: switching on a null String throws NullPointerException.
		switch (reviewStatus) {
		case "0":
			holder.text_status.setText(reviewStatusArray[0]);
			break;
		case "2":
			holder.text_status.setText(reviewStatusArray[2]);
			break;
		case "3":
			holder.text_status.setText(reviewStatusArray[3]);
			break;
		case "4":
			holder.text_status.setText(reviewStatusArray[4]);
			break;
		// Any code other than 0, 2, 3 or 4, including "1", shows entry 1 in blue.
		default:
			holder.text_status.setText(reviewStatusArray[1]);
			holder.text_status.setTextColor(getContext().getResources().getColor(R.color.blue));
			break;	
		}

		return convertView;
	}

	static class ViewHolder {
		public TextView text_num;
		public TextView text_name;
		public TextView text_status;

	}
}

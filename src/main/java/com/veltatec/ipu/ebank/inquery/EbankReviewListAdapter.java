/*
 * Renders each ReviewHitoryBean as a row with operator name, role, operation type, creation date
 * and review outcome. Rows are recycled through a ViewHolder stored in the view tag. Role and
 * review status are shown as entries from string-array resources.
 */
package com.veltatec.ipu.ebank.inquery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalnotra.tools.toolbox.Tools;
import com.veltatec.ipu.R;

import java.util.List;

public class EbankReviewListAdapter extends ArrayAdapter<ReviewHitoryBean> {

	public EbankReviewListAdapter(Context context, List<ReviewHitoryBean> list) {
		// Resource id 0 is passed because getView inflates its own layout.
		super(context, 0, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// New views are inflated and their children cached in a holder; recycled views get their
		// holder back from the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.review_list_item_layout, null);
			holder = new ViewHolder();
			holder.text_name = (TextView) convertView.findViewById(R.id.text_name);
			holder.text_role = (TextView) convertView.findViewById(R.id.text_role);
			holder.text_type = (TextView) convertView.findViewById(R.id.text_type);
			holder.text_date = (TextView) convertView.findViewById(R.id.text_date);
			holder.text_result = (TextView) convertView.findViewById(R.id.text_result);
			holder.text_comments = (TextView) convertView.findViewById(R.id.text_comments);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		ReviewHitoryBean reviewBean = getItem(position);
		holder.text_name.setText(reviewBean.getOperator());

		String[] roleArray = getContext().getResources().getStringArray(R.array.text_role_type);
		String[] operateArray = getContext().getResources().getStringArray(R.array.text_operate_type);

		// Both labels come from getRole(). Role 0 gives roleArray[0] and operateArray[1], role 1
		// gives roleArray[1] and operateArray[0], and any other value gives roleArray[1] and
		// operateArray[1].
		holder.text_role.setText(reviewBean.getRole() == 0 ? roleArray[0] : roleArray[1]);
		holder.text_type.setText(reviewBean.getRole() == 1 ? operateArray[0] : operateArray[1]);
		holder.text_date.setText(Tools.stampToDate4(reviewBean.getGmtCreate()));

		int viewState = reviewBean.getReviewStatus();

		String[] statusArray = getContext().getResources().getStringArray(R.array.text_ebank_trade_status);
		// Visibility is set in every branch because recycled rows keep the last state. Status 0
		// sets statusArray[1] but hides it. Status 1 shows statusArray[0] without comments. Status
		// 2 shows statusArray[2] plus the review content. Any other value hides both.
		switch (viewState) {
			case 0:
				holder.text_result.setText(statusArray[1]);
				holder.text_result.setVisibility(View.GONE);
				holder.text_comments.setVisibility(View.GONE);
				break;

			case 1:
				holder.text_result.setText(getContext().getString(R.string.text_ebank_audit_result) + ": " + statusArray[0]);
				holder.text_result.setVisibility(View.VISIBLE);
				holder.text_comments.setVisibility(View.GONE);
				break;

			case 2:
				holder.text_result.setText(getContext().getString(R.string.text_ebank_audit_result) + ": " + statusArray[2]);
				holder.text_result.setVisibility(View.VISIBLE);
				holder.text_comments.setText(getContext().getString(R.string.text_ebank_audit_comments) + ": " + reviewBean.getReviewContent());
				holder.text_comments.setVisibility(View.VISIBLE);
				break;

			default:
				holder.text_result.setVisibility(View.GONE);
				holder.text_comments.setVisibility(View.GONE);
				break;
		}


		return convertView;
	}

	/**
	 * Caches the row's text views so recycled rows skip the findViewById lookups.
	 */
	static class ViewHolder {
		public TextView text_name;
		public TextView text_role;
		public TextView text_type;
		public TextView text_date;
		public TextView text_result;
		public TextView text_comments;
	}

}

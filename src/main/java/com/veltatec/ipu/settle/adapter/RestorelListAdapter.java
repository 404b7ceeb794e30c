/*
 * Renders transaction records as rows with a date, an amount after a yuan sign, a type label and a
 * title. Raw type and target codes are turned into display text through a lookup list passed in at
 * construction. Each row first shows the raw codes and replaces each one only when a lookup entry
 * matches. A missing or empty lookup list therefore still gives rows with content.
 */
package com.veltatec.ipu.settle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.veltatec.ipu.R;
import com.veltatec.ipu.settle.bean.DetailTypeBean;
import com.veltatec.ipu.settle.bean.TransactionDetailBean;

import java.util.List;

public class RestorelListAdapter extends ArrayAdapter<TransactionDetailBean> {

	/**
	 * Lookup entries: those of type "1" name trade types and those of type "4" name trade targets,
	 * each matched to a bean value by id.
	 */
	private List<DetailTypeBean> allTypeList;

	public RestorelListAdapter(Context context, List<TransactionDetailBean> restoreList,
			List<DetailTypeBean> allTypeList) {
		super(context, 0, restoreList);
		this.allTypeList = allTypeList;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.settle_transaction_item_layout, null);
			holder = new ViewHolder();
			holder.text_type = (TextView) convertView.findViewById(R.id.text_type);
			holder.text_date = (TextView) convertView.findViewById(R.id.text_date);
			holder.text_title = (TextView) convertView.findViewById(R.id.text_title);
			holder.text_amount = (TextView) convertView.findViewById(R.id.text_amount);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		TransactionDetailBean bean = getItem(position);

		// Appending "" turns the trade date into a string before the date helper formats it.
		holder.text_date.setText(Tools.stampToYmd(bean.getTradeDate()+""));
		holder.text_amount.setText("\u00a5 " + FinancialUtils.toNormalNumber(bean.getPaymentAmt()+""));

		String detailTradeType = bean.getDetailTradeType();
		String tradeTarget = bean.getTradeTarget();

		if (allTypeList == null || allTypeList.size() == 0) {
			holder.text_type.setText(detailTradeType);
			holder.text_title.setText(tradeTarget);
		} else {

			// Raw codes are written first, so a code with no lookup match still shows, and a
			// recycled row never keeps the previous row's label.
			holder.text_type.setText(detailTradeType);
			holder.text_title.setText(tradeTarget);
			// Only the first type "1" entry whose id equals the trade type is used; later
			// duplicates are ignored.
			for (DetailTypeBean detailTypeBean : allTypeList) {
				if (detailTypeBean.getType().equals("1") && detailTypeBean.getId().equals(detailTradeType)) {
					holder.text_type.setText(detailTypeBean.getText());
					break;
				}
			}

			// A second pass over the same list maps the trade target through type "4" entries,
			// again stopping at the first match.
			for (DetailTypeBean detailTypeBean : allTypeList) {
				if (detailTypeBean.getType().equals("4") && detailTypeBean.getId().equals(tradeTarget)) {
					holder.text_title.setText(detailTypeBean.getText());
					break;
				}
			}
		}
		return convertView;
	}

	static class ViewHolder {
		public TextView text_currency;
		public TextView text_type;
		public TextView text_date;
		public TextView text_title;
		public TextView text_amount;
	}

}

/*
 * Binds each TradeDetalChildBean of a flat list to one row of the newer detail layout, reusing
 * rows through a ViewHolder kept in the view's tag. The trade type, weekday, status and payee name
 * go through the same steps as in TradeDetailListAdapter. Here the time comes from
 * Tools.stampToDate4, and the formatted amount and the currency go into two separate views. Type
 * "4" still switches both amount and currency to the payee side.
 */
package com.veltatec.ipu.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.TradeDetalChildBean;
import com.veltatec.ipu.tools.StatusManager;
import com.veltatec.ipu.tools.TradeTypeManager;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 交易明细的列表Adapter
 * 
 */
public class TradeDetailListNewAdapter extends
		ArrayAdapter<TradeDetalChildBean> {

	public TradeDetailListNewAdapter(Context context,
			List<TradeDetalChildBean> detailList) {
		// ArrayAdapter only inflates this resource in its own getView, which is overridden here to
		// inflate inquery_detail_item_new_layout, so 0 is passed.
		super(context, 0, detailList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;

		// 若没有可利用的视图，需要创建一个视图
		if (convertView == null) {
			// 创建一个视图
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.inquery_detail_item_new_layout, null);
			viewHolder = new ViewHolder();
			viewHolder.text_time = (TextView) convertView
					.findViewById(R.id.text_time);
			viewHolder.text_type = (TextView) convertView
					.findViewById(R.id.text_type);
			viewHolder.text_amount = (TextView) convertView
					.findViewById(R.id.text_amount);
			viewHolder.text_currency = (TextView) convertView
					.findViewById(R.id.text_currency);
			viewHolder.text_week = (TextView) convertView
					.findViewById(R.id.text_week);
			viewHolder.text_name = (TextView) convertView
					.findViewById(R.id.text_name);
			viewHolder.text_time = (TextView) convertView
					.findViewById(R.id.text_time);
			viewHolder.text_status = (TextView) convertView
					.findViewById(R.id.text_status);

			// The holder goes into the tag so that a recycled row, handled in the else branch,
			// reuses the views already looked up.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		TradeDetalChildBean childBean = getItem(position);

		// 时分秒
		viewHolder.text_time.setText(Tools.stampToDate4(childBean.getGmtTreade()));

		// 交易金额
		String amount = childBean.getPayorAmount();
		// The payor amount and currency are the defaults for every trade type except "4".
		String currency = childBean.getPayorCurrency();
		// 交易类型，需要转化为列表顯示的文本
		String tradeType = childBean.getTradeType();
		viewHolder.text_type.setText(TradeTypeManager
				.getValueFromKey(tradeType));

		// 另一個幣種
		if (!TextUtils.isEmpty(tradeType) && tradeType.equals("4")) {
			// Only type "4" shows the payee amount and currency. Other types show the payor
			// amount and currency.
			amount = childBean.getPayeeAmount();
			currency = childBean.getPayeeCurrency();
		}
		// The amount has no currency prefix here. The currency goes in its own view as the raw
		// currency value, not the CCYFlagManager text used by TradeDetailListAdapter.
		viewHolder.text_amount.setText(FinancialUtils.qianFenNum(amount));

		// 币种
		viewHolder.text_currency.setText(currency);
		// 日期
		String gmtTreade = childBean.getGmtTreade();
		if (!TextUtils.isEmpty(gmtTreade)) {
			String[] weeksStr = getContext().getResources().getStringArray(
					R.array.text_week);

			// 转为long
			try {
				// The string is parsed as epoch milliseconds for new Date(long). A value that is
				// not a whole number falls into the catch, which shows the raw timestamp in the
				// weekday view.
				long timeL = Long.valueOf(gmtTreade);
				Calendar c = Calendar.getInstance();
				Date date2 = new Date(timeL);
				c.setTime(date2);
				// 得到一个星期中的第几天
				int index = c.get(Calendar.DAY_OF_WEEK) - 1;

				if (index < 0)
					index = 0;

				// Sunday gives DAY_OF_WEEK 1 and index 0, and Saturday gives 7 and index 6, so
				// text_week needs seven entries starting with Sunday.
				viewHolder.text_week.setText(weeksStr[index]);
			} catch (NumberFormatException e) {
				viewHolder.text_week.setText(gmtTreade);
				e.printStackTrace();
			}

		}

		// 交易状态
		String tradeStatus = childBean.getTradeStatus();
		// StatusManager is given the context, the trade type and the status together, not the
		// status alone.
		viewHolder.text_status.setText(StatusManager.getStatusValue(
				getContext(), childBean.getTradeType(), tradeStatus));

		// 收款人账户
		String payeeAccount = childBean.getPayeeAccountName();
		// 交易类型
		if (!TextUtils.isEmpty(tradeType)) {
			// 开通、销户、余额账户、信息服务没有收款人，显示IPU为收款人
			if (tradeType.equals("0") || tradeType.equals("9")
					|| tradeType.equals("12") || tradeType.equals("15")) {
				payeeAccount = "IPU";
			}
		}
		// For types other than "0", "9", "12" and "15", the bean's payee account name is shown as
		// it is.
		viewHolder.text_name.setText(payeeAccount);

		return convertView;
	}

	static class ViewHolder {
		/**
		 * 时分秒
		 */
		public TextView text_time;
		/**
		 * 交易类型
		 */
		public TextView text_type;
		/**
		 * 金额
		 */
		public TextView text_amount;
		
		/**
		 * 币种
		 */
		public TextView text_currency;
		
		/**
		 * 周几
		 */
		public TextView text_week;
		/**
		 * 收款人姓名
		 */
		public TextView text_name;

		/**
		 * 交易状态
		 */
		public TextView text_status;

	}
}

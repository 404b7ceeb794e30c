/*
 * Binds each TradeDetalChildBean of a flat list to one row of a child-row layout, and reuses
 * inflated rows through a ViewHolder kept in the view's tag. getView reads the bean's timestamp
 * string to fill the date, weekday and time. It turns the trade type and status into display text
 * through TradeTypeManager and StatusManager, and takes the amount and its currency label from
 * either the payor or the payee side. A few trade types show a fixed payee name instead of the
 * bean's payee account name.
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
import com.veltatec.ipu.tools.CCYFlagManager;
import com.veltatec.ipu.tools.StatusManager;
import com.veltatec.ipu.tools.TradeTypeManager;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 返回明细的列表适配器
 * 
 */
public class TradeDetailListAdapter extends ArrayAdapter<TradeDetalChildBean> {

	/**
	 * ArrayAdapter only uses this resource id in its own getView, which this class overrides to
	 * inflate its own layout, so 0 is passed.
	 */
	public TradeDetailListAdapter(Context context,
			List<TradeDetalChildBean> detailList) {
		super(context, 0, detailList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;

		// 若没有可利用的视图，需要创建一个视图
		if (convertView == null) {
			// 创建一个视图
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.inquery_detail_list_item_child_layout, null);

			viewHolder = new ViewHolder();
			viewHolder.text_date = (TextView) convertView
					.findViewById(R.id.text_date);
			viewHolder.text_type = (TextView) convertView
					.findViewById(R.id.text_type);
			viewHolder.text_amount = (TextView) convertView
					.findViewById(R.id.text_amount);
			viewHolder.text_week = (TextView) convertView
					.findViewById(R.id.text_week);
			viewHolder.text_name = (TextView) convertView
					.findViewById(R.id.text_name);
			viewHolder.text_time = (TextView) convertView
					.findViewById(R.id.text_time);
			viewHolder.text_status = (TextView) convertView
					.findViewById(R.id.text_status);

			// Keeping the holder in the tag lets the else branch skip the findViewById lookups
			// when the list hands back a recycled row.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		TradeDetalChildBean childBean = getItem(position);

		// 处理子项的数据
		viewHolder.text_date.setText(Tools.stampToDate2(childBean
				.getGmtTreade()));

		// 交易金额
		String amount = childBean.getPayorAmount();
		String currency = childBean.getPayorCurrency();
		// 交易类型，需要转化为列表顯示的文本
		String tradeType = childBean.getTradeType();
		viewHolder.text_type.setText(TradeTypeManager
				.getValueFromKey(tradeType));

		// 另一個幣種
		if (!TextUtils.isEmpty(tradeType) && tradeType.equals("4")) {
			// For type "4" the amount and the currency in front of it switch to the payee side.
			// Every other type shows the payor amount in the payor currency.
			amount = childBean.getPayeeAmount();
			currency = childBean.getPayeeCurrency();
		}
		// The text is the CCYFlagManager label for the currency, a space, then the amount
		// formatted by FinancialUtils.qianFenNum, with both values taken from the side chosen
		// above.
		viewHolder.text_amount.setText(CCYFlagManager.getValueFromKey(currency)
				+ " "
				+ FinancialUtils.qianFenNum(amount));

		// 日期
		String gmtTreade = childBean.getGmtTreade();
		// An empty or null timestamp skips the weekday lookup, so text_week is not written on this
		// bind.
		if (!TextUtils.isEmpty(gmtTreade)) {
			String[] weeksStr = getContext().getResources().getStringArray(
					R.array.text_week);
			// 转为long
			try {
				// The string is parsed as epoch milliseconds, since new Date(long) takes
				// milliseconds. A string that is not a whole number jumps to the catch, which
				// shows the raw string in the weekday view.
				long timeL = Long.valueOf(gmtTreade);
				Calendar c = Calendar.getInstance();
				Date date2 = new Date(timeL);
				c.setTime(date2);
				// DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so index is 0 to 6 and
				// text_week is read with Sunday first; for example, a Wednesday gives 4 - 1 = 3.
				int index = c.get(Calendar.DAY_OF_WEEK) - 1;
				if (index < 0)
					index = 0;
				viewHolder.text_week.setText(weeksStr[index]);
			} catch (NumberFormatException e) {
				viewHolder.text_week.setText(gmtTreade);
				e.printStackTrace();
			}

		}

		// 交易状态
		String tradeStatus = childBean.getTradeStatus();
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
		viewHolder.text_name.setText(payeeAccount);
		// 时间
		viewHolder.text_time.setText(Tools.stampTohms(childBean.getGmtTreade()));

		return convertView;
	}

	/**
	 * Holds the seven TextViews of one row so they are looked up only when the row is inflated.
	 */
	static class ViewHolder {
		/**
		 * 日期
		 */
		public TextView text_date;
		/**
		 * 交易类型
		 */
		public TextView text_type;
		/**
		 * 金额+币种
		 */
		public TextView text_amount;
		/**
		 * 周几
		 */
		public TextView text_week;
		/**
		 * 收款人姓名
		 */
		public TextView text_name;
		/**
		 * 时分秒
		 */
		public TextView text_time;
		/**
		 * 交易状态
		 */
		public TextView text_status;

	}
}

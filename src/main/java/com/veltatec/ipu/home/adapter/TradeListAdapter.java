/*
 * Feeds an IphoneTreeView with one group per TradeDetailBean, titled by its month, and one child
 * row per entry in that group's detail list. Child rows show date, type, settle amount with a
 * payee-currency label, weekday, payee name, time and status. Clicking a child opens a detail
 * activity picked by trade type and passes the transaction number and id. The class also answers
 * the tree view's header queries: getTreeHeaderState derives a state from the group and child
 * position, and groupStatusMap keeps the last status given to onHeadViewClick for each group.
 */
package com.veltatec.ipu.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.IphoneTreeView;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.TradeDetailBean;
import com.veltatec.ipu.home.bean.TradeDetalChildBean;
import com.veltatec.ipu.home.withdrawal.WithdrawalDetailActivity;
import com.veltatec.ipu.inquire.PlaisDetailActivity;
import com.veltatec.ipu.inquire.TransactionCollectionDetailActivity;
import com.veltatec.ipu.inquire.TransterDetailAccountActivity;
import com.veltatec.ipu.inquire.TransterDetailActivateActivity;
import com.veltatec.ipu.inquire.TransterDetailBalanceActivity;
import com.veltatec.ipu.inquire.TransterDetailMsgActivity;
import com.veltatec.ipu.settle.SettleDetailActivity;
import com.veltatec.ipu.swap.SwapDetailActivity;
import com.veltatec.ipu.tools.CCYFlagManager;
import com.veltatec.ipu.tools.StatusManager;
import com.veltatec.ipu.tools.TradeTypeManager;
import com.veltatec.ipu.transfer.RemittanceDetailActivity;
import com.veltatec.ipu.transfer.TransferDetailActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 返回明细的列表适配器
 * 
 */
public class TradeListAdapter extends BaseExpandableListAdapter implements
		IphoneTreeView.IphoneTreeHeaderAdapter {

	private List<TradeDetailBean> tradeList;
	private LayoutInflater mInflater;
	private Context mContext;
	private IphoneTreeView ip;

	// 保存每个组的状态
	private HashMap<Integer, Integer> groupStatusMap;

	/**
	 * tradeList is stored as given, not copied, and the counts, getGroup and getChild read it
	 * directly; ip is used only in getTreeHeaderState to ask whether a group is expanded.
	 */
	public TradeListAdapter(Context context, IphoneTreeView ip,
			List<TradeDetailBean> tradeList) {
		this.tradeList = tradeList;
		this.mContext = context;
		this.ip = ip;
		mInflater = LayoutInflater.from(context);

		// Starts empty; entries are only added by onHeadViewClick and are never removed.
		groupStatusMap = new HashMap<Integer, Integer>();

	}

	@Override
	public int getGroupCount() {
		return tradeList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return tradeList.get(groupPosition).getDetailList().size();
	}

	@Override
	public int getChildCount(int groupPosition) {
		return tradeList.get(groupPosition).getDetailList().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return tradeList.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return tradeList.get(groupPosition).getDetailList().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * Ids are plain positions, so the first child of every group has id 0; group 2 has id 2.
	 */
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * Because ids equal positions, they keep pointing at the same item only while no groups or
	 * children are inserted, removed or reordered.
	 */
	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		GroupHolder holder = null;

		// 若没有可利用的视图，需要创建一个视图
		if (convertView == null) {
			// 创建一个视图
			convertView = mInflater.inflate(
					R.layout.inquery_detail_list_item_title_layout, null);
			holder = new GroupHolder();
			holder.initView(convertView);
			convertView.setTag(holder);
		} else {
			holder = (GroupHolder) convertView.getTag();
		}

		if (isExpanded) {// ture is Expanded or false is not isExpanded
			// The arrow is set on every bind because a recycled group row may come from a group in
			// the other expansion state.
			holder.image_arrow.setImageResource(R.mipmap.images_up);
		} else {
			holder.image_arrow
					.setImageResource(R.mipmap.images_down);
		}

		// 获取组数据
		TradeDetailBean group = (TradeDetailBean) getGroup(groupPosition);

		holder.text_title.setText(group.getMonth());
		return convertView;
	}

	/**
	 * Views of a group row, looked up once per inflated row by initView and kept in the row's tag.
	 */
	static class GroupHolder {

		/**
		 * 分组说明
		 */
		public TextView text_title;
		/**
		 * 箭头的三角形
		 */
		public ImageView image_arrow;

		public void initView(View view) {
			text_title = (TextView) view.findViewById(R.id.text_title);
			image_arrow = (ImageView) view.findViewById(R.id.image_arrow);
		}
	}

	/**
	 * Unlike the flat adapters, this always shows the payee currency label with the settle amount,
	 * whatever the trade type. It also shows the payee name without putting IPU in its place.
	 */
	@Override
	public View getChildView(final int groupPosition,final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		
		ChildHolder holder = null;
		
		// 若没有可利用的视图，需要创建一个视图
		if (convertView == null) {
			// 创建一个视图
			convertView = mInflater.inflate(
					R.layout.inquery_detail_list_item_child_layout, null);

			holder = new ChildHolder();
			holder.initView(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ChildHolder) convertView.getTag();
		}

		// Declared final so the click listener below can capture it, along with tradeType.
		final TradeDetalChildBean childBean = (TradeDetalChildBean) getChild(groupPosition, childPosition);
		// 处理子项的数据
		holder.text_date.setText(Tools.stampToDate2(childBean
				.getGmtTreade()));
		// 交易类型，需要转化为列表顯示的文本
		final String tradeType = childBean.getTradeType();
		holder.text_type.setText(TradeTypeManager
				.getValueFromKey(tradeType));
		
		holder.text_amount.setText(CCYFlagManager.getValueFromKey(childBean
				.getPayeeCurrency())
				+ " "
				+ FinancialUtils.qianFenNum(childBean.getSettleAmount()));

		// 日期
		String gmtTreade = childBean.getGmtTreade();
		// Uses the same weekday lookup as the flat adapters: epoch milliseconds become DAY_OF_WEEK
		// 1..7, minus 1, as an index into text_week. A non-numeric timestamp is shown as it is,
		// and an empty one leaves text_week unset.
		if (!TextUtils.isEmpty(gmtTreade)) {
			String[] weeksStr = mContext.getResources().getStringArray(
					R.array.text_week);

			// 转为long
			try {
				long timeL = Long.valueOf(gmtTreade);
				Calendar c = Calendar.getInstance();
				Date date2 = new Date(timeL);
				c.setTime(date2);
				// 得到一个星期中的第几天
				int index = c.get(Calendar.DAY_OF_WEEK) - 1;
				if (index < 0)
					index = 0;

				holder.text_week.setText(weeksStr[index]);
			} catch (NumberFormatException e) {
				holder.text_week.setText(gmtTreade);
				e.printStackTrace();
			}
		}

		// 收款人账户
		String payeeAccount = childBean.getPayeeAccountName();
		holder.text_name.setText(payeeAccount);

		// 时间
		holder.text_time.setText(Tools.stampTohms(childBean
				.getGmtTreade()));

		// The listener is replaced on every bind, so a click on a recycled row uses the bean and
		// trade type of the item the row now shows.
		holder.linear_child.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// TransferDetailActivity is the fallback target. Cases "5", "7" and "13" keep it
				// with isCommonDetail false and the default keeps it with true. Every other case
				// replaces the intent, and the new intent carries no isCommonDetail extra.
				Intent intent = new Intent(mContext,
						TransferDetailActivity.class);
				// 按交易类型跳转到对应的详情页面
				switch (tradeType == null ? "" : tradeType) {
				// A null type is mapped to "" because switching on a null String throws
				// NullPointerException. "" matches no case, so a null type opens
				// TransferDetailActivity with isCommonDetail true.
				case "0":// "0","开通账户"
					intent = new Intent(mContext,
							TransterDetailActivateActivity.class);
					break;

				// These cases have no break between them, so all ten types fall through to
				// TransactionCollectionDetailActivity.
				case "1":

				case "10":

				case "11":
				case "2":// "2","快速收款"
				case "14":
				case "16":
				case "17":
				case "18":// "18","入账"
				case "22":
				case "26":
					intent = new Intent(mContext,
							TransactionCollectionDetailActivity.class);
					break;

				case "4":// "4","兑换"
					intent = new Intent(mContext, SwapDetailActivity.class);
					break;

				case "3":// 境外汇款
				case "23":
				case "25":
					intent = new Intent(mContext,
							RemittanceDetailActivity.class);
					break;

				case "5":// "5","同行转帳"
				case "7":// "7","跨行转账"
					intent.putExtra("isCommonDetail", false);
					break;
				case "8":
					// 提现
					intent = new Intent(mContext, WithdrawalDetailActivity.class);
					break;
				case "9":
					intent = new Intent(mContext,
							TransterDetailMsgActivity.class);
					break;
				case "12":
					// 余额账户
					intent = new Intent(mContext,
							TransterDetailBalanceActivity.class);
					break;
				case "13":// "13","国内汇款"
					intent.putExtra("isCommonDetail", false);
					break;
				case "15":
					intent = new Intent(mContext,
							TransterDetailAccountActivity.class);
					break;
				case "19":
					intent = new Intent(mContext,
							SettleDetailActivity.class);
					break;
				case "20":
				case "21":
					//Plais
					intent = new Intent(mContext,
							PlaisDetailActivity.class);
					break;
					
				default:
					intent.putExtra("isCommonDetail", true);
					break;
				}

				// 传交易编号
				String transactionNumber = childBean.getTransactionNo();

				Log.e("列表子项点击", "点击获得tradeType=" + tradeType + "   ,transactionNo="
						+ transactionNumber);

				// These extras go onto whichever intent the switch left, so every detail screen
				// receives transactionNo and id.
				intent.putExtra("transactionNo", transactionNumber);
				intent.putExtra("id", childBean.getId());
				mContext.startActivity(intent);

			}
		});
		
		// 交易状态
		String tradeStatus = childBean.getTradeStatus();
		holder.text_status.setText(StatusManager.getStatusValue(
				mContext, childBean.getTradeType(), tradeStatus));

		return convertView;
	}

	/**
	 * Views of a child row; getChildView writes to every field, including linear_child, so
	 * initView must have run on the row first.
	 */
	static class ChildHolder {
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
		
		/**
		 * Row container that receives the click listener set in getChildView.
		 */
		public LinearLayout linear_child;

		public void initView(View view) {
			text_date = (TextView) view.findViewById(R.id.text_date);
			text_type = (TextView) view.findViewById(R.id.text_type);
			text_amount = (TextView) view.findViewById(R.id.text_amount);
			text_week = (TextView) view.findViewById(R.id.text_week);
			text_name = (TextView) view.findViewById(R.id.text_name);
			text_time = (TextView) view.findViewById(R.id.text_time);
			text_status = (TextView) view.findViewById(R.id.text_status);
			linear_child = (LinearLayout) view
					.findViewById(R.id.linear_child);
		}
	}

	/**
	 * Returning false keeps the list's own child click handling off, so navigation goes only
	 * through the listener on linear_child.
	 */
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	/**
	 * Returns 2 when childPosition is the group's last child, 0 when it is -1 and the group is
	 * collapsed, and 1 otherwise. With 3 children, position 2 gives 2 and position 0 gives 1. With
	 * 0 children, childCount - 1 is -1, so position -1 returns 2 before the collapsed check.
	 */
	@Override
	public int getTreeHeaderState(int groupPosition, int childPosition) {
		final int childCount = getChildrenCount(groupPosition);
		if (childPosition == childCount - 1) {
			return 2;
		} else if (childPosition == -1
				&& !ip.isGroupExpanded(groupPosition)) {
			return 0;
		} else {
			return 1;
		}
	}

	@Override
	public void configureTreeHeader(View header, int groupPosition,
			int childPosition, int alpha) {
	}

	/**
	 * Overwrites any earlier entry, so getHeadViewClickStatus returns the last status passed here
	 * for that group.
	 */
	@Override
	public void onHeadViewClick(int groupPosition, int status) {
		Log.e("onHeadViewClick", "onHeadViewClick groupPosition="
				+ groupPosition + " ,status=" + status);
		groupStatusMap.put(groupPosition, status);
	}

	/**
	 * Groups never passed to onHeadViewClick report 0; for example, after onHeadViewClick(3, 1),
	 * group 3 gives 1 and group 4 gives 0.
	 */
	@Override
	public int getHeadViewClickStatus(int groupPosition) {
		if (groupStatusMap.containsKey(groupPosition)) {
			return groupStatusMap.get(groupPosition);
		} else {
			return 0;
		}
	}

}

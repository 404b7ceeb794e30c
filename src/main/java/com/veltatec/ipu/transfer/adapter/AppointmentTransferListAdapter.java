/*
 * Renders the trades produced by a scheduled transfer, one row per TradeDetalChildBean. Each row
 * shows the trade type label, the formatted payer amount, the currency, the trade time with a
 * weekday name, a status text and a counterparty name. The type and status labels come from
 * TradeTypeManager and StatusManager, and the status depends on both the trade type and the trade
 * status. The reason line exists in the layout but is always hidden. Rows are recycled through a
 * ViewHolder stored as the view's tag.
 */
package com.veltatec.ipu.transfer.adapter;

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

public class AppointmentTransferListAdapter extends ArrayAdapter<TradeDetalChildBean> {

  public AppointmentTransferListAdapter(Context context, List<TradeDetalChildBean> users) {
    super(context, 0, users);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder;
    if (convertView == null) {
      convertView = LayoutInflater.from(getContext()).inflate(R.layout.appointment_transfer_list_item_layout, null);

      viewHolder = new ViewHolder();

      viewHolder.text_reason = convertView.findViewById(R.id.text_reason);
      viewHolder.text_type = convertView.findViewById(R.id.text_type);
      viewHolder.text_amount = convertView.findViewById(R.id.text_amount);
      viewHolder.text_currency = convertView.findViewById(R.id.text_currency);
      viewHolder.text_name = convertView.findViewById(R.id.text_name);
      viewHolder.text_time = convertView.findViewById(R.id.text_time);
      viewHolder.text_status = convertView.findViewById(R.id.text_status);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }
    TradeDetalChildBean tradeDetalChildBean = getItem(position);
    String number = tradeDetalChildBean.getPayorAmount();
    String tradeType = tradeDetalChildBean.getTradeType();
    // The raw trade type is kept in tradeType because it is needed again further down to decide
    // which name the row shows.
    viewHolder.text_type.setText(TradeTypeManager.getValueFromKey(tradeType));
    viewHolder.text_amount.setText(FinancialUtils.qianFenNum(number));
    viewHolder.text_currency.setText(tradeDetalChildBean.getPayorCurrency());

    String gmtTreade = tradeDetalChildBean.getGmtTreade();
    if (!TextUtils.isEmpty(gmtTreade)) {
      String[] weeks = getContext().getResources().getStringArray(R.array.text_week);
      try {
        // gmtTreade is read as epoch milliseconds. Here DAY_OF_WEEK minus 1 gives 0 for Sunday
        // through 6 for Saturday, so a Wednesday, which is 4, selects weeks[3].
        long times = Long.valueOf(gmtTreade);
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(times));
        int week = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (week < 0) {
          week = 0;
        }
        viewHolder.text_time.setText(Tools.stampToDate4(gmtTreade) + " " + weeks[week]);
      } catch (NumberFormatException e) {
        // If the time is not a number, the row shows the stampToDate4 output without a weekday. If
        // the time is empty, text_time is not set on this bind.
        viewHolder.text_time.setText(Tools.stampToDate4(gmtTreade));
        e.printStackTrace();
      }
    }
    String tradeStatus = tradeDetalChildBean.getTradeStatus();
    // The status text is looked up by trade type and trade status together, so the same status
    // code can read differently for different trade types.
    viewHolder.text_status.setText(StatusManager.getStatusValue(getContext(), tradeDetalChildBean.getTradeType(), tradeStatus));


    String payeeAccountName = tradeDetalChildBean.getPayeeAccountName();
    // Trade types "0", "9", "12" and "15" show "IPU" in place of the payee account name. The
    // isEmpty check comes first so that a null type never reaches equals.
    if (!TextUtils.isEmpty(tradeType) && (tradeType.equals("0") || tradeType.equals("9") || tradeType.equals("12") || tradeType.equals("15"))) {
      payeeAccountName = "IPU";
    }
    viewHolder.text_name.setText(payeeAccountName);

    // The reason line is hidden on every bind, so this adapter never shows it.
    viewHolder.text_reason.setVisibility(View.GONE);

    return convertView;
  }

  static class ViewHolder {
    public TextView text_reason;

    public TextView text_type;

    public TextView text_amount;

    public TextView text_currency;

    public TextView text_name;

    public TextView text_time;

    public TextView text_status;
  }

}

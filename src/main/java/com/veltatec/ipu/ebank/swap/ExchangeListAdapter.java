/*
 * Shows one row per currency exchange record, filling a cached set of text views with the
 * exchange's rate, currencies, formatted amounts, creation time, weekday and status. Rows are
 * reused through the holder kept in each view's tag. The weekday comes from the record's value
 * date, which is first turned into a millisecond timestamp string and then into an index into a
 * string array resource.
 */
package com.veltatec.ipu.ebank.swap;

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
import com.veltatec.ipu.tools.StatusManager;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/***************************************
 * @Description 类的描述：我的外汇币列表适配器
 ***************************************/

public class ExchangeListAdapter extends ArrayAdapter<ExchangeBean> {


    /**
     * Resource id 0 is never used to build rows, because getView is overridden and inflates
     * exchange_item_layout itself.
     */
    public ExchangeListAdapter(Context context, List<ExchangeBean> hoardList) {
        super(context, 0, hoardList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated and its views are looked up once and stored in the tag, so a
        // recycled row reaches them through the holder without another findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.exchange_item_layout, null);
            viewHolder = new ViewHolder();

            viewHolder.text_rate = (TextView) convertView.findViewById(R.id.text_rate);
            viewHolder.text_buy_ccy = (TextView) convertView.findViewById(R.id.text_buy_ccy);
            viewHolder.text_buy_amount = (TextView) convertView.findViewById(R.id.text_buy_amount);
            viewHolder.text_sell_ccy = (TextView) convertView.findViewById(R.id.text_sell_ccy);
            viewHolder.text_sell_amount = (TextView) convertView.findViewById(R.id.text_sell_amount);
            viewHolder.text_week = (TextView) convertView.findViewById(R.id.text_week);
            viewHolder.text_time = (TextView) convertView.findViewById(R.id.text_time);
            viewHolder.text_status = (TextView) convertView.findViewById(R.id.text_status);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ExchangeBean exchangeBean = getItem(position);
        viewHolder.text_rate.setText(exchangeBean.getShowRate());
        viewHolder.text_buy_ccy.setText(exchangeBean.getBuyCurrency());
        // Both amounts go through FinancialUtils.qianFenNum before display, the receive amount
        // beside the buy currency and the send amount beside the sell currency.
        viewHolder.text_buy_amount.setText(FinancialUtils.qianFenNum(exchangeBean.getShowReceiveAmount()));
        viewHolder.text_sell_ccy.setText(exchangeBean.getSellCurrency());
        viewHolder.text_sell_amount.setText(FinancialUtils.qianFenNum(exchangeBean.getShowSendAmount()));
        viewHolder.text_time.setText(Tools.stampToDate(exchangeBean.getGmtCreate()));
        String week = null;
        // The label is cleared before parsing because convertView may be a recycled row whose old
        // weekday would otherwise stay visible when this record's date cannot be turned into a
        // weekday.
        viewHolder.text_week.setText("");
        try {
            // On a parse failure week stays null and the weekday label stays empty for this row.
            week = Tools.dateToStampStart(exchangeBean.getValueDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The returned string is read as epoch milliseconds and converted through a Calendar in
        // the device's default time zone.
        if (!TextUtils.isEmpty(week)) {
            String[] weeks = getContext().getResources().getStringArray(R.array.text_week);
            try {
                long date = Long.valueOf(week);
                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date(date));
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives
                // indexes 0 to 6. A Wednesday gives 4 - 1 = 3, so text_week needs seven entries
                // starting with Sunday.
                int weekInt = cal.get(Calendar.DAY_OF_WEEK) - 1;
                if (weekInt < 0) {
                    weekInt = 0;
                }
                viewHolder.text_week.setText(weeks[weekInt]);
            } catch (NumberFormatException e) {
                viewHolder.text_week.setText(week);
                e.printStackTrace();
            }

        }

        String status = exchangeBean.getStatus();
        // StatusManager receives the status text view and the record's status.
        StatusManager.setEbankStatus(getContext(), status, viewHolder.text_status);
        return convertView;
    }

    /**
     * Holds the row's eight text views so they are looked up only when a row is first inflated.
     */
    static class ViewHolder {
        public TextView text_rate;
        public TextView text_buy_ccy;
        public TextView text_buy_amount;
        public TextView text_sell_ccy;
        public TextView text_sell_amount;
        public TextView text_week;
        public TextView text_time;
        public TextView text_status;
    }
}

/*
 * Fills home_trade_item_layout rows with recent trades. Two Tools formatters build a date and a
 * time from the same trade timestamp; the row also shows the payee name, the postscript, and the
 * payor amount with a currency prefix. The trade status is turned into display text by
 * StatusManager, using the trade type, and appended after the time.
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
import com.veltatec.ipu.home.bean.RecentTreadeBean;
import com.veltatec.ipu.tools.CCYFlagManager;
import com.veltatec.ipu.tools.StatusManager;

import java.util.List;

public class HomeTradeListAdapter extends ArrayAdapter<RecentTreadeBean> {

    public HomeTradeListAdapter(Context context, List<RecentTreadeBean> tradeList) {
        // Resource id 0 is unused because getView inflates home_trade_item_layout itself.
        super(context, 0, tradeList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // Inflation and the six lookups happen once per new row. Recycled rows get the holder from
        // their tag.
        if(convertView == null) {

            convertView = LayoutInflater.from(getContext()).inflate(R.layout.home_trade_item_layout, null);

            viewHolder = new ViewHolder();
            viewHolder.text_date = (TextView)convertView.findViewById(R.id.text_date);
            viewHolder.text_abbreviation = (TextView)convertView.findViewById(R.id.text_abbreviation);
            viewHolder.text_name = (TextView)convertView.findViewById(R.id.text_name);
            viewHolder.text_action = (TextView)convertView.findViewById(R.id.text_action);
            viewHolder.text_amount = (TextView)convertView.findViewById(R.id.text_amount);
            viewHolder.text_time = (TextView)convertView.findViewById(R.id.text_time);
            convertView.setTag(viewHolder);

        }

        else {

            viewHolder = (ViewHolder)convertView.getTag();

        }

        RecentTreadeBean recentTreadeBean = getItem(position);

        // getGmtTreade feeds both stampToDate2 here and stampToDate3 below, so the date and time
        // lines always come from one timestamp.
        viewHolder.text_date.setText(Tools.stampToDate2(recentTreadeBean.getGmtTreade()));

        viewHolder.text_name.setText(recentTreadeBean.getPayeeAccountName());

        viewHolder.text_action.setText(recentTreadeBean.getPostscript());

        // The prefix is looked up by the payor currency, and the number shown is getPayorAmount
        // formatted by qianFenNum.
        viewHolder.text_amount.setText(CCYFlagManager.getValueFromKey(recentTreadeBean.getPayorCurrency()) + FinancialUtils.qianFenNum(recentTreadeBean.getPayorAmount()));

        // A non-empty status is replaced by StatusManager's text for this trade type and status.
        // An empty status skips the lookup and is appended unchanged.
        String value = recentTreadeBean.getTradeStatus();

        if(!TextUtils.isEmpty(value)) {

            value = StatusManager.getStatusValue(getContext(), recentTreadeBean.getTradeType(), value);

        }

        // Time and status are joined by one space. For example, a time "14:30" and status "Done"
        // give "14:30 Done".
        viewHolder.text_time.setText(Tools.stampToDate3(recentTreadeBean.getGmtTreade()) + " " + value);

        return convertView;
    }

    static class ViewHolder {

        private TextView text_date;
        private TextView text_abbreviation;
        private TextView text_name;
        private TextView text_action;
        private TextView text_amount;
        private TextView text_time;

    }

}

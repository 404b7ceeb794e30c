/*
 * Shows one row per balance string and pairs row i of the balance list with entry i of
 * currencyList, so currencyList must be at least as long. Each row shows the currency's text from
 * CCYManager. Its amount is the CCYFlagManager text for the same code followed by the balance
 * formatted with FinancialUtils.qianFenNum. Rows are recycled through a ViewHolder stored as the
 * view's tag.
 */
package com.veltatec.ipu.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalnotra.tools.toolbox.FinancialUtils;
import com.veltatec.ipu.R;
import com.veltatec.ipu.tools.CCYFlagManager;
import com.veltatec.ipu.tools.CCYManager;

import java.util.List;

/**
 * The balance of each currency of an account; currencyList holds the currency of each balance.
 */
public class AllCurrencyBalanceListAdapter extends ArrayAdapter<String> {
    private List<String> currencyList;

    public AllCurrencyBalanceListAdapter(Context context, List<String> balanceList, List<String> currencyList) {
        super(context, 0, balanceList);
        this.currencyList = currencyList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.all_currency_balance_item_layout, null);
            holder = new ViewHolder();
            holder.text_name = (TextView) convertView.findViewById(R.id.text_name);
            holder.text_amount = (TextView) convertView.findViewById(R.id.text_amount);
            convertView.setTag(holder);
        } else {
            // A recycled row reuses the holder set when it was inflated, which skips the
            // findViewById calls.
            holder = (ViewHolder) convertView.getTag();
        }
        String item = getItem(position);
        // Indexed by the same position as the balance, so both lists must stay in the same order.
        String ccy = currencyList.get(position);
        holder.text_name.setText(CCYManager.getValueFromKey(ccy));
        holder.text_amount.setText(CCYFlagManager.getValueFromKey(ccy) + FinancialUtils.qianFenNum(item));
        return convertView;
    }

    static class ViewHolder {
        private TextView text_name;
        private TextView text_amount;
    }
}

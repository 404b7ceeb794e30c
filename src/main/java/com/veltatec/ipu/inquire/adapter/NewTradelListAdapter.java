/*
 * Turns each TradeDetalChildBean in the backing list into one row, reusing recycled row views
 * through a ViewHolder kept in the view's tag. getView fills in the time, type label, payee,
 * amount and currency. The trade type decides whether the payee-side or payor-side fields are
 * shown. Status text and styling are left to StatusManager. The canSeeTrade flag is set only in
 * the constructor and read on every bind.
 */
package com.veltatec.ipu.inquire.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.TradeDetalChildBean;
import com.veltatec.ipu.tools.StatusManager;
import com.veltatec.ipu.tools.TradeTypeManager;

import java.util.List;

/**
 * Transaction rows of the home and inquiry screens: time, type, payee, amount and a styled status.
 * With canSeeTrade false the amount is masked.
 */
public class NewTradelListAdapter extends ArrayAdapter<TradeDetalChildBean> {

    /**
     * When false, every row shows "****" in place of the amount, while the currency, payee and
     * status still show.
     */
    private boolean canSeeTrade;

    /**
     * detailList becomes ArrayAdapter's backing list, so getItem(position) reads from it. The
     * resource argument is 0 because getView inflates its own layout.
     */
    public NewTradelListAdapter(Context context, List<TradeDetalChildBean> detailList, boolean canSeeTrade) {
        super(context, 0, detailList);
        this.canSeeTrade = canSeeTrade;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and the findViewById lookups happen only when no recycled view is offered. The
        // holder is stored in the tag so that the else branch can skip them.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.new_inquere_list_item_layout, null);
            holder = new ViewHolder();
            holder.text_time = (TextView) convertView.findViewById(R.id.text_time);
            holder.text_type = (TextView) convertView.findViewById(R.id.text_type);
            holder.text_name = (TextView) convertView.findViewById(R.id.text_name);
            holder.text_amount = (TextView) convertView.findViewById(R.id.text_amount);
            holder.text_currency = (TextView) convertView.findViewById(R.id.text_currency);
            holder.linear_status = (LinearLayout) convertView.findViewById(R.id.linear_status);
            holder.image_status = (ImageView) convertView.findViewById(R.id.image_status);
            holder.text_status = (TextView) convertView.findViewById(R.id.text_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TradeDetalChildBean bean = getItem(position);
        String tradeType = bean.getTradeType();
        holder.text_time.setText(Tools.stampToDate(bean.getGmtTreade()));
        holder.text_type.setText(TradeTypeManager.getValueFromKey(tradeType));
        // Exchanges ("4") show what was bought, in the payee currency; the rest what was paid.
        boolean swap = "4".equals(tradeType);
        String payee = bean.getPayeeAccountName();
        // Opening, closing, balance and information services have no payee: IPU stands in.
        if ("0".equals(tradeType) || "9".equals(tradeType) || "12".equals(tradeType) || "15".equals(tradeType)) {
            payee = "IPU";
        }
        holder.text_name.setText(payee);
        // Example: with tradeType "4" and canSeeTrade true, the payee amount goes through
        // FinancialUtils.qianFenNum. With any other type, the payor amount does. With canSeeTrade
        // false, either case becomes "****".
        holder.text_amount.setText(canSeeTrade
                ? FinancialUtils.qianFenNum(swap ? bean.getPayeeAmount() : bean.getPayorAmount()) : "****");
        // The currency uses the same swap choice as the amount, so both always come from the same
        // side of the trade.
        holder.text_currency.setText(swap ? bean.getPayeeCurrency() : bean.getPayorCurrency());
        String status = bean.getTradeStatus();
        // A null or empty status hides the whole status block. Because rows are recycled, the
        // other branch must set VISIBLE again for a row reused after a hidden one.
        if (TextUtils.isEmpty(status)) {
            holder.linear_status.setVisibility(View.GONE);
        } else {
            holder.linear_status.setVisibility(View.VISIBLE);
            // Both the text and the styling are looked up by trade type together with the status
            // code, not by the status code alone.
            holder.text_status.setText(StatusManager.getStatusValue(getContext(), tradeType, status));
            StatusManager.setStatusStyle(getContext(), tradeType, status, holder.linear_status, holder.image_status,
                    holder.text_status);
        }
        return convertView;
    }

    /**
     * Cached child views of one row, filled once per inflated view.
     */
    static class ViewHolder {
        private TextView text_time;
        private TextView text_type;
        private TextView text_name;
        private TextView text_amount;
        private TextView text_currency;
        private LinearLayout linear_status;
        private ImageView image_status;
        private TextView text_status;
    }
}

/*
 * Binds each SepaBean to a row that shows its account number and "account name (currency)",
 * colouring in that label the first case-insensitive match of the search key given at
 * construction.
 */
package com.veltatec.ipu.home.sepa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veltatec.ipu.R;
import com.veltatec.ipu.home.sepa.bean.SepaBean;

import java.util.List;

public class SepaListAdapter extends ArrayAdapter<SepaBean> {

    /**
     * Fixed for this adapter's lifetime, so the activity builds a new adapter to change the
     * highlight.
     */
    private String key;

    public SepaListAdapter(Context context, List<SepaBean> accountsList, String key) {
        // The resource id 0 is unused because getView inflates its own layout.
        super(context, 0, accountsList);
        this.key=key;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.sepa_list_item_layout, null);
            holder = new ViewHolder();
            holder.text_num = (TextView) convertView.findViewById(R.id.text_num);
            holder.text_name = (TextView) convertView.findViewById(R.id.text_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SepaBean item = getItem(position);
        holder.text_num.setText(item.getBankAccountNo());
        // Null parts become the text "null" through string concatenation.
        String typeAndCurrency = item.getBankAccountName() + " (" + item.getCurrency() + ")";
        if (TextUtils.isEmpty(key)){
            holder.text_name.setText(typeAndCurrency);
        } else {
            // For key "eur" and the label "Ana (EUR)", index is 5 and the span covers 5 to 8,
            // which is "EUR".
            int index = typeAndCurrency.toLowerCase().indexOf(key.toLowerCase()); // 不区分大小写
            if (index==-1){
                holder.text_name.setText(typeAndCurrency);
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder(typeAndCurrency);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#fa6254")), index, key.length() + index,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.text_name.setText(builder);
            }
        }

        return convertView;
    }

    static class ViewHolder {
        public TextView text_num;
        public TextView text_name;
    }
}

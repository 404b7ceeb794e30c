/*
 * Lists EuroCardBean entries in euro_account_item_layout2, copying name, number, currency and
 * amount straight into four text views. A ViewHolder stored in each row's tag keeps the inflated
 * row's views, so recycled rows skip the lookups.
 */
package com.veltatec.ipu.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.EuroCardBean;

import java.util.List;

public class EuroAccountListAdapter extends ArrayAdapter<EuroCardBean> {

    public EuroAccountListAdapter(Context context, List<EuroCardBean> accountList) {
        super(context, 0, accountList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // Only new rows are inflated and searched. Recycled rows reuse the tagged holder.
        if(convertView == null) {

            convertView = LayoutInflater.from(getContext()).inflate(R.layout.euro_account_item_layout2, null);

            viewHolder = new ViewHolder();
            viewHolder.text_euro_name = (TextView)convertView.findViewById(R.id.text_euro_name);
            viewHolder.text_euro_num = (TextView)convertView.findViewById(R.id.text_euro_num);
            viewHolder.text_euro_currency = (TextView)convertView.findViewById(R.id.text_euro_currency);
            viewHolder.text_euro_amount = (TextView)convertView.findViewById(R.id.text_euro_amount);
            convertView.setTag(viewHolder);

        }

        else {

            viewHolder = (ViewHolder)convertView.getTag();

        }

        // getItem returns the bean at this position in the list given to the constructor.
        EuroCardBean euroCardBean = getItem(position);

        viewHolder.text_euro_name.setText(euroCardBean.getName());
        viewHolder.text_euro_num.setText(euroCardBean.getNum());
        viewHolder.text_euro_currency.setText(euroCardBean.getCurrency());
        // The amount is shown exactly as the bean returns it. Unlike the balance adapters, it is
        // not passed through qianFenNum or given a currency prefix.
        viewHolder.text_euro_amount.setText(euroCardBean.getAmount());

        return convertView;

    }

    static class ViewHolder {

        private TextView text_euro_name;
        private TextView text_euro_num;
        private TextView text_euro_currency;
        private TextView text_euro_amount;

    }

}

/*
 * Shows one AccountBean per row of n_balance_item_layout, driven mostly by the account's currency
 * code. The code fills the code text, a name from CCYManager, the prefix in front of the balance
 * from CCYFlagManager, and an image from AccountManager. Rows are inflated once and reused through
 * a ViewHolder stored in the view tag.
 */
package com.veltatec.ipu.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotra.tools.toolbox.FinancialUtils;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.tools.CCYFlagManager;
import com.veltatec.ipu.tools.CCYManager;

import java.util.List;

public class BalanceListAdapter extends ArrayAdapter<AccountBean> {

    public BalanceListAdapter(Context context, List<AccountBean> accountList) {
        // Resource id 0 is unused because getView inflates n_balance_item_layout itself.
        super(context, 0, accountList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // Only new rows are inflated and searched for their child views. Recycled rows take the
        // holder back from their tag.
        if(convertView == null) {

            convertView = LayoutInflater.from(getContext()).inflate(R.layout.n_balance_item_layout, null);

            viewHolder = new ViewHolder();
            viewHolder.image_country = (ImageView)convertView.findViewById(R.id.image_country);
            viewHolder.text_ccy = (TextView)convertView.findViewById(R.id.text_ccy);
            viewHolder.text_ccy_name = (TextView)convertView.findViewById(R.id.text_ccy_name);
            viewHolder.text_balance = (TextView)convertView.findViewById(R.id.text_balance);
            convertView.setTag(viewHolder);

        }

        else {

            viewHolder = (ViewHolder)convertView.getTag();

        }

        AccountBean accountBean = getItem(position);

        viewHolder.text_ccy.setText(accountBean.getCurrencyCode());

        viewHolder.text_ccy_name.setText(CCYManager.getValueFromKey(accountBean.getCurrencyCode()));

        // The text is the looked-up prefix followed directly by qianFenNum's formatting of the
        // balance, with no separator between them.
        viewHolder.text_balance.setText(CCYFlagManager.getValueFromKey(accountBean.getCurrencyCode()) + FinancialUtils.qianFenNum(accountBean.getBalance()));

        // Uses getCountryImage, while CcyAmountListAdapter uses getCountryImageSwap for the same
        // layout.
        viewHolder.image_country.setImageResource(AccountManager.getCountryImage(accountBean.getCurrencyCode()));

        return convertView;
    }

    static class ViewHolder {

        private ImageView image_country;
        private TextView text_ccy;
        private TextView text_ccy_name;
        private TextView text_balance;

    }
}

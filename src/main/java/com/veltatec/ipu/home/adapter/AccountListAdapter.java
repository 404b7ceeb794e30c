/*
 * Binds AccountBean items to rows of home_account_item_layout, reusing each inflated row through a
 * ViewHolder kept in the row's tag. On every call getView sets the content container's width from
 * the screen width, fills in the IBAN and the balance formatted by qianFenNum, and shows or hides
 * two extra labels by account type.
 */
package com.veltatec.ipu.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.system.DeviceAttribute;
import com.dalnotra.tools.widgets.hlist.AbsHListView;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.AccountBean;

import java.util.List;

public class AccountListAdapter extends ArrayAdapter<AccountBean> {


    public AccountListAdapter(Context context, List<AccountBean> accountList) {
        // Resource id 0 is passed because getView is overridden and inflates its own layout, so
        // ArrayAdapter's default text-view binding is never used.
        super(context, 0, accountList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // A null convertView means there is no row to recycle. The findViewById lookups run only
        // in this case, and the tag carries their results to later calls.
        if(convertView == null) {

            convertView = LayoutInflater.from(getContext()).inflate(R.layout.home_account_item_layout, null);

            viewHolder = new ViewHolder();
            viewHolder.linear_content = (LinearLayout)convertView.findViewById(R.id.linear_content);
            viewHolder.text_mult_account = (TextView)convertView.findViewById(R.id.text_mult_account);
            viewHolder.text_account = (TextView)convertView.findViewById(R.id.text_account);
            viewHolder.text_amount = (TextView)convertView.findViewById(R.id.text_amount);
            viewHolder.text_currency = (TextView)convertView.findViewById(R.id.text_currency);
            viewHolder.text_see_all = (TextView)convertView.findViewById(R.id.text_see_all);
            convertView.setTag(viewHolder);

        }

        else {

            viewHolder = (ViewHolder)convertView.getTag();

        }

        // The width is the screen width minus 20 dip converted by dip2px. For example, if
        // getScreenWidth returns 1080 and dip2px returns 60, the width is 1020.
        int width = DeviceAttribute.getScreenWidth(getContext()) - DeviceAttribute.dip2px(getContext(), 20.0F);

        AbsHListView.LayoutParams params = new AbsHListView.LayoutParams(width, AbsHListView.LayoutParams.WRAP_CONTENT);

        // This runs for recycled rows too, so every row gets the same width.
        viewHolder.linear_content.setLayoutParams(params);

        AccountBean accountBean = getItem(position);

        viewHolder.text_account.setText(accountBean.getIban());

        viewHolder.text_amount.setText(FinancialUtils.qianFenNum(accountBean.getBalance()));

        // Types "2" and "3" show both extra labels and any other value hides them. Both branches
        // set visibility, so a recycled row never keeps the previous item's labels.
        switch(accountBean.getAccType()) {

            case "2":
            case "3":
                viewHolder.text_mult_account.setVisibility(View.VISIBLE);
                viewHolder.text_see_all.setVisibility(View.VISIBLE);
                break;

            default:
                viewHolder.text_mult_account.setVisibility(View.GONE);
                viewHolder.text_see_all.setVisibility(View.GONE);
                break;

        }

        return convertView;

    }

    static class ViewHolder {

        private TextView text_mult_account;
        private TextView text_account;
        private TextView text_amount;
        private TextView text_currency;
        private TextView text_see_all;
        private LinearLayout linear_content;

    }

}

/*
 * Fills each row with an account's name and number. It inflates the row layout only when the list
 * offers no view to reuse; otherwise it takes the cached text views from the row's tag.
 */
package com.veltatec.ipu.transfer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veltatec.ipu.R;
import com.veltatec.ipu.transfer.bean.SelfPayeeBean;

import java.util.List;

/**
 * Accounts that can be chosen for an adjustment: name and number.
 */
public class SelfPayeeListAdapter extends ArrayAdapter<SelfPayeeBean> {

    public SelfPayeeListAdapter(Context context, List<SelfPayeeBean> payeeList) {
        super(context, 0, payeeList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the layout parameters on the item layout's root are
            // not applied by the list.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.self_payee_list_item_layout, null);
            holder = new ViewHolder();
            holder.text_name = (TextView) convertView.findViewById(R.id.text_name);
            holder.text_num = (TextView) convertView.findViewById(R.id.text_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SelfPayeeBean item = getItem(position);
        holder.text_name.setText(item.getAccountName());
        // Both texts are set on every call, since a reused row still shows the previous item's
        // values.
        holder.text_num.setText(item.getAccountNo());
        return convertView;
    }

    static class ViewHolder {
        private TextView text_name;
        private TextView text_num;
    }
}

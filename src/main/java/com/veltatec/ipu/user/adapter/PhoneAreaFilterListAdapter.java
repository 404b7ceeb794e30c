/*
 * Shows each country in the list it is given as a row with its ISO code, its name and its phone
 * code. Rows are reused through a ViewHolder kept in the row's tag.
 */
package com.veltatec.ipu.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veltatec.ipu.R;
import com.veltatec.ipu.user.bean.PhoneAreaBean;

import java.util.List;

/**
 * Countries matching the search on the phone area screen.
 */
public class PhoneAreaFilterListAdapter extends ArrayAdapter<PhoneAreaBean> {

    public PhoneAreaFilterListAdapter(Context context, List<PhoneAreaBean> areaList) {
        super(context, 0, areaList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.phone_area_filter_list_item_layout, null);
            holder = new ViewHolder();
            holder.text_english_name = (TextView) convertView.findViewById(R.id.text_english_name);
            holder.text_name = (TextView) convertView.findViewById(R.id.text_name);
            holder.text_phone = (TextView) convertView.findViewById(R.id.text_phone);
            // The holder is stored on the row, so a recycled row skips the three findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PhoneAreaBean item = getItem(position);
        // The view named text_english_name gets the ISO code, and text_phone gets the region code,
        // so what each view shows comes from these calls, not from its name.
        holder.text_english_name.setText(item.getIsocode());
        holder.text_name.setText(item.getName());
        holder.text_phone.setText(item.getRegionCode());
        return convertView;
    }

    static class ViewHolder {
        private TextView text_english_name;
        private TextView text_name;
        private TextView text_phone;
    }
}

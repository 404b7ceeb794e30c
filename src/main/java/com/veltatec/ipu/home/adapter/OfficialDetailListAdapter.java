/*
 * Shows each KycPublicOfficialBean as a row with its name in text_name and its unit in text_code.
 * It inflates the same item layout as TaxInfoDetailListAdapter, which is why the unit sits in a
 * view named text_code. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.veltatec.ipu.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.KycPublicOfficialBean;

import java.util.List;

/**
 * Public officials on the confirmation screens: name and unit.
 */
public class OfficialDetailListAdapter extends ArrayAdapter<KycPublicOfficialBean> {

    public OfficialDetailListAdapter(Context context, List<KycPublicOfficialBean> officialList) {
        super(context, 0, officialList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.add_tax_info_detail_item_layout, null);
            holder = new ViewHolder();
            holder.text_name = (TextView) convertView.findViewById(R.id.text_name);
            holder.text_code = (TextView) convertView.findViewById(R.id.text_code);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        KycPublicOfficialBean item = getItem(position);
        holder.text_name.setText(item.getName());
        // The unit goes into the view that the shared layout calls text_code, which the tax list
        // fills with the tax number.
        holder.text_code.setText(item.getUnit());
        return convertView;
    }

    static class ViewHolder {
        private TextView text_name;
        private TextView text_code;
    }
}

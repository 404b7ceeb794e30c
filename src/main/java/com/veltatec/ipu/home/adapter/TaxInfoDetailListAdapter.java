/*
 * Shows each TaxInfo as a row with the country name that CountryManager gives for its country code
 * and its identity number. It shares its item layout with OfficialDetailListAdapter. Rows are
 * recycled through a ViewHolder held in the view's tag.
 */
package com.veltatec.ipu.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.TaxInfo;
import com.veltatec.ipu.tools.CountryManager;

import java.util.List;

/**
 * Tax residences on the confirmation screens: country and tax number.
 */
public class TaxInfoDetailListAdapter extends ArrayAdapter<TaxInfo> {

    public TaxInfoDetailListAdapter(Context context, List<TaxInfo> taxInfoList) {
        super(context, 0, taxInfoList);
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
            // Recycled rows take their holder from the tag, which avoids repeated findViewById
            // lookups.
            holder = (ViewHolder) convertView.getTag();
        }
        TaxInfo item = getItem(position);
        // The row shows what CountryManager returns for the code, not the code itself.
        holder.text_name.setText(CountryManager.getValueFromKey(item.getCountryCode()));
        holder.text_code.setText(item.getIdentityNo());
        return convertView;
    }

    static class ViewHolder {
        private TextView text_name;
        private TextView text_code;
    }
}

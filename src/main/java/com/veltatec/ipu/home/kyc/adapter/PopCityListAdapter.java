/*
 * Shows each ChinaCityBean's city name as one row, reusing rows through a holder kept in the
 * view's tag.
 */
package com.veltatec.ipu.home.kyc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veltatec.ipu.R;
import com.veltatec.ipu.tools.ChinaCityBean;

import java.util.List;

/**
 * Provinces, cities or districts of the city picker.
 */
public class PopCityListAdapter extends ArrayAdapter<ChinaCityBean> {

    public PopCityListAdapter(Context context, List<ChinaCityBean> cityList) {
        super(context, 0, cityList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the list does not apply the layout parameters of the
            // item's root; the holder is made only once per new row.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.pop_city_item_layout, null);
            holder = new ViewHolder();
            holder.text_city = (TextView) convertView.findViewById(R.id.text_city);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChinaCityBean item = getItem(position);
        // The text is reset on each call, since a recycled row still holds the name of whatever
        // item it showed before.
        holder.text_city.setText(item.getCityname());
        return convertView;
    }

    static class ViewHolder {
        private TextView text_city;
    }
}

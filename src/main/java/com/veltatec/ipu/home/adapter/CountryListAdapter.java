/*
 * Lists PhoneAreaBean countries with ISO code, name, and a check mark when selected. A letter
 * header sits above the first country of each initial. The header test and getPositionForSection
 * share one rule: the upper-cased first character of getFirstChar. The list must therefore be
 * sorted by that letter for each header to appear only once. Rows are recycled through a
 * ViewHolder kept in the view tag.
 */
package com.veltatec.ipu.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltatec.ipu.R;
import com.veltatec.ipu.user.bean.PhoneAreaBean;

import java.util.List;

/**
 * Countries of the multiple choice, grouped under letter headers, with a mark on the chosen ones.
 */
public class CountryListAdapter extends ArrayAdapter<PhoneAreaBean> {

    public CountryListAdapter(Context context, List<PhoneAreaBean> countryList) {
        super(context, 0, countryList);
    }

    /**
     * The first row whose first letter is the given one, or -1 when none is.
     */
    public int getPositionForSection(char section) {
        // A linear scan from the top, so each call takes up to getCount() steps, and getView pays
        // that once per row drawn. Example: items with first chars a, A, b give 0 for 'A' and 2
        // for 'B', while 'C' gives -1.
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i).getFirstChar().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.country_list_item_layout, null);
            holder = new ViewHolder();
            holder.text_index = (TextView) convertView.findViewById(R.id.text_index);
            holder.text_english_name = (TextView) convertView.findViewById(R.id.text_english_name);
            holder.text_name = (TextView) convertView.findViewById(R.id.text_name);
            holder.image_choose = (ImageView) convertView.findViewById(R.id.image_choose);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PhoneAreaBean bean = getItem(position);
        String firstChar = bean.getFirstChar();
        // Only the first row of each letter shows its header.
        if (position == getPositionForSection(firstChar.toUpperCase().charAt(0))) {
            holder.text_index.setText(firstChar);
            holder.text_index.setVisibility(View.VISIBLE);
        } else {
            holder.text_index.setVisibility(View.GONE);
        }
        holder.text_english_name.setText(bean.getIsocode());
        holder.text_name.setText(bean.getName());
        // INVISIBLE rather than GONE keeps the mark's space, so rows line up whether chosen or
        // not.
        holder.image_choose.setVisibility(bean.isSelected() ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    static class ViewHolder {
        private TextView text_index;
        private TextView text_english_name;
        private TextView text_name;
        private ImageView image_choose;
    }
}

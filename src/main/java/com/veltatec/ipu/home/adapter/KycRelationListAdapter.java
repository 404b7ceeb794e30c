/*
 * Renders each KycEnumBean as a row with its value as text and a mark image shown while isSelected
 * returns true. Selection state lives in the beans, not the adapter, so a change appears only
 * after the list is redrawn, for example through notifyDataSetChanged. It differs from
 * KycFundsListAdapter only in the row layout it inflates.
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
import com.veltatec.ipu.home.bean.KycEnumBean;

import java.util.List;

/**
 * Relations and positions of a public official: a row shows the label and a mark while chosen.
 */
public class KycRelationListAdapter extends ArrayAdapter<KycEnumBean> {

    public KycRelationListAdapter(Context context, List<KycEnumBean> enumList) {
        super(context, 0, enumList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.kyc_relation_list_item_layout, null);
            holder = new ViewHolder();
            holder.text_name = (TextView) convertView.findViewById(R.id.text_name);
            holder.image_choose = (ImageView) convertView.findViewById(R.id.image_choose);
            convertView.setTag(holder);
        } else {
            // A recycled row brings its holder in the tag, so the findViewById lookups run once
            // per inflated view.
            holder = (ViewHolder) convertView.getTag();
        }
        KycEnumBean item = getItem(position);
        holder.text_name.setText(item.getValue());
        holder.image_choose.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    static class ViewHolder {
        private TextView text_name;
        private ImageView image_choose;
    }
}

/*
 * Binds PhoneAreaBean rows to item views and acts as a SectionIndexer keyed by the char code of
 * each row's uppercased firstChar. A row shows its index header only when it is the first row with
 * that char. That means rows must be grouped by firstChar, as the activity's list of recent copies
 * followed by the sorted list is. A firstChar of "@" gets the common-use label instead of the
 * letter. The phone code is shown only for the registration flow.
 */
package com.veltatec.ipu.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.veltatec.ipu.R;
import com.veltatec.ipu.user.bean.PhoneAreaBean;

import java.util.List;

public class PhoneAreaListAdapter extends ArrayAdapter<PhoneAreaBean> implements SectionIndexer {
    private List<PhoneAreaBean> areaList;
    private Context mContext;
    private boolean isFromRegister = false;

    public PhoneAreaListAdapter(Context mContext, List<PhoneAreaBean> areaList, boolean isFromRegister) {
        super(mContext, 0, areaList);
        this.mContext = mContext;
        this.areaList = areaList;
        this.isFromRegister = isFromRegister;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Linear scan returning the first matching row; e.g. with five "@" rows followed by "A…"
        // rows, section 65 ('A') returns 5.
        for (int i = 0; i < getCount(); i++) {
            if (areaList.get(i).getFirstChar().toUpperCase().charAt(0) == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section is the char code of the uppercased firstChar, e.g. 'C' or 'c' gives 67.
        return areaList.get(position).getFirstChar().toUpperCase().charAt(0);
    }

    @Override
    public Object[] getSections() {
        // No section labels are provided; all lookups go through the char codes instead.
        return new Object[0];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.phone_area_list_item_layout, null);
            holder = new ViewHolder();
            holder.text_index = (TextView) convertView.findViewById(R.id.text_index);
            holder.text_english_name = (TextView) convertView.findViewById(R.id.text_english_name);
            holder.text_name = (TextView) convertView.findViewById(R.id.text_name);
            holder.text_phone = (TextView) convertView.findViewById(R.id.text_phone);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PhoneAreaBean bean = getItem(position);
        int section = getSectionForPosition(position);
        // Only the first row of a group shows the header; the visibility is set in both branches
        // because a recycled view may carry the other state.
        if (position == getPositionForSection(section)) {
            String scetion = bean.getFirstChar();
            if (scetion.equalsIgnoreCase("@")) {
                holder.text_index.setText(mContext.getString(R.string.text_common_use));
            } else {
                holder.text_index.setText(scetion);
            }
            holder.text_index.setVisibility(View.VISIBLE);
        } else {
            holder.text_index.setVisibility(View.GONE);
        }
        holder.text_english_name.setText(bean.getIsocode());
        holder.text_name.setText(bean.getName());
        holder.text_phone.setText(bean.getRegionCode());
        if (isFromRegister) {
            holder.text_phone.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE still keeps the phone column's space, so the rows line up in both modes.
            holder.text_phone.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        public TextView text_index;
        public TextView text_english_name;
        public TextView text_name;
        public TextView text_phone;
    }
}

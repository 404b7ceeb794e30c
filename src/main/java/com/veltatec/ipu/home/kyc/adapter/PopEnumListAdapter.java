/*
 * Shows each KycEnumBean's value in a single-text row, looking the text view up on each call
 * instead of caching it in a holder.
 */
package com.veltatec.ipu.home.kyc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.KycEnumBean;

import java.util.List;

/**
 * Rows of SingleSelectPop: the label of each choice, in the same row layout as its string list.
 */
public class PopEnumListAdapter extends ArrayAdapter<KycEnumBean> {

    public PopEnumListAdapter(Context context, List<KycEnumBean> enumList) {
        super(context, 0, enumList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against the parent without attaching keeps the row's own layout
            // parameters; a recycled row skips this step and only gets new text.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_list_item_layout, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.textView)).setText(getItem(position).getValue());
        return convertView;
    }
}

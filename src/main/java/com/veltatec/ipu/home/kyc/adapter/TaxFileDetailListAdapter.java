/*
 * Renders each TaxFileBean as a row with a 1-based number, formatted from a string resource, and a
 * display name, reusing rows through a holder kept in the view's tag.
 */
package com.veltatec.ipu.home.kyc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veltatec.ipu.R;
import com.veltatec.ipu.home.kyc.bean.TaxFileBean;

import java.util.List;

/**
 * Tax documents on the confirmation screens, numbered, with their names (the file name where none is set).
 */
public class TaxFileDetailListAdapter extends ArrayAdapter<TaxFileBean> {

    public TaxFileDetailListAdapter(Context context, List<TaxFileBean> fileList) {
        super(context, 0, fileList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.file_list_detail_item_layout, null);
            holder = new ViewHolder();
            holder.text_title = (TextView) convertView.findViewById(R.id.text_title);
            holder.text_name = (TextView) convertView.findViewById(R.id.text_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TaxFileBean item = getItem(position);
        // Numbers start at one: the first row, at position 0, formats the resource with 1.
        holder.text_title.setText(getContext().getString(R.string.text_file_number, position + 1));
        // An empty or null name falls back to fileName, so a document whose name is null but whose
        // fileName is set still shows a label; if both are empty, the row stays blank.
        holder.text_name.setText(TextUtils.isEmpty(item.getName()) ? item.getFileName() : item.getName());
        return convertView;
    }

    static class ViewHolder {
        private TextView text_title;
        private TextView text_name;
    }
}

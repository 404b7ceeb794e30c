/*
 * Shows each found PDF as a row with its name, its time as a date and minute, and its size in
 * readable units. Rows are reused through a ViewHolder held in the row's tag, so the inflating and
 * view lookups happen only for new rows.
 */
package com.veltatec.ipu.transfer.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veltatec.ipu.R;
import com.veltatec.ipu.transfer.bean.PdfFileBean;

import java.util.List;

/**
 * Documents found on the device: name, date changed and size.
 */
public class PdfFileListAdapter extends ArrayAdapter<PdfFileBean> {

    public PdfFileListAdapter(Context context, List<PdfFileBean> pdfList) {
        super(context, 0, pdfList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.pdf_list_item_layout, null);
            holder = new ViewHolder();
            holder.text_name = (TextView) convertView.findViewById(R.id.text_name);
            holder.text_time = (TextView) convertView.findViewById(R.id.text_time);
            holder.text_length = (TextView) convertView.findViewById(R.id.text_length);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PdfFileBean item = getItem(position);
        holder.text_name.setText(item.getName());
        // time is taken as milliseconds since the epoch and shown in the device's default time
        // zone; for example, a file changed at 14:05 shows as its date followed by 14:05.
        holder.text_time.setText(DateFormat.format("yyyy-MM-dd HH:mm", item.getTime()));
        // Formatter picks the unit and the locale's number format, so a size of 1536 bytes shows
        // as about 1.5 kB.
        holder.text_length.setText(Formatter.formatFileSize(getContext(), item.getSize()));
        return convertView;
    }

    static class ViewHolder {
        private TextView text_name;
        private TextView text_time;
        private TextView text_length;
    }
}

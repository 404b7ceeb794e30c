/*
 * Shows each attachment as a row with a 1-based number label, a type name looked up from the
 * file's type key, and the file name. A row is inflated once and its three text views are cached
 * in a ViewHolder tag. On reuse, only the texts are reset.
 */
package com.veltatec.ipu.transfer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veltatec.ipu.R;
import com.veltatec.ipu.tools.ThunesFileTypeManager;
import com.veltatec.ipu.transfer.bean.FileInfo;

import java.util.List;

/**
 * The attachments of a payment detail: number, type and file name.
 */
public class FileListAdapter extends ArrayAdapter<FileInfo> {

    public FileListAdapter(Context context, List<FileInfo> fileList) {
        // Resource id 0 is passed because getView inflates its own layout instead of using
        // ArrayAdapter's default one.
        super(context, 0, fileList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.file_list_item_layout, null);
            holder = new ViewHolder();
            holder.text_title = (TextView) convertView.findViewById(R.id.text_title);
            holder.text_type = (TextView) convertView.findViewById(R.id.text_type);
            holder.text_name = (TextView) convertView.findViewById(R.id.text_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FileInfo item = getItem(position);
        // position is 0-based, so the first row reads 1; for example, position 2 shows number 3 in
        // the text_file_number format.
        holder.text_title.setText(getContext().getString(R.string.text_file_number, position + 1));
        holder.text_type.setText(ThunesFileTypeManager.getValueFromKey(item.getFileType()));
        holder.text_name.setText(item.getFileName());
        return convertView;
    }

    static class ViewHolder {
        private TextView text_title;
        private TextView text_type;
        private TextView text_name;
    }
}

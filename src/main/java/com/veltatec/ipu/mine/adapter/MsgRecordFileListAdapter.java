/*
 * Renders each MsgFileBean as one row showing its file name, reusing recycled views through a
 * ViewHolder stored in the tag. The rows have no click listeners.
 */
package com.veltatec.ipu.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veltatec.ipu.R;
import com.veltatec.ipu.mine.bean.MsgFileBean;

import java.util.List;

/**
 * The files of one message record, by name.
 */
public class MsgRecordFileListAdapter extends ArrayAdapter<MsgFileBean> {

    /**
     * fileList becomes ArrayAdapter's backing list. The resource argument 0 is not used, since
     * getView inflates its own layout.
     */
    public MsgRecordFileListAdapter(Context context, List<MsgFileBean> fileList) {
        super(context, 0, fileList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and the findViewById lookup happen only for a new view. A recycled view takes
        // its cached holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.msg_list_file_item_layout, null);
            holder = new ViewHolder();
            holder.text_name = (TextView) convertView.findViewById(R.id.text_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MsgFileBean item = getItem(position);
        holder.text_name.setText(item.getFileName());
        return convertView;
    }

    static class ViewHolder {
        private TextView text_name;
    }
}

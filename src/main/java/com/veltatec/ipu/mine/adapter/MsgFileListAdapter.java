/*
 * Shows the name of each FileInfo and forwards taps on the name or the delete mark to the
 * FileClick given at construction. Only the row's position is passed. The callback owner decides
 * what opening or deleting does, including changing the list and refreshing the adapter.
 */
package com.veltatec.ipu.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltatec.ipu.R;
import com.veltatec.ipu.transfer.bean.FileInfo;

import java.util.List;

/**
 * The files attached to a reply: tapping the name opens a file, the delete mark removes it.
 */
public class MsgFileListAdapter extends ArrayAdapter<FileInfo> {

    /**
     * Called on every tap without a null check, so it must be non-null.
     */
    private FileClick fileClick;

    public MsgFileListAdapter(Context context, List<FileInfo> fileList, FileClick fileClick) {
        super(context, 0, fileList);
        this.fileClick = fileClick;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.msg_file_list_item_layout, null);
            holder = new ViewHolder();
            holder.text_name = (TextView) convertView.findViewById(R.id.text_name);
            holder.image_delete = (ImageView) convertView.findViewById(R.id.image_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text_name.setText(getItem(position).getFileName());
        // Set on every bind so a recycled row reports its new position.
        holder.text_name.setOnClickListener(v -> fileClick.onClick(position));
        // Passes the position rather than the FileInfo. After a removal, rows must be rebound so
        // that the positions captured in these listeners line up with the list again.
        holder.image_delete.setOnClickListener(v -> fileClick.onDelete(position));
        return convertView;
    }

    static class ViewHolder {
        private TextView text_name;
        private ImageView image_delete;
    }

    /**
     * Both callbacks receive the adapter position of the tapped row.
     */
    public interface FileClick {
        void onClick(int position);

        void onDelete(int position);
    }
}

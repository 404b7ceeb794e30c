/*
 * Binds each BcFileBean to a row with a numbered title, the file name, an optional type label and
 * a delete icon. getView reuses rows through a ViewHolder kept in the view tag. It forwards taps
 * on the name, type label and delete icon to RowClick with the row position, leaving any change to
 * the list to the caller.
 */
package com.veltatec.ipu.transfer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltatec.ipu.R;
import com.veltatec.ipu.tools.ThunesFileTypeManager;
import com.veltatec.ipu.transfer.bean.BcFileBean;

import java.util.List;

public class BcFileListAdapter extends ArrayAdapter<BcFileBean> {
    /**
     * Set by the constructor; getView shows the type label only when this equals 5.
     */
    private int scheduledTransferChannel = -1;
    private BcFileListAdapter.RowClick rowClick;

    public BcFileListAdapter(Context context, List<BcFileBean> fileList, int scheduledTransfer,
                             RowClick click) {
        // Resource id 0 is passed because getView inflates its own layout and never uses
        // ArrayAdapter's default text view.
        super(context, 0, fileList);
        this.scheduledTransferChannel = scheduledTransfer;
        this.rowClick = click;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BcFileListAdapter.ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.bc_file_list_item_layout, null);
            viewHolder = new BcFileListAdapter.ViewHolder();
            viewHolder.text_title = (TextView) convertView.findViewById(R.id.text_title);
            viewHolder.text_name = (TextView) convertView.findViewById(R.id.text_name);
            viewHolder.text_type = (TextView) convertView.findViewById(R.id.text_type);
            viewHolder.image_delete = (ImageView) convertView.findViewById(R.id.image_delete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BcFileListAdapter.ViewHolder) convertView.getTag();
        }

        BcFileBean bean = getItem(position);
        // Despite the name, this holds the bean's file type, not a path.
        String filePath = bean.getFileType();
        // Titles are 1-based: position 0 shows the text_file string followed by 1.
        viewHolder.text_title.setText(getContext().getString(R.string.text_file) + " " + (position + 1));
        viewHolder.text_name.setText(bean.getName());
        // Listeners are set on every bind, not only when the row is created, so a recycled row
        // reports the position it now shows rather than the one it was first built for.
        viewHolder.text_name.setOnClickListener(v -> {
            rowClick.onFile(position);
        });

        viewHolder.text_type.setOnClickListener(v -> {
            rowClick.onType(position);
        });

        //删除
        viewHolder.image_delete.setOnClickListener(v -> rowClick.onDelete(position));
        if (scheduledTransferChannel == 5) {
            viewHolder.text_type.setVisibility(View.VISIBLE);
            // A null or empty type shows a prompt in the gff0000 color; otherwise the key is
            // mapped through ThunesFileTypeManager and shown in the blue color resource.
            if (TextUtils.isEmpty(filePath)) {
                viewHolder.text_type.setText(getContext().getString(R.string.text_select_attachment_type));
                viewHolder.text_type.setTextColor(getContext().getResources().getColor(R.color.gff0000));
            } else {
                viewHolder.text_type.setText(ThunesFileTypeManager.getValueFromKey(filePath));
                viewHolder.text_type.setTextColor(getContext().getResources().getColor(R.color.blue));
            }
        } else {
            // Any other channel hides the label with GONE, so it takes no space in the row.
            viewHolder.text_type.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        public TextView text_title;     //标题
        public TextView text_name;
        public TextView text_type;      //文件类型
        public ImageView image_delete;
    }

    /**
     * Each callback receives the adapter position of the tapped row; onFile comes from the name,
     * onType from the type label and onDelete from the delete icon.
     */
    public interface RowClick {
        void onFile(int position);

        void onDelete(int position);

        void onType(int position);
    }

}

/*
 * Renders the list of attachment rows for a scheduled transfer and reports taps back through the
 * RowClick callback. Each row shows a 1-based title, the file name, a delete icon when the file
 * has a URL, and an attachment-type label that appears only for transfer channel "5". The adapter
 * does no work itself on a tap; it passes the row position to the caller, which owns the list and
 * any change to it.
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
import com.veltatec.ipu.transfer.bean.FileInfo;

import java.util.List;

public class AppointmentFileListAdapter extends ArrayAdapter<FileInfo> {

  /**
   * Callback for the three tappable parts of a row. Each method receives the row's position in the
   * adapter, so the caller indexes its own list with it.
   */
  public interface RowClick {
    void onType(int position);

    void onFile(int position);

    void onDelete(int position);
  }

  private RowClick rowClick;

  /**
   * Passing resource id 0 is fine here because getView inflates its own layout. The channel string
   * replaces the field's empty default and must not be null, since getView calls equalsIgnoreCase
   * on it.
   */
  public AppointmentFileListAdapter(Context context, List<FileInfo> users, String scheduledTransferChannel, RowClick rowClick) {
    super(context, 0, users);
    this.scheduledTransferChannel = scheduledTransferChannel;
    this.rowClick = rowClick;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder;
    if (convertView == null) {
      convertView = LayoutInflater.from(getContext()).inflate(R.layout.bc_file_list_item_layout, null);

      viewHolder = new ViewHolder();

      viewHolder.text_title = convertView.findViewById(R.id.text_title);
      viewHolder.text_name = convertView.findViewById(R.id.text_name);
      viewHolder.text_type = convertView.findViewById(R.id.text_type);

      viewHolder.image_delete = convertView.findViewById(R.id.image_delete);


      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }
    FileInfo fileInfo = getItem(position);
    String fileType = fileInfo.getFileType();
    String fileUrl = fileInfo.getFileUrl();

    // The title is the file text plus the 1-based index. For example, position 0 shows the string
    // followed by " 1".
    viewHolder.text_title.setText(getContext().getString(R.string.text_file) + " " + (position + 1));
    viewHolder.text_name.setText(fileInfo.getFileName());
    // Listeners are set again on every bind because a recycled row would otherwise keep lambdas
    // capturing the position it was first bound to.
    viewHolder.text_name.setOnClickListener(v -> {
      rowClick.onFile(position);
    });
    if (TextUtils.isEmpty(fileUrl)) {
      viewHolder.image_delete.setVisibility(View.GONE);
    } else {
      viewHolder.image_delete.setVisibility(View.VISIBLE);
    }

    viewHolder.text_type.setOnClickListener(v -> {
      rowClick.onType(position);
    });
    viewHolder.image_delete.setOnClickListener(v -> {
      rowClick.onDelete(position);
    });

    // Only channel "5", ignoring case, shows the type label. Every other channel hides it, so
    // onType can only fire for that channel.
    if (scheduledTransferChannel.equalsIgnoreCase("5")) {
      viewHolder.text_type.setVisibility(View.VISIBLE);

      // A row with no type yet shows the select-attachment prompt in the gff0000 color. A set type
      // shows its label from ThunesFileTypeManager in blue.
      if (TextUtils.isEmpty(fileType)) {
        viewHolder.text_type.setText(getContext().getString(R.string.text_select_attachment_type));
        viewHolder.text_type.setTextColor(getContext().getResources().getColor(R.color.gff0000));
      } else {
        viewHolder.text_type.setText(ThunesFileTypeManager.getValueFromKey(fileType));
        viewHolder.text_type.setTextColor(getContext().getResources().getColor(R.color.blue));
      }
    } else {
      viewHolder.text_type.setVisibility(View.GONE);
    }


    return convertView;
  }

  static class ViewHolder {

    public TextView text_name;

    public TextView text_title;

    public TextView text_type;

    public ImageView image_delete;


  }

  private String scheduledTransferChannel = "";

}

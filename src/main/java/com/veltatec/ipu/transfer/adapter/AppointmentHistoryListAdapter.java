/*
 * Renders the history list of a scheduled transfer, one row per recorded operation. Each row shows
 * the update time with a weekday name and a status label chosen by the operation type. A
 * ViewHolder stored as the row's tag lets recycled rows skip the findViewById lookups.
 */
package com.veltatec.ipu.transfer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalnotra.tools.toolbox.Tools;
import com.veltatec.ipu.R;
import com.veltatec.ipu.transfer.bean.AppointmentHistroyBean;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AppointmentHistoryListAdapter extends ArrayAdapter<AppointmentHistroyBean> {

  public AppointmentHistoryListAdapter(Context context, List<AppointmentHistroyBean> users) {
    super(context, 0, users);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder;
    if (convertView == null) {
      convertView = LayoutInflater.from(getContext()).inflate(R.layout.appointment_history_list_item_layout, null);

      viewHolder = new ViewHolder();

      viewHolder.text_status = convertView.findViewById(R.id.text_status);
      viewHolder.text_date = convertView.findViewById(R.id.text_date);

      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }
    AppointmentHistroyBean appointmentHistroyBean = getItem(position);
    String updateTime = appointmentHistroyBean.getUpdateTime();
    // When updateTime is empty, the date text is not set at all on this bind.
    if (!TextUtils.isEmpty(updateTime)) {
      String[] weeks = getContext().getResources().getStringArray(R.array.text_week);
      try {
        // updateTime is read as epoch milliseconds to find the weekday. The same raw string is
        // also passed to Tools.stampToDate4 for the date part.
        long times = Long.valueOf(updateTime);
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(times));
        // Calendar.DAY_OF_WEEK runs from 1, Sunday, to 7, Saturday, so this yields 0 to 6. For
        // example, a Monday gives 2 - 1 = 1. R.array.text_week therefore needs seven entries,
        // starting with Sunday.
        int week = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (week < 0) {
          week = 0;
        }
        viewHolder.text_date.setText(Tools.stampToDate4(updateTime) + " " + weeks[week]);
      } catch (NumberFormatException e) {
        viewHolder.text_date.setText(Tools.stampToDate4(updateTime));
        e.printStackTrace();
      }
    }
    // Operation types "0" to "6" index the array directly, so it needs seven entries. Any other
    // type leaves the status text untouched on this bind.
    String[] statuses = getContext().getResources().getStringArray(R.array.text_schedule_history_statuses);
    switch (appointmentHistroyBean.getOperationType()) {
      case "0":
        viewHolder.text_status.setText(statuses[0]);
        break;
      case "1":
        viewHolder.text_status.setText(statuses[1]);
        break;
      case "2":
        viewHolder.text_status.setText(statuses[2]);
        break;
      case "3":
        viewHolder.text_status.setText(statuses[3]);
        break;
      case "4":
        viewHolder.text_status.setText(statuses[4]);
        break;
      case "5":
        viewHolder.text_status.setText(statuses[5]);
        break;
      case "6":
        viewHolder.text_status.setText(statuses[6]);
        break;
      default:
        break;
    }

    return convertView;
  }

  static class ViewHolder {
    public TextView text_date;

    public TextView text_status;
  }

}
